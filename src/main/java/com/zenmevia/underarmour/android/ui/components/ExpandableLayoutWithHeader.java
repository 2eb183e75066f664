/*
 * Builds a clickable header row with a title, an arrow indicator and optional top and bottom
 * separators. Below it sits a collapsible ExpandableLayout from the expandablelayout library.
 * Tapping the row toggles the section with animation and swaps the arrow. Child views added to
 * this layout, including those declared inside it in XML, are redirected into the collapsible
 * section once it exists. Separator visibility, title text and title text appearance can be set
 * from XML attributes or through setters.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableLayoutWithHeader extends LinearLayout {
    private LinearLayout root;
    private ExpandableLayout expandableLayout;
    private View topSeparator;
    private View bottomSeparator;
    private TextViewKMM title;
    private ImageView indicator;

    public ExpandableLayoutWithHeader(Context context) {
        super(context);
    }

    public ExpandableLayoutWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpandableLayoutWithHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attaching to this view calls addView while expandableLayout is still null, so the
        // override below must add those header views to this layout itself.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.expandable_layout_with_header, this, true);

        topSeparator = findViewById(R.id.topSeparator);
        bottomSeparator = findViewById(R.id.bottomSeparator);
        expandableLayout = findViewById(R.id.expandableLayout);
        indicator = findViewById(R.id.indicator);
        title = findViewById(R.id.title);

        root = findViewById(R.id.root);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles with animation. The indicator arrow is then chosen from isExpanded, read
                // right after the toggle.
                expandableLayout.toggle(true);
                indicator.setImageResource(expandableLayout.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            }
        });

        readViewParams(attrs);
    }

    private void readViewParams(AttributeSet attrs) {
        TypedArray a = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.ExpandableLayoutWithHeader);
        int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            // Only attributes set in XML are visited. For example, a layout that sets only the
            // title leaves both separators as the inflated layout defines them.
            int attr = a.getIndex(i);
            // Indices within R.styleable.ExpandableLayoutWithHeader:
            // 0 = bottom separator, 1 = title text, 2 = title text appearance, 3 = top separator
            switch (attr) {
                case 0:{
                    bottomSeparator.setVisibility(a.getBoolean(attr, true) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 3:{
                    topSeparator.setVisibility(a.getBoolean(attr, true) ? View.VISIBLE : View.GONE);
                    break;
                }
                case 1:{
                    // The title text is resolved through StringTools from the attribute value
                    // rather than read directly.
                    title.setText(StringTools.resolveTranslationFromXml(a,attr));
                    break;
                }
                case 2:{
                    // Falls back to resource id 0 when the attribute is not a resource reference.
                    TextViewCompat.setTextAppearance(title, a.getResourceId(attr, 0));
                    break;
                }
            }
        }
        a.recycle();
    }

    @Override
    public void addView(View child) {
        // Forwards straight to the collapsible section with no null check, unlike the
        // three-argument overload.
        expandableLayout.addView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Before init has found the collapsible section, children go to this layout. This covers
        // the inflated header itself. After that, every child goes into the section that expands
        // and collapses.
        if (expandableLayout == null) {
            super.addView(child, index, params);
        } else {
            expandableLayout.addView(child, index, params);
        }
    }

    public void setTopSeparatorVisibility(boolean visible) {
        topSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomSeparatorVisibility(boolean visible) {
        bottomSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setTitleStyle(int styleResId) {
        // Applies the style with TextView's own setTextAppearance(int), while readViewParams goes
        // through TextViewCompat.
        title.setTextAppearance(styleResId);
    }
}
