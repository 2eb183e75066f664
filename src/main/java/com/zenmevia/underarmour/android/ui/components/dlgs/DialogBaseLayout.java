/*
 * Provides the shared bottom-sheet frame for dialogs: a dimmed background and a card that slides
 * in from the bottom. The card holds a title, a cancel button, an optional clear-all-filters
 * button, right-side icons, a progress overlay and a content area. Each constructor inflates the
 * frame into this layout, and the XML constructors then apply custom attributes. Child views added
 * through the overridden addView overloads, or declared in XML, end up in the content area rather
 * than beside the frame. Dragging the sheet fades the background with the drag offset, and closing
 * it dismisses the dialog given to setParentDialog.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.drag_to_close.DragListener;
import com.zenmevia.underarmour.android.ui.components.drag_to_close.DragToClose;

public class DialogBaseLayout extends LinearLayout {
    RelativeLayout dbl_progressBarRL;

    LinearLayout dbl_content;

    DragToClose dbl_main;

    LinearLayout dbl_content_parent;


    LinearLayout dbl_background;

    LinearLayout dbl_card;

    View dbl_topDimm;

    TextViewKMM dbl_title;

    ImageView dbl_cancelButton;

    ImageView dbl_handle;

    LinearLayout dbl_clearAllFilters;

    TextViewKMM dbl_clearAllFiltersText;

    LinearLayout dbl_right_icons;


    /**
     * The dialog dismissed when the sheet is dragged closed. It must be set before that can
     * happen, because the drag listener uses it without a null check.
     */
    Dialog parentDialog;

    public DialogBaseLayout(Context context) {
        super(context);
        init();
    }

    public DialogBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        loadAttrs(attrs);
    }

    public DialogBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        loadAttrs(attrs);
    }

    /**
     * Inflates with attachToRoot set to true, so the frame becomes child 0 of this layout, and
     * onFinishInflate relies on that position. Every view lookup happens here, so the other
     * methods assume init has already run.
     */
    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(MainActivity.instance);
        mInflater.inflate(R.layout.dialog_base_layout, this, true);
        dbl_content = (LinearLayout) findViewById(R.id.dbl_content);
        dbl_main = (DragToClose) findViewById(R.id.dbl_main);
        dbl_content_parent = (LinearLayout) findViewById(R.id.dbl_content_parent);
        dbl_background = (LinearLayout) findViewById(R.id.dbl_background);
        dbl_card = (LinearLayout) findViewById(R.id.dbl_card);
        dbl_topDimm = findViewById(R.id.dbl_topDimm);
        dbl_title = (TextViewKMM) findViewById(R.id.dbl_title);
        dbl_cancelButton = (ImageView) findViewById(R.id.dbl_cancelButton);
        dbl_handle = (ImageView) findViewById(R.id.dbl_handle);
        dbl_progressBarRL = (RelativeLayout) findViewById(R.id.dbl_progressBarRL);
        dbl_right_icons = (LinearLayout) findViewById(R.id.dbl_right_icons);
        dbl_clearAllFilters = (LinearLayout) findViewById(R.id.dbl_clearAllFilters);
        dbl_clearAllFiltersText = (TextViewKMM) findViewById(R.id.dbl_clearAllFiltersText);

        setBackground();
        // The int literal selects View.setBackgroundColor(int), not the float overload below. This
        // makes the layout's own background transparent; it does not set the dim alpha.
        setBackgroundColor(0);
        animateCreateView();

        dbl_clearAllFiltersText.setText(StringTools.getString(MainActivity.instance, "filter_clearAll"));

    }

    private void loadAttrs(AttributeSet attrs) {
        TypedArray ta = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.DialogBaseLayout);
        // Only attributes present in the XML are visited. The case numbers follow the order of the
        // DialogBaseLayout styleable entries, so reordering those entries changes which case runs.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            switch (index) {
                case 0: // show clear-all-filters button
                    dbl_clearAllFilters.setVisibility(ta.getBoolean(index, true) ? View.VISIBLE : View.GONE);
                    break;
                case 1: // content padding
                    int paddingDP = (int) ta.getDimension(index, 24);
                    // Left, right and bottom get the same pixel padding from getDimension, and the
                    // top is set to 0.
                    dbl_content.setPadding(paddingDP, 0, paddingDP, paddingDP);
                    break;
                case 2: // content height
                    // True makes the content parent fill the available height, and false lets it
                    // wrap its content. The width always matches the parent.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ta.getBoolean(index, true) ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT);
                    dbl_content_parent.setLayoutParams(layoutParams2);
                    break;
                case 3: // title text
                    dbl_title.setText(ta.getString(index));
                    break;
                case 4: // show title
                    dbl_title.setVisibility(ta.getBoolean(index, true) ? View.VISIBLE : View.GONE);
                    break;
            }
        }
        ta.recycle();
    }

    @Override
    public void addView(View child) {
        // dbl_content is null until init has looked it up, and children added before then are
        // dropped. Overloads that take LayoutParams are not overridden, so views added through
        // them stay directly on this layout.
        if (dbl_content != null)
            dbl_content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (dbl_content != null)
            dbl_content.addView(child, index);
    }

    @Override
    public void addView(View child, int width, int height) {
        if (dbl_content != null)
            dbl_content.addView(child, width, height);
    }

    public void addRightIconView(View child) {
        // Adds child to the right icon row only if that exact instance is not already there, so
        // repeated calls with the same view add it once.
        if (dbl_right_icons == null)
            return;

        boolean found = false;
        if (dbl_right_icons.getChildCount() != 0) {
            for (int counter = 0; counter < dbl_right_icons.getChildCount(); counter++) {
                if (dbl_right_icons.getChildAt(counter) == child) {
                    found = true;
                }
            }
        }

        if (!found)
            dbl_right_icons.addView(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // move children declared in XML into the content container
        while (true) {
            // Index 0 is the inflated frame. Repeatedly taking index 1 moves each XML child into
            // dbl_content in declaration order, until getChildAt returns null for an index past
            // the end.
            View v = getChildAt(1);
            if (v == null)
                break;

            removeView(v);
            dbl_content.addView(v);
        }
    }

    public void setTitle(String text) {
        dbl_title.setText(text);
    }

    public void setTitle(int text) {
        dbl_title.setText(MainActivity.instance.getString(text));
    }

    public void setCancelClick(OnClickListener listener) {
        dbl_cancelButton.setOnClickListener(listener);
    }

    private void setBackground() {
        Bitmap bitmap = Tools.getBitmapFroExchange();
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(MainActivity.instance.getResources(), bitmap);
            dbl_main.setBackground(drawable);
        }
        // onViewCosed needs parentDialog to be set. onDragging passes a float, so it reaches the
        // alpha overload rather than View's int color setter.
        dbl_main.setDragListener(new DragListener() {
            @Override
            public void onViewCosed() {
                parentDialog.dismiss();
            }

            @Override
            public void onStartDraggingView() {
            }

            @Override
            public void onDragging(float offset) {
                setBackgroundColor(offset);
            }
        });
    }

    public void setBackgroundColor(float offset) {
        Log.v("BaseDialog", "setBackgroundColor, offset = " + offset);
        // Maps the drag offset to the background alpha: 0.6 at rest, 0 when fully dragged, and
        // linear in between. For example, an offset of 0.5 gives 0.3. Values outside 0 to 1 are
        // clamped to the ends.
        if (offset <= 0.0f) {
            dbl_background.setAlpha(0.6f);
        } else if (offset >= 1.0) {
            dbl_background.setAlpha(0.0f);
        } else {
            dbl_background.setAlpha((1.0f - offset) * 0.6f);
        }
    }

    private void animateCreateView() {
        Animation animation = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.slide_in_from_bottom_to_top);
        dbl_card.setAnimation(animation);

        // The dim starts transparent and fades to 0.6 over 301 ms, the same ceiling that
        // setBackgroundColor uses at offset 0.
        dbl_background.setAlpha(0.0f);
        dbl_background.animate().alpha(0.6f).setDuration(301);
    }

    public void setDragToCloseEnabled(boolean enabled) {
        // Drag-to-close is switched off by disabling the DragToClose view itself.
        dbl_main.setEnabled(enabled);
    }

    public void setCancelVisibility(int visibility) {
        dbl_cancelButton.setVisibility(visibility);
    }

    public void showProgressBar() {
        // Showing goes through Tools.showView, while hiding sets GONE directly.
        Tools.showView(dbl_progressBarRL);
    }

    public void hideProgressBar() {
        dbl_progressBarRL.setVisibility(View.GONE);
    }

    public void setClearAllFiltersClickListener(OnClickListener listener) {
        dbl_clearAllFilters.setOnClickListener(listener);
    }

    public void setClearAllFiltersVisibility(int visibility) {
        dbl_clearAllFilters.setVisibility(visibility);
    }

    public void setParentDialog(Dialog parentDialog) {
        this.parentDialog = parentDialog;
    }
}
