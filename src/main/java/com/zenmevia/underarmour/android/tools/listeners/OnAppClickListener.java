package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

/** A tap on a banner or on a product shown by it (alone, or the position-th of a row). */
public interface OnAppClickListener {
    void onBannerClick(HomepageBanner banner);

    void onProductClick(Product product);

    void onProductClick(int position, Product[] products);
}
