/*
 * A horizontal strip that callers fill with colour-variant views. The strip only appends views,
 * clears them and toggles visibility; what each child shows and how it reacts to taps is up to the
 * caller.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class ColorVariantSelect  extends RelativeLayout {

    private LinearLayout colorVariants;
    private HorizontalScrollView colorVariantScroll;


    public ColorVariantSelect(Context context) {
        super(context);
        init(null);
    }

    public ColorVariantSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ColorVariantSelect(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.color_variant_select, this, true);

        colorVariantScroll = this.findViewById(R.id.colourVariantsSV);
        colorVariants = this.findViewById(R.id.colourVariants);

    }

    /**
     * Children are appended in call order and duplicates are not checked, so callers should call
     * removeAllViesColorVariant before filling the strip again.
     */
    public void addColorVariantView(View v){
        colorVariants.addView(v);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden scroll view takes up no space in the layout.
     */
    public void setVisibilityScrollView(boolean visible){
        if(visible)
            colorVariantScroll.setVisibility(VISIBLE);
        else
            colorVariantScroll.setVisibility(GONE);
    }

    /**
     * Sets the visibility of the row of variants on its own, apart from the scroll view; hidden
     * here also means GONE.
     */
    public void setVisibilityColorView(boolean visible){
        if(visible)
            colorVariants.setVisibility(VISIBLE);
        else
            colorVariants.setVisibility(GONE);
    }

    public void removeAllViesColorVariant(){
        colorVariants.removeAllViews();
    }
}
