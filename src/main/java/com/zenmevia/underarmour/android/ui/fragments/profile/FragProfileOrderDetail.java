/*
 * Shows one order from the user's profile: its status, dates, addresses, product rows and price
 * summary, plus buttons for tracking, invoice and return-label downloads, and refunds. onResume
 * first renders the Order handed to the constructor, then requests the full order detail. On a 200
 * response it replaces the shared order field, and either way it re-renders on the UI thread.
 * fillView takes one of two branches: an in-store branch that hides shipping, address and document
 * controls, and an e-shop branch that fills them in. After either branch it rebuilds the product
 * list and the price summary. On API 29 and below, both download buttons pass through a
 * storage-permission check, and the invoiceCLicked flag decides which file is fetched once
 * permission is granted.
 */
package com.zenmevia.underarmour.android.ui.fragments.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.FileDownloadTasks;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.ProductCartItem;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.enums.ORDER_STATUS_CODES;
import com.zenmevia.underarmour.model.order.Order;
import com.zenmevia.underarmour.model.order.OrderItem;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.OrderDetailResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class FragProfileOrderDetail extends AppFragment {

    public static final int REQUEST_CODE = 1;
    /**
     * Chooses which download runs after the permission flow: true for the invoice, false for the
     * return label. Each download button sets it before calling checkPermission, and both the
     * direct path and the launcher callback read it.
     */
    boolean invoiceCLicked = false;
    //////////////////////////////// Members /////////////////////////////////
    AppFragment fragProfile;
    FragProfileOrders fragProfileOrders;
    /**
     * onResume renders and reloads the order only while this is false.
     */
    boolean loaded = false;
    /**
     * Starts as the order passed from the list. downloadDetail replaces it with the detail
     * response, and every fill method and click handler reads it at the time it runs.
     */
    Order order;
    //////////////////////////////// Components ////////////////////////////////
    private ActivityResultLauncher<String> requestPermissionLauncher;
    RelativeLayout root_view;
    PageTitleBar titleBar;
    TextViewKMM order_status;
    TextViewKMM status_text;
    CustomImageButton track;
    TextViewKMM subtitle;
    CustomImageButton download_invoice;
    CustomImageButton download_returnLabel;
    CustomImageButton return_or_refund;
    TextViewKMM order_id;
    TextViewKMM order_date;
    TextViewKMM payment_method;
    HtmlTextViewClickable shipping_type;
    TextViewKMM order_delivery_info;
    LinearLayout shipping_payment;
    LinearLayout ll_deliver_address;
    TextViewKMM da_address_name;
    TextViewKMM da_address_street;
    TextViewKMM da_city;
    TextViewKMM da_postcode;
    TextViewKMM da_district;
    TextViewKMM da_phone;
    TextViewKMM da_mail;
    LinearLayout ll_billing_address;
    TextViewKMM ba_address_name;
    TextViewKMM ba_address_street;
    TextViewKMM ba_city;
    TextViewKMM ba_postcode;
    TextViewKMM ba_district;
    TextViewKMM ba_phone;
    TextViewKMM ba_mail;
    LinearLayout ll_products;
    OrderPricesSummary orderPricesSummary;

    //////////////////////////////// Constructors ////////////////////////////////
    public FragProfileOrderDetail() {

    }

    /**
     * fragProfileOrders may be null. The back button then clears children of fragProfile instead,
     * so at least one of the two must be non-null.
     */
    public FragProfileOrderDetail(AppFragment fragProfile, FragProfileOrders fragProfileOrders, Order order) {
        this.fragProfile = fragProfile;
        this.fragProfileOrders = fragProfileOrders;
        this.order = order;
    }

    //////////////////////////////// Override methods ////////////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every findViewById below reads from fragmentView, so this superclass call has to come
        // first.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_order_detail, false, true);

        //////////////////////////////// Components ////////////////////////////////
        root_view = fragmentView.findViewById(R.id.root_view);
        titleBar = (PageTitleBar) fragmentView.findViewById(R.id.titleBar);
        order_status = fragmentView.findViewById(R.id.order_status);
        status_text = fragmentView.findViewById(R.id.status_text);
        track = fragmentView.findViewById(R.id.track);
        subtitle = fragmentView.findViewById(R.id.subtitle);
        download_invoice = fragmentView.findViewById(R.id.download_invoice);
        download_returnLabel=fragmentView.findViewById(R.id.download_returnLabel);
        return_or_refund=fragmentView.findViewById(R.id.return_or_refund);
        order_id = fragmentView.findViewById(R.id.order_id);
        order_date = fragmentView.findViewById(R.id.order_date);
        payment_method = fragmentView.findViewById(R.id.payment_method);
        shipping_type = fragmentView.findViewById(R.id.shipping_type);
        order_delivery_info = fragmentView.findViewById(R.id.order_delivery_info);
        shipping_payment = (LinearLayout) fragmentView.findViewById(R.id.shipping_payment);
        ll_deliver_address = (LinearLayout) fragmentView.findViewById(R.id.ll_deliver_address);
        da_address_name = fragmentView.findViewById(R.id.da_address_name);
        da_address_street = fragmentView.findViewById(R.id.da_address_street);
        da_city = fragmentView.findViewById(R.id.da_city);
        da_postcode = fragmentView.findViewById(R.id.da_postcode);
        da_district = fragmentView.findViewById(R.id.da_district);
        da_phone = fragmentView.findViewById(R.id.da_phone);
        da_mail = fragmentView.findViewById(R.id.da_mail);
        ll_billing_address = (LinearLayout) fragmentView.findViewById(R.id.ll_billing_address);
        ba_address_name = fragmentView.findViewById(R.id.ba_address_name);
        ba_address_street = fragmentView.findViewById(R.id.ba_address_street);
        ba_city = fragmentView.findViewById(R.id.ba_city);
        ba_postcode = fragmentView.findViewById(R.id.ba_postcode);
        ba_district = fragmentView.findViewById(R.id.ba_district);
        ba_phone = fragmentView.findViewById(R.id.ba_phone);
        ba_mail = fragmentView.findViewById(R.id.ba_mail);
        ll_products = (LinearLayout) fragmentView.findViewById(R.id.ll_products);
        orderPricesSummary = (OrderPricesSummary) fragmentView.findViewById(R.id.orderPricesSummary);

        //////////////////////////////// Setup components ////////////////////////////////
        return_or_refund.setText(StringTools.getString(MainActivity.instance, "refunds_button_text"));
        ///////////////////////////////// Setup listeners ////////////////////////////////
        createListeners();

        // The launcher is registered while the view is being created, before the fragment can
        // start. A grant runs the download picked by invoiceCLicked. A denial calls
        // checkPermission again, which finds the permission still missing and launches the request
        // once more.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted)
                if (invoiceCLicked)
                    downloadInvoice();
                else
                    downloadReturnLabel();
            else
                checkPermission();
        });


        return fragmentView;
    }

    private void checkPermission() {
        // Reached only on API 29 and below, or from the launcher callback. If the permission is
        // already held, it downloads straight away with no dialog.
        if (ContextCompat.checkSelfPermission(MainActivity.instance, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            if (invoiceCLicked)
                downloadInvoice();
            else
                downloadReturnLabel();
        else
            requestPermissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first fillView shows the list-level data at once. downloadDetail then refreshes it.
        // downloadDetail reads order.getId(), so it needs a non-null order even though the
        // fillView call is guarded.
        if (!loaded) {
            if (order != null)
                fillView();
            downloadDetail();
        }
    }

    private void downloadDetail() {
        ApiTasks.Companion.getProfileOrderDetail(order.getId(), new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Any non-200 response leaves the previous order in place, and the view is still
                // refilled from it.
                if (apiTask.getResponseCode() == 200) {
                    OrderDetailResp orderDetailResp = (OrderDetailResp) apiTask.getResponseObject();
                    order = orderDetailResp.getData();
                }
                // The listener is not assumed to run on the main thread, so the view update is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillView();
                    }
                });

            }
        });
    }

    private void fillView() {
        // The current title text is used as the format pattern. For example, "Order %s" with
        // number 1234 becomes "Order 1234". On a second fillView the title no longer has a
        // specifier, and String.format ignores the extra argument, so the title stays the same.
        titleBar.setTitleText(String.format(titleBar.getTitleText(), "" + order.getNumber()));

        if (order.getStatus() != null)
            order_status.setText(order.getStatus());
        else {
            // With no status text, the label is hidden and the status field shows the last update
            // time instead, formatted as day.month.year hour:minute.
            status_text.setVisibility(View.GONE);
            order_status.setText(Tools.formatDate(Tools.parseDateWithTimezone(order.getUpdatedAt()), "dd.MM.yyyy HH:mm"));
        }
        StringTools.setStringWithReplace(MainActivity.instance, subtitle,"order_date_text", Tools.formatDate(Tools.parseDateWithTimezone(order.getCreatedAt()), "dd. MM. yyyy"));

        // fill personal buy or
        // fillEshopBuyView
        if (order.isPersonalBuyOnShop()) {
            fillPersonalBuyView();
        } else
            fillEshopBuyView();

        // fill products
        fillProducts();
        // fill prices
        fillPrices();

        // The refund button needs both hashes; if either is null or empty, the button is hidden.
        // The listener is set again on each fill and reads order when clicked, so it uses the
        // latest detail.
        if (Tools.isNullOrEmpty(order.getOrderNumberHash()) || Tools.isNullOrEmpty(order.getEmailHash()))
            return_or_refund.setVisibility(View.GONE);
        else {
            return_or_refund.setText(StringTools.getString(MainActivity.instance, "refunds_button_text"));
            return_or_refund.setVisibility(View.VISIBLE);
            return_or_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFragProfileRefundsDetail(order.getEmailHash(), order.getOrderNumberHash());

                }
            });
        }

    }

    private void fillPersonalBuyView() {
        // In-store purchases have no tracking, invoice, contact, address or shipping and payment
        // sections, so all of these are hidden.
        track.setVisibility(View.GONE);
        da_phone.setVisibility(View.GONE);
        da_mail.setVisibility(View.GONE);
        download_invoice.setVisibility(View.GONE);
        order_delivery_info.setVisibility(View.GONE);
        ll_deliver_address.setVisibility(View.GONE);
        ll_billing_address.setVisibility(View.GONE);
        shipping_payment.setVisibility(View.GONE);
        orderPricesSummary.setVisibility(View.GONE);
    }

    private void fillEshopBuyView() {

        // The payment label is left untouched when the order has no payment data.
        if (order.getPayment() != null)
            payment_method.setText(order.getPayment().getMethod());


        ll_deliver_address.setVisibility(View.VISIBLE);
        ll_billing_address.setVisibility(View.VISIBLE);
        //billing address
        if (order.getAddress() != null) {
            // Billing fields come from the order's own address. The district row becomes visible
            // only when a district name is present.
            ba_address_name.setText(order.getAddress().getPersonName());
            ba_address_street.setText(order.getAddress().getStreetAddress());
            ba_city.setText(order.getAddress().getCity());
            ba_postcode.setText(order.getAddress().getPostalCode());
            ba_phone.setText(order.getAddress().getPhoneNumber());
            ba_mail.setText(order.getAddress().getEmail());
            if (!Tools.isNullOrEmpty(order.getAddress().getDistrictName())) {
                ba_district.setText(order.getAddress().getDistrictName());
                ba_district.setVisibility(View.VISIBLE);
            }


        }

        // "\\n" in Java source is the two characters backslash and n, not a newline. Replacing
        // them with <br> lets shipping_type, an HTML text view, show the line breaks. The call
        // mutates the order, so later fills find nothing left to replace. When delivery is
        // non-null, getMethod() must also be non-null.
        if (order.getDelivery() != null && order.getDelivery().getMethod().contains("\\n"))
            order.getDelivery().setMethod(order.getDelivery().getMethod().replace("\\n", "<br>"));

        //delivery address
        if (order.getDelivery() != null && order.getDelivery().getAddress() != null) {
            shipping_type.setText(order.getDelivery().getMethod());
            da_address_name.setText(order.getDelivery().getAddress().getPersonName());
            da_address_street.setText(order.getDelivery().getAddress().getStreetAddress());
            da_city.setText(order.getDelivery().getAddress().getCity());
            da_postcode.setText(order.getDelivery().getAddress().getPostalCode());
            da_phone.setText(order.getDelivery().getAddress().getPhoneNumber());
            da_mail.setText(order.getDelivery().getAddress().getEmail());
            if (!Tools.isNullOrEmpty(order.getDelivery().getAddress().getDistrictName())) {
                da_district.setText(order.getDelivery().getAddress().getDistrictName());
                da_district.setVisibility(View.VISIBLE);
            }

        } else
            ll_billing_address.setVisibility(View.GONE);

        if (order.getDelivery() != null) {
            // Tracking shows only when a track URL exists and the status code is non-zero and
            // equal to the dispatched code. Comparing decimal strings with compareTo gives 0
            // exactly when the two ints are equal, for example "7" against "7".
            track.setVisibility(order.getDelivery().getTrackUrl() != null && order.getStatusCode() != 0 && ("" + order.getStatusCode()).compareTo("" + ORDER_STATUS_CODES.dispatched.getCode()) == 0 ? View.VISIBLE : View.GONE);
            // For personal pickup the delivery address carries no contact data to show, so phone
            // and email are hidden.
            da_phone.setVisibility(order.getDelivery().isPersonalPickup() ? View.GONE : View.VISIBLE);
            da_mail.setVisibility(order.getDelivery().isPersonalPickup() ? View.GONE : View.VISIBLE);
        }

        // The invoice can be downloaded only when the order carries an invoice token.
        download_invoice.setVisibility(order.getInvoiceToken() != null ? View.VISIBLE : View.GONE);
        // return label button only when the order has a return label attachment
        boolean returnLabelAvailable;

        // The return-label button appears only if some attachment's type equals "returnLabel",
        // ignoring case. A null attachment list counts as no label.
        if(order.getOrderAttachments()!=null)
             returnLabelAvailable = order.getOrderAttachments().stream().anyMatch(e -> e.getType().equalsIgnoreCase("returnLabel"));
        else
            returnLabelAvailable=false;

        download_returnLabel.setVisibility(returnLabelAvailable ? View.VISIBLE : View.GONE);

        order_delivery_info.setVisibility(View.GONE);

        // fillView calls this method only when isPersonalBuyOnShop() is false, so on that path the
        // else branch runs and leaves both address blocks and the shipping section visible.
        if (order.getDelivery() != null && order.getDelivery().isPersonalPickup() && order.isPersonalBuyOnShop()) {
            ll_deliver_address.setVisibility(View.GONE);
            ll_billing_address.setVisibility(View.GONE);
            shipping_payment.setVisibility(View.GONE);
        } else {
            ll_deliver_address.setVisibility(View.VISIBLE);
            ll_billing_address.setVisibility(View.VISIBLE);
            shipping_payment.setVisibility(View.VISIBLE);
        }

    }

    private void fillProducts() {
        // fillView runs at least twice per load, so the old rows are removed first to avoid
        // duplicates.
        ll_products.removeAllViews();
        if (order.getCountryId() == 0 || DataTools.getCountryByID(MainActivity.instance, order.getCountryId()) == null)
            DataTools.getSelectedCountry();

        // Each order item gets its own ProductCartItem in profile-order mode. getItems() must not
        // be null.
        for (OrderItem orderItem : order.getItems()) {
            ProductCartItem productCartItem = new ProductCartItem(MainActivity.instance);
            productCartItem.setViewType(ProductCartItem.VIEW_TYPE.PROFILE_ORDER);
            productCartItem.setProfileOrder(MainActivity.instance, order, orderItem, new ProductCartItem.ProductCartItemListener() {
                // Editing an order from the profile is not supported, so the cart-editing
                // callbacks are empty.
                @Override
                public void onRemoveClickListener(Size size) {

                }

                @Override
                public void changeSize(Size sizeOld, Size sizeNew, int itemId) {

                }

                @Override
                public void updateCountInCart(Size size, int count) {

                }

                @Override
                public void openDetailFragment(int productID) {

                    // The product detail is fetched only as an availability check. Opening needs a
                    // 200 response with a body, and the detail fragment itself is opened by
                    // product ID. Any other result shows the sold-out dialog.
                    ApiTasks.Companion.getProductDetail(productID, new BasicApiListener() {
                        @Override
                        public void onStart(ApiTask apiTask) {

                        }

                        @Override
                        public void onStop(ApiTask apiTask) {
                            if (apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null) {
                                if (MainActivity.instance != null)
                                    MainActivity.instance.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted to MainActivity's UI thread because opening a
                                            // fragment touches views.
                                            FragProfileOrderDetail.this.openDetailFragment(productID);
                                        }
                                    });
                                else
                                    new MessageDialog(getActivityInternal(), null, new MessageDialog.PositiveListener() {
                                        @Override
                                        public void onPressed() {

                                        }
                                    });
                            } else {
                                // Sold-out dialog with localized title, text and button. Pressing
                                // its button only dismisses it.
                                MessageDialog messageDialog = new MessageDialog(getActivityInternal(), null, new MessageDialog.PositiveListener() {
                                    @Override
                                    public void onPressed() {

                                    }
                                });
                                messageDialog.setTitle(StringTools.getString(MainActivity.instance, "sold_out_title"));
                                messageDialog.setText(StringTools.getString(MainActivity.instance, "sold_out_dsc"));
                                messageDialog.setPositiveButtonText(StringTools.getString(MainActivity.instance, "understand"));
                                messageDialog.setDialogIcon(R.drawable.sold_out_smile);
                                messageDialog.show();
                            }
                        }
                    });
                }
            });
            ll_products.addView(productCartItem);

        }

    }

    /**
     * Returns the first item whose numeric id equals itemId, or null if none matches. itemId is
     * parsed on each pass, and a non-numeric string throws NumberFormatException.
     */
    private OrderItem getItemById(String itemId) {
        OrderItem foundItem = null;
        for (OrderItem orderItem : order.getItems()) {
            if (orderItem.getId() == Long.parseLong(itemId))
                return orderItem;
        }
        return foundItem;
    }


    private void fillPrices() {
        // Runs for both purchase types after the branch-specific fill, so the summary ends visible
        // with its shipping and payment rows shown.
        orderPricesSummary.setData(order.getPrices());
        orderPricesSummary.setShippingVisibility(true);
        orderPricesSummary.setPaymentVisibility(true);
        orderPricesSummary.setVisibility(View.VISIBLE);
    }

    private void createListeners() {
        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button clears children of whichever parent opened this screen. It
                // prefers the orders list when one was supplied.
                if (fragProfileOrders != null)
                    fragProfileOrders.removeAllChildren();
                else
                    fragProfile.removeAllChildren();
            }
        });


        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is visible only when getTrackUrl() is non-null, so the URL parsed
                // here comes from the delivery data. It opens in whichever app handles
                // ACTION_VIEW.
                String url = order.getDelivery().getTrackUrl();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        download_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing to shared storage needs WRITE_EXTERNAL_STORAGE only up to API 29 (Q).
                // The flag is set before the check so that the later callback also fetches the
                // invoice. Newer versions download directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    invoiceCLicked = true;
                    checkPermission();
                } else
                    downloadInvoice();
            }
        });

        download_returnLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    // Setting false makes the direct path and the permission callback both fetch
                    // the return label instead of the invoice.
                    invoiceCLicked = false;
                    checkPermission();
                } else
                    downloadReturnLabel();
            }
        });
    }

    public void downloadInvoice() {
        // root_view and the order are passed to the download task. Any non-200 result shows a
        // short toast with the storage-permission message, posted to the main thread.
        FileDownloadTasks.getDownloadOrderInvoice(root_view, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() != 200)
                    MainActivity.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MainActivity.instance, StringTools.getString(MainActivity.instance, "permission_storage"), Toast.LENGTH_SHORT).show();
                        }
                    });

            }
        }, order);
    }

    public void downloadReturnLabel() {
        // Same flow as downloadInvoice but for the return label, with the same storage-permission
        // toast on any non-200 result.
        FileDownloadTasks.getDownloadReturnLabel(root_view, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {

            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() != 200)
                    MainActivity.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MainActivity.instance, StringTools.getString(MainActivity.instance, "permission_storage"), Toast.LENGTH_SHORT).show();
                        }
                    });
            }
        }, order);
    }

    //////////////////////////////// Methods ////////////////////////////////
    public boolean showRootView() {
        // Returns true when no child fragment is open. Otherwise it removes all children and
        // returns the result of removeAllChildren.
        if (!hasChildFragment())
            return true;
        else {
            Log.d("FragProfileOrderDetail", "FragProfile show root");
            return removeAllChildren();
        }
    }

}
