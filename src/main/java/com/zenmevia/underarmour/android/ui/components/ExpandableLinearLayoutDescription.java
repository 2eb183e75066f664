/*
 * Pairs a collapsible header, an ExpandableLayoutWithHeader, with a plain LinearLayout that
 * callers fill with their own views. The header's separator visibility is read from the header's
 * styleable attributes. The title text goes to the header, and added views go into the
 * LinearLayout.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class ExpandableLinearLayoutDescription extends RelativeLayout {
    private ExpandableLayoutWithHeader title;
    private LinearLayout description;

    public ExpandableLinearLayoutDescription(Context context) {
        super(context);
        init(null);
    }

    public ExpandableLinearLayoutDescription(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpandableLinearLayoutDescription(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Inflates with the activity held in MainActivity.instance as context and attaches the
        // result to this layout.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.expandable_linear_layout_description, this, true);

        title = findViewById(R.id.titleHeaderLinear);
        description = findViewById(R.id.paramsContent);

        readViewParams(attrs);
    }

    private void readViewParams(@Nullable AttributeSet attrs) {
        // Only the two separator flags from the header's styleable are forwarded. They default to
        // false when unreadable.
        TypedArray a = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.ExpandableLayoutWithHeader);
        int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            // getIndex yields only attributes set in XML, so an unset separator keeps the header's
            // own visibility.
            int attr = a.getIndex(i);
            // Indices within R.styleable.ExpandableLayoutWithHeader: 0 = bottom separator, 3 = top separator
            switch (attr) {
                case 0:{
                    title.setBottomSeparatorVisibility(a.getBoolean(attr, false));
                    break;
                }
                case 3:{
                    title.setTopSeparatorVisibility(a.getBoolean(attr, false));
                    break;
                }
            }
        }
        // Recycled after reading so the TypedArray is returned for reuse.
        a.recycle();
    }

    public void setTitle(String titleText) {
        title.setTitleText(titleText);
    }

    public void addDescriptionView(View view) {
        // Views are appended in call order to the LinearLayout, not to this RelativeLayout.
        description.addView(view);
    }

    /**
     * Exposes the container so callers can manage its children directly, for example clearing
     * them.
     */
    public LinearLayout getDescriptionView(){
        return description;
    }
}
