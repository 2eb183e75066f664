/*
 * Shows a favourite toggle built from an outline icon with a fill icon stacked over it, inside a
 * frame that handles taps. setData loads the product, availability, selection and an optional
 * listener, and shows the matching state without animation. A tap on an available view flips the
 * selection, fades the fill in or out and bounces the frame. It also updates the activated state,
 * then either calls the supplied listener or toggles the product in the wish list singleton.
 * setState changes the selection with the same animation but does not touch the wish list.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;

public class FavouriteView extends RelativeLayout {
    private static String TAG = "FavouriteView";
    ImageView outline;
    ImageView fill;
    RelativeLayout frame;
    ImageView background;

    /**
     * Shadows View's selected state. isSelected() below returns this field, and setActivated
     * mirrors it.
     */
    boolean isSelected = false;
    boolean isAvailable = true;
    /**
     * When not null, a tap calls this listener instead of toggling the wish list.
     */
    OnClickListener listener;

    private static final int ANIM_DURATION = 200;
    private Product product;

    public FavouriteView(Context context) {
        super(context);
        init();
    }

    public FavouriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_favourite, this, true);
        outline = findViewById(R.id.outline);
        fill = findViewById(R.id.fill);
        frame = findViewById(R.id.frame);
        background = findViewById(R.id.background);
        // The fill starts hidden because nothing is selected before setData.
        fill.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        frame.setOnClickListener(onClick);
    }

    OnClickListener onClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick : isAvailable:" + isAvailable+", listener:"+(listener==null ? "null" : "ok"));
            // Taps on an unavailable view change nothing and notify no one.
            if (isAvailable) {
                isSelected = !isSelected;
                processView();
                // The activated state follows the selection, so state-based drawables on this view
                // can reflect it.
                setActivated(isSelected);
                if (listener!=null) {
                    listener.onClick(FavouriteView.this);
                }else{
                    // Without a listener, the product stored by setData is toggled in the wish
                    // list, using the activity in MainActivity.instance as context.
                    WishList.getInstance().toggleWishListItemStatus(MainActivity.instance, product);
                }
            }
        }
    };

    /**
     * Applies the given state instantly, with no animation and without notifying the listener or
     * the wish list.
     */
    public void setData(Product product, boolean isAvailable, boolean isSelected, OnClickListener listener) {
        this.isAvailable = isAvailable;
        this.isSelected = isSelected;
        this.listener = listener;
        setProduct(product);
        setInitState();
    }

    public void setData(Product product, boolean isAvailable, boolean isSelected, OnClickListener listener, boolean hideBackground) {
        this.isAvailable = isAvailable;
        this.isSelected = isSelected;
        this.listener = listener;
        setProduct(product);
        setInitState();
        // Passing true hides the circular background image, while false shows it.
        background.setVisibility(hideBackground ? GONE : VISIBLE);
    }

    public void setFavouriteIconResource(int res) {
        // A resource id of 0 is ignored and the current icons are kept. Otherwise both icons
        // switch to the image with their dark tints.
        if (res != 0) {
            outline.setImageResource(res);
            fill.setImageResource(res);
            fill.setImageTintList(AppCompatResources.getColorStateList(MainActivity.instance, R.color.favourite_fill_dark));
            outline.setImageTintList(AppCompatResources.getColorStateList(MainActivity.instance, R.color.favourite_dark));
        }
    }

    /**
     * Tints both icons black, replacing any tints set earlier.
     */
    public void setSetTint() {
        fill.setImageTintList(AppCompatResources.getColorStateList(MainActivity.instance, R.color.Black));
        outline.setImageTintList(AppCompatResources.getColorStateList(MainActivity.instance, R.color.Black));
    }

    /**
     * Sets alpha directly so a later animated toggle starts from the value that matches the
     * visibility.
     */
    private void setInitState() {
        fill.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        if (isSelected) {
            fill.setAlpha(1f);
        } else {
            fill.setAlpha(0f);
        }
        setActivated(isSelected);
    }

    private void processView() {
        if (isSelected) {
            // The fill must be visible before its alpha animates from 0, or the fade-in would not
            // show.
            fill.setVisibility(View.VISIBLE);
            fill.animate().alpha(1f).setDuration(ANIM_DURATION);
        } else {
            // The fill is hidden only after the 200 ms fade-out ends, so the fade stays visible.
            fill.animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    fill.setVisibility(View.GONE);
                }
            });
        }
        // Shrink and restore the frame for a bounce effect
        frame.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Together with the shrink, the bounce lasts 100 ms + 100 ms, matching
                // ANIM_DURATION.
                frame.animate().scaleX(1f).scaleY(1f).setDuration(100);
            }
        });
    }

    /**
     * Animates to the new state like a tap, but leaves the activated state, the listener and the
     * wish list untouched.
     */
    public void setState(boolean isSelected) {
        Log.d(TAG, "setState");
        this.isSelected = isSelected;
        processView();
    }

    public void setBackground(int res) {
        Log.d(TAG, "setBackground");
        // A resource id of 0 is ignored and the current background is kept.
        if (res != 0) {
            setBackgroundResource(res);
        }
    }

    private void setProduct(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

}
