/*
 * Lists the notifications stored for the selected country's default language. When there are none,
 * it shows a header and the recently visited products instead. Data is reloaded on every resume.
 * After each display, all notifications are marked as read, which also feeds the unread count
 * shown elsewhere. The back button closes the parent's child fragments.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.adapters.NotificationsAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LastVisitedProductsView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.Notification;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.NotificationHolder;
import com.zenmevia.underarmour.tools.listeners.NotificationClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragNotificationCenter extends AppFragment {

    LinearLayout root_view;
    PageTitleBar titleBar;
    ListView list;
    LinearLayout fpo_list_parent;
    LastVisitedProductsView lastVisitedView;
    LinearLayout header;
    AppFragment parent;

    public FragNotificationCenter() {
    }

    public FragNotificationCenter(AppFragment parent) {
        this.parent = parent;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_notification_center, false, true);

        root_view = fragmentView.findViewById(R.id.root_view);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        list = fragmentView.findViewById(R.id.fpo_list);
        fpo_list_parent = fragmentView.findViewById(R.id.fpo_list_parent);
        header = fragmentView.findViewById(R.id.header);
        lastVisitedView = fragmentView.findViewById(R.id.lastVisitedView);

        titleBar.setBackOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (parent != null) {
                    parent.removeAllChildren();
                }
            }
        });


        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();

    }

    /**
     * A fresh copy of the holder's list is built on each load, then handed to the adapter.
     */
    public List<Notification> itemList;

    /**
     * Copies each stored notification, logging it along the way, then switches the views to match
     * the result.
     */
    private void loadData() {

        itemList = new ArrayList<>();

        Country country = DataTools.getSelectedCountry();
        List<Notification> originalitems = NotificationHolder.Companion.getInstance(Application.instance).getList(country.getDefaultLang());

        for (Notification notification : originalitems) {
            Log.v("Notification", notification.toString());
            itemList.add(notification);
        }

        Log.v("Notification", "itemList:" + itemList.size());

        fillViews();
    }

    /**
     * A non-empty list shows the list views and hides the fallback. An empty or null list does the
     * reverse and loads the last-visited products. In both cases every notification is marked read
     * afterward.
     */
    private void fillViews() {
        if (itemList != null && !itemList.isEmpty()) {
            list.setVisibility(View.VISIBLE);
            fpo_list_parent.setVisibility(View.VISIBLE);
            lastVisitedView.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            loadPage();
        } else {
            list.setVisibility(View.GONE);
            fpo_list_parent.setVisibility(View.GONE);
            lastVisitedView.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            fillLastVisited();
        }
        NotificationHolder.Companion.getInstance(Application.instance).setAllReaded();
    }

    /**
     * Product taps in the fallback open the detail page. Banner taps are ignored.
     */
    private void fillLastVisited() {
        lastVisitedView.loadData(MainActivity.instance);
        lastVisitedView.setOnAppClickListener(new OnAppClickListener() {
            @Override
            public void onProductClick(int position, Product[] warehousePronounsItems) {
                openDetailFragment(warehousePronounsItems[position]);
            }

            @Override
            public void onProductClick(Product pronouns) {
                openDetailFragment(pronouns);
            }

            @Override
            public void onBannerClick(HomepageBanner homepageBanner) {

            }
        });
        lastVisitedView.setFavouriteVisibility(View.VISIBLE);
    }

    /**
     * The adapter is created on the first load and reused after that. Later loads swap in the new
     * list and notify the view, so the list is not bound to a new adapter. Taps on a notification
     * do nothing.
     */
    private void loadPage() {
        if (adapter == null) {
            adapter = new NotificationsAdapter(MainActivity.instance, itemList, new NotificationClickListener() {
                @Override
                public void onEvent(Notification notification) {

                }
            });
            list.setAdapter(adapter);
        } else {
            adapter.setData(itemList);
            adapter.notifyDataSetChanged();
        }
    }

    private NotificationsAdapter adapter;

    /**
     * Returns true immediately when no child fragment is open. Otherwise it returns the result of
     * closing all child fragments.
     */
    public boolean showRootView() {
        if (hasChildFragment() == false) {
            return true;
        }
        Log.d("FragProfileOrders", "FragProfile show root");
        return removeAllChildren();
    }
}
