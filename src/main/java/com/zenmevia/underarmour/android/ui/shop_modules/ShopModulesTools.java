package com.zenmevia.underarmour.android.ui.shop_modules;

import com.zenmevia.underarmour.android.BuildConfig;
import com.zenmevia.underarmour.model.product.Badge;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Decides which brand modules a screen shows.
 */
public class ShopModulesTools {

    /** The badge type the server gives products made under the GAP for Good programme. */
    private static final String GAP_FOR_GOOD_BADGE = "gapForGood";

    /**
     * True in the GAP build for a product that carries the GAP for Good badge.
     */
    public static boolean isProductGapForGood(Product product) {
        if (product == null || product.getBadges() == null || !BuildConfig.APPLICATION_ID.toLowerCase().contains("gap"))
            return false;
        for (Badge badge : product.getBadges()) {
            if (GAP_FOR_GOOD_BADGE.equalsIgnoreCase(badge.getType()))
                return true;
        }
        return false;
    }
}
