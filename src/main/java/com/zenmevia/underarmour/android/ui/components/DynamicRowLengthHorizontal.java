/*
 * A ViewGroup whose setData builds its children: a TextViewKMM for each badge and, on request, a
 * dot image between neighbours. onMeasure and onLayout walk the children with the same wrapping
 * rule on measured widths, so the rows found when measuring are the rows laid out. A child goes to
 * a new row when it would pass the inner width, unless it is first in its row.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.model.product.Badge;

import java.util.List;

/**
 * Text badges in rows: as many as fit the width go into a row, the rest wrap into the next ones.
 * Each badge takes its own text and background colour; optionally a dot separates neighbours.
 */
public class DynamicRowLengthHorizontal extends ViewGroup {

    public DynamicRowLengthHorizontal(Context context) {
        super(context);
    }

    public DynamicRowLengthHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Badge> badges, boolean withSeparators) {
        setData(badges, withSeparators, 0);
    }

    /** Replaces the badges; textStyle (0 for none) is the text appearance of every badge. */
    public void setData(List<Badge> badges, boolean withSeparators, int textStyle) {
        // The old children are removed first, so each call replaces the badges instead of adding
        // to them.
        removeAllViews();
        // 4 dp is the side padding of both the dots and the coloured badges.
        int spacing = Tools.dpToPx(getContext(), 4);
        for (Badge badge : badges) {
            // getChildCount() > 0 means a badge is already there, so a dot goes only between
            // badges, never before the first; 3 badges give 5 children.
            if (withSeparators && getChildCount() > 0) {
                ImageView dot = new ImageView(getContext());
                dot.setImageResource(R.drawable.badge_dot_separator);
                dot.setPadding(spacing, 0, spacing, 0);
                addView(dot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            TextViewKMM text = new TextViewKMM(getContext());
            if (textStyle != 0) {
                // The appearance is applied before the badge's own colour, so that colour
                // overrides the appearance's colour.
                text.setTextAppearance(textStyle);
            }
            text.setText(badge.getTitle());
            // An empty or missing colour leaves the text colour from the appearance or the
            // default.
            if (!Tools.isNullOrEmpty(badge.getTextColor())) {
                text.setTextColor(Tools.parseColor(badge.getTextColor()));
            }
            if (!Tools.isNullOrEmpty(badge.getBackgroundColor())) {
                // Only badges with a background colour get the rounded shape, tinted with that
                // colour, and side padding; other badges are plain text.
                text.setBackgroundResource(R.drawable.badge_background_small_round);
                text.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(badge.getBackgroundColor())));
                text.setPadding(spacing, 0, spacing, 0);
            }
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width nothing wraps, so every child lies in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps a child wider than the row from leaving an empty row before it: it sits
            // alone in its own row. With an inner width of 100 and children 60, 50 and 30 wide,
            // the rows are 60 and 50+30=80.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // The width is that of the widest row, here 80; the height is the sum of each row's
            // tallest child.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is added after the loop, since a row's height is only added when the next
        // row starts.
        height += rowHeight;
        // resolveSize keeps the wanted size within the parent's spec, with padding added back.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width comes from the laid-out bounds, which for an EXACTLY or AT_MOST spec match the
        // one used when measuring.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            // Each child is placed at its measured size, top-aligned in its row.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
