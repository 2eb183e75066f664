/*
 * Reads the visited product ids from the local cache, asks the API for exactly those products in
 * one page, puts the answer back into the order of the ids and hands it to a
 * ProductHorizontalListView on the UI thread. Taps reach the caller's OnAppClickListener through a
 * relay; banner taps are dropped. The view is hidden when there are no ids, and after a load when
 * none of the ids came back; a failed call leaves the view as it was.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "Recently viewed": the products whose detail the user opened last, newest first, in a
 * horizontal row. The view hides itself while there are none.
 */
public class LastVisitedProductsView extends LinearLayout {

    /**
     * Set in init and used by loadData and setFavouriteVisibility.
     */
    private ProductHorizontalListView list;
    private OnAppClickListener onAppClickListener;

    /** Passes taps on to the listener set at the time of the tap. */
    private final OnAppClickListener relay = new OnAppClickListener() {
        @Override
        public void onProductClick(int position, Product[] products) {
            if (onAppClickListener != null) {
                onAppClickListener.onProductClick(position, products);
            }
        }

        @Override
        public void onProductClick(Product product) {
            if (onAppClickListener != null) {
                onAppClickListener.onProductClick(product);
            }
        }

        // The row holds only products, so there is nothing to pass on.
        @Override
        public void onBannerClick(HomepageBanner banner) {
        }
    };

    public LastVisitedProductsView(Context context) {
        super(context);
        init();
    }

    public LastVisitedProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.last_visited_products_view, this, true);
        list = findViewById(R.id.productItem);
    }

    /** Loads the last visited products from the shop and shows them. */
    public void loadData(final MainActivity activity) {
        final List<Integer> ids = DataTools.getLastVisitedList(activity);
        if (ids == null || ids.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // The page size is the number of ids and the page is 1, so all requested products fit in
        // one answer; for ids [12, 7, 30] the filter is "id=12,7,30".
        ApiTasks.Companion.getProductList(ids.size(), 1, "id=" + TextUtils.join(",", ids), false, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Anything other than a 200 with a body gives null, and the view keeps its earlier
                // content and visibility.
                List<Product> found = apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null
                        ? ((ProductListResp) apiTask.getResponseObject()).getData() : null;
                if (found == null) {
                    return;
                }
                // The shop answers in its own order; the row keeps the order of the visits.
                final ArrayList<Product> products = new ArrayList<>();
                // Walks the ids in visit order and takes the first match for each; ids the shop
                // did not return are skipped. For ids [12, 7, 30] and an answer [7, 12] the row
                // gets [12, 7].
                for (Integer id : ids) {
                    for (Product product : found) {
                        if (product.getId() == id) {
                            products.add(product);
                            break;
                        }
                    }
                }
                // Views change only inside runOnUiThread, whichever thread onStop runs on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list.setData(activity, StringTools.getString(activity, "detail_last_visited"),
                                products.toArray(new Product[0]), relay);
                        // When none of the ids matched, the row is hidden even though the call
                        // succeeded.
                        setVisibility(products.isEmpty() ? GONE : VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * May be set before or after loadData, because the relay reads it on each tap.
     */
    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }

    public void setFavouriteVisibility(int visibility) {
        list.setFavouriteVisibility(visibility);
    }
}
