/*
 * Builds a bottom navigation button from one layout: an icon, a label and a badge counter, with
 * the icon and label optionally set from XML attributes. Click listeners go to the inner parent
 * layout, setCounterValue shows or hides the badge and fills it in, and playIconAnimation chains
 * four scale animations on the icon through their end callbacks. Inflation and attribute reading
 * use MainActivity.instance instead of the constructor's context, so that instance must exist
 * before any button is built.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class BottomMainButton extends RelativeLayout {
    ImageView bmb_image;
    TextViewKMM bmb_text, bmb_counter_count;
    LinearLayout bmb_parent;
    RelativeLayout bmb_counter_root;

    public BottomMainButton(Context context) {
        super(context);
        init(null);
    }

    public BottomMainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BottomMainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.bottom_main_button, this, true);
        bmb_parent = findViewById(R.id.bmb_parent);
        bmb_text = findViewById(R.id.bmb_text);
        bmb_image = findViewById(R.id.bmb_image);
        bmb_counter_root = findViewById(R.id.bmb_counter_root);
        bmb_counter_count = findViewById(R.id.bmb_counter_count);

        if (attrs != null) readViewParams(attrs);
    }

    private void readViewParams(AttributeSet attrs) {
        TypedArray typedArray = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.BottomMainButton);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // The cases are styleable positions: 1 sets the translated label and 0 sets the icon
            // drawable, which falls back to the placeholder when the value is not a resource id.
            switch (attr) {
                case 1:
                    bmb_text.setText(StringTools.resolveTranslationFromXml(typedArray, attr));
                    break;
                case 0:
                    bmb_image.setImageResource(typedArray.getResourceId(attr, R.drawable.placeholder));
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        bmb_parent.setOnClickListener(l);
    }

    public void setCounterValue(int value) {
        Log.v("BMB", "setCounterValue:" + String.valueOf(value));
        // A value of zero or less hides the badge; for example, 5 shows "5" and 150 shows "99+".
        bmb_counter_root.setVisibility(value > 0 ? VISIBLE : GONE);
        if (value <= 99) {
            bmb_counter_count.setText(value + "");
        } else {
            bmb_counter_count.setText("99+");
        }
    }

    /**
     * The sequence shrinks the icon to 20% over 250 ms, grows it back over 250 ms, dips it to 90%
     * over 150 ms and returns it to full size over 150 ms, about 800 ms in all, each step scaling
     * about the icon's center.
     */
    public void playIconAnimation() {
        final int ANIMATION_DURATION = 250;
        Animation shrinkAnimation = new ScaleAnimation(1, 0.2f, 1, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter holds each step's end scale until the next step starts, so the icon does not
        // jump back to full size between steps.
        shrinkAnimation.setFillAfter(true);
        shrinkAnimation.setDuration(ANIMATION_DURATION);
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each step starts from the previous step's end callback, so the steps run one
                // after another without overlapping.
                Animation expandAnimation = new ScaleAnimation(0.2f, 1, 0.2f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                expandAnimation.setFillAfter(true);
                expandAnimation.setDuration(ANIMATION_DURATION);
                expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation downAnimation = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        downAnimation.setFillAfter(true);
                        downAnimation.setDuration(ANIMATION_DURATION - 100);
                        downAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                Animation upAnimation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                upAnimation.setFillAfter(true);
                                upAnimation.setDuration(ANIMATION_DURATION - 100);
                                // The last step has no listener, and fillAfter leaves the icon at
                                // a scale of 1.
                                bmb_image.startAnimation(upAnimation);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        bmb_image.startAnimation(downAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bmb_image.startAnimation(expandAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bmb_image.startAnimation(shrinkAnimation);
    }

    /**
     * Replaces any label set from XML.
     */
    public void setButtonText(String str) {
        bmb_text.setText(str);
    }
}
