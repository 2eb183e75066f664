package com.zenmevia.underarmour.android.data.holders;

import android.view.View;

import com.zenmevia.underarmour.model.product.Color;

/**
 * A colour variant shown on the product detail: its index among the product's variants, the
 * variant and the thumbnail view made for it.
 */
public class ColorVariantHolder {
    public final int index;
    public final Color color;
    public final View view;

    public ColorVariantHolder(int index, Color color, View view) {
        this.index = index;
        this.color = color;
        this.view = view;
    }
}
