/*
 * Binds a full-width banner row of the product list. The constructor finds the banner view once
 * and sends its clicks to a RowClickListener built on the adapter. setData runs on every bind,
 * unpacks the row's data and gives the banner the activity and the fragment.
 */
package com.zenmevia.underarmour.android.ui.components.productList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.banners.CatalogBannerSmall;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.HomepageBanner;

/**
 * Row of one banner across the whole width; its data is Object[]{HomepageBanner}.
 */
public class ViewHolderOnlyBanner extends RecyclerView.ViewHolder {

    private final CatalogBannerSmall banner;
    private final AppFragment fragment;

    public ViewHolderOnlyBanner(View itemView, AppFragment fragment, ProductListAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        banner = itemView.findViewById(R.id.banner1);
        banner.setListener(new RowClickListener(adapter));
    }

    public void setData(ProductListAdapter.RowItem item) {
        // The double cast expects an Object[] whose first entry is a HomepageBanner; any other
        // data throws ClassCastException.
        banner.setData(MainActivity.instance, (HomepageBanner) ((Object[]) item.data)[0], fragment);
    }
}
