/*
 * A cart panel for typing a discount code and listing the vouchers and coupons already applied to
 * the cart. The host calls setCartPrices to pass in the cart totals, the activity and a reload
 * listener, then calls createDiscountCode to wire the clicks and build both lists. Adding or
 * removing a code goes through an API call. Its callback posts every view change back with
 * runOnUiThread, shows any server error in codeErrorText and notifies the host's listener so it
 * can reload the cart.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.product.Coupon;
import com.zenmevia.underarmour.model.product.Voucher;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.AddVoucherToCartReq;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

public class CartVoucherView extends LinearLayout {

    /**
     * discountCode1 is the tappable header and discountCode2 is the section it expands or
     * collapses; the indicator arrow shows which state the section is in.
     */
    LinearLayout discountCode1;
    RelativeLayout discountCode2;
    ImageView discountCodeIndicator;
    EditText code;
    CustomImageButton addCode;
    TextViewKMM codeErrorText;
    TextViewKMM cvv_title;
    TextViewKMM cvv_limitations;

    LinearLayout ll_voucher;
    LinearLayout ll_voucher_list;
    LinearLayout ll_coupon;
    LinearLayout ll_coupon_list;


    /**
     * These stay null until setCartPrices is called, and createDiscountCode, useVoucher and
     * removeVoucher all read them.
     */
    CartPrices cartPrices;
    MainActivity mainActivity;
    RelativeLayout root;
    /**
     * Set when a code is accepted with warnings, and cleared after an error, a successful removal
     * or a clean add. The host reads it through isVoucherWarning.
     */
    boolean voucherWarning = false;
    BasicListener loadDataListener;

    public CartVoucherView(Context context) {
        super(context);
        init(null);
    }

    public CartVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CartVoucherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Inflates with the activity's static instance, not the context passed in, so
        // MainActivity.instance must already be set before this view is built.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.cart_voucher_view, this, true);

        discountCode1 = this.findViewById(R.id.discountCode1);
        discountCode2 = this.findViewById(R.id.discountCode2);
        discountCodeIndicator = this.findViewById(R.id.discountCodeIndicator);
        code = this.findViewById(R.id.code);
        addCode = this.findViewById(R.id.addCode);
        codeErrorText = this.findViewById(R.id.codeErrorText);
        ll_voucher = this.findViewById(R.id.ll_voucher);
        ll_voucher_list = this.findViewById(R.id.ll_voucher_list);
        ll_coupon = this.findViewById(R.id.ll_coupon);
        ll_coupon_list = this.findViewById(R.id.ll_coupon_list);
        cvv_title = this.findViewById(R.id.cvv_title);
        cvv_limitations = this.findViewById(R.id.cvv_limitations);

        // The texts are looked up by key name through StringTools, not through resource ids.
        cvv_title.setText(StringTools.getString(MainActivity.instance, "use_discount_code"));
        cvv_limitations.setText(StringTools.getString(MainActivity.instance, "discount_code_limitations"));


    }

    /**
     * Clears the typed code as well as the message, so after a successful add the field is empty
     * and ready for another code.
     */
    public void resetErrors() {

        code.setText("");
        codeErrorText.setText("");
        codeErrorText.setVisibility(GONE);
    }

    /**
     * This flag survives repeated createDiscountCode calls, so rebuilding the lists leaves the
     * code section open or closed as it was.
     */
    private boolean discountExpanded = false;

    /**
     * Needs setCartPrices to have run first, because it reads cartPrices and inflates rows with
     * mainActivity. Each call replaces the click listeners and rebuilds both lists from scratch,
     * so it can be called again after every reload.
     */
    public void createDiscountCode() {

        discountCode1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!discountExpanded) {
                    Tools.expand(discountCode2);
                    discountCodeIndicator.setImageResource(R.drawable.icon_up_vector);
                } else {

                    Tools.collapse(discountCode2);
                    discountCodeIndicator.setImageResource(R.drawable.icon_down_vector);

                }

                discountExpanded = !discountExpanded;
            }
        });

        addCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input sends nothing, but text made only of spaces still counts as a code
                // and is sent.
                if (code.getText().toString().length() != 0)
                    useVoucher();
            }
        });

        // Each section shows only while its kind is present; with no cartPrices both are hidden.
        if (cartPrices != null && (cartPrices.hasCoupon() || cartPrices.hasVoucher())) {


            if (cartPrices.hasVoucher()) {

                ll_voucher.setVisibility(View.VISIBLE);

                // The list is cleared before it is refilled, so rebuilding it never leaves
                // duplicate rows.
                ll_voucher_list.removeAllViews();

                for (Voucher voucher : cartPrices.getVouchers()) {
                    // The row is inflated without a parent, which drops the layout params of its
                    // XML root. The next two lines give it full width and its own height before it
                    // is added.
                    View view = mainActivity.getLayoutInflater().inflate(R.layout.list_item_voucher, null);

                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(layoutParams);

                    TextViewKMM voucherTitle = view.findViewById(R.id.voucherTitle);
                    TextViewUnderline voucherDelete = view.findViewById(R.id.voucherDelete);
                    // For a voucher with code SAVE10, the title reads SAVE10 followed by its price
                    // in parentheses, formatted for the selected country.
                    voucherTitle.setText(voucher.getCode() + " (" + Tools.formatPrice(voucher.getPrice(), DataTools.getSelectedCountry()) + ")");
                    // The code is carried in the tag so the shared click handler knows which entry
                    // to delete.
                    voucherDelete.setTag(voucher.getCode());

                    voucherDelete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v1) {

                            removeVoucher((String) v1.getTag());
                        }
                    });

                    ll_voucher_list.addView(view);

                }
            } else {
                ll_voucher.setVisibility(GONE);
            }

            if (cartPrices.hasCoupon()) {

                ll_coupon.setVisibility(View.VISIBLE);

                ll_coupon_list.removeAllViews();

                for (Coupon coupon : cartPrices.getCoupons()) {
                    View view = mainActivity.getLayoutInflater().inflate(R.layout.list_item_voucher, null);

                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(layoutParams);

                    TextViewKMM voucherTitle = view.findViewById(R.id.voucherTitle);
                    TextViewUnderline voucherDelete = view.findViewById(R.id.voucherDelete);

                    // Shows the coupon's discount label when that label is non-empty, and falls
                    // back to the code otherwise. The tag below always holds the code, because
                    // removal works by code.
                    String discountLabel = coupon.getCode();
                    if (!Tools.isNullOrEmpty(coupon.getDiscountLabel()))
                        discountLabel = coupon.getDiscountLabel();

                    voucherTitle.setText(discountLabel + " (" + Tools.formatPrice(coupon.getPrice(), DataTools.getSelectedCountry()) + ")");
                    voucherDelete.setTag(coupon.getCode());

                    voucherDelete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v1) {

                            // Coupons are removed through the same delete call that vouchers use.
                            removeVoucher((String) v1.getTag());
                        }
                    });

                    ll_coupon_list.addView(view);

                }
            } else {
                ll_coupon.setVisibility(GONE);
            }
        } else {
            ll_voucher.setVisibility(GONE);
            ll_coupon.setVisibility(GONE);
        }

    }

    /**
     * Sends the typed code to the cart. The callback may run off the UI thread, so every view
     * change is posted through mainActivity.runOnUiThread.
     */
    private void useVoucher() {

        final String voucherCode = code.getText().toString();
        ApiTasks.Companion.postVoucherToCart(new AddVoucherToCartReq(voucherCode), new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                // A status of 200 or 409 with no task error counts as accepted. The field is
                // cleared, analytics records the code and the host's reload listener is notified.
                if (task.getResponseCode() == 200 || task.getResponseCode() == 409) {

                    if (!task.hasError()) {

                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                resetErrors();
                                loadDataListener.onEvent();
                            }
                        });

                        AnalyticsLogging.logEvent("coupon_used", "coupon_value", voucherCode);

                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With no warnings, a visible message is hidden and the keyboard
                                // is closed. With warnings, the warning text goes into
                                // codeErrorText and voucherWarning is set.
                                if (codeErrorText.getVisibility() == VISIBLE && !task.hasWarnings()) {
                                    codeErrorText.setVisibility(GONE);
                                    voucherWarning = false;
                                    Tools.hideKeyboard(mainActivity);
                                } else if (task.hasWarnings()) {
                                    codeErrorText.setText(task.getWarningMessage());
                                    voucherWarning = true;
                                }
                                loadDataListener.onEvent();
                            }
                        });
                    }
                }
                // This is the error path. The server's general error body is shown if there is
                // one, and the task message otherwise; the typed code is then cleared and the
                // message area expanded.
                if (task.getResponseCode() != 200 || task.getResponseCode() == 409 || task.hasError()) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (task.getGeneralErrorsBody() != null)
                                codeErrorText.setText(task.getGeneralErrorsBody());
                            else codeErrorText.setText(task.getMessage());

                            Log.v("codeErrorText", codeErrorText.getText().toString());

                            code.setText("");
                            voucherWarning = false;
                            Tools.expand(codeErrorText);
                        }
                    });
                }

            }

            @Override
            public void onStart(ApiTask task) {

            }
        });

    }

    /**
     * Deletes an entry by code from either list. On status 200 it clears the warning state and
     * message, logs the removal and asks the host to reload. On any other status it only shows the
     * error text.
     */
    private void removeVoucher(String voucherCode) {

        ApiTasks.Companion.deleteVoucherFromCart(voucherCode, new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                if (task.getResponseCode() == 200) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            voucherWarning = false;
                            codeErrorText.setText("");

                            AnalyticsLogging.logEvent("coupon_removed");

                            loadDataListener.onEvent();
                        }
                    });
                } else {

                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (task.getGeneralErrorsBody() != null)
                                codeErrorText.setText(task.getGeneralErrorsBody());
                            else codeErrorText.setText(task.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onStart(ApiTask task) {

            }
        });
    }


    /**
     * Exposed so the host can read or change the message view directly.
     */
    public TextViewKMM getCodeErrorText() {
        return codeErrorText;
    }


    public boolean isVoucherWarning() {
        return voucherWarning;
    }

    /**
     * Must be called before createDiscountCode and before any add or remove, since those use
     * mainActivity and loadDataListener without a null check.
     */
    public void setCartPrices(MainActivity activity, RelativeLayout root, CartPrices cartPrices, BasicListener loadDataListener) {
        this.cartPrices = cartPrices;
        this.mainActivity = activity;
        this.root = root;
        this.loadDataListener = loadDataListener;
    }
}
