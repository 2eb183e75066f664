package com.zenmevia.underarmour.android.ui.shop_modules.gap;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

/**
 * The GAP for Good note on a product detail: its mark and what it means. FragProductDetail adds it
 * at the top of the centre content for products that ShopModulesTools marks as such.
 */
public class GapProductDetailGFG extends LinearLayout {

    public GapProductDetailGFG(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.gap_product_detail_gfg, this, true);
    }
}
