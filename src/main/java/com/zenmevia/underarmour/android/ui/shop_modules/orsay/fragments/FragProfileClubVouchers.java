/*
 * Lists the member's club vouchers inside the profile. onCreateView only finds the views and makes
 * back clear the profile's children. onResume loads the vouchers from the API, and the API
 * callback stores the list and posts fillViews to the UI thread. fillViews shows the points
 * voucher box only when the points are above zero, shows either the list or the empty note, and
 * sets a new adapter whose detail click opens FragProfileClubVoucherDetail. The vouchers field is
 * written by the network callback and read by that UI pass.
 */
package com.zenmevia.underarmour.android.ui.shop_modules.orsay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.ClubVouchersAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.ClubVoucherAdapterListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.user.ClubPoints;
import com.zenmevia.underarmour.model.user.ClubVoucher;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ClubVoucherListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's club vouchers: the voucher their points are worth now, and the list of vouchers
 * they have. A still valid voucher opens its detail over this list.
 */
public class FragProfileClubVouchers extends AppFragment {

    RelativeLayout root_view;
    PageTitleBar titleBar;
    /**
     * Box for the voucher the current points would buy; fillViews hides it when there are no
     * points or no ClubPoints.
     */
    LinearLayout new_voucher;
    TextViewKMM new_voucher_price;
    TextViewKMM new_voucher_price_currency;
    LinearLayout items;
    ListView list;
    TextViewKMM not_items;

    FragProfile profile;
    /**
     * Given by the profile through the two-argument constructor; a null value hides the points
     * voucher box instead of failing.
     */
    ClubPoints clubPoints;
    /**
     * Starts empty so fillViews works before any answer arrives. A successful load replaces the
     * whole list and never merges into it.
     */
    List<ClubVoucher> vouchers = new ArrayList<>();

    public FragProfileClubVouchers() {
    }

    public FragProfileClubVouchers(FragProfile profile, ClubPoints clubPoints) {
        this.profile = profile;
        this.clubPoints = clubPoints;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets fragmentView from the layout; each lookup below depends on it.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_club_vouchers, false, true);

        root_view = fragmentView.findViewById(R.id.root_view_club_vouchers);
        titleBar = fragmentView.findViewById(R.id.titleBar);
        new_voucher = fragmentView.findViewById(R.id.new_voucher);
        new_voucher_price = fragmentView.findViewById(R.id.new_voucher_price);
        new_voucher_price_currency = fragmentView.findViewById(R.id.new_voucher_price_currency);
        items = fragmentView.findViewById(R.id.items_club_vouchers);
        list = fragmentView.findViewById(R.id.vouchers_list);
        not_items = fragmentView.findViewById(R.id.not_items_club_vouchers);

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back calls the profile's removeAllChildren, while the detail screen's back calls
                // finishFrag.
                profile.removeAllChildren();
            }
        });

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A detail on top keeps the list as it was.
        if (!hasChildFragment())
            loadData();
    }

    private void loadData() {
        ApiTasks.Companion.getUserClubPointVouchers(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask task) {
                // A new LoadingView is laid over root_view on each load and kept in the listener,
                // so onStop hides the same one.
                loadingView = new LoadingView(MainActivity.instance, root_view);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask task) {
                // Any other answer keeps the vouchers loaded before.
                if (task.getResponseCode() == 200) {
                    ClubVoucherListResp resp = (ClubVoucherListResp) task.getResponseObject();
                    // A null data list becomes an empty list, so fillViews shows the empty note
                    // instead of failing on isEmpty.
                    vouchers = resp.getData() != null ? resp.getData() : new ArrayList<ClubVoucher>();
                }
                // The view updates go through runOnUiThread because fillViews changes visibility,
                // text and the list adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillViews();
                    }
                });
                loadingView.hideLoadView(task);
            }
        });
    }

    private void fillViews() {
        Country country = DataTools.getSelectedCountry();
        // For example, zero points or no ClubPoints hide the box, while any positive count shows
        // the current voucher price.
        if (clubPoints != null && clubPoints.getCurrentVoucherPoints() > 0) {
            new_voucher.setVisibility(View.VISIBLE);
            // The amount and the currency symbol go into two separate views; the symbol comes from
            // the selected country's number format.
            new_voucher_price.setText(Tools.formatPrice(clubPoints.getCurrentVoucherPrice(), country, false));
            new_voucher_price_currency.setText(country.getNumberFormat().getCurrencySymbol());
        } else {
            new_voucher.setVisibility(View.GONE);
        }

        // Exactly one of the list box and the empty note is visible after this.
        boolean empty = vouchers.isEmpty();
        items.setVisibility(empty ? View.GONE : View.VISIBLE);
        not_items.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Each fill sets a new adapter over the current vouchers field, so the list shows the
        // latest load.
        list.setAdapter(new ClubVouchersAdapter(MainActivity.instance, vouchers, new ClubVoucherAdapterListener() {
            @Override
            public void detail(ClubVoucher clubVoucher) {
                // The detail gets the same profile this list holds, along with the chosen voucher.
                showFragProfileClubVoucherDetail(profile, clubVoucher);
            }
        }));
    }
}
