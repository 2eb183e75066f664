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
 * Row of a small banner on the left and a product on the right; its data is
 * Object[]{HomepageBanner, Product}, the product null for a banner alone.
 */
public class ViewHolderLeftBanner extends RecyclerView.ViewHolder {

    private final CatalogBannerSmall banner;
    private final ProductListItemSmall product;

    public ViewHolderLeftBanner(View itemView, ProductListAdapter adapter) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner1);
        product = itemView.findViewById(R.id.product0);
        RowClickListener listener = new RowClickListener(adapter);
        banner.setListener(listener);
        product.setListeners(listener);
    }

    public void setData(ProductListAdapter.RowItem item, AppFragment fragment) {
        Object[] data = (Object[]) item.data;
        banner.setData(MainActivity.instance, (HomepageBanner) data[0], fragment);
        product.setData(MainActivity.instance, (Product) data[1], true);
        // A banner alone keeps its half of the row.
        if (data[1] == null) {
            product.setVisibility(View.INVISIBLE);
        } else {
            product.setVisibility(View.VISIBLE);
        }
    }
}
