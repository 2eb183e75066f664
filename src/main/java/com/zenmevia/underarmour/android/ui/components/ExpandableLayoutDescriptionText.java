/*
 * Pairs a collapsible header, an ExpandableLayoutWithHeader, with an HTML description view, both
 * inflated from a layout resource. The header's separator visibility comes from the same
 * attributes the header itself uses. Title and description text are passed straight through to the
 * two child views.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class ExpandableLayoutDescriptionText extends RelativeLayout {
    private ExpandableLayoutWithHeader title;
    private HtmlTextViewClickable description;

    public ExpandableLayoutDescriptionText(Context context) {
        super(context);
        init(null);
    }

    public ExpandableLayoutDescriptionText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpandableLayoutDescriptionText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Inflates with the activity held in MainActivity.instance as context and attaches the
        // views to this layout.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.expandable_layout_description_text, this, true);

        title = findViewById(R.id.titleHeader);
        description = findViewById(R.id.descriptionText);

        readViewParams(attrs);
    }

    private void readViewParams(@Nullable AttributeSet attrs) {
        // Uses the header's styleable, but only the two separator flags are forwarded to the
        // header. Here they default to false when unreadable.
        TypedArray a = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.ExpandableLayoutWithHeader);
        int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            // getIndex yields only the attributes actually set in XML, so separators not mentioned
            // keep the header's own settings.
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
        // Recycled after the loop so the TypedArray is returned for reuse.
        a.recycle();
    }

    public void setTitle(String titleText) {
        title.setTitleText(titleText);
    }

    public void setDescription(String descrText) {
        // The description view receives the text as HTML.
        description.setHtml(descrText);
    }
}
