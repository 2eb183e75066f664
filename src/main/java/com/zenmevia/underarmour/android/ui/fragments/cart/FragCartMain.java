/*
 * Shows the shopping cart: it loads the cart summary from the server, fills the item list, title,
 * price summary, voucher and ISIC views, and switches between the content and the empty-cart
 * layout. Every load goes through loadData, whose API callback stores the products, resets and
 * rebuilds the cart counter, collects sold-out sizes and then fills the views once the fragment is
 * attached. Cart edits (quantity, size, removal, bulk sold-out removal) each call the server and
 * then reload through loadData. The checkout button first passes the sold-out check, then an
 * optional voucher warning, and then opens the personal-info step as a child fragment. The soldOut
 * list and the fromSoldOutPopup flag together decide whether the sold-out dialog blocks checkout.
 */
package com.zenmevia.underarmour.android.ui.fragments.cart;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.CartMainListAdapter;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CartIsicView;
import com.zenmevia.underarmour.android.ui.components.CartVoucherView;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.components.banners.StripeBannerBottomType;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.SoldOutCartDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.detail.FragProductDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileLogin;
import com.zenmevia.underarmour.model.GeneralApiError;
import com.zenmevia.underarmour.model.cart.CartPrices;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart screen fragment; login, product detail and personal-info screens are shown as child
 * fragments on top of it, and while any child is present loadData does nothing.
 */
public class FragCartMain extends AppFragment {

    RelativeLayout root;
    TextViewKMM titleName;

    ListView productList;
    CartIsicView cartIsicView;
    CartVoucherView cartVoucherView;
    ScrollView content;
    OrderPricesSummary orderPricesSummary;

    LinearLayout cartEmpty;
    TextViewUnderline goToHome;
    CustomImageButton dispatch, login, b_shopping;

    CartSummaryData cartSummaryData;
    /**
     * Product rows for the list adapter, taken from the last successful summary; when a gift box
     * is present it is inserted into this list right after the product it refers to, so the list
     * can hold more entries than the server returned.
     */
    ArrayList<Product> products;
    /**
     * In-cart sizes whose requested quantity exceeds stock or which the server reported as not in
     * stock; set to null after a failed load, and checkSoldOut treats null the same as an empty
     * list.
     */
    List<Size> soldOut = new ArrayList<>();
    Product giftBoxData = null;
    /**
     * When true, checkSoldOut lets checkout continue even if soldOut is non-empty; it is set when
     * the personal-info step finishes with result code -999 or through restartCartIfIsDone.
     */
    boolean fromSoldOutPopup = false;
    StripeBannerBottomType stripeBannerBottomType;

    //----------------------------------------------------------------------------------------------
    public FragCartMain() {
        // CUSTOM lets the fragment end performance tracking itself; loadData calls
        // stopPerformanceTracking only after the view has been filled.
        super(PERFORMANCE_STOP.CUSTOM);
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates frag_cart_main through the base class and sets fragmentView, which every
        // findViewById below reads; the boolean flags are passed through to AppFragment unchanged.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_cart_main, false, true);

        root = fragmentView.findViewById(R.id.root);
        content = fragmentView.findViewById(R.id.fcm_content);
        titleName = fragmentView.findViewById(R.id.titleName);
        productList = fragmentView.findViewById(R.id.productList);
        dispatch = fragmentView.findViewById(R.id.dispatch);
        orderPricesSummary = fragmentView.findViewById(R.id.orderPricesSummary);

        cartEmpty = fragmentView.findViewById(R.id.cartEmpty);
        b_shopping = fragmentView.findViewById(R.id.b_shopping);
        goToHome = fragmentView.findViewById(R.id.goToHome);
        login = fragmentView.findViewById(R.id.login);
        stripeBannerBottomType = fragmentView.findViewById(R.id.stripeBannerBottom);

        cartIsicView = fragmentView.findViewById(R.id.isicView);
        cartVoucherView = fragmentView.findViewById(R.id.cartVoucherView);

        // Checkout button: checkSoldOut shows the sold-out dialog and returns false when blocked,
        // so showCartPersonInfo runs only for a cart with no blocking sold-out sizes.
        dispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSoldOut()) {
                    showCartPersonInfo();
                }
            }
        });

        b_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.onShoppingPressed(true);
            }
        });

        goToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.instance.onHomePressed();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayLoginFrag();
            }
        });

        return fragmentView;
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        // Performance tracking starts here on every resume and is stopped in loadData's attach
        // callback, so the measured time covers loading and rendering.
        startFirebasePerformance();

        // Both layouts stay hidden until fillView decides which of them to show, so no stale cart
        // or empty state appears while loading.
        content.setVisibility(View.GONE);
        cartEmpty.setVisibility(View.GONE);
        AnalyticsLogging.logEvent("view_cart");

        if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser()) {
            login.setVisibility(View.GONE);
        }

        // While a child screen covers the cart, no reload happens here; the child's finish
        // listener calls loadData(true) itself after removing the child.
        if (!hasChildFragment()) {
            loadData(true);
        }
    }

    //----------------------------------------------------------------------------------------------
    boolean refreshRunning = false;
    /**
     * Fetches the cart summary and refills the screen. refreshRunning is set before the request
     * and cleared only inside the attach callback after fillView, so calls arriving in between
     * return at once. The login null check stops a call made before onCreateView has bound the
     * views. showLoading only hides content and the empty layout first; the spinner is always
     * shown by the API listener.
     */
    public void loadData(boolean showLoading) {
        if (refreshRunning)
            return;

        if (hasChildFragment())
            return;

        if (login == null) {
            return;
        }

        refreshRunning = true;
        if (showLoading) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser()) {
                        login.setVisibility(View.GONE);
                    }
                    content.setVisibility(View.GONE);
                    cartEmpty.setVisibility(View.GONE);
                }
            });
        }



        // onStart and onStop share the loadingView field of this listener instance, so the view
        // created in onStart is the one hidden at the end of onStop.
        ApiTasks.Companion.getCartSummary(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                FragCartMain.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The price summary is hidden on every response; fillPrices shows it again
                        // only when the new summary carries prices.
                        orderPricesSummary.setVisibility(View.GONE);
                    }
                });
                performancePutMetric(PERFORMANCE_METRIC.DATA_LOADED, getTimeFromCreation());

                // Success needs both HTTP 200 and a parsed body; the summary is also stored in
                // DataTools.cartSummaryData, where code outside this fragment can read it.
                if (apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null) {
                    cartSummaryData = ((CartSummaryResp) apiTask.getResponseObject()).getData();
                    DataTools.cartSummaryData = cartSummaryData;
                    products = cartSummaryData == null ? null : cartSummaryData.getOrderItems();
                    giftBoxData = cartSummaryData == null ? null : cartSummaryData.getGiftBoxData();

                    // For each product index i with an in-cart size whose id equals the gift box
                    // position reference, the gift box is inserted at i + 1. Example: products [A,
                    // B] with B holding the referenced size gives [A, B, giftBox]. The gift box is
                    // flagged with setGiftBox so fillListView can count it as a row.
                    if (giftBoxData != null) {
                        Log.v("giftBoxData", "not null");
                        giftBoxData.setGiftBox(true);
                        for (int i = 0; i < products.size(); i++) {
                            for (Size size : products.get(i).getSizes()) {
                                if (size.isInCart() && size.getId() == giftBoxData.getPositionReference()) {
                                    products.add(i + 1, giftBoxData);
                                    Log.v("giftBoxData", "add to i:" + i);
                                    break;
                                }
                            }
                        }
                    }

                    // The counter is reset to zero first because findSoldOutProducts then adds the
                    // quantity of every in-cart size; for sizes with quantities 2 and 1 the
                    // counter ends at 3.
                    MainActivity.instance.setCartCounter(0);
                    findSoldOutProducts(apiTask);
                } else {
                    // On failure the cart is treated as empty: counter zero, no products and no
                    // sold-out list, so fillView shows the empty layout and checkout is not
                    // blocked.
                    MainActivity.instance.setCartCounter(0);
                    products = null;
                    soldOut = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.instance.setCartIndicator();
                        }
                    });
                }

                // View work is posted to the UI thread and delayed until the fragment is attached,
                // because this response may arrive while the fragment is detached.
                FragCartMain.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        waitToAttach(new BasicListener() {
                            @Override
                            public void onEvent() {

                                if (MainActivity.instance != null) {
                                    MainActivity.instance.setCartIndicator();
                                }
                                fillView();
                                // Passes null when no summary was parsed, which makes fillPrices
                                // hide the price block.
                                fillPrices(cartSummaryData == null ? null : cartSummaryData.getPrices());
                                refreshRunning = false;
                                if (stripeBannerBottomType != null)
                                    stripeBannerBottomType.refresh();
                                performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                                stopPerformanceTracking();
                            }
                        });
                    }
                });

                loadingView.hideLoadView(apiTask);
            }

        });

        // Starts the profile check right after the summary request is issued, without waiting for
        // its response.
        checkLoggedUser();
    }

    //----------------------------------------------------------------------------------------------
    private void checkLoggedUser() {
        if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser()) {
            UserDeviceManager.Companion.getInstance().getProfileDetail(new BasicApiListener() {
                @Override
                public void onStart(ApiTask apiTask) {

                }

                @Override
                public void onStop(ApiTask apiTask) {
                    FragCartMain.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            waitToAttach(new BasicListener() {
                                @Override
                                public void onEvent() {
                                    if (apiTask.getResponseCode() != 200) {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Tools.removeUser();
                                                if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null && UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser()) {
                                                    login.setVisibility(View.GONE);
                                                } else {
                                                    login.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });

                }
            });
        }
    }

    //----------------------------------------------------------------------------------------------
    private void findSoldOutProducts(ApiTask apiTask) {
        // Rebuilt from scratch on each successful load so sizes fixed since the last load drop
        // out.
        soldOut = new ArrayList<>();

        if (products != null && products.size() != 0)
            for (Product product : products) {
                for (Size size : product.getSizes()) {
                    // A size is sold out when the cart asks for more than is available, e.g.
                    // quantityInCart 3 with maxAvailable 2; its product is set as parent so the
                    // dialog and analytics can reach it.
                    if (size.isInCart() && size.getMaxAvailable() < size.getQuantityInCart()) {
                        size.setParent(product);
                        soldOut.add(size);
                    }
                    if (size.isInCart()) {
                        MainActivity.instance.incrementCartCounter(size.getQuantityInCart());
                    }
                }
            }


        // The server can also report stock problems as general errors with id sizeNotInStock,
        // compared case-insensitively; each such error adds the in-cart size with the matching
        // variant id unless that id is already in soldOut.
        if (apiTask.hasError() && apiTask.getGeneralErrors() != null) {
            for (GeneralApiError e : apiTask.getGeneralErrors()) {
                if (e.getId() != null) {
                    if (e.getId().compareToIgnoreCase("sizeNotInStock") == 0) {
                        boolean alreadySoldOut = false;
                        for (Size sizeSO : soldOut) {
                            if (sizeSO.getId() == e.getVariantEcomId()) {
                                alreadySoldOut = true;
                                break; //è già esistente
                            }
                        }

                        if (!alreadySoldOut) {
                            // The break only leaves the size loop of the current product, so the
                            // search continues through the remaining products.
                            for (Product product : products) {
                                for (Size size : product.getSizes()) {
                                    if (size.isInCart() && size.getId() == e.getVariantEcomId()) {
                                        soldOut.add(size);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    private void fillView() {

        if (cartSummaryData != null) {
            // Voucher and ISIC changes reload the cart without the spinner so prices and discounts
            // refresh; both views get the current summary prices.
            cartVoucherView.setCartPrices(MainActivity.instance, root, cartSummaryData.getPrices(), new BasicListener() {
                @Override
                public void onEvent() {
                    loadData(false);
                }
            });
            cartIsicView.setCartIsicPrices(MainActivity.instance, root, cartSummaryData.getPrices(), new BasicListener() {
                @Override
                public void onEvent() {
                    loadData(false);
                }
            });
        }

        // A cart with no product entries shows the empty layout; otherwise the content scroll view
        // is shown and the empty layout hidden.
        if (products != null && products.size() != 0) {
            content.setVisibility(View.VISIBLE);
            cartEmpty.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.GONE);
            cartEmpty.setVisibility(View.VISIBLE);
        }
        if (products == null || products.size() == 0) {
            // The title template holds a " (%s)" placeholder for the item count; for an empty cart
            // that part is removed instead of filled.
            titleName.setText(StringTools.getString(MainActivity.instance, "cart_title").replace(" (%s)", ""));
            content.setVisibility(View.GONE);
            cartVoucherView.resetErrors();
        } else {
            content.setVisibility(View.VISIBLE);
            // The title counts units, not rows: in-cart available sizes with quantities 2 and 1
            // give a count of 3, passed through the count_item plural string.
            int count = 0;

            if (products != null)
                for (Product product : products) {
                    for (Size size : product.getAvailableSizes()) {
                        if (size.isInCart() && size.getQuantityInCart() > 0) {
                            count += size.getQuantityInCart();
                        }
                    }
                }

            StringTools.setStringWithReplace(MainActivity.instance, titleName, "cart_title", StringTools.getPlural(MainActivity.instance, "count_item", count, true));

            fillListView();
        }

    }

    //----------------------------------------------------------------------------------------------
    private void fillListView() {
        // Counts list rows for the adapter: one per in-cart size with a positive quantity, plus
        // one for a gift box that has exactly one size even when that size is not in the cart.
        // Example: one product with two in-cart sizes plus such a gift box gives 3.
        int cartItemsTot = 0;
        if (products != null) {
            for (Product product : products) {
                for (Size size : product.getAvailableOrInCartSizes()) {
                    if (size.isInCart() && size.getQuantityInCart() > 0) {
                        cartItemsTot++;
                    } else if (product.isGiftBox() && product.getSizes().length == 1) {
                        //caso che che se sia giftbox e ha solo una voce size deve visualizzare sempre quosta nel cart
                        cartItemsTot++;
                    }

                }
            }
        }

        CartMainListAdapter adapter = new CartMainListAdapter(this, cartItemsTot, root);
        adapter.setData(products);
        productList.setAdapter(adapter);
        // A fully transparent selector removes the pressed highlight from list rows.
        productList.setSelector(new ColorDrawable(0x00000000));

        // The list sits inside a scroll view, so it is given the full height of all its rows
        // before the sold-out check may open the dialog.
        setListViewHeightBasedOnChildren(productList);
        checkSoldOut();
    }

    //----------------------------------------------------------------------------------------------
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        CartMainListAdapter listAdapter = (CartMainListAdapter) listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, null);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    //----------------------------------------------------------------------------------------------
    private void fillPrices(CartPrices cartPrices) {
        // Shipping and payment lines are hidden because the cart shows only item prices and
        // discounts; the discount code area is refreshed whether or not prices exist.
        if (cartPrices != null) {
            orderPricesSummary.setData(cartPrices);
            orderPricesSummary.setShippingVisibility(false);
            orderPricesSummary.setPaymentVisibility(false);
            orderPricesSummary.setVisibility(View.VISIBLE);
        } else {
            orderPricesSummary.setVisibility(View.GONE);
        }
        cartVoucherView.createDiscountCode();
    }

    //----------------------------------------------------------------------------------------------
    public void remove(final Size size) {
        removeItemFromCart(size, true, null);
    }

    //----------------------------------------------------------------------------------------------
    private boolean checkSoldOut() {
        if (soldOut != null && !soldOut.isEmpty() && !fromSoldOutPopup) {
            SoldOutCartDialogBottom soldOutCartDialogBottom = new SoldOutCartDialogBottom(this, soldOut, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteSoldOutProducts();
                }
            });
            soldOutCartDialogBottom.show();
            return false;
        }
        return true;
    }

    //----------------------------------------------------------------------------------------------
    private void deleteSoldOutProducts() {
        // Removes every sold-out item through one request; only a 200 response triggers a reload
        // without the spinner, and the spinner is hidden in both cases.
        ApiTasks.Companion.deleteAllSoldOutProducts(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    loadData(false);
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    public void updateCountInCart(final Size size, final int count) {

        // Direction and amount come from comparing the new count with the current quantity:
        // current 3, new 1 gives a removal of 2 for analytics.
        boolean isAdd = count > size.getQuantityInCart();

        AnalyticsLogging.logEventProductCartAddRemove(
                DataTools.getSelectedCountry(),
                isAdd,
                size.getParent(),
                size,
                Math.abs(size.getQuantityInCart() - count),
                StringTools.getString(MainActivity.instance, "brand")
        );

        // The size's own id is sent as the target, so only the quantity changes; voucher errors
        // are cleared and the cart is reloaded whatever the response, and a non-200 response also
        // shows the server message in a popup.
        ApiTasks.Companion.patchProductInCart(size, count, size.getId(), new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cartVoucherView.resetErrors();
                    }
                });
                loadData(false);

                if (apiTask.getResponseCode() != 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showPopup(StringTools.getString(MainActivity.instance, "cartErrorTitle"),
                                    apiTask.getMessage(),
                                    StringTools.getString(MainActivity.instance, "close"),
                                    null, null, new MessageDialog.PositiveListener() {
                                        @Override
                                        public void onPressed() {
                                        }
                                    });
                        }
                    });
                }

                loadingView.hideLoadView(apiTask);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    public void changeSize(final Size oldSize, Size newSize, int count) {
        // Sends the old size with the new size's id and the count, so the same cart entry is moved
        // to the new size; the cart is reloaded in every case and a non-200 response shows the
        // general error message.
        ApiTasks.Companion.patchProductInCart(oldSize, count, newSize.getId(), new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                loadData(false);

                if (apiTask.getResponseCode() != 200) {
                    showPopup(StringTools.getString(MainActivity.instance, "cartErrorTitle"),
                            apiTask.getGeneralErrorMessage(),
                            StringTools.getString(MainActivity.instance, "close"),
                            null, null, new MessageDialog.PositiveListener() {
                                @Override
                                public void onPressed() {

                                }
                            });
                }

                loadingView.hideLoadView(apiTask);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    private void removeItemFromCart(final Size size, final boolean reload, final BasicApiListener listener) {

        // The removal is logged for analytics before the request is sent, independent of its
        // result.
        AnalyticsLogging.logEventProductCartRemoveComplete(
                DataTools.getSelectedCountry(),
                size.getParent(),
                size,
                StringTools.getString(MainActivity.instance, "brand")
        );

        ApiTasks.Companion.deleteProductFromCart(size, new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // The counter is reduced by the removed size's quantity whatever the response
                // code; when reload is true, the next loadData resets it from the server data
                // anyway.
                MainActivity.instance.incrementCartCounter(size.getQuantityInCart() * -1);
                FragCartMain.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.instance.setCartIndicator();
                    }
                });

                if (reload) {
                    loadData(false);
                }
                if (listener != null) {
                    // A caller-supplied listener always receives the generic OK task, not the real
                    // response.
                    listener.onStop(ApiTask.Companion.getOk());
                }

                loadingView.hideLoadView(apiTask);
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    private void showCartPersonInfo() {
        // Checks sold-out sizes again, then, if the voucher view reports a partly used voucher,
        // shows its error text in a popup whose positive listener continues to the personal-info
        // step while the negative listener does nothing.
        if (checkSoldOut()) {
            //controllo se ha voucher warning cioè non al 100% usati.
            if (cartVoucherView.isVoucherWarning()) {

                showPopup(StringTools.getString(MainActivity.instance, "notFullyUsedVoucher"),
                        cartVoucherView.getCodeErrorText().getText().toString(),
                        StringTools.getString(MainActivity.instance, "continueWithOrder"),
                        new MessageDialog.NegativeListener() {
                            @Override
                            public void onPressed() {
                                //non faccio nulla..
                            }
                        },
                        StringTools.getString(MainActivity.instance, "back"),
                        new MessageDialog.PositiveListener() {
                            @Override
                            public void onPressed() {
                                showCartPersonInfoInner();
                            }
                        });
            } else {
                showCartPersonInfoInner();
            }

        }

    }

    //----------------------------------------------------------------------------------------------
    private void showCartPersonInfoInner() {

        // The checkout event is logged only when cartSummaryData holds prices, which give the
        // checkout total.
        logCartStatus();

        // The personal-info step is a child fragment; when it finishes it is removed and the cart
        // reloads with the spinner, so loadData's child check no longer blocks.
        FragCartPersonalInfo fragCartPersonalInfo = new FragCartPersonalInfo(this, this);
        fragCartPersonalInfo.setData(new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int result_code, Object data) {
                removeChildFragment();
                // -999: closed from the sold-out popup
                if (result_code == -999) {
                    fromSoldOutPopup = true;
                }
                loadData(true);
            }
        });
        displayChildFragment(fragCartPersonalInfo, false);

    }

    //----------------------------------------------------------------------------------------------
    private void logCartStatus() {
        // Builds the analytics item string as productId;sizeId;quantity entries joined by |, e.g.
        // "10;5;2|11;7;1" for two in-cart sizes.
        String items = "";
        if (products != null)
            for (Product product : products) {
                if (product.getAvailableSizes() != null)
                    for (Size size : product.getAvailableSizes()) {
                        if (size.isInCart() && size.getQuantityInCart() > 0) {
                            if (items.length() != 0) {
                                items += "|";
                            }
                            items += product.getId() + ";" + size.getId() + ";" + size.getQuantityInCart();
                        }
                    }
            }

        if (cartSummaryData != null && cartSummaryData.getPrices() != null) {
            AnalyticsLogging.logEventBeginCheckout(
                    cartSummaryData.getPrices().getTotal(),
                    Tools.getCurrencyISO4712(DataTools.getSelectedCountry().getNumberFormat()),
                    items
            );
        }
    }

    //----------------------------------------------------------------------------------------------
    public void openDetailFragmentInner(int productId) {
        // The selected page is set to 1 while the product detail is shown and back to 3 when it
        // finishes, before the cart reloads.
        MainActivity.instance.setSelectedPage(1);

        FragProductDetail fragProductDetail = new FragProductDetail();

        fragProductDetail.setData(FragCartMain.this, productId, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int result_code, Object data) {
                MainActivity.instance.setSelectedPage(3);
                removeChildFragment();
                loadData(true);
            }
        });
        displayChildFragment(fragProductDetail, false);
    }

    //----------------------------------------------------------------------------------------------
    public void restartCartIfIsDone(boolean fromSoldOutPopup) {
        // Finishes up to four nested levels of child fragments, deepest first, then clears all
        // children and runs onResume, which reloads the cart because no child is left; the flag
        // decides whether the sold-out dialog appears afterwards.
        this.fromSoldOutPopup = fromSoldOutPopup;
        if (hasChildFragment()) {
            AppFragment child = getChildFragment();
            if (child.hasChildFragment()) {
                AppFragment child1 = child.getChildFragment();
                if (child1.hasChildFragment()) {
                    AppFragment child2 = child1.getChildFragment();
                    if (child2.hasChildFragment()) {
                        child2.getChildFragment().finishFrag();
                    }
                    child2.finishFrag();
                }
                child1.finishFrag();
            }
            child.finishFrag();
        }
        removeAllChildren();
        onResume();
    }

    private void displayLoginFrag() {
        // The login screen is told it was opened from the cart; when it finishes, the cart reloads
        // so the login button and prices reflect the new user.
        FragProfileLogin fragProfileLogin = new FragProfileLogin(this, null);
        fragProfileLogin.setIsFromCart(true);
        fragProfileLogin.setData(new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int result_code, Object data) {
                removeChildFragment();
                loadData(true);
            }
        });
        displayChildFragment(fragProfileLogin, false);
    }

}
