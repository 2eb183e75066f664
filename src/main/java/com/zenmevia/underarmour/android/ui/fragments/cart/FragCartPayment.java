/*
 * Runs the payment step of checkout. It loads the cart summary and the list of payment methods,
 * shows one row per method, lets the user pick a method (or, for methods with several variants, a
 * variant from a bottom dialog), posts that choice to the server, and then submits the order. The
 * server's answer to the order post decides what happens next: a GoPay, PayU or Adyen web view is
 * launched, a sold-out dialog is shown, or the order-done child fragment is displayed. The click
 * handlers, API callbacks and activity-result callback share the fields selectedPaymentParent,
 * selectedPaymentVariant, paymentSended and blockDataReloadAfterPayment. The views bound in
 * onCreateView and the launcher registered in onCreate must exist before onResume and the API
 * callbacks run.
 */
package com.zenmevia.underarmour.android.ui.fragments.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.MyExceptionHandler;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.AdyenWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.GoPayWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.KlarnaPaymentActivity;
import com.zenmevia.underarmour.android.ui.activities.PayUWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CartTopStatusView;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.PaymentChooserDialogBottom;
import com.zenmevia.underarmour.android.ui.components.dlgs.SoldOutCartDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.cart.PaymentParent;
import com.zenmevia.underarmour.model.cart.PaymentVariant;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.PaymentRequest;
import com.zenmevia.underarmour.network.responces.CartPaymentListResp;
import com.zenmevia.underarmour.network.responces.CartPostResp;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A fragment hosted inside the cart flow; the order-done screen is added as a child fragment, and
 * onResume checks for that child before it reloads.
 */
public class FragCartPayment extends AppFragment {

    OrderPricesSummary orderPricesSummary;
    ScrollView content;
    LinearLayout ll_list;
    /**
     * Set from each successful cart-summary response and also copied to DataTools.cartSummaryData,
     * so other screens read the same summary.
     */
    CartSummaryData cartSummaryData;
    /**
     * The filtered payment methods; null until the first successful list response, then replaced
     * by a new list on each later one.
     */
    List<PaymentParent> listData;
    CartTopStatusView cart_top_status;
    RelativeLayout root;
    RelativeLayout backButton;
    /**
     * These three URLs are recorded just before the matching web view is launched.
     */
    private String lastGoPayUrl;
    private String lastpayUUrl;
    private String lastadyenUrl;
    TextViewKMM titleName;

    /**
     * Kept in a field so the chooser's click callback can ask the dialog which variant was picked.
     */
    PaymentChooserDialogBottom dialogBottom = null;
    /**
     * Together with selectedPaymentVariant, this field holds the current choice; the click handler
     * and the chooser callback change both, and sendPayment reads them to build the request.
     */
    PaymentParent selectedPaymentParent = null;
    PaymentVariant selectedPaymentVariant = null;
    /**
     * True once the server holds the current choice: after a successful payment post or GoPay id
     * post, or when a row is rebuilt from a server-side preselection. Every row click and every
     * failed post reset it to false, and the Continue button only submits the order while it is
     * true.
     */
    boolean paymentSended = false;
    CustomImageButton b_continue;

    /**
     * Passed as the host of the sold-out dialog.
     */
    AppFragment parent;
    FragCartMain fragCartMain;
    /**
     * The most recent request built by sendPayment; showOrderDone reads its Firebase name for the
     * analytics event.
     */
    private PaymentRequest lastPaymentRequest;

    /**
     * The platform recreates fragments through a public no-argument constructor; this one leaves
     * parent and fragCartMain null.
     */
    public FragCartPayment() {
    }

    public FragCartPayment(FragCartMain fragCartMain, AppFragment parent) {
        super();
        this.parent = parent;
        this.fragCartMain = fragCartMain;
    }

    /**
     * One launcher serves the Klarna activity and the three payment web views, and one callback
     * handles all of their results.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity Result API needs registration before the fragment is started, so it is done
        // in onCreate and never when a launch happens.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result whose intent carries both "data" and "type" is sent to a branch
                        // by type. Setting blockDataReloadAfterPayment here means the onResume
                        // that follows the return skips loadData, because results are delivered as
                        // the fragment starts, before it resumes.
                        if (result.getData() != null && result.getData().hasExtra("data") && result.getData().hasExtra("type")) {
                            blockDataReloadAfterPayment = true;
                            // A local read from the returned intent; it hides the field of the
                            // same name.
                            String lastGoPayUrl = null;
                            if (result.getData().hasExtra("goPayURL"))
                                lastGoPayUrl = result.getData().getStringExtra("goPayURL");
                            if (result.getData().getStringExtra("type").compareTo("GoPayWebViewActivity") == 0) {
                                if (result.getData() != null && result.getData().hasExtra("data")) {
                                    Log.v("payment id", result.getData().getStringExtra("data"));
                                    // The GoPay page returns its payment id in "data"; the list is
                                    // redrawn and the id is posted, and sendGoPayPaymentId opens
                                    // the order-done screen when that post succeeds.
                                    String paymentID = result.getData().getStringExtra("data");
                                    fillView();
                                    if (paymentID != null)
                                        sendGoPayPaymentId(paymentID);
                                } else {
                                    Tools.updateLocale(MainActivity.instance);
                                    MyExceptionHandler.logCustomException("test_payment_canceled: url:" + (lastGoPayUrl == null ? "null" : lastGoPayUrl));
                                    Log.v("payment id", "no payment ID - user cancels payment but cart is empty now");
                                    showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentErrorNoPayment3"), null, new MessageDialog.NegativeListener() {
                                        @Override
                                        public void onPressed() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showOrderDone();
                                                }
                                            });
                                        }
                                    }, StringTools.getString(MainActivity.instance, "understand"), null);
                                }
                            }
                            // PayU, Adyen and Klarna results go straight to the order-done screen;
                            // for these, this fragment makes no confirmation call.
                            if (result.getData().getStringExtra("type").compareTo("PayUWebViewActivity") == 0) {
                                showOrderDone();
                            }
                            if (result.getData().getStringExtra("type").compareTo("AdyenWebViewActivity") == 0) {
                                showOrderDone();
                            }
                            if (result.getData().getStringExtra("type").compareTo("KlarnaPaymentActivity") == 0) {
                                showOrderDone();
                            }
                        } else {
                            // Results without the routing extras: a finish extra of "false"
                            // redraws the list so the user can choose again, and any other value,
                            // including a missing extra or a result with no intent at all, is
                            // treated as a completed order.
                            if (result.getData() != null && "false".equals(result.getData().getStringExtra("finish")))
                                fillView();
                            else
                                showOrderDone();
                        }
                    }
                });

    }

    /**
     * Views are looked up once here; onResume and the API callbacks use these references and
     * depend on this having run first.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_cart_payment, false, true);
        root = fragmentView.findViewById(R.id.root);
        content = (ScrollView) fragmentView.findViewById(R.id.fcp_content);
        titleName = fragmentView.findViewById(R.id.titleName);
        backButton = fragmentView.findViewById(R.id.backButton);
        cart_top_status = (CartTopStatusView) fragmentView.findViewById(R.id.cart_top_status);
        orderPricesSummary = fragmentView.findViewById(R.id.orderPricesSummary);
        b_continue = fragmentView.findViewById(R.id.b_continue);
        this.ll_list = (LinearLayout) fragmentView.findViewById(R.id.ll_list);
        return fragmentView;
    }

    /**
     * The listeners are attached again on every resume, so they always capture the fields of this
     * fragment instance.
     */
    public void onResume() {
        super.onResume();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFrag();
            }
        });

        // Highlights step index 2 in the checkout progress header.
        cart_top_status.setSelection(2);
        b_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With nothing selected, the tap does nothing. Klarna is matched by a title that
                // equals "klarna" ignoring case, and it also needs a non-empty client token; every
                // other method goes through paymentSended.
                if (selectedPaymentParent != null) {
                    if (selectedPaymentParent.getTitle().toLowerCase().equals("klarna") && selectedPaymentParent.getKlarnaData() != null && !Tools.isNullOrEmpty(selectedPaymentParent.getKlarnaData().getClientToken())) {
                        Intent intent = new Intent(MainActivity.instance, KlarnaPaymentActivity.class);
                        intent.putExtra("clientToken", selectedPaymentParent.getKlarnaData().getClientToken());
                        intent.putExtra("paymentMethodCategories", selectedPaymentParent.getKlarnaData().getPaymentMethodCategoriesString());
                        // The Klarna result comes back through the shared callback registered in
                        // onCreate.
                        someActivityResultLauncher.launch(intent);
                    } else {
                        if (paymentSended) {
                            // finishOrder posts the payment again and submits the cart only if
                            // that post succeeds.
                            finishOrder();
                        } else {
                            showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentErrorBasic"), StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
                                @Override
                                public void onPressed() {

                                }
                            });
                        }
                    }
                }
            }
        });
        // Continue stays disabled until a method is chosen; createRow turns it on when a
        // server-preselected row is rebuilt.
        if (selectedPaymentParent == null)
            b_continue.setEnabled(false);

        // Skips the reload while the order-done child is shown or while a payment result has just
        // been handled; otherwise each resume fetches fresh prices and methods.
        if (!hasChildFragment() && !blockDataReloadAfterPayment)
            loadData(true);
    }

    /**
     * Set only by the activity-result callback and cleared at the start of every loadData, so it
     * blocks only the resume that follows one payment result.
     */
    private boolean blockDataReloadAfterPayment = false;

    /**
     * Starts the summary request and the payment-list request together; their callbacks finish on
     * their own, so prices and rows may appear in either order. Nothing is requested without
     * MainActivity.instance or while a child fragment is shown.
     */
    public void loadData(boolean showLoading) {
        blockDataReloadAfterPayment = false;
        if (MainActivity.instance != null && MainActivity.instance != null) {
            if (!hasChildFragment()) {
                if (showLoading)
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            content.setVisibility(View.GONE);
                        }
                    });
                loadPrices(showLoading);
                loadCartPaymentList(showLoading);
            }
        }
    }

    /**
     * Called from async callbacks and activity results; the attached check keeps it from touching
     * views once the fragment is detached.
     */
    private void fillView() {
        if (attached) {
            content.setVisibility(View.VISIBLE);
            fillList();
        }
    }

    /**
     * With showLoading, only the price summary is hidden first; the loading overlay is shown in
     * onStart in every case.
     */
    public void loadPrices(boolean showLoading) {
        if (MainActivity.instance == null)
            return;

        if (showLoading)
            MainActivity.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    orderPricesSummary.setVisibility(View.GONE);
                }
            });
        ApiTasks.Companion.getCartSummary(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(final ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(final ApiTask apiTask) {
                // Any code other than 200 leaves the previous cartSummaryData and labels in place.
                if (apiTask.getResponseCode() == 200) {
                    cartSummaryData = ((CartSummaryResp) apiTask.getResponseObject()).getData();
                    DataTools.cartSummaryData = cartSummaryData;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (MainActivity.instance != null && MainActivity.instance != null) {
                                if (cartSummaryData != null) {
                                    fillPrices();
                                    // The Continue label follows the payment type on the summary:
                                    // a type of "cash_on_delivery", in any case, gets the
                                    // cash-on-delivery text, and any other payment object gets
                                    // "order and pay". When there is no payment object, the label
                                    // is left unchanged.
                                    if (cartSummaryData.getPayment() != null) {
                                        if (cartSummaryData.getPayment().getType() != null && cartSummaryData.getPayment().getType().equalsIgnoreCase("cash_on_delivery"))
                                            b_continue.setText(StringTools.getString(MainActivity.instance, "cash_on_delivery"));
                                        else
                                            b_continue.setText(StringTools.getString(MainActivity.instance, "order_and_pay"));
                                    }
                                }
                            }
                        }
                    });
                }
                // Runs on both branches, so the overlay is removed whether or not the request
                // succeeded.
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Like loadPrices, showLoading here hides only the price summary; the rows themselves stay
     * until the response redraws them.
     */
    public void loadCartPaymentList(boolean showLoading) {
        if (MainActivity.instance != null && MainActivity.instance != null) {
            if (showLoading)
                MainActivity.instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderPricesSummary.setVisibility(View.GONE);
                    }
                });
            ApiTasks.Companion.getCartPaymentList(new BasicApiListener() {
                LoadingView loadingView;

                @Override
                public void onStart(final ApiTask apiTask) {
                    loadingView = new LoadingView(MainActivity.instance, root);
                    loadingView.showLoadView();
                }

                @Override
                public void onStop(final ApiTask apiTask) {
                    if (apiTask.getResponseCode() == 200) {
                        // A new list is made before the response is read, so a 200 with a null or
                        // empty data list clears the rows rather than keeping old ones.
                        listData = new ArrayList<>();
                        List<PaymentParent> dataList = ((CartPaymentListResp) apiTask.getResponseObject()).getData();
                        if (dataList != null && dataList.size() != 0) {
                            for (PaymentParent item : dataList) {
                                // Google and Apple payment methods are left out of the list
                                if (item.getTitle() != null) {
                                    // The match is on lowercased substrings; for example, "Google
                                    // Pay" is dropped and "Bank transfer" is kept.
                                    if (!item.getTitle().toLowerCase().contains("google") && !item.getTitle().toLowerCase().contains("apple")) {
                                        listData.add(item);
                                    }
                                } else {
                                    // Entries without a title cannot be matched and are kept.
                                    listData.add(item);
                                }
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fillView();
                            }
                        });
                    }
                    loadingView.hideLoadView(apiTask);
                }
            });
        }
    }

    /**
     * Called after a summary loads, after fillList finds a preselected row, and after a variant is
     * shown. The payment line of the summary is visible only while a parent or a variant is
     * selected.
     */
    private void fillPrices() {
        if (cartSummaryData != null && cartSummaryData.getPrices() != null) {
            {
                orderPricesSummary.setData(cartSummaryData.getPrices());
                orderPricesSummary.setTitleVisibility(true);
                orderPricesSummary.setPaymentVisibility(selectedPaymentParent != null || selectedPaymentVariant != null);
                orderPricesSummary.setVisibility(View.VISIBLE);
            }
        } else {
            orderPricesSummary.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds every row from listData. removeAllViews comes first so that repeated calls do not
     * stack duplicate rows. createRow may update the selection fields and the Continue button as a
     * side effect.
     */
    private void fillList() {
        if (listData != null && !listData.isEmpty()) {
            Tools.updateLocale(MainActivity.instance);
            ll_list.setVisibility(View.VISIBLE);
            // Set when a row arrives already selected by the server with a variant; the prices are
            // then redrawn so the payment line shows.
            boolean showPriceFromSelectedVariant = false;
            ll_list.removeAllViews();
            for (int i = 0; i < listData.size(); i++) {
                PaymentParent thisData = listData.get(i);
                View view = createRow(thisData);
                if (thisData.isSelected() && thisData.getSelectedVariant() != null)
                    showPriceFromSelectedVariant = true;
                ll_list.addView(view);
            }

            if (showPriceFromSelectedVariant) {
                fillPrices();
            }
        } else {
            ll_list.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row from a PaymentParent. The row's visible selection and the fragment's
     * selection fields are taken from the model's selected flags, not from earlier taps.
     */
    private View createRow(PaymentParent paymentParent) {

        View view = getLayoutInflater().inflate(R.layout.row_payment_item, null);
        ImageView icon = view.findViewById(R.id.checked);
        ImageView logo = view.findViewById(R.id.logo_header);
        TextViewKMM name = view.findViewById(R.id.name);
        TextViewKMM price = view.findViewById(R.id.price);
        HtmlTextViewClickable description = view.findViewById(R.id.descriptionPayment);
        LinearLayout description2 = view.findViewById(R.id.description);

        icon.setVisibility(View.INVISIBLE);

        name.setText(paymentParent.getTitle());

        if (Tools.nullOrEmpty(paymentParent.getDescription())) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(paymentParent.getDescription());
        }

        // The price label comes from the parent's lowest and highest variant prices.
        setRowPrices(paymentParent, price);

        if (paymentParent.getMedia() != null && paymentParent.getMedia().length != 0) {
            logo.setVisibility(View.VISIBLE);

            // A freshly inflated view has not been measured, so its measured height is 0 here and
            // the 250 by 250 default size is used.
            int x = 250, y = 250;
            if (logo.getMeasuredHeight() != 0)
                x = y = logo.getMeasuredHeight();

            ImageAPI.getInstance().getImageThumb(MainActivity.instance, (ImageView) logo, paymentParent.getMedia()[0], x, y);
        } else {
            logo.setVisibility(View.GONE);
        }

        view.setActivated(false);
        // Both the row and its change-bank link carry the model as a tag, so the shared click
        // listener can recover the PaymentParent from whichever of the two was tapped.
        view.setTag(paymentParent);
        view.setOnClickListener(paymentParentItemClick);
        view.findViewById(R.id.change_bank).setTag(paymentParent);
        view.findViewById(R.id.change_bank).setOnClickListener(paymentParentItemClick);

        // A parent the server reports as selected, with a selected variant, becomes the current
        // choice, and paymentSended becomes true because the server already holds it. If several
        // rows qualify, the last one in the list wins.
        if (paymentParent.isSelected() && paymentParent.getSelectedVariant() != null) {
            paymentSended = true;
            selectedPaymentParent = paymentParent;
            selectedPaymentVariant = paymentParent.getSelectedVariant();

            view.setActivated(true);
            icon.setVisibility(view.isActivated() ? View.VISIBLE : View.INVISIBLE);

            // The variant panel appears only for parents with more than one variant;
            // single-variant rows show just the check mark.
            if (paymentParent.getPayments() != null && paymentParent.getPayments().size() > 1) {
                {
                    description2.setVisibility(View.VISIBLE);
                    fillAnotherInfo(view, paymentParent.getSelectedVariant());
                }
            } else
                description2.setVisibility(View.GONE);
            b_continue.setEnabled(true);
        }

        return view;
    }

    /**
     * Picks one of three labels. With lowest 0 and highest 0, the "free" string is shown. With
     * equal prices, for example 49 and 49, one formatted price is shown. With unequal prices, for
     * example 0 and 79, both are formatted with false as the third argument, joined by " - ", and
     * the country's currency symbol is appended once.
     */
    private void setRowPrices(final PaymentParent paymentParent, TextViewKMM paymentParentPrice) {
        if (paymentParent.getLowestPrice() == 0 && paymentParent.getHighestPrice() == 0) {
            paymentParentPrice.setText(StringTools.getString(MainActivity.instance, "free_caps"));
        } else if (paymentParent.getLowestPrice() == paymentParent.getHighestPrice()) {
            paymentParentPrice.setText(Tools.formatPrice(paymentParent.getLowestPrice(), DataTools.getSelectedCountry()));
        } else {
            paymentParentPrice.setText(Tools.formatPrice(paymentParent.getLowestPrice(), DataTools.getSelectedCountry(), false)
                    + " - " + Tools.formatPrice(paymentParent.getHighestPrice(), DataTools.getSelectedCountry(), false)
                    + " " + DataTools.getSelectedCountry().getNumberFormat().getCurrencySymbol());
        }
    }

    /**
     * Clears the parent and variant flags on every loaded method; listData must be loaded and each
     * getPayments must be non-null.
     */
    private void clearAllSelections() {
        for (PaymentParent paymentParent : listData) {
            paymentParent.setSelected(false);
            clearSelection(paymentParent);
        }
    }

    private void clearSelection(PaymentParent paymentParent) {
        paymentParent.setSelected(false);
        for (PaymentVariant paymentVariant : paymentParent.getPayments())
            paymentVariant.setSelected(false);
    }

    /**
     * Fills a row's variant panel with the variant's title and logo and shows the change-bank
     * link. The panel is expanded only if it is hidden: createRow makes it visible first, so the
     * expand happens only after a pick in the chooser.
     */
    private void fillAnotherInfo(View view, PaymentVariant paymentVariant) {

        LinearLayout description = view.findViewById(R.id.description);
        TextViewKMM title = view.findViewById(R.id.title);
        ImageView logo = view.findViewById(R.id.logo);
        TextViewUnderline change_bank = view.findViewById(R.id.change_bank);

        title.setText(paymentVariant.getTitle());

        change_bank.setVisibility(View.VISIBLE);

        if (paymentVariant.getMedia() != null && paymentVariant.getMedia().length > 0) {
            int x = 250, y = 250;
            if (logo.getMeasuredHeight() != 0)
                x = y = logo.getMeasuredHeight();

            ImageAPI.getInstance().getImageThumb(MainActivity.instance, logo, paymentVariant.getMedia()[0], x, y);
        }

        if (description.getVisibility() == View.GONE)
            Tools.expand(description);
        // Redraws the prices so the summary's payment line follows the new selection.
        fillPrices();
    }


    /**
     * Shared by every row and every change-bank link; it updates the selection fields and the row
     * visuals, and it posts or opens the chooser as needed.
     */
    private View.OnClickListener paymentParentItemClick = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            // Clears every other row's check mark and panel. When the change-bank link was tapped,
            // view is the link rather than a row, so every row, the link's own included, is reset
            // here.
            for (int i = 0; i < ll_list.getChildCount(); i++) {
                if (ll_list.getChildAt(i) != view) {
                    ll_list.getChildAt(i).setActivated(false);
                    ((ImageView) ll_list.getChildAt(i).findViewById(R.id.checked)).setVisibility(ll_list.getChildAt(i).isActivated() ? View.VISIBLE : View.INVISIBLE);
                    if (ll_list.getChildAt(i).findViewById(R.id.description).getVisibility() == View.VISIBLE)
                        Tools.collapse(ll_list.getChildAt(i).findViewById(R.id.description));
                }
            }

            final PaymentParent p = (PaymentParent) view.getTag();

            boolean isChooseBankView = view instanceof TextViewUnderline;

            // For a multi-variant parent, tapping the link drops the current variant, so the next
            // branch reopens the chooser.
            if (isChooseBankView && p.getPayments().size() > 1)
                selectedPaymentVariant = null;

            // Any tap makes the previous server-confirmed choice stale until a post succeeds
            // again.
            paymentSended = false;

            // A multi-variant parent with no variant chosen yet, or one not currently selected,
            // opens the chooser; both selection fields stay null until a variant is picked.
            if (p.getPayments().size() > 1 && (selectedPaymentVariant == null || !p.isSelected())) {
                clearAllSelections();
                selectedPaymentParent = null;
                selectedPaymentVariant = null;
                p.setSelected(true);
                showPaymentSelection(view, p);
            } else if (p.getPayments().size() > 1 && selectedPaymentVariant != null) {
                clearAllSelections();
                selectedPaymentParent = null;
                selectedPaymentVariant = null;
                p.setSelected(false);
            } else {
                // For parents with zero or one variant, titles are compared: tapping the current
                // method again deselects it, and tapping a different one selects it and posts it
                // at once.
                if (selectedPaymentParent != null && selectedPaymentParent.getTitle().compareTo(p.getTitle()) == 0) {
                    clearAllSelections();
                    selectedPaymentParent = null;
                    selectedPaymentVariant = null;
                    p.setSelected(false);
                } else {
                    clearAllSelections();
                    p.setSelected(true);
                    selectedPaymentVariant = null;
                    selectedPaymentParent = p;

                    sendPayment();
                }
            }

            // Continue is only switched off here. It is switched back on by createRow, after a
            // successful post reloads the list with the server's selection.
            if (selectedPaymentParent == null)
                b_continue.setEnabled(false);
            else {
                AnalyticsLogging.logEvent("select_payment_info", "variant", selectedPaymentParent.getTitle());
            }

            // Link taps leave the row visuals alone. Single-variant rows take their activated
            // state from the model, while multi-variant rows keep theirs until the reload.
            if (!isChooseBankView) {
                if (p.getPayments().size() <= 1) {
                    view.setActivated(p.isSelected());
                    ((ImageView) view.findViewById(R.id.checked)).setVisibility(view.isActivated() ? View.VISIBLE : View.INVISIBLE);
                }

                LinearLayout description = view.findViewById(R.id.description);
                if (!view.isActivated())
                    Tools.collapse(description);
                else if (p.getPayments().size() > 1) {
                    Tools.expand(description);
                }
            }
        }
    };


    /**
     * On a pick, the variant is marked by id, shown in the row, and posted. selectedPaymentParent
     * is still null from the click handler, so sendPayment takes the variant branch.
     */
    private void showPaymentSelection(View viewx, PaymentParent p) {
        dialogBottom = new PaymentChooserDialogBottom(this, p, new View.OnClickListener() {
            @Override
            public void onClick(View x) {

                // the "change bank" link sits inside the row; use the row itself
                View row = viewx;
                if (row instanceof TextViewUnderline)
                    row = (View) row.getParent();

                // If the dialog reports no variant, nothing changes and the parent stays marked
                // selected with no variant chosen.
                if (dialogBottom.getPaymentVariant() != null) {
                    selectedPaymentVariant = dialogBottom.getPaymentVariant();

                    for (PaymentVariant paymentVariant : p.getPayments()) {
                        paymentVariant.setSelected(paymentVariant.getId() == selectedPaymentVariant.getId());
                    }

                    // Flags the chosen object itself, even when it is not the same instance as an
                    // entry in p.getPayments().
                    selectedPaymentVariant.setSelected(true);

                    fillAnotherInfo(row, selectedPaymentVariant);
                    sendPayment();
                }
            }
        });
        dialogBottom.show();
    }

    /**
     * Both short overloads end in sendPayment(false, null), the path that reloads the data after a
     * successful post.
     */
    private void sendPayment() {
        sendPayment(false);
    }

    private void sendPayment(boolean showLoading) {
        sendPayment(false, null);
    }

    /**
     * When showLoading is false, a successful post reloads prices and methods. When it is true,
     * the success is handed to apiListener instead; finishOrder uses this path to submit the cart.
     */
    private void sendPayment(boolean showLoading, final BasicApiListener apiListener) {

        if (selectedPaymentParent == null && selectedPaymentVariant == null) {
            // The retry button calls this method again with the same empty selection.
            showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentErrorNoPayment"), StringTools.getString(MainActivity.instance, "cartPaymentErrorAgain"), null, null, new MessageDialog.PositiveListener() {
                @Override
                public void onPressed() {
                    sendPayment();
                }
            });
            MyExceptionHandler.logCustomException("sendPayment: ERROR nothing selected");
        } else {
            lastPaymentRequest = new PaymentRequest();
            // A selected parent takes priority, and the id and name come from its own selected
            // variant; otherwise the chosen variant is used directly.
            if (selectedPaymentParent != null) {
                lastPaymentRequest.setPaymentId(selectedPaymentParent.getSelectedVariant().getId());
                lastPaymentRequest.setNameForFirebase(selectedPaymentParent.getSelectedVariant().getTitle());
                // The Google Pay flag is set when the lowercased title contains "google".
                lastPaymentRequest.setGooglePay(selectedPaymentParent.getTitle().toLowerCase().contains("google"));
            } else if (selectedPaymentVariant != null) {
                lastPaymentRequest.setPaymentId(selectedPaymentVariant.getId());
                lastPaymentRequest.setNameForFirebase(selectedPaymentVariant.getTitle());
                lastPaymentRequest.setGooglePay(selectedPaymentVariant.getTitle().toLowerCase().contains("google"));
            }

            ApiTasks.Companion.postCartPaymentList(lastPaymentRequest, new BasicApiListener() {
                LoadingView loadingView;

                @Override
                public void onStart(final ApiTask apiTask) {
                    loadingView = new LoadingView(MainActivity.instance, root);
                    loadingView.showLoadView();
                }

                @Override
                public void onStop(final ApiTask apiTask) {
                    // Only a 200 marks the choice as sent. Any other code clears paymentSended and
                    // shows the server's general error message.
                    if (apiTask.getResponseCode() == 200) {
                        paymentSended = true;
                        if (!showLoading) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadData(false);
                                }
                            });
                        } else {
                            if (apiListener != null) {
                                apiListener.onStop(apiTask);
                            }
                        }
                    } else {
                        paymentSended = false;
                        showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), apiTask.getGeneralErrorMessage(), StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
                            @Override
                            public void onPressed() {
                            }
                        });
                    }
                    // Runs on both branches, so the overlay is removed either way.
                    loadingView.hideLoadView(apiTask);
                }
            });
        }
    }

    /**
     * Posts the payment again, then submits the cart. postCart runs only after a 200, because the
     * failure branch of sendPayment never calls apiListener.
     */
    private void finishOrder() {
        sendPayment(true, new BasicApiListener() {

            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                postCart();
            }
        });
    }

    private void checkSoldOut(final BasicApiListener listener) {

        ApiTasks.Companion.getProductsInCart(listener, true);
    }

    /**
     * On a 200, the first non-empty URL wins, checked in the order GoPay, PayU, Adyen. For
     * example, a response holding both a GoPay URL and a PayU URL opens GoPay. Without a URL, a
     * sold-out list opens the sold-out dialog; otherwise the order is treated as done.
     */
    private void postCart() {
        ApiTasks.Companion.postCart(null, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(final ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    if ((CartPostResp) apiTask.getResponseObject() != null && ((CartPostResp) apiTask.getResponseObject()).getGoPayUrl() != null && !((CartPostResp) apiTask.getResponseObject()).getGoPayUrl().isEmpty()) {
                        showOrderGoPay(((CartPostResp) apiTask.getResponseObject()).getGoPayUrl());
                    } else if ((CartPostResp) apiTask.getResponseObject() != null && ((CartPostResp) apiTask.getResponseObject()).getPayUUrl() != null && !((CartPostResp) apiTask.getResponseObject()).getPayUUrl().isEmpty()) {
                        showOrderPayU(((CartPostResp) apiTask.getResponseObject()).getPayUUrl());
                    } else if ((CartPostResp) apiTask.getResponseObject() != null && ((CartPostResp) apiTask.getResponseObject()).getAdyenUrl() != null && !((CartPostResp) apiTask.getResponseObject()).getAdyenUrl().isEmpty()) {
                        showAdyen(((CartPostResp) apiTask.getResponseObject()).getAdyenUrl());
                    } else if (apiTask.getResponseCode() == 200 && ((CartPostResp) apiTask.getResponseObject()).getData() != null && ((CartPostResp) apiTask.getResponseObject()).getData().getSoldOut() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSoldOut(((CartPostResp) apiTask.getResponseObject()).getData().getSoldOut());
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showOrderDone();
                            }
                        });

                    }

                } else {
                    Log.d("Default Language", Locale.getDefault().getLanguage());
                    // The retry button calls sendPayment(), which posts the payment and reloads
                    // the data; it does not post the cart again.
                    showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentErrorNoPayment"), StringTools.getString(MainActivity.instance, "cartPaymentErrorAgain"), null, null, new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {
                            sendPayment();
                        }
                    });
                    // The response code and the server message go to the crash log.
                    MyExceptionHandler.logCustomException("postCart: ERROR  " + apiTask.getResponseCode() + " | " + apiTask.getGeneralErrorMessage());
                }
            }
        });
    }

    private void showTwistoError() {
        showPopup(StringTools.getString(MainActivity.instance, "cartPaymentTwistoErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentTwistoErrorSubtitle"), StringTools.getString(MainActivity.instance, "understand"), null, null, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
            }
        });
    }

    /**
     * The first action finishes this fragment with request code -999. The second removes the
     * sold-out items from the cart. The dialog is attached to parent.
     */
    private void showSoldOut(List<Product> list) {
        SoldOutCartDialogBottom dialogBottom = new SoldOutCartDialogBottom(parent, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFrag(-999);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSoldOutProducts();
            }
        }, list);
        dialogBottom.show();

    }

    private void deleteSoldOutProducts() {
        ApiTasks.Companion.deleteAllSoldOutProducts(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(final ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(final ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    // After a successful delete, prices and methods are reloaded without the
                    // loading state so they match the smaller cart.
                    loadData(false);
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * The cart counter is set to 0 and the URL is recorded before the page opens. The URL also
     * travels under "goPayURL", the key the result callback reads back. The transition and the
     * flag both remove the launch animation.
     */
    private void showOrderGoPay(String url) {
        lastGoPayUrl = url;
        MainActivity.instance.setCartCounter(0);
        Intent intent = new Intent(MainActivity.instance, GoPayWebViewActivity.class);
        intent.putExtra("goPayURL", url);
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Works like showOrderGoPay but opens the PayU page; the parameter hides the field, so this is
     * used for the assignment.
     */
    private void showOrderPayU(String lastpayUUrl) {
        this.lastpayUUrl = lastpayUUrl;
        MainActivity.instance.setCartCounter(0);
        Intent intent = new Intent(MainActivity.instance, PayUWebViewActivity.class);
        intent.putExtra("payUURL", lastpayUUrl);
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Works like showOrderGoPay but opens the Adyen page, with the URL passed under "adyenUrl".
     */
    private void showAdyen(String lastadyenUrl) {
        this.lastadyenUrl = lastadyenUrl;
        MainActivity.instance.setCartCounter(0);
        Intent intent = new Intent(MainActivity.instance, AdyenWebViewActivity.class);
        intent.putExtra("adyenUrl", lastadyenUrl);
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Posts the id returned by the GoPay page. On a 200, paymentSended is set and the order-done
     * screen opens; any other code shows an error and logs the id together with the response.
     */
    private void sendGoPayPaymentId(final String transactionID) {
        ApiTasks.Companion.postCartGoPayTransactionID(transactionID, new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(final ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(final ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    paymentSended = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showOrderDone();
                        }
                    });
                } else {
                    paymentSended = false;
                    showPopup(StringTools.getString(MainActivity.instance, "cartPaymentErrorTitle"), StringTools.getString(MainActivity.instance, "cartPaymentErrorNoPayment"), StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {
                        }
                    });
                    MyExceptionHandler.logCustomException("sendGoPayPaymentId: ERROR transactionID:" + transactionID + " | " + apiTask.getResponseCode() + " | " + apiTask.getGeneralErrorMessage());
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Logs the analytics event only if a payment request was ever built. The order-done child is
     * then shown, and while it is displayed onResume skips reloading. When the child asks to
     * finish, it is removed and a full reload with the loading state follows.
     */
    private void showOrderDone() {
        if (lastPaymentRequest != null)
            AnalyticsLogging.logEvent("add_payment_info", "variant", lastPaymentRequest.getNameForFirebase());
        MainActivity.instance.setCartCounter(0);
        FragCartOrderDone fragCartOrderDone = new FragCartOrderDone(this);
        fragCartOrderDone.setData(new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int requestCode, Object data) {
                removeChildFragment();
                loadData(true);
            }
        });
        displayChildFragment(fragCartOrderDone, false);
    }

}
