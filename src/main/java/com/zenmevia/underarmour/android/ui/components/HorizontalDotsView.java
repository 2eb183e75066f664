/*
 * A page indicator that setDotsNum fills with fixed-size dot views. setPosition takes the pager's
 * page and scroll offset, keeps them in fields, recolours the dots and moves the thumb circle. The
 * colour setters and onLayout reuse the kept position and offset. The thumb has to be placed again
 * after each layout, because its place depends on the laid-out positions of the dots and on the
 * thumb's own width.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;

/**
 * Page indicator of a pager: a row of dots, optionally on a line, and a thumb circle that follows
 * the pager while it scrolls. The dot of the page shown takes the selected colour.
 */
public class HorizontalDotsView extends RelativeLayout {

    private View line;
    private LinearLayout dots;
    private View thumbCircle;
    /**
     * These are colour resource ids, not colour values; ContextCompat resolves them on each
     * setPosition.
     */
    private int selectedColor = R.color.Black;
    private int unSelectedColor = R.color.gray3;
    /**
     * The last page and offset are kept so a colour change or a new layout can apply them again.
     */
    private int position = 0;
    private float positionOffset = 0f;

    public HorizontalDotsView(Context context) {
        super(context);
        init();
    }

    public HorizontalDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_horizontal_dots, this, true);
        line = findViewById(R.id.line);
        dots = findViewById(R.id.SliderDots);
        thumbCircle = findViewById(R.id.thumbCircle);
    }

    public void setDotsNum(int count) {
        dots.removeAllViews();
        // 8 dp dots with 6 dp margins on both sides put the dots' left edges 20 dp apart.
        int size = Tools.dpToPx(getContext(), 8);
        int margin = Tools.dpToPx(getContext(), 6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.slider_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dots.addView(dot, params);
        }
        // A new set of dots starts on the first page.
        setPosition(0, 0f);
    }

    public void setShowLine(boolean showLine) {
        line.setVisibility(showLine ? VISIBLE : GONE);
    }

    /** The pager's page and how far (0 to 1) it has scrolled towards the next one. */
    public void setPosition(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        // Rounding the offset moves the selection once the scroll passes halfway: page 2 with
        // offset 0.4 selects dot 2, and with offset 0.6 selects dot 3.
        int selected = position + Math.round(positionOffset);
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(getContext(), i == selected ? selectedColor : unSelectedColor)));
        }
        placeThumb();
    }

    public void setSelectedDotColor(int colorRes) {
        selectedColor = colorRes;
        // The dots are repainted at once with the kept position and offset.
        setPosition(position, positionOffset);
    }

    public void setUnSelectedDotColor(int colorRes) {
        unSelectedColor = colorRes;
        setPosition(position, positionOffset);
    }

    public void setThumbCircleBackground(int drawableRes) {
        thumbCircle.setBackgroundResource(drawableRes);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The thumb is placed after super.onLayout, because placeThumb reads the laid-out left
        // edges and widths.
        super.onLayout(changed, l, t, r, b);
        placeThumb();
    }

    /** Centres the thumb on the dot of the page, moved part of the way to the next dot. */
    private void placeThumb() {
        // A page with no dot, such as any page before setDotsNum has added dots, hides the thumb.
        if (position < 0 || position >= dots.getChildCount()) {
            thumbCircle.setVisibility(INVISIBLE);
            return;
        }
        thumbCircle.setVisibility(VISIBLE);
        View dot = dots.getChildAt(position);
        // Adding dots.getLeft() turns the dot's left edge from the row's coordinates into this
        // view's coordinates. With the row at 10, the dot at 6, an 8 px dot and a 12 px thumb, x =
        // 10 + 6 + (8 - 12) / 2 = 14.
        float x = dots.getLeft() + dot.getLeft() + (dot.getWidth() - thumbCircle.getWidth()) / 2f;
        // The last dot has no next dot, so on it the offset is ignored.
        if (position + 1 < dots.getChildCount()) {
            // The thumb moves by the offset's share of the gap: an offset of 0.5 and a next dot 20
            // px further move it 10 px.
            x += positionOffset * (dots.getChildAt(position + 1).getLeft() - dot.getLeft());
        }
        thumbCircle.setTranslationX(x);
    }
}
