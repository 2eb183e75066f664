package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that is always as high as it is wide.
 */
public class RelativeLayoutSquare extends RelativeLayout {

    public RelativeLayoutSquare(Context context) {
        super(context);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
