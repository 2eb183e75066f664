/*
 * Shows the confirmation screen for a placed order. Each resume requests the cart summary until a
 * load succeeds, stores it in the shared DataTools cache, and fills in the order number, product
 * rows, payment and shipping method, billing and delivery addresses and the price summary. The
 * views are bound in onCreateView before loadData runs, because the request callbacks write
 * straight into them. The content stays invisible until a non-null summary arrives. A non-200
 * response and the back button both send the user to the home screen.
 */
package com.zenmevia.underarmour.android.ui.fragments.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.ProductCartItem;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class FragCartOrderDone extends AppFragment {
    /**
     * Set by two of the constructors; when still null it is taken from getActivity() in
     * onCreateView.
     */
    MainActivity mainActivity;
    RelativeLayout root;
    ScrollView content;
    TextViewKMM titleName;
    HtmlTextViewClickable subtitle;
    LinearLayout productList;
    OrderPricesSummary orderPricesSummary;
    AppFragment parent;
    /**
     * The same object is also put into DataTools.cartSummaryData, so edits made while filling the
     * view are seen through that cache too.
     */
    CartSummaryData cartSummaryData;
    TextViewKMM payment_method;
    HtmlTextViewClickable shipping_type;
    //delivery address
    LinearLayout ll_deliver_address;
    TextViewKMM da_address_name, da_address_street, da_city, da_postcode, da_phone, da_mail, da_district;
    //billing address
    LinearLayout ll_billing_address;
    TextViewKMM ba_address_name, ba_address_street, ba_city, ba_postcode, ba_phone, ba_mail, ba_district;
    //data
    private boolean loaded=false;

    public FragCartOrderDone(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Leaves mainActivity and parent null; mainActivity is then filled from the hosting activity
     * when the view is created.
     */
    public FragCartOrderDone(){}

    /**
     * Takes the activity from the static MainActivity.instance rather than from the fragment's
     * host.
     */
    public FragCartOrderDone(AppFragment parent) {
        this.parent = parent;
        this.mainActivity=MainActivity.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below reads from fragmentView, so this inflate call has to come first.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_cart_order_done, false, true);
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
        root = (RelativeLayout) fragmentView.findViewById(R.id.root);
        content = (ScrollView) fragmentView.findViewById(R.id.fcod_content);
        titleName = (TextViewKMM) fragmentView.findViewById(R.id.titleName);
        subtitle = (HtmlTextViewClickable) fragmentView.findViewById(R.id.subtitle);
        productList = (LinearLayout) fragmentView.findViewById(R.id.productList);
        orderPricesSummary = (OrderPricesSummary) fragmentView.findViewById(R.id.orderPricesSummary);

        //payment 
        payment_method = (TextViewKMM) fragmentView.findViewById(R.id.payment_method);
        shipping_type = (HtmlTextViewClickable) fragmentView.findViewById(R.id.shipping_type);

        //delivery address
        ll_deliver_address = (LinearLayout) fragmentView.findViewById(R.id.ll_deliver_address);
        da_address_name = (TextViewKMM) fragmentView.findViewById(R.id.da_address_name);
        da_address_street = (TextViewKMM) fragmentView.findViewById(R.id.da_address_street);
        da_city = (TextViewKMM) fragmentView.findViewById(R.id.da_city);
        da_postcode = (TextViewKMM) fragmentView.findViewById(R.id.da_postcode);
        da_phone = (TextViewKMM) fragmentView.findViewById(R.id.da_phone);
        da_mail = (TextViewKMM) fragmentView.findViewById(R.id.da_mail);
        da_district = (TextViewKMM) fragmentView.findViewById(R.id.da_district);

        //billing address
        ll_billing_address = (LinearLayout) fragmentView.findViewById(R.id.ll_billing_address);
        ba_address_name = (TextViewKMM) fragmentView.findViewById(R.id.ba_address_name);
        ba_address_street = (TextViewKMM) fragmentView.findViewById(R.id.ba_address_street);
        ba_city = (TextViewKMM) fragmentView.findViewById(R.id.ba_city);
        ba_postcode = (TextViewKMM) fragmentView.findViewById(R.id.ba_postcode);
        ba_phone = (TextViewKMM) fragmentView.findViewById(R.id.ba_phone);
        ba_mail = (TextViewKMM) fragmentView.findViewById(R.id.ba_mail);
        ba_district = (TextViewKMM) fragmentView.findViewById(R.id.ba_district);

        // INVISIBLE hides the content but keeps its layout space; loadData makes it visible only
        // after filling it.
        content.setVisibility(View.INVISIBLE);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the request once loaded is set avoids reloading, and avoids logging the
        // order-done analytics event again when the user comes back to this screen.
        if (!loaded)
            loadData();
    }

    @Override
    public boolean onBackPressed() {
        // Back always calls the activity's home handler and reports the press as handled by
        // returning true.
        mainActivity.onHomePressed();
        return true;
    }

    public void loadData() {
        // The price block stays hidden until fillPrices sets its visibility from the response.
        orderPricesSummary.setVisibility(View.GONE);
        ApiTasks.Companion.getCartSummary(new BasicApiListener() {
            // Created in onStart and hidden in onStop, so each request has its own loading
            // indicator.
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask t) {
                // Attached to root, the outer layout, not to the scroll content, which is still
                // invisible at this point.
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask task) {
                // Only a 200 response is parsed; any other code sends the user home, and the
                // loading view is hidden in both cases.
                if (task.getResponseCode() == 200) {
                    cartSummaryData = ((CartSummaryResp) task.getResponseObject()).getData();
                    // Publishes the summary to the shared cache before the UI is updated.
                    DataTools.cartSummaryData = cartSummaryData;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A 200 response with no data hides the content and leaves loaded
                            // false, so the next onResume tries again.
                            if (cartSummaryData != null) {
                                fillView();
                                fillPrices(cartSummaryData.getPrices());

                                // The event takes the selected country, the summary and the
                                // localized affiliation and brand strings; setting loaded just
                                // after keeps it from being sent again on later resumes.
                                AnalyticsLogging.logEventOrderDone(DataTools.getSelectedCountry(),
                                        cartSummaryData,
                                        StringTools.getString(MainActivity.instance, "affiliation"),
                                        StringTools.getString(MainActivity.instance, "brand"));

                                content.setVisibility(View.VISIBLE);
                                loaded = true;
                            } else
                                content.setVisibility(View.GONE);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mainActivity.onHomePressed();
                        }
                    });
                }
                loadingView.hideLoadView(task);
            }
        });
    }

    private void fillView() {
        // The order number is concatenated into a String and handed to StringTools with the
        // order_done_subtitle key to build the subtitle text.
        StringTools.setStringWithReplace(MainActivity.instance, subtitle, "order_done_subtitle", cartSummaryData.getNumber() + "");
        fillListView();

        payment_method.setText(cartSummaryData.getPayment().getMethod());

        // The pattern is the two characters backslash and n, not a real newline. Each such pair
        // becomes an HTML line break for the HTML text view, so "Standard\\nTwo days" becomes
        // "Standard<br>Two days". The change is written back into the summary object and therefore
        // into the DataTools cache.
        if (cartSummaryData.getShipping().getMethod().contains("\\n")) {
            cartSummaryData.getShipping().setMethod(cartSummaryData.getShipping().getMethod().replace("\\n", "<br>"));
        }

        shipping_type.setText(cartSummaryData.getShipping().getMethod());


        ll_deliver_address.setVisibility(View.VISIBLE);
        ll_billing_address.setVisibility(View.VISIBLE);

        // The billing block is filled from the order contact, not from the shipping address.
        ba_address_name.setText(cartSummaryData.getContact().getPersonName());
        ba_address_street.setText(cartSummaryData.getContact().getStreetAddress());
        ba_city.setText(cartSummaryData.getContact().getCity());
        ba_postcode.setText(cartSummaryData.getContact().getPostalCode());
        // Phone and email get a localized label prefix, giving text of the form label: value.
        ba_phone.setText(StringTools.getString(MainActivity.instance, "phone_short") +
                ": " + cartSummaryData.getContact().getPhoneNumber());
        ba_mail.setText(StringTools.getString(MainActivity.instance, "email") +
                ": " + cartSummaryData.getContact().getEmail());
        // The district line is only ever made visible here, and only when the contact has a
        // non-empty district name.
        if (!Tools.isNullOrEmpty(cartSummaryData.getContact().getDistrictName())) {
            ba_district.setText(cartSummaryData.getContact().getDistrictName());
            ba_district.setVisibility(View.VISIBLE);
        }

        // The delivery fields are filled only when the shipping data carries an address object;
        // the district rule is the same as for billing.
        if (cartSummaryData.getShipping().getAddress() != null) {
            da_address_name.setText(cartSummaryData.getShipping().getAddress().getPersonName());
            da_address_street.setText(cartSummaryData.getShipping().getAddress().getStreetAddress());
            da_city.setText(cartSummaryData.getShipping().getAddress().getCity());
            da_postcode.setText(cartSummaryData.getShipping().getAddress().getPostalCode());
            da_phone.setText(StringTools.getString(MainActivity.instance, "phone_short") +
                    ": " + cartSummaryData.getShipping().getAddress().getPhoneNumber());
            da_mail.setText(StringTools.getString(MainActivity.instance, "email") +
                    ": " + cartSummaryData.getShipping().getAddress().getEmail());
            if (!Tools.isNullOrEmpty(cartSummaryData.getShipping().getAddress().getDistrictName())) {
                da_district.setText(cartSummaryData.getShipping().getAddress().getDistrictName());
                da_district.setVisibility(View.VISIBLE);
            }
        } else {
            ll_billing_address.setVisibility(View.GONE);
        }
       
        // For personal pickup the delivery phone and email rows are hidden; for every other
        // shipping type they are shown.
        da_phone.setVisibility(cartSummaryData.getShipping().isPersonalPickup() ? View.GONE : View.VISIBLE);
        da_mail.setVisibility(cartSummaryData.getShipping().isPersonalPickup() ? View.GONE : View.VISIBLE);

        // This last check sets the visibility of both address blocks: they are hidden only for a
        // personal pickup on an order that is not an e-shop order, and shown in every other case.
        if(cartSummaryData.getShipping().isPersonalPickup() && !cartSummaryData.isEshop()) {
            ll_deliver_address.setVisibility(View.GONE);
            ll_billing_address.setVisibility(View.GONE);
        } else {
            ll_deliver_address.setVisibility(View.VISIBLE);
            ll_billing_address.setVisibility(View.VISIBLE);
        }
    }

    private void fillListView() {
        // Clearing first lets the list be rebuilt without duplicate rows if the method runs again.
        productList.removeAllViews();
        if (cartSummaryData != null && cartSummaryData.getOrderItems() != null)
            for (Product product : cartSummaryData.getOrderItems()) {
                ProductCartItem productCartItem = new ProductCartItem(MainActivity.instance);
                productCartItem.setViewType(ProductCartItem.VIEW_TYPE.SUMMARY);
                // Only the detail callback does anything: it forwards the product id to this
                // fragment's openDetailFragment. The remove, count and size callbacks have empty
                // bodies, so those actions have no effect from this screen.
                productCartItem.setDataSummary(MainActivity.instance, product, new ProductCartItem.ProductCartItemListener() {
                    @Override
                    public void onRemoveClickListener(Size sizeModel) {

                    }

                    @Override
                    public void openDetailFragment(int id) {
                        FragCartOrderDone.this.openDetailFragment(id);
                    }

                    @Override
                    public void updateCountInCart(Size sizeModel, int newValue) {

                    }

                    @Override
                    public void changeSize(Size oldSizeModel, Size newSizeModel,int maxAllowedCount) {
                    }
                });
                productList.addView(productCartItem);
            }
    }

    private void fillPrices(CartPrices prices) {
        // Null prices hide the summary; otherwise it is filled, shown with its title and made
        // visible.
        if (prices != null) {
            orderPricesSummary.setData(prices);
            orderPricesSummary.setTitleVisibility(true);
            orderPricesSummary.setVisibility(View.VISIBLE);
        } else
            orderPricesSummary.setVisibility(View.GONE);
    }
}
