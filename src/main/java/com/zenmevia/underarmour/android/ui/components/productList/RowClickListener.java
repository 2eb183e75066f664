package com.zenmevia.underarmour.android.ui.components.productList;

import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Taps in a product-list row: a product opens its detail, a banner its filtered list, both
 * through the list's adapter.
 */
class RowClickListener implements OnAppClickListener {

    private final ProductListAdapter adapter;

    RowClickListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProductClick(int position, Product[] products) {
        adapter.openDetailFragment(products[position]);
    }

    @Override
    public void onProductClick(Product product) {
        adapter.openDetailFragment(product);
    }

    @Override
    public void onBannerClick(HomepageBanner banner) {
        adapter.openListFromBanner(banner);
    }
}
