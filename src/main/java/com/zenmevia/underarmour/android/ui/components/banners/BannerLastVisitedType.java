package com.zenmevia.underarmour.android.ui.components.banners;

import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LastVisitedProductsView;

/**
 * The home page's last block: the products the user looked at last (LastVisitedProductsView, as
 * on the wish list). It follows the last-visited list on every refresh of the home page.
 */
public class BannerLastVisitedType extends LinearLayout {

    private final LastVisitedProductsView lastVisitedView;

    public BannerLastVisitedType() {
        super(MainActivity.instance);
        setOrientation(VERTICAL);
        lastVisitedView = new LastVisitedProductsView(MainActivity.instance);
        addView(lastVisitedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void loadData() {
        lastVisitedView.loadData(MainActivity.instance);
    }

    public void refresh() {
        loadData();
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        lastVisitedView.setOnAppClickListener(onAppClickListener);
    }
}
