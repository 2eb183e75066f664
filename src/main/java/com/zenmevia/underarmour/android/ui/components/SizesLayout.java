package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;

/**
 * The head of the product detail's size choice: its title, the size guide button and the rows
 * of the product's extra parameters (e.g. leg length) below them.
 */
public class SizesLayout extends LinearLayout {

    private View sizesGuide;
    private LinearLayout parameters;

    public SizesLayout(Context context) {
        super(context);
        init();
    }

    public SizesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.sizes_layout, this, true);
        sizesGuide = findViewById(R.id.sizesGuide);
        parameters = findViewById(R.id.ll_extra_params);
    }

    public View getSizesGuide() {
        return sizesGuide;
    }

    public LinearLayout getParameters() {
        return parameters;
    }

    public void addViewToParameters(View view) {
        parameters.addView(view);
        parameters.setVisibility(VISIBLE);
    }

    /**
     * Clears the parameter rows; the title and the guide button stay.
     */
    @Override
    public void removeAllViews() {
        parameters.removeAllViews();
    }
}
