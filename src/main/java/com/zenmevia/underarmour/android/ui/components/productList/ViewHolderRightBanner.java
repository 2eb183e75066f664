/*
 * Binds a row that pairs a product on the left with a small banner on the right. The constructor
 * looks up both views and gives them one shared RowClickListener over the adapter, so a click on
 * either part reaches the same handler. setData then fills both views from the row's two-entry
 * array.
 */
package com.zenmevia.underarmour.android.ui.components.productList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ProductListItemSmall;
import com.zenmevia.underarmour.android.ui.components.banners.CatalogBannerSmall;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Row of a product on the left and a small banner on the right; its data is
 * Object[]{Product, HomepageBanner}.
 */
public class ViewHolderRightBanner extends RecyclerView.ViewHolder {

    private final ProductListItemSmall product;
    private final CatalogBannerSmall banner;
    private final AppFragment fragment;
    /**
     * Built once in the constructor and shared by both child views, not made again per bind.
     */
    private final RowClickListener listener;

    public ViewHolderRightBanner(View itemView, AppFragment fragment, ProductListAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        product = itemView.findViewById(R.id.product0);
        banner = itemView.findViewById(R.id.banner1);
        listener = new RowClickListener(adapter);
        product.setListeners(listener);
        banner.setListener(listener);
    }

    public void setData(ProductListAdapter.RowItem item) {
        Object[] data = (Object[]) item.data;
        // Index 0 must hold the Product and index 1 the HomepageBanner; another order throws
        // ClassCastException, and an array shorter than two throws ArrayIndexOutOfBoundsException.
        product.setData(MainActivity.instance, (Product) data[0], false);
        banner.setData(MainActivity.instance, (HomepageBanner) data[1], fragment);
    }
}
