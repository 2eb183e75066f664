/*
 * A ViewPager that sizes its height to fit its content instead of filling the parent. onMeasure
 * measures every child with an unconstrained height, turns the tallest result into an exact height
 * spec for the normal pager measure, and then sets the final height through measureHeight.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ProductDetailViewPager extends ViewPager {

    public ProductDetailViewPager(Context context) {
        super(context);
    }

    public ProductDetailViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: pages measuring 300 and 450 px tall give an EXACTLY 450 spec. With no children, or
     * only zero-height ones, the parent's spec is passed through unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        View mCurrentView = null;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mCurrentView = child;
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }

        if (height != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int finalHeight = measureHeight(heightMeasureSpec, mCurrentView);

        setMeasuredDimension(width, finalHeight);
    }

    /**
     * An EXACTLY spec returns its size. Otherwise the height of the view passed in is used (the
     * last child measured, not necessarily the tallest), capped by an AT_MOST limit. Example:
     * AT_MOST 400 with a 450 px child gives 400.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = view == null ? 0 : view.getMeasuredHeight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }
}
