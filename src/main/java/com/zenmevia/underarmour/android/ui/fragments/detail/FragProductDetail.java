/*
 * Shows one product's detail page. onResume fetches the product by productID, and once the
 * response arrives the UI thread fills the gallery, prices, colour thumbnails, size picker,
 * parameter lists, similar and outfit carousels, and the add-to-cart button. setData must supply
 * the product id and the parent fragment before the fragment resumes; an id of 0 skips loading.
 * When the user opens a similar, outfit or colour-variant product, the fragment reloads itself and
 * pushes the previous id onto productHistory, so back returns to that product before finishing.
 * The chosen size is read from the product's Size flags on pause and reapplied by title on the
 * next load.
 */
package com.zenmevia.underarmour.android.ui.fragments.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.data.holders.ColorVariantHolder;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.ExtendedSizeArrayAdapter;
import com.zenmevia.underarmour.android.tools.adapters.ProductDetailAdapter;
import com.zenmevia.underarmour.android.tools.adapters.ProductDetailSizesGridAdapter;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.BadgesView;
import com.zenmevia.underarmour.android.ui.components.ColorVariantSelect;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.ExpandableLayoutDescriptionText;
import com.zenmevia.underarmour.android.ui.components.ExpandableLinearLayoutDescription;
import com.zenmevia.underarmour.android.ui.components.FavouriteView;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.PriceView;
import com.zenmevia.underarmour.android.ui.components.ProductHorizontalListView;
import com.zenmevia.underarmour.android.ui.components.ShearSlider;
import com.zenmevia.underarmour.android.ui.components.SizesLayout;
import com.zenmevia.underarmour.android.ui.components.SwipeGalleryComponent;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.TopBottomBadges;
import com.zenmevia.underarmour.android.ui.components.dlgs.AddedToChartDlg;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.SizesGuideDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.shop_modules.ShopModulesTools;
import com.zenmevia.underarmour.android.ui.shop_modules.gap.GapProductDetailGFG;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.Color;
import com.zenmevia.underarmour.model.product.CouponPrice;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductExtraParameters;
import com.zenmevia.underarmour.model.product.ProductParameters;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ProductDetailResp;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;
import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.selviren.mobile.sdk.api.KlarnaTheme;
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView;
import com.selviren.mobile.sdk.api.osm.RenderResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Relies on AppFragment for fragmentView, the attached flag, progress and popup helpers, and
 * performance tracking.
 */
public class FragProductDetail extends AppFragment {
    private ScrollView content;
    private PageTitleBar pageTitleBar;
    private CustomImageButton addToCart;
    private FavouriteView favouriteView;
    /**
     * Margins read from the layout in onCreateView. fillView restores them because
     * setSoldOutLayout overwrites them with 24 dp, and the same view is reused for the next
     * product.
     */
    private int addToCartLeftMargin;
    private int addToCartRightMargin;
    private int productCareBottomMargin;

    private SwipeGalleryComponent gallery;
    /**
     * Kept so onPause can stop video playback in the gallery; setGalleryView replaces it on every
     * successful load.
     */
    private ProductDetailAdapter productDetailAdapter;

    private ColorVariantSelect colorVariant;
    /**
     * Rebuilt by setColourVariants, with one entry per variant that has media: its index in the
     * variant array, the variant, and its thumbnail view.
     */
    private ArrayList<ColorVariantHolder> colorVariantHolders;

    /**
     * Fragment that opened this one; showCart finishes it before opening the cart.
     */
    private AppFragment parent;
    /**
     * Id of the product currently shown or loading. 0 means setData has not supplied one, and
     * onResume then skips loading.
     */
    private int productID;
    /**
     * Stack of previously shown ids: openDetailFragment pushes the current id and onBackPressed
     * pops the last one. Example: viewing 10, then opening 20 and then 30, leaves [10, 20]; back
     * shows 20, then 10, then finishes.
     */
    private List<Integer> productHistory = new ArrayList<>();


    private PriceView priceView;

    private SizesLayout sizes;
    private ExpandableHeightGridView sizesGrid;
    private Spinner sizesSpinner;

    private BadgesView badge;
    private TopBottomBadges topBottomBadges;

    private HtmlTextViewClickable productPerex;
    private ExpandableLayoutDescriptionText product_description;
    private ExpandableLayoutDescriptionText product_care;
    private ExpandableLinearLayoutDescription product_parameters;
    private LinearLayout fpd_center_content;

    private LinearLayout similarLayout;
    private TextViewKMM similarLayoutTitle;
    private ProductHorizontalListView similar;

    private LinearLayout outfitLayout;
    private TextViewKMM outfitLayoutTitle;
    private ProductHorizontalListView outfit;
    private TextViewKMM inStock;

    private ShearSlider shearSlider;
    private LinearLayout klarnaContent;
    private KlarnaOSMView klarnaOSMView;

    /**
     * Latest product from the detail response. It is null until the first successful load, which
     * is why getSelectedSize checks it.
     */
    private Product product;

    /**
     * Size remembered across pause and resume. onPause captures it, setSelectedSize reapplies it
     * after the reload, and openDetailFragment clears it because another product's size titles
     * need not match.
     */
    private Size selectedSize = null;

    /**
     * PERFORMANCE_STOP.CUSTOM is passed here; loadDetail ends tracking itself with
     * stopPerformanceTracking, after rendering or after showing the error popup.
     */
    public FragProductDetail() {
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call provides fragmentView, which every lookup below reads.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_product_detail, false, true);

        content = fragmentView.findViewById(R.id.fpd_content);
        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);

        gallery = fragmentView.findViewById(R.id.gallery_product);

        badge = fragmentView.findViewById(R.id.badges_text_view);
        topBottomBadges = fragmentView.findViewById(R.id.top_bottom_badges_view);

        colorVariant = fragmentView.findViewById(R.id.color_variant_select);

        priceView = fragmentView.findViewById(R.id.price_view);

        sizes = fragmentView.findViewById(R.id.sizesView);
        sizesGrid = fragmentView.findViewById(R.id.sizesGridView);
        sizesSpinner = fragmentView.findViewById(R.id.sizesSpinner);
        addToCart = fragmentView.findViewById(R.id.addToCart);
        favouriteView = fragmentView.findViewById(R.id.favouriteButtonBottom);

        productPerex = fragmentView.findViewById(R.id.productPerex);
        product_description = fragmentView.findViewById(R.id.product_description);
        product_care = fragmentView.findViewById(R.id.product_care);
        product_parameters = fragmentView.findViewById(R.id.product_parameters);
        fpd_center_content = fragmentView.findViewById(R.id.fpd_center_content);

        similarLayout = fragmentView.findViewById(R.id.similarLayout);
        similarLayoutTitle = fragmentView.findViewById(R.id.similarLayoutTitle);
        // Both carousel titles are fixed strings looked up by key, so they are set once here and
        // not per product.
        similarLayoutTitle.setText(StringTools.getString(MainActivity.instance, "detail_similar"));
        similar = fragmentView.findViewById(R.id.similar);

        outfitLayout = fragmentView.findViewById(R.id.outfitLayout);
        outfitLayoutTitle = fragmentView.findViewById(R.id.outfitLayoutTitle);
        outfitLayoutTitle.setText(StringTools.getString(MainActivity.instance, "detail_outfit"));
        outfit = fragmentView.findViewById(R.id.outfit);
        inStock = fragmentView.findViewById(R.id.in_stock_text);

        klarnaOSMView = fragmentView.findViewById(R.id.klarnaOsmView);
        klarnaContent = fragmentView.findViewById(R.id.klarna_content);

        shearSlider = fragmentView.findViewById(R.id.shearSlider);

        // The original margins are captured before any product is shown, so fillView can undo the
        // sold-out margins later.
        ViewGroup.MarginLayoutParams cartParams = (ViewGroup.MarginLayoutParams) addToCart.getLayoutParams();
        addToCartLeftMargin = cartParams.leftMargin;
        addToCartRightMargin = cartParams.rightMargin;
        productCareBottomMargin = ((ViewGroup.MarginLayoutParams) product_care.getLayoutParams()).bottomMargin;

        sizesGrid.setExpanded(true);

        // Share stays hidden until fillView finds a product link.
        pageTitleBar.setShareVisibility(false);


        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("onClick", "backButton.setOnClickListener");
                onBackPressed();
            }
        });

        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sold-out products have the button disabled by setSoldOutLayout, so the click
                // does nothing then; addToCart repeats the same check.
                if (addToCart.isEnabled()) {
                    addToCart();
                }
            }
        });

        // fillView sets the guide button's visibility per product and hides it when there is no
        // size chart.
        sizes.getSizesGuide().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySizesGuideDialog();
            }
        });

        return fragmentView;
    }

    /**
     * Must run before the fragment resumes, because onResume loads only when productID is
     * non-zero. The listener is handed to AppFragment's own setData.
     */
    public void setData(AppFragment parent, int productID, OnFragmentFinishListener listener) {
        super.setData(listener);
        this.productID = productID;
        this.parent = parent;
    }

    @Override
    public void onResume() {
        // Tracking starts on every resume, and loadDetail reports DATA_LOADED and VIEW_RENDERED to
        // it.
        startFirebasePerformance();
        super.onResume();

        // Each resume refetches the product, and the reload reapplies the selectedSize saved in
        // onPause.
        if (productID != 0) {
            loadDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captured first so the next loadDetail can reselect the same size title.
        selectedSize = getSelectedSize();
        if (priceView != null) {
            // The price view's code-validity task is cancelled while paused; setPrices calls
            // codeValidityVisible again on the next load.
            priceView.cancelCodeValidityTask();
        }
        if (productDetailAdapter != null){
            // Stops gallery video playback. The adapter is null until the first successful load,
            // hence the check.
            productDetailAdapter.stopVideo();
        }
    }

    private void loadDetail() {
        // Content stays invisible while loading, and fillView makes it visible once filled. On
        // failure it stays hidden behind the error popup.
        content.setVisibility(View.INVISIBLE);

        displayProgress();

        // onStop receives the finished task. Success requires HTTP 200 and a non-null response
        // object; anything else goes to the error popup.
        ApiTasks.Companion.getProductDetail(productID, new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {
            }

            @Override
            public void onStop(ApiTask task) {
                // DATA_LOADED is recorded on both success and failure, measured from fragment
                // creation.
                performancePutMetric(PERFORMANCE_METRIC.DATA_LOADED, getTimeFromCreation());
                if (task.getResponseCode() == 200 && task.getResponseObject() != null) {
                    product = ((ProductDetailResp) task.getResponseObject()).getData();
                    // The model is adjusted before any view work: the photo order is swapped, the
                    // remembered size is flagged, and the product-view event is logged.
                    photoABSwap();
                    setSelectedSize(product);
                    logFirebase();
                    // View updates are posted to the UI thread through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the fragment is detached when the response lands, the same render
                            // steps run later through waitToAttach, so the result is applied once
                            // it attaches.
                            if (attached) {
                                hideProgress();
                                fillView();
                                setPrices();
                                setColourVariants();
                                setGalleryView();
                            } else {
                                waitToAttach(new BasicListener() {
                                    @Override
                                    public void onEvent() {
                                        hideProgress();
                                        fillView();
                                        setPrices();
                                        setColourVariants();
                                        setGalleryView();
                                    }
                                });
                            }
                            // VIEW_RENDERED is recorded right away, even when rendering is still
                            // waiting for attach.
                            performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                            stopPerformanceTracking();
                        }
                    });
                } else {
                    hideProgress();
                    // Without MainActivity.instance, no popup is shown and tracking is not stopped
                    // on this path.
                    if(MainActivity.instance != null){
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The negative listener finishes the fragment. The positive one
                                // calls loadDetail again, which shows progress and retries the
                                // same productID.
                                showPopup(
                                        StringTools.getString(MainActivity.instance, "error_general"),
                                        StringTools.getString(MainActivity.instance, "api_error_default"),
                                        StringTools.getString(MainActivity.instance, "networkErrorButton"),
                                        new MessageDialog.NegativeListener() {
                                            @Override
                                            public void onPressed() {
                                                finishFrag();
                                            }
                                        },
                                        StringTools.getString(MainActivity.instance, "close"),
                                        new MessageDialog.PositiveListener() {
                                            @Override
                                            public void onPressed() {
                                                loadDetail();
                                            }
                                        });
                                performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                                stopPerformanceTracking();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reorders media in place when the photo A/B swap is enabled for the product's category and
     * the product has at least two images. Normally slots 0 and 1 swap, so the second photo leads
     * the gallery. If slot 0 is a video it stays first and slots 1 and 2 swap instead; for
     * example, [video, A, B] becomes [video, B, A].
     */
    private void photoABSwap() {
        if (DataTools.isPhotoABSwapEnabled(product.getDataLayer().getItemCategoryId()) && product.getImagesNum() >= 2) {
            if (!product.getMedia()[0].isVideo()) {
                Media tempImage = product.getMedia()[0];
                product.getMedia()[0] = product.getMedia()[1];
                product.getMedia()[1] = tempImage;
            } else {
                Media tempImage = product.getMedia()[1];
                product.getMedia()[1] = product.getMedia()[2];
                product.getMedia()[2] = tempImage;
            }
        }
    }

    /**
     * Flags a size on the freshly loaded product. With a remembered size, the first size whose
     * title matches is flagged; titles are compared, not objects, because the remembered Size came
     * from the previous response. Without one, a single-size product gets that size preselected;
     * otherwise nothing is flagged and the user must choose.
     */
    private void setSelectedSize(Product product) {
        if (product.getSizes() != null) {
            if (selectedSize != null) {
                for (Size size : product.getSizes()) {
                    if (size.getTitle().equals(selectedSize.getTitle())) {
                        size.setSelected(true);
                        break;
                    }
                }
            } else {
                if (product.getSizes().length == 1) {
                    product.getSizes()[0].setSelected(true);
                }
            }
        }
    }

    private void fillView() {
        // Returns early when MainActivity.instance is null, which leaves content invisible.
        if(MainActivity.instance == null){
            return;
        }

        Tools.updateLocale(MainActivity.instance);

        // Each fill also records the product as recently visited and caches it, including on every
        // resume.
        favouriteView.setData(product, product.isAvailableBySize(), WishList.getInstance().isInWishList(product.getId()), null, true);
        DataTools.addToLastVisitedList(MainActivity.instance, product.getId());
        DataTools.addProductToCache(product);

        // Scroll is reset because the same view is reused when switching products.
        content.scrollTo(0, 0);

        pageTitleBar.setTitleText(product.getTitle());
        priceView.setProductName(product.getTitle());

        // The in-stock label needs an available product with at least one size.
        if (product.isAvailable() && !Tools.isNullOrEmpty(product.getSizes())) {
            inStock.setText(StringTools.getString(MainActivity.instance, "in_stock"));
            inStock.setVisibility(View.VISIBLE);
        } else {
            inStock.setVisibility(View.GONE);
        }

        // The discount percentage is truncated to an int for the badge, so 25.9 becomes "-25 %". A
        // zero or missing discount hides the badge.
        if (product.getPrices().getDiscount() != null && product.getPrices().getDiscount().getPercentage() != 0) {
            badge.setBadge0("-" + (int) product.getPrices().getDiscount().getPercentage() + " %");
        } else {
            badge.setVisibilityBadge0(false);
        }


        if (!Tools.isNullOrEmpty(product.getDescription()) && !"Orsay".toLowerCase().contains("orsay")) {
            product_description.setVisibility(View.VISIBLE);
            product_description.setTitle(StringTools.getString(MainActivity.instance, "detail_description_short"));
            product_description.setDescription(product.getDescription());
        } else {
            product_description.setVisibility(View.GONE);
        }

        if (!Tools.isNullOrEmpty(product.getPerex())) {
            productPerex.setVisibility(View.VISIBLE);
            productPerex.setText(product.getPerex());
        } else {
            productPerex.setVisibility(View.GONE);
        }

        // Made visible before sizes, parameters and carousels are filled; getSimilar completes
        // later, asynchronously.
        content.setVisibility(View.VISIBLE);

        // setSizes must run before the availability check below, because setSoldOutLayout hides
        // the size views that setSizes has just shown.
        setSizes();
        setParamsLayout();
        getSimilar();
        fillOutfit();

        // Available products get the button enabled and the original margins restored. This undoes
        // any sold-out layout left by a previous product in the history.
        if (product.getAvailableSizes().length != 0 && product.isAvailable()) {
            addToCart.setEnabled(true);
            addToCart.setText(StringTools.getString(MainActivity.instance, "addToChart"));
            favouriteView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams cartParams = (ViewGroup.MarginLayoutParams) addToCart.getLayoutParams();
            cartParams.leftMargin = addToCartLeftMargin;
            cartParams.rightMargin = addToCartRightMargin;
            addToCart.setLayoutParams(cartParams);
            ViewGroup.MarginLayoutParams careParams = (ViewGroup.MarginLayoutParams) product_care.getLayoutParams();
            careParams.bottomMargin = productCareBottomMargin;
            product_care.setLayoutParams(careParams);
        } else {
            setSoldOutLayout();
        }

        // The guide button appears only when a size chart string exists; displaySizesGuideDialog
        // passes that chart to the dialog.
        sizes.getSizesGuide().setVisibility(product.getSizeChart() == null || product.getSizeChart().isEmpty() ? View.GONE : View.VISIBLE);

        // Without extra parameters, the parameters block inside SizesLayout is hidden; otherwise
        // fillExtraParams rebuilds it.
        if (product.getExtraParameters() == null || product.getExtraParameters().length == 0) {
            sizes.getParameters().setVisibility(View.GONE);
        } else {
            fillExtraParams();
        }

        // A single-size product is preselected here again, on top of the selection made during
        // loading.
        if (product.getSizes() != null && product.getSizes().length == 1) {
            product.getSizes()[0].setSelected(true);
            setSelectedSize(product);
        }

        //sliders
        if (product.getSlider() != null) {
            // The slider shows only with two or more entries; one entry or none hides it.
            List list = Arrays.asList(product.getSlider());
            if (list.size() >= 2) {
                shearSlider.setDataToLayout(list);
            } else {
                shearSlider.setVisibility(View.GONE);
            }
        } else {
            shearSlider.setVisibility(View.GONE);
        }

        fillCareParams();

        // Share the product link
        if (!Tools.isNullOrEmpty(product.getLink())) {
            pageTitleBar.setShareVisibility(true);
            pageTitleBar.setShareOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, product.getLink());
                    sendIntent.setType("text/html");
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);

                }
            });
        }

        //show Klarna credit-badge, hidden when settings are missing or rendering fails
        if (DataTools.getSettings().getKlarnaSettings() != null && DataTools.getSettings().getKlarnaSettings().getEnvironment() != null) {
            // Used only when settings include an environment; its name is upper-cased and mapped
            // with KlarnaEnvironment.valueOf below.
            klarnaOSMView.setClientId(DataTools.getSettings().getKlarnaSettings().getClientId());
            klarnaOSMView.setLocale(Tools.convert2cTo5cLanguageCode(Tools.getCurrentLanguage()));
            klarnaOSMView.setEnvironment(KlarnaEnvironment.valueOf(Tools.nullToEmpty(DataTools.getSettings().getKlarnaSettings().getEnvironment().toUpperCase())));
            klarnaOSMView.setPlacementKey("credit-promotion-badge");
            klarnaOSMView.setRegion(KlarnaRegion.EU);
            klarnaOSMView.setTheme(KlarnaTheme.LIGHT);
            // The purchase amount is the product's klarna price cast to long.
            klarnaOSMView.setPurchaseAmount((long) product.getPrices().getKlarnaPrice());
            klarnaOSMView.setHostActivity(MainActivity.instance);
            // The container is hidden only when rendering reports an error; a successful render
            // leaves it as it is.
            klarnaOSMView.render(new RenderResult() {
                @Override
                public void onResult(KlarnaMobileSDKError klarnaMobileSDKError) {
                    if (klarnaMobileSDKError != null) {
                        klarnaContent.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            klarnaContent.setVisibility(View.GONE);
        }

        // Shop modules are synced last, so the module view is added or removed for each product
        // shown.
        fillShopModules();
    }

    /**
     * Handles the view for sold out products
     */
    public void setSoldOutLayout() {
        // Disables purchase, hides all three size views and the price, sets 24 dp side margins on
        // the button, and hides the favourite button. fillView restores the margins for available
        // products, but only setSizes shows the size views again.
        addToCart.setEnabled(false);

        sizes.setVisibility(View.GONE);
        sizesGrid.setVisibility(View.GONE);
        sizesSpinner.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) addToCart.getLayoutParams();
        // The same 24 dp value is reused below as the care section's bottom margin.
        int margin = Tools.dpToPx(MainActivity.instance, 24);
        params.leftMargin = margin;
        params.rightMargin = margin;
        favouriteView.setVisibility(View.GONE);

        addToCart.setLayoutParams(params);
        priceView.hidePrices();

        addToCart.setText(StringTools.getString(MainActivity.instance, "sold"));
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) product_care.getLayoutParams();
        marginParams.bottomMargin = margin;
        product_care.setLayoutParams(marginParams);
    }

    private void setParamsLayout() {
        // Old rows are removed first because the view persists across products.
        product_parameters.getDescriptionView().removeAllViews();
        product_parameters.setTitle(StringTools.getString(MainActivity.instance, "params"));
        // The two localized labels are passed into the model, which builds the parameter list; a
        // null or empty list hides the whole section.
        ArrayList<ProductParameters> params = product.getProductParameters(StringTools.getString(MainActivity.instance, "material"), StringTools.getString(MainActivity.instance, "product_code"));

        if (params == null || params.size() == 0) {
            product_parameters.setVisibility(View.GONE);
        } else {
            product_parameters.setVisibility(View.VISIBLE);
            for (int i = 0; i < params.size(); i++) {
                final ProductParameters param = params.get(i);
                final View v = getLayoutInflater().inflate(R.layout.product_params_list_item, null);
                TextViewKMM key = (TextViewKMM) v.findViewById(R.id.key);
                TextViewKMM value = (TextViewKMM) v.findViewById(R.id.value);
                View horizontalLine = v.findViewById(R.id.horizontal_line);
                // A colon is appended unless the title already contains one: "Material" becomes
                // "Material:", while "Size:" stays as it is.
                key.setText(param.getTitle() + (param.getTitle().contains(":") ? "" : ":"));
                value.setText(param.getValuesString());

                // i is advanced briefly to test whether this row is the last one, whose divider
                // line is hidden, then restored so the loop counter is unchanged. Example: with 3
                // params, only the row at index 2 loses its line.
                i++;
                if (i == params.size()) {
                    horizontalLine.setVisibility(View.GONE);
                }
                i--;

                product_parameters.addDescriptionView(v);
            }
        }


    }

    private void fillExtraParams() {
        // sizes.removeAllViews runs before rows are added, and the view is made visible even if
        // setSoldOutLayout hid it earlier.
        sizes.removeAllViews();
        sizes.setVisibility(View.VISIBLE);

        ProductExtraParameters[] extraParameters = product.getExtraParameters();
        for (ProductExtraParameters extraParameter : extraParameters) {
            View v = getLayoutInflater().inflate(R.layout.row_product_extra_params, null);
            ((TextViewKMM) v.findViewById(R.id.title)).setText(extraParameter.getTitle() + ":");
            ((TextViewKMM) v.findViewById(R.id.subtitle)).setText(extraParameter.getValue());

            // The tag carries the parameter, so the click code reads the title and description
            // from the clicked row.
            v.setTag(extraParameter);

            // Rows without a description hide their icon and get no click listener.
            if (extraParameter.getDescription() == null || extraParameter.getDescription().isEmpty()) {
                v.findViewById(R.id.icon).setVisibility(View.GONE);
            } else {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProductExtraParameters param = (ProductExtraParameters) view.getTag();

                        // The popup shows the description with a back button; its positive
                        // listener does nothing.
                        showPopup(param.getTitle(), param.getDescription(), StringTools.getString(MainActivity.instance, "back"), null, null, new MessageDialog.PositiveListener() {
                            @Override
                            public void onPressed() {
                            }
                        }, false);
                    }
                });
            }

            sizes.addViewToParameters(v);
        }
    }

    private void fillCareParams() {
        // The care section is shown only when care text exists; fillView or setSoldOutLayout sets
        // its bottom margin separately.
        if (!Tools.isNullOrEmpty(product.getProductCare())) {
            product_care.setVisibility(View.VISIBLE);
            product_care.setTitle(StringTools.getString(MainActivity.instance, "detail_care"));
            product_care.setDescription(product.getProductCare());
        } else {
            product_care.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the product-viewed analytics event with the selected country, the main category name
     * looked up by id, and the brand string. It runs during loading, before rendering, and is
     * skipped when MainActivity.instance is null.
     */
    private void logFirebase() {
        if(MainActivity.instance == null){
            return;
        }

        Country country = DataTools.getSelectedCountry();
        String categoryName = DataTools.findProductCategoryString(product.getMainCategoryId());
        String brand = StringTools.getString(MainActivity.instance, "brand");

        AnalyticsLogging.logEventProductViewed(country, product, categoryName, brand);
    }

    /**
     * Returns the first size flagged selected, or null when the product, its sizes or any
     * selection is missing. The spinner listener records choices on these Size objects, and
     * onPause and addToCart read the current choice through here.
     */
    private Size getSelectedSize(){
        if(product != null && product.getSizes() != null){
            for(Size size: product.getSizes()){
                if(size.isSelected()){
                    return size;
                }
            }
        }

        return null;
    }

    private void addToCart() {
        // Opens the add-to-cart dialog with the selected size, which is null if none is chosen.
        // The first listener leaves the page for the cart and the second does nothing; on dismiss,
        // MainActivity's cart indicator is refreshed.
        if (addToCart.isEnabled()) {
            AddedToChartDlg dlg = new AddedToChartDlg(this, MainActivity.instance, product,getSelectedSize(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCart();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if(MainActivity.instance != null){
                        MainActivity.instance.setCartIndicator();
                    }
                }
            });

            dlg.show();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled here in both cases and false is returned. An empty history finishes the
        // fragment; otherwise the last pushed id is removed and loaded, giving last-in, first-out
        // order.
        if (productHistory.isEmpty()) {
            finishFrag();
        } else {
            productID = productHistory.remove(productHistory.size() - 1);
            loadDetail();
        }

        return false;
    }

    private void displaySizesGuideDialog() {
        // Only reached through the guide button, which fillView shows only for a non-empty chart.
        SizesGuideDialogBottom dlg = new SizesGuideDialogBottom(MainActivity.instance, MainActivity.instance, product.getSizeChart());
        dlg.show();
    }

    private void showCart() {
        // The parent is finished before MainActivity opens the cart, so parent must have been set
        // through setData.
        parent.finishFrag();
        MainActivity.instance.onCartPressed();
    }

    private void fillShopModules() {
        // Adds the GapProductDetailGFG module once, at the top of the centre content, for
        // qualifying products and removes it for others. This keeps the shared layout correct as
        // the user moves between products.
        if (ShopModulesTools.isProductGapForGood(product)) {
            if (!isShopModulePresent(fpd_center_content, GapProductDetailGFG.class)) {
                GapProductDetailGFG gap = new GapProductDetailGFG(MainActivity.instance);
                fpd_center_content.addView(gap, 0);
            }
        } else if (!ShopModulesTools.isProductGapForGood(product)) {
            removeShopModule(fpd_center_content, GapProductDetailGFG.class);
        }
    }

    /**
     * Matching is by simple class name, where compareTo returning 0 means the names are equal; the
     * loop stops at the first match.
     */
    private boolean isShopModulePresent(LinearLayout layout, Class cls) {
        boolean isPresent = false;
        for (int element = 0; element < layout.getChildCount(); element++) {
            if (fpd_center_content.getChildAt(element).getClass().getSimpleName().compareTo(cls.getSimpleName()) == 0) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }

    /**
     * Removes only the first child whose simple class name matches; the loop breaks right after
     * removeViewAt, so no index is reused after the shift.
     */
    private void removeShopModule(LinearLayout layout, Class cls) {
        for (int element = 0; element < layout.getChildCount(); element++) {
            if (fpd_center_content.getChildAt(element).getClass().getSimpleName().compareTo(cls.getSimpleName()) == 0) {
                fpd_center_content.removeViewAt(element);
                break;
            }
        }
    }

    private void setSizes() {
        // Visible by default and hidden when the product has no sizes.
        sizes.setVisibility(View.VISIBLE);

        if (product.getSizes() == null || product.getSizes().length == 0) {
            sizes.setVisibility(View.GONE);
        } else {
            sizesGrid.setVisibility(View.VISIBLE);
            // Fewer than 10 sizes use the grid; 10 or more use the spinner. The grid has 2 columns
            // for one or two sizes and 3 otherwise, so 7 sizes give rows of 3, 3 and 1.
            if (product.getSizes().length < 10) {
                sizesGrid.setVisibility(View.VISIBLE);
                sizesSpinner.setVisibility(View.GONE);

                ProductDetailSizesGridAdapter productDetailSizesGridAdapter = new ProductDetailSizesGridAdapter(MainActivity.instance, product, new ProductDetailSizesGridAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Grid clicks only log the change here; the adapter receives the product
                        // itself.
                        AnalyticsLogging.logEventProductSizeChanged(product, product.getSizes()[position]);
                    }
                });

                if (product.getSizes().length <= 2) {
                    sizesGrid.setNumColumns(2);
                } else {
                    sizesGrid.setNumColumns(3);
                }

                sizesGrid.setAdapter(productDetailSizesGridAdapter);
                sizesGrid.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            } else {
                sizesGrid.setVisibility(View.GONE);
                sizesSpinner.setVisibility(View.VISIBLE);

                // first entry is the "choose size" placeholder
                Size[] sizes = new Size[product.getSizes().length + 1];
                sizes[0] = new Size(0, StringTools.getString(MainActivity.instance, "chooseSize"), true);
                for (int i = 1; i <= product.getSizes().length; i++) {
                    sizes[i] = product.getSizes()[i - 1];
                }

                String[] titles = new String[sizes.length];
                for (int a = 0; a < sizes.length; a++) {
                    titles[a] = sizes[a].getTitle();
                }

                ExtendedSizeArrayAdapter adapter = new ExtendedSizeArrayAdapter(MainActivity.instance, android.R.layout.simple_spinner_item, sizes, titles);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sizesSpinner.setAdapter(adapter);
                sizesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Every size's flag is cleared first so that at most one stays selected; i
                        // starts at 1, so index i - 1 covers sizes 0 to length - 1.
                        for (int i = 1; i <= product.getSizes().length; i++) {
                            int index = i - 1;
                            if (index >= 0) {
                                product.getSizes()[index].setSelected(false);
                            }
                        }

                        // Position 0 is the placeholder and leaves no size selected; any other
                        // position selects position - 1 and logs it.
                        if (position != 0 && position <= product.getSizes().length) {

                            product.getSizes()[position - 1].setSelected(true);
                            AnalyticsLogging.logEventProductSizeChanged(product, product.getSizes()[position - 1]);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }
    }

    private void getSimilar() {
        // Hidden before the request so the previous product's list does not show while this one
        // loads; fillSimilarView decides the final visibility.
        similarLayout.setVisibility(View.GONE);

        // Requests the list with the arguments 8 and 1 and the main category id converted to a
        // string.
        ApiTasks.Companion.getProductSimilarList(8, 1, product.getMainCategoryId() + "", new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {
            }

            @Override
            public void onStop(ApiTask task) {
                processSimilarResult(task);
            }
        });
    }

    private void processSimilarResult(ApiTask task) {
        // A null task returns at once, and a missing response or data leaves the section hidden.
        if (task == null) {
            return;
        }

        final ProductListResp resp = (ProductListResp) task.getResponseObject();
        if (resp != null && resp.getData() != null) {
            final List<Product> dataP = new ArrayList<>();

            for (Product actualProduct : resp.getData()) {
                // The current product is dropped from its own similar list by comparing ids.
                if (actualProduct.getId() != product.getId()) {
                    dataP.add(actualProduct);
                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fillSimilarView(dataP);
                }
            });
        }
    }

    private void fillSimilarView(final List<Product> dataP) {
        // The locale is updated before the carousel is filled, as fillView does.
        Tools.updateLocale(MainActivity.instance);
        similar.setData(MainActivity.instance, null, dataP.toArray(new Product[dataP.size()]), new OnAppClickListener() {
            @Override
            public void onProductClick(int position, Product[] products) {
                // Clicks load the chosen product into this same fragment through
                // openDetailFragment, pushing the current id onto the history. The index-based
                // callback logs its position; the other callback logs the product's stored list
                // position.
                openDetailFragment(products[position].getId());
                AnalyticsLogging.logEventProductClickSimilar(product, products[position], position);
            }

            @Override
            public void onProductClick(Product p) {
                openDetailFragment(p.getId());
                AnalyticsLogging.logEventProductClickSimilar(product, p, p.getListPosition());
            }

            @Override
            public void onBannerClick(HomepageBanner ba) {
            }
        });
        // Filtering can leave the list empty, for example when the only result was this product,
        // and the section then stays hidden.
        if (dataP.isEmpty()) {
            similarLayout.setVisibility(View.GONE);
        } else {
            similarLayout.setVisibility(View.VISIBLE);
        }
    }


    private void fillOutfit() {
        // Hidden first and shown only when the product has outfit items.
        outfitLayout.setVisibility(View.GONE);
        if (product.getOutfits() != null && product.getOutfits().length != 0) {
            outfit.setData(MainActivity.instance, null, product.getOutfits(), new OnAppClickListener() {
                @Override
                public void onProductClick(int position, Product[] products) {
                    openDetailFragment(products[position].getId());
                    AnalyticsLogging.logEventProductClickOutfit(product, products[position], position);
                }

                @Override
                public void onProductClick(Product p) {
                    openDetailFragment(p.getId());
                    // The product-only callback has no index, so -1 is logged as the position.
                    AnalyticsLogging.logEventProductClickOutfit(product, p, -1);
                }

                @Override
                public void onBannerClick(HomepageBanner ba) {
                }
            });
            outfitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openDetailFragment(int productID) {
        // Re-opening the id already shown does nothing, for example tapping the colour variant
        // with the border. Otherwise the current id is pushed, the remembered size is dropped and
        // the new product loads in place.
        if (productID != this.productID) {
            productHistory.add(this.productID);
            this.productID = productID;
            selectedSize = null;
            loadDetail();
        }
    }

    private void setPrices() {
        // With no available sizes nothing is set here; setSoldOutLayout has already hidden the
        // prices.
        if (product.getAvailableSizes() == null || product.getAvailableSizes().length == 0) {
        } else {
            // Price text defaults to red; only the case with no discount and no coupon switches it
            // to black.
            priceView.getPriceTextView().setTextColor(MainActivity.instance.getColor(R.color.Red500));

            Country country = DataTools.getSelectedCountry();
            if (product.getPrices() != null) {
                // Four layouts follow: selling equal to recommended or not, each with or without a
                // coupon. With a coupon, the main price is the coupon's app price and the selling
                // price is shown as the price without the code; without one, the selling price is
                // the main price. An old price appears only when selling differs from recommended,
                // and the lowest-history price whenever it is non-zero.
                CouponPrice couponPrice = product.getPrices().getActualLowestCouponPrice();
                if (product.getPrices().getSelling() == product.getPrices().getRecommended()) {
                    if (couponPrice != null) {
                        priceView.priceVisibility(true);
                        priceView.promoCodeLayoutVisible(true);
                        priceView.priceWithoutCodeVisibility(true);
                        priceView.priceOldVisibility(false);
                        priceView.priceLowestVisibility(product.getPrices().getLowestHistoryPrice() != 0);

                        // The validity branch passes the first coupon's publishedTo value to the
                        // price view; the other branch shows the promo code text instead.
                        if (product.getPrices().getCouponPrices().length == 1 && !"Orsay".toLowerCase().contains("underarmour")) {
                            priceView.codeValidityVisible(true, product.getPrices().getCouponPrices()[0].getPublishedTo(), MainActivity.instance);
                        } else {
                            priceView.promoCodeVisibility(true);
                        }

                        priceView.setPrice(Tools.formatPrice(couponPrice.getPriceApp(), country));
                        priceView.setPromoCode(couponPrice);
                        priceView.setPriceWithoutCode(product, country);
                        priceView.setPriceLowest(product, couponPrice, country);
                    } else {
                        priceView.promoCodeLayoutVisible(false);
                        priceView.priceWithoutCodeVisibility(false);
                        priceView.priceOldVisibility(false);
                        priceView.priceLowestVisibility(product.getPrices().getLowestHistoryPrice() != 0);

                        priceView.priceVisibility(true);
                        priceView.setPrice(Tools.formatPrice(product.getPrices().getSelling(), country));
                        priceView.getPriceTextView().setTextColor(MainActivity.instance.getColor(R.color.Black));
                    }
                } else {
                    if (couponPrice != null) {
                        priceView.priceVisibility(true);
                        priceView.priceOldVisibility(true);
                        priceView.priceLowestVisibility(product.getPrices().getLowestHistoryPrice() != 0);
                        priceView.promoCodeLayoutVisible(true);
                        priceView.priceWithoutCodeVisibility(true);

                        if (product.getPrices().getCouponPrices().length == 1 && !"Orsay".toLowerCase().contains("underarmour")) {
                            priceView.codeValidityVisible(true, product.getPrices().getCouponPrices()[0].getPublishedTo(), MainActivity.instance);
                        } else {
                            priceView.promoCodeVisibility(true);
                        }

                        priceView.setPromoCode(couponPrice);
                        priceView.setPrice(Tools.formatPrice(couponPrice.getPriceApp(), country));
                        priceView.setPriceWithoutCode(product.getPrices().getSelling(), country);
                        priceView.setPriceOld(product.getPrices().getRecommended(), country);
                        priceView.setPriceLowest(product, couponPrice, country);
                    } else {
                        priceView.promoCodeLayoutVisible(false);
                        priceView.priceWithoutCodeVisibility(false);
                        priceView.priceVisibility(true);
                        priceView.priceOldVisibility(true);
                        priceView.priceLowestVisibility(product.getPrices().getLowestHistoryPrice() != 0);

                        priceView.setPrice(Tools.formatPrice(product.getPrices().getSelling(), country));
                        priceView.setPriceOld(product, country);
                        priceView.setPriceLowest(product, country);
                    }
                }

                // Anti-aliasing is enabled on the three price text paints after their text is set.
                priceView.getPriceTextView().getPaint().setAntiAlias(true);
                priceView.getOldPriceTextView().getPaint().setAntiAlias(true);
                priceView.getPromoCodeTextView().getPaint().setAntiAlias(true);

                // The under-picture details and the top-left badge are set only when the product
                // has prices.
                priceView.setUnderPictureBottom(product);
                priceView.setUnderPictureItems(product);

                topBottomBadges.setTopLeftAdBottom(product, MainActivity.instance, R.layout.product_big_icon_top_left);
            }
        }
    }

    private void setColourVariants() {
        // A new holder list and a cleared container are used on each load, because variants differ
        // per product.
        colorVariantHolders = new ArrayList<>();
        colorVariant.removeAllViesColorVariant();


        if (product.getColorVariantsInternal() != null) {
            colorVariant.setVisibilityColorView(true);
            colorVariant.setVisibilityScrollView(true);

            for (int c = 0; c < product.getColorVariantsInternal().length; c++) {

                Color clr = product.getColorVariantsInternal()[c];
                // Variants without media are skipped; the holder keeps index c from the full
                // array, so stored indices can have gaps.
                if (clr.getMedia() != null && clr.getMedia().length > 0) {

                    // If MainActivity.instance is gone partway through the loop, the method stops
                    // and keeps the thumbnails already added.
                    if(MainActivity.instance == null){
                        return;
                    }

                    View colorView = MainActivity.instance.getLayoutInflater().inflate(R.layout.color_variant_list_item, null);
                    ImageView image = colorView.findViewById(R.id.image);
                    View border = colorView.findViewById(R.id.border);


                    ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, clr.getMedia()[0], 250, 250);
                    // The border marks the variant whose id equals the shown product's id.
                    border.setVisibility(clr.getId() == product.getId() ? View.VISIBLE : View.INVISIBLE);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.rightMargin = Tools.dpToPx(MainActivity.instance, 8);
                    colorView.setLayoutParams(lp);
                    // The tag holds the variant's product id, which colorVariantClickListener
                    // passes to openDetailFragment.
                    colorView.setTag(clr.getId());
                    colorView.setOnClickListener(colorVariantClickListener);

                    colorVariantHolders.add(new ColorVariantHolder(c, clr, colorView));
                    colorVariant.addColorVariantView(colorView);
                }
            }
        } else {
            colorVariant.setVisibilityScrollView(false);
            colorVariant.setVisibilityColorView(false);
        }
    }

    /**
     * Shared by all thumbnails: the tag set in setColourVariants gives the product id to load, and
     * openDetailFragment ignores a tap on the current variant.
     */
    View.OnClickListener colorVariantClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int clickedID = (int) view.getTag();
            openDetailFragment(clickedID);
        }
    };

    private void setGalleryView() {
        // A new adapter is built from the sorted media on each load and kept so onPause can stop
        // its video; photoABSwap has already reordered the media array by then.
        productDetailAdapter = new ProductDetailAdapter(MainActivity.instance, product.getSortedMedia(),
                MainActivity.instance, 1440, product);
        gallery.setPagerAdapter(productDetailAdapter);
    }

}
