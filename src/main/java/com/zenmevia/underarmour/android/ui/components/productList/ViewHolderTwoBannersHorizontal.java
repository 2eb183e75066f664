/*
 * Binds a row of two small banners. The constructor fills the two-slot array from banner1 and
 * banner2 and attaches one RowClickListener to both. setData walks the same slots, so entry i of
 * the row's data goes to banner i.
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
 * Row of two small banners side by side; its data is HomepageBanner[2].
 */
public class ViewHolderTwoBannersHorizontal extends RecyclerView.ViewHolder {

    /**
     * Fixed at two slots. setData reads one data entry per slot, so a row array shorter than two
     * throws ArrayIndexOutOfBoundsException.
     */
    private final CatalogBannerSmall[] banners = new CatalogBannerSmall[2];
    private final AppFragment fragment;

    public ViewHolderTwoBannersHorizontal(View itemView, AppFragment fragment, ProductListAdapter adapter) {
        super(itemView);
        this.fragment = fragment;
        banners[0] = itemView.findViewById(R.id.banner1);
        banners[1] = itemView.findViewById(R.id.banner2);
        RowClickListener listener = new RowClickListener(adapter);
        for (CatalogBannerSmall banner : banners) {
            banner.setListener(listener);
        }
    }

    public void setData(ProductListAdapter.RowItem item) {
        HomepageBanner[] data = (HomepageBanner[]) item.data;
        for (int i = 0; i < banners.length; i++) {
            banners[i].setData(MainActivity.instance, data[i], fragment);
        }
    }
}
