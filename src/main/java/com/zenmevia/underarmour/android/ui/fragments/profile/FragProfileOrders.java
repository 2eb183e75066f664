/*
 * Lists the user's orders page by page in a RecyclerView and opens an order's detail when its row
 * is chosen. The first page is requested from onResume and later pages from the scroll listener,
 * both through loadNextPage. The page counter, the isNextPageLoading flag and the shared
 * ordersList tie the request, the response callback and the adapter updates together. The first
 * page's result decides between the list and the empty-state view. Later pages only append rows to
 * the existing adapter.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.adapters.OrdersAdapter;
import com.zenmevia.underarmour.android.tools.listeners.OrderAdapterEventsListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LinearLayoutManager;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Pagination;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.OrderListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders/Pending Module
 */

public class FragProfileOrders extends AppFragment {

    /**
     * Kept as a field because the scroll listener reads the last visible position from it on every
     * scroll event.
     */
    private LinearLayoutManager productListLayoutManager = null;
    /**
     * Set when a request starts and cleared only in the UI runnable after the response is handled,
     * so scroll events during a request cannot start a second one.
     */
    private boolean isNextPageLoading = false;

    RelativeLayout root_view;
    PageTitleBar titleBar;
    LinearLayout fpo_list_parent;
    RecyclerView list;
    LinearLayout not_items;
    TextViewKMM subtitle;

    private Pagination pagination;
    public List<Order> ordersList;
    private OrdersAdapter adapter;

    /**
     * Number of the last requested page; 0 means nothing has been requested yet. loadNextPage
     * increments it before the call, so the first request asks for page 1, and a failed response
     * rolls it back.
     */
    int page = 0;
    int pageSize = 8;
    AppFragment parent;

    public FragProfileOrders() {
    }

    /**
     * The parent is needed by the back button and by the order detail screen; when it is null,
     * back does nothing.
     */
    public FragProfileOrders(AppFragment parent) {
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_orders, false, true);

        root_view = fragmentView.findViewById(R.id.root_view);
        titleBar = fragmentView.findViewById(R.id.titleBar);
        list = fragmentView.findViewById(R.id.fpo_list);
        not_items = fragmentView.findViewById(R.id.not_items);
        fpo_list_parent = fragmentView.findViewById(R.id.fpo_list_parent);
        subtitle = fragmentView.findViewById(R.id.subtitle);

        productListLayoutManager = new LinearLayoutManager(MainActivity.instance);
        productListLayoutManager.setItemPrefetchEnabled(true);
        productListLayoutManager.setSmoothScrollbarEnabled(true);
        list.setLayoutManager(productListLayoutManager);

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null) {
                    parent.removeAllChildren();
                }
            }
        });

        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The threshold sits two rows before the end of the pages loaded so far, e.g. page
                // 1 with page size 8 gives 1 * 8 - 2 = 6. Before any response, pagination is null
                // and the threshold is 0.
                int lastElemNo = pagination != null ? (pagination.getPageNumber() * pagination.getPageSize()) - 2 : 0;

                // With threshold 6, reaching position 7 (the eighth row) requests the next page;
                // loadNextPage ignores the call while a request is running.
                if (productListLayoutManager.findLastVisibleItemPosition() > lastElemNo) {
                    loadNextPage();
                }
            }
        });

        return fragmentView;
    }

    /**
     * Returns true straight away when there is no child fragment, otherwise whatever removing the
     * children returns.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) {
            return true;
        }
        Log.d("FragProfileOrders", "FragProfile show root");
        return removeAllChildren();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the very first load runs from onResume, so coming back from an order detail keeps
        // the pages already loaded.
        if (page == 0) {
            loadNextPage();
        }
    }

    private void loadNextPage() {
        if (isNextPageLoading) {
            return;
        }
        isNextPageLoading = true;

        // A fresh list is made only before the first page, so later pages append to the same list
        // the adapter holds.
        if (page == 0) {
            ordersList = new ArrayList<>();
        }

        page++;

        ApiTasks.Companion.getProfileOrders(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask task) {
                loadingView = new LoadingView(MainActivity.instance, root_view);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask task) {
                // Rows and pagination change only on a 200 response; pagination is replaced by the
                // latest page's values, which move the scroll threshold forward.
                if (task.getResponseCode() == 200) {
                    OrderListResp orderListResp = (OrderListResp) task.getResponseObject();

                    if (orderListResp != null) {
                        ordersList.addAll(orderListResp.getData());
                        pagination = orderListResp.getPagination();
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 decides between the list and the empty state; later pages only
                        // extend the adapter.
                        if (page == 1) {
                            fillViews();
                        } else {
                            refreshAdapter();
                        }

                        // Rolling the counter back makes the next scroll retry the same page
                        // number.
                        if (task.getResponseCode() != 200) {
                            page--;
                        }

                        isNextPageLoading = false;
                    }
                });

                loadingView.hideLoadView(task);
            }
        }, page, pageSize);
    }

    private void fillViews() {
        if (ordersList != null && !ordersList.isEmpty()) {
            list.setVisibility(View.VISIBLE);
            fpo_list_parent.setVisibility(View.VISIBLE);
            refreshAdapter();
        } else {
            list.setVisibility(View.GONE);
            fpo_list_parent.setVisibility(View.GONE);
            subtitle.setVisibility(View.GONE);
        }

        not_items.setVisibility(ordersList == null || ordersList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void refreshAdapter() {
        Log.d("FragProfileOrders", "refreshAdapter");

        if (adapter == null) { // adapter not created yet, fill up with from the beginning
            adapter = new OrdersAdapter(MainActivity.instance, ordersList, new OrderAdapterEventsListener() {
                @Override
                public void edit(Order order) {
                    displayProfileOrderDetailFrag(parent, FragProfileOrders.this, order);
                }
            });
            list.setAdapter(adapter);
        } else {
            adapter.setData(ordersList);

            // Rows from earlier pages are already shown, so the insertion starts after them, e.g.
            // page 2 with page size 8 starts at 8.
            int startPosition = ((page - 1) * pageSize); // no need to start form the beginning of the list
            if (startPosition < 0) {
                startPosition = 0;
            }

            // The count is what the list grew past that start, e.g. 16 rows from 8 gives 8. After
            // a failed page 3 with 16 rows, start 16 gives 0, and max keeps it from going
            // negative.
            adapter.notifyItemRangeInserted(startPosition, Math.max(0, ordersList.size() - startPosition));
        }
    }
}
