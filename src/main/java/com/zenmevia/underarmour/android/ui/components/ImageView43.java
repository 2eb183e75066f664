package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Product photo view in the 3:4 portrait format of the shop's photos: its height is 4/3 of its
 * width, so a photo and a banner tile beside it line up. With resizing disabled it measures like
 * a plain ImageView.
 */
public class ImageView43 extends AppCompatImageView {

    private boolean resizeEnabled = true;

    public ImageView43(Context context) {
        super(context);
    }

    public ImageView43(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView43(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (resizeEnabled) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * 4 / 3);
        }
    }

    public void setResizeEnabled(boolean resizeEnabled) {
        this.resizeEnabled = resizeEnabled;
        requestLayout();
    }
}
