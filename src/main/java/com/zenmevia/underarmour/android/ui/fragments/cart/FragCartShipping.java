/*
 * Runs the shipping step of the cart checkout. It loads the shipping options and the cart price
 * summary from the API and draws each option as a CartShippingView row in ll_list. The user can
 * pick a basic shipping option, a shop for personal pickup in a bottom dialog, or a pickup point
 * in one of four web-view activities, whose answer comes back through someActivityResultLauncher.
 * Each pick clears the other selection fields, builds a ShippingRequest with a createRequest
 * overload and posts it in sendShipping. A successful post sets shippingSended and reloads the
 * data, and only then does Continue move on to the payment fragment.
 */
package com.zenmevia.underarmour.android.ui.fragments.cart;

import android.content.DialogInterface;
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
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.InPostGeoWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PBHWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PPLWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PacketaWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CartShippingView;
import com.zenmevia.underarmour.android.ui.components.CartTopStatusView;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.OrderPricesSummary;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TextViewUnderline;
import com.zenmevia.underarmour.android.ui.components.dlgs.CartAddressDialogBottom;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.ShopChooserDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.InPostGeowidgetSelectedPlace;
import com.zenmevia.underarmour.model.cart.PBHSelectedPlace;
import com.zenmevia.underarmour.model.cart.PPLSelectedPlace;
import com.zenmevia.underarmour.model.cart.PacketaSelectedPlace;
import com.zenmevia.underarmour.model.cart.ShippingParent;
import com.zenmevia.underarmour.model.cart.ShippingVariant;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.requests.ShippingRequest;
import com.zenmevia.underarmour.network.responces.CartShippingListResp;
import com.zenmevia.underarmour.network.responces.CartSummaryResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicCodeListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Uses fragmentView, attached, runOnUiThread, hasChildFragment, showPopup, finishFrag and
 * displayPaymentFrag, none of which is declared here, so they come from AppFragment or its
 * ancestors.
 */
public class FragCartShipping extends AppFragment {
    /**
     * Last cart summary received by loadPrices. It stays null until the first response with code
     * 200, and fillPrices hides the price block while it is null.
     */
    CartSummaryData cartSummaryData;
    RelativeLayout root;
    ScrollView content;
    TextViewKMM titleName;
    RelativeLayout backButton;
    CartTopStatusView cart_top_status;
    OrderPricesSummary orderPricesSummary;
    CustomImageButton b_continue;
    LinearLayout ll_list;
    /**
     * Shipping options from the last successful getCartShippingList response. fillList draws it,
     * and clearAllSelections iterates it directly, so it must be loaded before any selection
     * handler runs.
     */
    List<ShippingParent> shippingData;
    Country selectedCountry;
    /**
     * The shop chooser created in showShopSelection. Its own click callback reads
     * getShippingVariant through this field, so the field must point at the dialog that is
     * currently shown.
     */
    ShopChooserDialogBottom dialogBottom = null;
    /**
     * These six fields hold the current choice, and every handler that sets one nulls the rest.
     * Where several could be set, fillList and sendShipping use the same priority: basic, shop,
     * packeta, PPL, inPost, then PBH.
     */
    ShippingParent selectedBasicShipping;
    ShippingVariant selectedShop;
    PacketaSelectedPlace packetaSelectedPlace;
    PBHSelectedPlace pbhSelectedPlace;
    PPLSelectedPlace pplSelectedPlace;
    InPostGeowidgetSelectedPlace inPostGeowidgetSelectedPlace;
    /**
     * One launcher serves all four pickup-point activities. The callback in onCreate tells them
     * apart only by the returned "type" extra.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Gates the Continue button. It becomes true when a post succeeds or when fillList finds an
     * entry the server marks as selected. It becomes false on every row click and on every failed
     * post.
     */
    boolean shippingSended = false;
    /**
     * Rebuilt by both fillList and sendShipping. displayPaymentFrag reads its nameForFirebase when
     * the user continues.
     */
    private ShippingRequest lastShippingRequest = null;
    /**
     * Handed to the base displayPaymentFrag as the cart host.
     */
    FragCartMain fragCartMain;
    AppFragment parent;

    /**
     * Android recreates fragments through the public no-argument constructor, and in that case
     * fragCartMain and parent remain null.
     */
    public FragCartShipping() {
    }

    public FragCartShipping(FragCartMain fragCartMain, AppFragment parent) {
        super();
        this.parent = parent;
        this.fragCartMain = fragCartMain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launcher has to be registered in onCreate, before the fragment is started, as
        // AndroidX requires. It cannot be registered later inside a click handler.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Here, no request code
                        if (result.getData() != null && result.getData().hasExtra("data") && result.getData().hasExtra("type")) {
                            // Pobočka zásilkovna
                            if(result.getData().getStringExtra("type").compareTo("PacketaWebViewActivity")==0) {
                                Log.v("packeta", result.getData().getStringExtra("data"));
                                // Clearing first makes the parsed place the only selection. It
                                // also resets every row's selected flag, so the redraw in fillView
                                // no longer copies an older selection back from the rows.
                                clearAllSelections();
                                // Gson maps the returned JSON onto PacketaSelectedPlace. A missing
                                // field stays at its default value, and isAllSet then rejects the
                                // place.
                                packetaSelectedPlace = new Gson().fromJson(result.getData().getStringExtra("data"), PacketaSelectedPlace.class);
                                // pokud model neni validni, tak shoď schranku do rootu aby sel znovu vybrat
                                if(!packetaSelectedPlace.isAllSet()){
                                    packetaSelectedPlace = null;
                                }
                                sendShipping();
                                fillView();
                            }
                            // Pobočka PPL
                            if(result.getData().getStringExtra("type").compareTo("PPLWebViewActivity")==0) {
                                Log.v("ppl", result.getData().getStringExtra("data"));
                                clearAllSelections();
                                pplSelectedPlace = new Gson().fromJson(result.getData().getStringExtra("data"), PPLSelectedPlace.class);
                                // pokud model neni validni, tak shoď schranku do rootu aby sel znovu vybrat
                                if(!pplSelectedPlace.isAllSet()){
                                    pplSelectedPlace = null;
                                }
                                sendShipping();
                                fillView();
                            }
                            // Pobočka InPostGeowidget
                            if(result.getData().getStringExtra("type").compareTo("InPostGeoWebViewActivity")==0) {
                                Log.v("igw", result.getData().getStringExtra("data"));
                                clearAllSelections();
                                // This branch fills inPostGeowidgetSelectedPlace for results sent
                                // by InPostGeoWebViewActivity. showInPostGeowidget opens that
                                // activity for widget types "pbh" and "inPostGeowidget".
                                inPostGeowidgetSelectedPlace = new Gson().fromJson(result.getData().getStringExtra("data"), InPostGeowidgetSelectedPlace.class);
                                // pokud model neni validni, tak shoď schranku do rootu aby sel znovu vybrat
                                if(!inPostGeowidgetSelectedPlace.isAllSet()){
                                    inPostGeowidgetSelectedPlace = null;
                                }
                                sendShipping();
                                fillView();
                            }
                            // Pobočka PBH podle Pickmapp
                            if(result.getData().getStringExtra("type").compareTo("PBHWebViewActivity")==0) {
                                Log.v("pbh", result.getData().getStringExtra("data"));
                                clearAllSelections();
                                pbhSelectedPlace = new Gson().fromJson(result.getData().getStringExtra("data"), PBHSelectedPlace.class);
                                // pokud model neni validni, tak shoď schranku do rootu aby sel znovu vybrat
                                if(!pbhSelectedPlace.isAllSet()){
                                    pbhSelectedPlace = null;
                                }
                                sendShipping();
                                fillView();
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call inflates frag_cart_shipping into fragmentView, which every lookup below
        // reads.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_cart_shipping, false, true);

        root = (RelativeLayout) fragmentView.findViewById(R.id.root);
        content = (ScrollView) fragmentView.findViewById(R.id.fcs_content);
        titleName = (TextViewKMM) fragmentView.findViewById(R.id.titleName);
        backButton = (RelativeLayout) fragmentView.findViewById(R.id.backButton);
        cart_top_status = (CartTopStatusView) fragmentView.findViewById(R.id.cart_top_status);
        orderPricesSummary = (OrderPricesSummary) fragmentView.findViewById(R.id.orderPricesSummary);
        b_continue = (CustomImageButton) fragmentView.findViewById(R.id.b_continue);
        ll_list = (LinearLayout) fragmentView.findViewById(R.id.ll_list);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        selectedCountry = DataTools.getSelectedCountry();

        // The listeners are set on every resume. Setting a listener again replaces the previous
        // one, so they never stack.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFrag();
            }
        });
        cart_top_status.setSelection(1);

        b_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue goes to payment only after a shipping choice is confirmed. Otherwise a
                // popup points the user to choose shipping, and its positive listener does nothing
                // beyond closing it.
                if(shippingSended){
                    displayPaymentFrag();
                } else {
                    showPopup(StringTools.getString(MainActivity.instance, "cartShippingErrorTitle"), StringTools.getString(MainActivity.instance, "cartShippingErrorNoShipping"), StringTools.getString(MainActivity.instance, "choose_shipping"), null, null, new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {

                        }
                    });
                }
            }
        });

        // While a child fragment is shown, resuming does not reload. loadData checks the same
        // condition again.
        if (!hasChildFragment()) {
            loadData(true);
        }
    }

    /**
     * First draws whatever data is already held, then starts both requests. sendShipping calls
     * this with false after a successful post, so the list and prices refresh without hiding the
     * content. The doubled MainActivity.instance check acts as a single null check.
     */
    public void loadData(boolean showLoading) {
        if (MainActivity.instance != null && MainActivity.instance != null && !hasChildFragment()) {
            fillView();
            loadPrices(showLoading);
            loadCartShippingList(showLoading);

            // Content is hidden after fillView has just shown it. The fillView posted from the
            // list response shows it again, so if that request does not return 200 the content
            // stays hidden until another fillView runs.
            if (showLoading) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        content.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    private void fillView() {
        content.setVisibility(View.VISIBLE);
        fillList();
    }

    /**
     * Loads the shipping options. On code 200 it replaces shippingData and redraws on the UI
     * thread. On any other code it keeps the old list. The loading view is hidden in onStop
     * whatever the code.
     */
    public void loadCartShippingList(boolean showLoading) {
        if (showLoading) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    orderPricesSummary.setVisibility(View.GONE);
                }
            });
        }
        ApiTasks.Companion.getCartShippingList(new BasicApiListener() {
            // A new loading view is made per request in onStart, and onStop relies on onStart
            // having run first.
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                if (apiTask.getResponseCode() == 200) {
                    shippingData = new ArrayList<>();
                    CartShippingListResp resp = (CartShippingListResp) apiTask.getResponseObject();
                    shippingData = resp.getData();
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

    /**
     * Loads the cart summary. On code 200 it stores the summary in the field and in
     * DataTools.cartSummaryData, then calls fillPrices on the UI thread.
     */
    public void loadPrices(boolean showLoading) {
        if (showLoading) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    orderPricesSummary.setVisibility(View.GONE);
                }
            });
        }
        ApiTasks.Companion.getCartSummary(new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // Only a 200 response updates the summary. Any other code leaves the previous
                // prices on screen.
                if (apiTask.getResponseCode() == 200) {
                    CartSummaryResp resp = (CartSummaryResp) apiTask.getResponseObject();
                    cartSummaryData = resp.getData();
                    DataTools.cartSummaryData = cartSummaryData;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.instance != null && MainActivity.instance != null) {
                                fillPrices();
                            }
                        }
                    });
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Shows the price block only when prices exist. The shipping line depends on the basic, shop,
     * packeta or PPL selection, and the payment line is always hidden on this step.
     */
    private void fillPrices() {
        if (cartSummaryData == null || cartSummaryData.getPrices() == null) {
            orderPricesSummary.setVisibility(View.GONE);
        } else {
            orderPricesSummary.setData(cartSummaryData.getPrices());
            orderPricesSummary.setShippingVisibility((selectedBasicShipping != null || selectedShop != null || packetaSelectedPlace != null || pplSelectedPlace != null));
            orderPricesSummary.setTitleVisibility(true);
            orderPricesSummary.setPaymentVisibility(false);
            orderPricesSummary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the option rows and brings the fragment's selection fields in line with the server.
     * The list is hidden when shippingData is null or empty, or when the fragment is not attached.
     * Each entry the server marks as selected copies its row's selection fields into the fragment
     * and sets shippingSended. When several entries are selected, the last one in the list wins.
     */
    private void fillList() {
        if (shippingData == null || shippingData.isEmpty() || !attached) {
            ll_list.setVisibility(View.GONE);
        } else {
            Tools.updateLocale(MainActivity.instance);
            ll_list.setVisibility(View.VISIBLE);
            ll_list.removeAllViews();
            // The loop walks a copy, so anything that changes the contents of shippingData while
            // the rows are being built cannot disturb the iteration.
            ArrayList<ShippingParent> arr = new ArrayList<>(shippingData);
            boolean personalShop = false;
            for (ShippingParent entry : arr) {
                CartShippingView view = createRow(entry);
                // This copy happens before the packeta validity check below. A selected entry
                // whose row is skipped still sets the selection fields.
                if (entry.isSelected()) {
                    shippingSended = true;
                    selectedBasicShipping = view.selectedBasicShipping;
                    selectedShop = view.selectedShop;
                    packetaSelectedPlace = view.packetaSelectedPlace;
                    pplSelectedPlace = view.pplSelectedPlace;
                    inPostGeowidgetSelectedPlace = view.inPostGeowidgetSelectedPlace;
                    pbhSelectedPlace = view.pbhSelectedPlace;
                }
                // personalShop is set for a personal-pickup entry that is selected or already has
                // a chosen variant. That is the only case where prices are refreshed from this
                // method.
                if (entry.isPersonalPickup() && (entry.isSelected() || entry.getSelectedVariant() != null)) {
                    personalShop = true;
                }
                // jen pokud je entry Zásilkovna musí být i se vším všudy, jinak se nebude zobrazovat
                if(entry.isPacketa() && !entry.isPacketaValid()){
                    // The row has already been created at this point; it is just not added to the
                    // list.
                    continue;
                }
                ll_list.addView(view);
            }

            // Same priority as sendShipping. For example, with both selectedShop and
            // pplSelectedPlace set, the request is built from the shop.
            if (selectedBasicShipping != null) {
                lastShippingRequest = createRequest(selectedBasicShipping);
            } else if (selectedShop != null) {
                lastShippingRequest = createRequest(selectedShop);
            } else if (packetaSelectedPlace != null) {
                lastShippingRequest = createRequest(packetaSelectedPlace);
            } else if (pplSelectedPlace != null) {
                lastShippingRequest = createRequest(pplSelectedPlace);
            } else if (inPostGeowidgetSelectedPlace != null) {
                lastShippingRequest = createRequest(inPostGeowidgetSelectedPlace);
            } else if (pbhSelectedPlace != null) {
                lastShippingRequest = createRequest(pbhSelectedPlace);
            }

            if (personalShop) {
                fillPrices();
            }
            // The button text changes only when shipping is confirmed and prices are loaded, and
            // otherwise keeps its current text. A total of 0 gives "finishOrder", while any total
            // above 0, for example 12.5, gives "continue_to_payment".
            if (shippingSended && cartSummaryData != null && cartSummaryData.getPrices() != null) {
                if (cartSummaryData.getPrices().getTotal() > 0) {
                    b_continue.setText(StringTools.getString(MainActivity.instance, "continue_to_payment"));
                } else {
                    b_continue.setText(StringTools.getString(MainActivity.instance, "finishOrder"));
                }
            }
        }
    }

    /**
     * The row receives both listeners. shippingParentItemClick casts view.getTag() to
     * ShippingParent, so the views the row makes clickable must carry the item as their tag.
     */
    private CartShippingView createRow(ShippingParent item) {
        CartShippingView itemRow = new CartShippingView(MainActivity.instance);
        itemRow.setData(MainActivity.instance, root, item, shippingParentItemClick, shippingAddressParentItemClick);
        return itemRow;
    }

    /**
     * Runs when a shipping row, or the underline link inside it, is clicked. It collapses the
     * other rows, reads the option from the tag and drops that type's choice if the link was
     * clicked. It then clears shippingSended, sends the click to a type-specific handler and
     * updates the row's expanded state.
     */
    private View.OnClickListener shippingParentItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            collapseAllOther(view);
            ShippingParent selectedParent = (ShippingParent) view.getTag();
            resetSelectedItems(view, selectedParent);
            // Continue stays blocked until the new choice has been posted successfully. A basic
            // option posts at once, while shops and pickup points post only after the dialog or
            // web view returns.
            shippingSended = false;
            // Branches are tested in order, so a packeta entry with a null widget type always
            // reaches packetaClicked. Widget types are compared ignoring case: "ppl" goes to the
            // PPL handler, "pbh" and "inPostGeowidget" go to inPostGeowidgetClicked, and
            // "pickmapp" goes to pbhClicked.
            if (selectedParent.isPersonalPickup()) {
                personalClicked(selectedParent, view);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("packeta") == 0)) {
                packetaClicked(selectedParent, view);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("ppl") == 0)) {
                pplPacketaClicked(selectedParent, view);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pbh") == 0 || selectedParent.getWidgetType().compareToIgnoreCase("inPostGeowidget") == 0)) {
                inPostGeowidgetClicked(selectedParent, view);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pickmapp") == 0)) {
                pbhClicked(selectedParent, view);
            } else {
                // Clicking the basic option that is already chosen, matched by title rather than
                // by object, deselects everything instead of posting the same choice again.
                if ((selectedBasicShipping != null && selectedBasicShipping.getTitle().compareTo(selectedParent.getTitle()) == 0)) {
                    clearAll(selectedParent, view);
                } else {
                    basicShippingClicked(selectedParent, view);
                }
            }
            expandCollapse(view, selectedParent);
        }

        // Works as a toggle. With no shop chosen it opens the chooser, drops the other choices and
        // marks the option selected. Nothing is posted until a shop is picked in the dialog. With
        // a shop already chosen the click clears everything.
        private void personalClicked(ShippingParent selectedParent, View view) {
            if (selectedParent.isPersonalPickup() && selectedShop == null) {
                showShopSelection(view, selectedParent);
                packetaSelectedPlace = null;
                selectedBasicShipping = null;
                pplSelectedPlace = null;
                pbhSelectedPlace = null;
                inPostGeowidgetSelectedPlace = null;
                selectedParent.setSelected(true);
            } else if (selectedParent.isPersonalPickup() && selectedShop != null) {
                clearAllSelections();
                selectedParent.setSelected(false);
            }
        }

        // Works as a toggle like personalClicked. The place is created before showPacketa because
        // showPacketa serializes packetaSelectedPlace into the intent. The post waits for the
        // activity result.
        private void packetaClicked(ShippingParent selectedParent, View view) {
            if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("packeta") == 0) && packetaSelectedPlace == null) {
                packetaSelectedPlace = new PacketaSelectedPlace(selectedParent, selectedParent.getSelectedVariant());
                showPacketa(selectedParent);
                selectedShop = null;
                selectedBasicShipping = null;
                pplSelectedPlace = null;
                pbhSelectedPlace = null;
                inPostGeowidgetSelectedPlace = null;
                selectedParent.setSelected(true);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("packeta") == 0) && packetaSelectedPlace != null) {
                clearAllSelections();
                selectedParent.setSelected(false);
            }
        }

        // Creates pbhSelectedPlace before showPbh serializes it into the "item" extra. A second
        // click while a place is held clears all selections.
        private void pbhClicked(ShippingParent selectedParent, View view) {
            if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pickmapp") == 0) && pbhSelectedPlace == null) {
                pbhSelectedPlace = new PBHSelectedPlace(selectedParent, selectedParent.getSelectedVariant());
                showPbh(selectedParent);
                selectedShop = null;
                packetaSelectedPlace = null;
                selectedBasicShipping = null;
                pplSelectedPlace = null;
                inPostGeowidgetSelectedPlace = null;
                selectedParent.setSelected(true);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pickmapp") == 0) && pbhSelectedPlace != null) {
                clearAllSelections();
                selectedParent.setSelected(false);
            }
        }

        // Handles the widget types "pbh" and "inPostGeowidget". The place is seeded from the
        // option and its selected variant, then passed to the web view as JSON.
        private void inPostGeowidgetClicked(ShippingParent selectedParent, View view) {
            if(selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pbh") == 0 || selectedParent.getWidgetType().compareToIgnoreCase("inPostGeowidget") == 0) && inPostGeowidgetSelectedPlace == null){
                inPostGeowidgetSelectedPlace = new InPostGeowidgetSelectedPlace(selectedParent, selectedParent.getSelectedVariant());
                showInPostGeowidget(selectedParent);
                selectedShop = null;
                packetaSelectedPlace = null;
                selectedBasicShipping = null;
                pplSelectedPlace = null;
                pbhSelectedPlace = null;
                selectedParent.setSelected(true);
            } else if(selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("pbh") == 0 || selectedParent.getWidgetType().compareToIgnoreCase("inPostGeowidget") == 0) && inPostGeowidgetSelectedPlace != null){
                clearAllSelections();
                selectedParent.setSelected(false);
            }
        }

        // The PPL toggle. The seeded place goes to PPLWebViewActivity, and a second click clears
        // the choice.
        private void pplPacketaClicked(ShippingParent selectedParent, View view) {
            if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("ppl") == 0) && pplSelectedPlace == null) {
                pplSelectedPlace = new PPLSelectedPlace(selectedParent, selectedParent.getSelectedVariant());
                showPPL(selectedParent);
                packetaSelectedPlace = null;
                selectedShop = null;
                selectedBasicShipping = null;
                pbhSelectedPlace = null;
                inPostGeowidgetSelectedPlace = null;
                selectedParent.setSelected(true);
            } else if (selectedParent.isPacketa() && (selectedParent.getWidgetType() == null || selectedParent.getWidgetType().compareToIgnoreCase("ppl") == 0) && pplSelectedPlace != null) {
                clearAllSelections();
                selectedParent.setSelected(false);
            }
        }

        // Posts at once. sendShipping builds lastShippingRequest synchronously from
        // selectedBasicShipping, so nulling the other fields afterwards does not change what is
        // sent.
        private void basicShippingClicked(ShippingParent selectedParent, View view) {
            clearAllSelections();
            selectedBasicShipping = selectedParent;
            // The selected flag is set after clearAllSelections, because that call would otherwise
            // reset it.
            sendShipping();
            selectedShop = null;
            packetaSelectedPlace = null;
            pplSelectedPlace = null;
            pbhSelectedPlace = null;
            inPostGeowidgetSelectedPlace = null;
            selectedParent.setSelected(true);
        }

        // Deselects everything, including this option, and posts nothing.
        private void clearAll(ShippingParent selectedParent, View view) {
            clearAllSelections();
            selectedShop = null;
            packetaSelectedPlace = null;
            selectedBasicShipping = null;
            pplSelectedPlace = null;
            inPostGeowidgetSelectedPlace = null;
            pbhSelectedPlace = null;
            selectedParent.setSelected(false);
        }

        // Every other row is deactivated. Because isActivated is now false, its check mark becomes
        // INVISIBLE, and a visible description is collapsed. Each child of ll_list is expected to
        // contain R.id.checked and R.id.description.
        private void collapseAllOther(View view) {
            for (int i = 0; i < ll_list.getChildCount(); i++) {
                if (ll_list.getChildAt(i) != view) {
                    ll_list.getChildAt(i).setActivated(false);
                    ((ImageView) ll_list.getChildAt(i).findViewById(R.id.checked)).setVisibility((ll_list.getChildAt(i).isActivated() ? View.VISIBLE : View.INVISIBLE));
                    if (ll_list.getChildAt(i).findViewById(R.id.description).getVisibility() == View.VISIBLE) {
                        Tools.collapse(ll_list.getChildAt(i).findViewById(R.id.description));
                    }
                }
            }
        }

        // Handles only clicks on the underline link. It drops the current choice of that type, so
        // the handler takes its nothing-chosen branch and reopens the chooser. For example, with a
        // shop chosen, tapping the link nulls selectedShop, and personalClicked then calls
        // showShopSelection rather than clearing.
        private void resetSelectedItems(View view, ShippingParent selectedParent) {
            if (view instanceof TextViewUnderline) {
                if (selectedParent.isPersonalPickup()) {
                    selectedShop = null;
                } else if (selectedParent.isPacketa()) {
                    packetaSelectedPlace = null;
                    pplSelectedPlace = null;
                    pbhSelectedPlace = null;
                    inPostGeowidgetSelectedPlace = null;
                }
            }
        }

        // A link click leaves the row's expanded state as it is.
        private void expandCollapse(View view, ShippingParent selectedParent) {
            if (view instanceof TextViewUnderline) {
                return;
            }

            // Only basic options set their activation and check mark from isSelected here.
            if (!selectedParent.isPacketa()&&!selectedParent.isPersonalPickup()) {
                view.setActivated(selectedParent.isSelected());
                ((ImageView) view.findViewById(R.id.checked)).setVisibility((view.isActivated() ? View.VISIBLE : View.INVISIBLE));
            }

            // An inactive row always collapses. An active row expands only for personal pickup and
            // pickup points, so basic options never expand from here.
            final LinearLayout description = (LinearLayout) view.findViewById(R.id.description);
            if (!view.isActivated()) {
                Tools.collapse(description);
            } else if(selectedParent.isPersonalPickup() || selectedParent.isPacketa()){
                Tools.expand(description);
            }
        }
    };

    /**
     * Opens the address dialog for the chosen basic option. On dismiss it posts again and redraws,
     * and the request built from a ShippingParent includes its address whenever getAddress is not
     * null.
     */
    private View.OnClickListener shippingAddressParentItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CartAddressDialogBottom dlg = new CartAddressDialogBottom(MainActivity.instance, root, selectedBasicShipping);
            dlg.show();

            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The post is sent on every dismiss, but sendShipping returns early when
                    // nothing is selected.
                    sendShipping();
                    fillView();
                }
            });
        }
    };


    /**
     * Resets the selected flag of every option and variant and nulls all six choice fields.
     * shippingSended and lastShippingRequest are left as they are.
     */
    private void clearAllSelections() {
        for (ShippingParent p : shippingData) {
            p.setSelected(false);
            clearSelection(p);
        }
        selectedShop = null;
        packetaSelectedPlace = null;
        pplSelectedPlace = null;
        selectedBasicShipping = null;
        pbhSelectedPlace = null;
        inPostGeowidgetSelectedPlace = null;
    }

    private void clearSelection(ShippingParent item) {
        item.setSelected(false);
        if (item.getShippings() != null) {
            for (ShippingVariant v : item.getShippings()) {
                v.setSelected(false);
            }
        }
    }

    /**
     * Shows the shop chooser, whose callback decides the outcome from the dialog's variant. A
     * chosen variant becomes the only selection and is posted. No variant returns the row to its
     * unselected look.
     */
    private void showShopSelection(View view, ShippingParent shippingParent) {
        dialogBottom = new ShopChooserDialogBottom(this, shippingParent, new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // A click from the underline link refers to the link itself, so its parent, the
                // row, is used for the updates.
                View sel = view;
                if (view instanceof TextViewUnderline) {
                    sel = (View) view.getParent();
                }
                if (dialogBottom.getShippingVariant() != null) {
                    // Everything is cleared first, which is why the parent and the matching
                    // variant have their flags set again afterwards.
                    clearAllSelections();
                    selectedShop = dialogBottom.getShippingVariant();

                    Iterator<ShippingVariant> iterator = shippingParent.getShippings().iterator();
                    while (iterator.hasNext()) {
                        ShippingVariant p = iterator.next();
                        // Exactly the variants whose id equals the chosen shop's id are marked
                        // selected. For example, with ids 3, 5 and 8 and shop 5 chosen, only the
                        // variant with id 5 is marked.
                        p.setSelected(p.getId() == selectedShop.getId());
                    }
                    shippingParent.setSelected(true);

                    fillAnotherInfoShop(sel);
                    sendShipping();
                } else {
                    // Without a choice the row is deactivated, and its check mark and description
                    // are hidden immediately, without animation.
                    sel.setActivated(false);
                    ((ImageView) sel.findViewById(R.id.checked)).setVisibility(View.INVISIBLE);
                    ((View) sel.findViewById(R.id.description)).setVisibility(View.GONE);
                }
            }
        }, null);
        dialogBottom.show();
    }

    /**
     * Opens the packeta map with the title, key, URL, carrier id and the currently seeded place as
     * JSON. The callback in onCreate recognises the result by the type "PacketaWebViewActivity".
     */
    private void showPacketa(ShippingParent p) {
        Intent intent = new Intent(MainActivity.instance, PacketaWebViewActivity.class);
        intent.putExtra("titleText", p.getTitle());
        intent.putExtra("packetaAPI", p.getPacketaApiKey());
        intent.putExtra("packetaUrl", p.getPacketaUrl());
        intent.putExtra("packetaItem", new Gson().toJson(packetaSelectedPlace));
        intent.putExtra("widgetCarrierId", p.getWidgetCarrierId());
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Sends the option's id as a string along with the title, key, URL and current place.
     */
    private void showInPostGeowidget(ShippingParent p){
        Intent intent = new Intent(MainActivity.instance, InPostGeoWebViewActivity.class);
        intent.putExtra("id", String.valueOf(p.getId()));
        intent.putExtra("titleText", p.getTitle());
        intent.putExtra("apiKey", p.getPacketaApiKey());
        // The PBH URL is used when it is neither null nor empty; otherwise the inPost URL is used.
        intent.putExtra("url", Tools.isNullOrEmpty(p.getPbhUrl()) ? p.getInPostGeowidgetUrl() : p.getPbhUrl());
        intent.putExtra("item", new Gson().toJson(inPostGeowidgetSelectedPlace));
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Uses the pickmapp URL and the current pbhSelectedPlace as JSON. The result comes back with
     * the type "PBHWebViewActivity".
     */
    private void showPbh(ShippingParent p){
        Intent intent = new Intent(MainActivity.instance, PBHWebViewActivity.class);
        intent.putExtra("id", String.valueOf(p.getId()));
        intent.putExtra("titleText", p.getTitle());
        intent.putExtra("apiKey", p.getPacketaApiKey());
        intent.putExtra("url", p.getPickmappUrl());
        intent.putExtra("item", new Gson().toJson(pbhSelectedPlace));
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Only the current place and the PPL URL are passed to the activity.
     */
    private void showPPL(ShippingParent p) {
        Intent intent = new Intent(MainActivity.instance, PPLWebViewActivity.class);
        intent.putExtra("pplItem", new Gson().toJson(pplSelectedPlace));
        intent.putExtra("pplUrl", p.getPplUrl());
        MainActivity.instance.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Writes the chosen shop's title and description into the row. The change link shows only when
     * the shop's address is editable. The description expands only when it is GONE, and then the
     * prices are redrawn, including the shipping line now that selectedShop is set.
     */
    private void fillAnotherInfoShop(View view) {
        if (selectedShop == null) return;

        LinearLayout description = (LinearLayout) view.findViewById(R.id.description);
        TextViewKMM title = (TextViewKMM) view.findViewById(R.id.title);
        HtmlTextViewClickable address = (HtmlTextViewClickable) view.findViewById(R.id.address);
        TextViewUnderline chshop = (TextViewUnderline) view.findViewById(R.id.change_shop);

        title.setText(selectedShop.getTitle());
        address.setText(selectedShop.getDescription());
        chshop.setVisibility(selectedShop.isAddressEditable() ? View.VISIBLE : View.GONE);
        if (description.getVisibility() == View.GONE) {
            Tools.expand(description);
        }
        fillPrices();
    }

    /**
     * Posts the current choice. It does nothing when all six fields are null, and otherwise builds
     * the request by the shared priority.
     */
    private void sendShipping() {
        if (selectedBasicShipping == null && selectedShop == null && packetaSelectedPlace == null && pplSelectedPlace == null && inPostGeowidgetSelectedPlace == null && pbhSelectedPlace == null) {
            Log.v("sendShipping", "nothing to send");
            return;
        }

        if (selectedBasicShipping != null) {
            lastShippingRequest = createRequest(selectedBasicShipping);
        } else if (selectedShop != null) {
            lastShippingRequest = createRequest(selectedShop);
        } else if (packetaSelectedPlace != null) {
            lastShippingRequest = createRequest(packetaSelectedPlace);
        } else if (pplSelectedPlace != null) {
            lastShippingRequest = createRequest(pplSelectedPlace);
        } else if (inPostGeowidgetSelectedPlace != null) {
            lastShippingRequest = createRequest(inPostGeowidgetSelectedPlace);
        } else if(pbhSelectedPlace != null){
            lastShippingRequest = createRequest(pbhSelectedPlace);
        }

        // On code 200 it marks shipping as confirmed and reloads on the main thread. On any other
        // code it clears the flag and shows the API's message in a popup.
        ApiTasks.Companion.postCartShippingList(lastShippingRequest, new BasicApiListener() {
            LoadingView loadingView;

            @Override
            public void onStart(ApiTask apiTask) {
                loadingView = new LoadingView(MainActivity.instance, root);
                loadingView.showLoadView();
            }

            @Override
            public void onStop(ApiTask apiTask) {
                // loadData(false) fetches both the list and the prices again, so the server's
                // selected flags and new totals feed fillList and fillPrices without hiding the
                // content.
                if (apiTask.getResponseCode() == 200) {
                    shippingSended = true;
                    if (MainActivity.instance != null) {
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadData(false);
                            }
                        });
                    }
                } else {
                    shippingSended = false;
                    showPopup(StringTools.getString(MainActivity.instance, "cartShippingErrorTitle"), apiTask.getMessage(), StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
                        @Override
                        public void onPressed() {

                        }
                    });
                }
                loadingView.hideLoadView(apiTask);
            }
        });
    }

    /**
     * Builds the request for a basic option. With exactly one variant, that variant is sent
     * whatever its selected state; otherwise the selected variant is sent and must not be null.
     * For example, with three variants and the selected one having id 7, shippingId is 7. The
     * point fields are cleared, and an address on the option marks the delivery address as
     * different.
     */
    private ShippingRequest createRequest(ShippingParent item) {
        ShippingVariant selected;
        if (item.getShippings().size() == 1) {
            selected = item.getShippings().get(0);
        } else {
            selected = item.getSelectedVariant();
        }

        ShippingRequest req = new ShippingRequest();
        req.setShippingId(selected.getId());
        req.setPacketa(item.isPacketa());

        req.setPointId(null);
        req.setPointName(null);
        req.setPointZip(null);
        req.setPointCity(null);

        // For Firebase
        req.setNameForFirebase(selected.getTitle());

        if (item.getAddress() != null) {
            req.setDeliveryAddressDifferent(true);
            req.setAddress(item.getAddress());
        }
        return req;
    }

    /**
     * Builds the request for a shop chosen for personal pickup. It sends the shop's id with no
     * point data.
     */
    private ShippingRequest createRequest(ShippingVariant item) {
        ShippingRequest req = new ShippingRequest();
        req.setShippingId(item.getId());
        req.setPacketa(false);
        req.setPointId(null);
        req.setPointName(null);
        req.setPointZip(null);
        req.setPointCity(null);
        // For Firebase
        req.setNameForFirebase(item.getTitle());
        return req;
    }

    /**
     * shippingId is 0, so the choice travels in shippingGroupId, the point fields and carrierId.
     * widgetType is "packeta".
     */
    private ShippingRequest createRequest(PacketaSelectedPlace item) {
        ShippingRequest req = new ShippingRequest();
        req.setShippingId(0);
        req.setShippingGroupId(item.getShippingGroupId());
        req.setPacketa(true);
        req.setPointId(item.getPointId());
        req.setPointName(item.getPointName());
        req.setPointZip(item.getPointZip());
        req.setPointCity(item.getPointCity());
        req.setCarrierId(item.getCarrierId());
        // For Firebase
        req.setNameForFirebase(item.getPointName());
        req.setWidgetType("packeta");
        return req;
    }

    /**
     * Fills the same point fields, but sends code where the packeta request sends carrierId.
     * widgetType is "ppl".
     */
    private ShippingRequest createRequest(PPLSelectedPlace item) {
        ShippingRequest req = new ShippingRequest();
        req.setShippingId(0);
        req.setShippingGroupId(item.getShippingGroupId());
        req.setPacketa(true);
        req.setPointId(item.getPointId());
        req.setPointName(item.getPointName());
        req.setPointZip(item.getPointZip());
        req.setPointCity(item.getPointCity());
        req.setCode(item.getCode());
        // For Firebase
        req.setNameForFirebase(item.getPointName());
        req.setWidgetType("ppl");
        return req;
    }

    /**
     * Sends the group id and point fields only, with no carrier id or code. widgetType is
     * "inPost".
     */
    private ShippingRequest createRequest(InPostGeowidgetSelectedPlace item){
        ShippingRequest req = new ShippingRequest();
        req.setShippingId(0);
        req.setShippingGroupId(item.getShippingGroupId());
        req.setPacketa(true);
        req.setPointId(item.getPointId());
        req.setPointName(item.getPointName());
        req.setPointZip(item.getPointZip());
        req.setPointCity(item.getPointCity());
        // For Firebase
        req.setNameForFirebase(item.getPointName());
        req.setWidgetType("inPost");
        return req;
    }

    /**
     * Sets no shippingId, so ShippingRequest's own default is sent. The carrier id comes from
     * getPcourierId, and widgetType is "pbh".
     */
    private ShippingRequest createRequest(PBHSelectedPlace item){
        ShippingRequest req = new ShippingRequest();
        req.setPacketa(true);
        req.setPointId(item.getPointId());
        req.setPointName(item.getPointName());
        req.setPointZip(item.getPointZip());
        req.setPointCity(item.getPointCity());
        // For Firebase
        req.setNameForFirebase(item.getPointName());
        req.setCarrierId(item.getPcourierId());
        req.setWidgetType("pbh");
        req.setShippingGroupId(item.getShippingGroupId());
        return req;
    }

    /**
     * Hands over to the base payment step with fragCartMain and the chosen option's name. When
     * that step reports back, code -999 finishes this fragment with -999, and any other code
     * reloads with the loading view shown.
     */
    private void displayPaymentFrag() {
        super.displayPaymentFrag(fragCartMain, lastShippingRequest.getNameForFirebase(), new BasicCodeListener() {
            @Override
            public void onEvent(int code) {
                if (code != -999) {
                    loadData(true);
                } else {
                    finishFrag(-999);
                }
            }
        });
    }
}
