/*
 * A bottom dialog that adds a product size to the cart and then confirms it. If a size is passed
 * in, the add request starts at once; otherwise the user first picks a size from a grid or a
 * spinner. The constructor inflates the layout and finds the views, and onCreate wires the buttons
 * and calls initView. initView shows the size picker while `size` is null and the product summary
 * once it is set. A successful addToCart sets `size` and calls initView again, so the same dialog
 * switches from picker to confirmation. The go-to-cart and continue actions run the caller's
 * listeners and then dismiss.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.ExtendedSizeArrayAdapter;
import com.zenmevia.underarmour.android.tools.adapters.ProductDetailSizesGridAdapter;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * Covers both paths, choosing a size and confirming an added item, in one window; the `size` field
 * decides which layout is visible.
 */
public class AddedToChartDlg extends BaseDialog implements View.OnClickListener {
    private Activity          activity;
    private AppFragment       appFragment;
    private Product product;
    private Size size;
    private View.OnClickListener positiveButtonGoToCart;
    private View.OnClickListener positiveButtonContinue;
    private ExpandableHeightGridView sizesGridView;
    private Spinner                  sizesSpinner;
    private LinearLayout             sizeGuide;
    private CustomImageButton buttonAddToCart;
    private CustomImageButton buttonGoToCart;
    private CustomImageButton buttonContinueShopping;
    private RelativeLayout progressBarRL;

    /**
     * Size chosen in the grid or spinner but not yet sent to the cart; null means nothing is
     * chosen, and the add button stays disabled while it is null.
     */
    private Size sizeTemp;

    /**
     * Views are looked up here, before onCreate, so the fields are set by the time onCreate
     * attaches listeners and calls initView. Either listener may be null; the button handlers
     * check for that.
     */
    public AddedToChartDlg(AppFragment appFragment, Activity activity, Product product, Size size, View.OnClickListener positiveButtonGoToCart, View.OnClickListener positiveButtonContinue) {
        super(activity, R.style.BottomDialogTheme);

        this.activity = activity;
        this.appFragment = appFragment;
        this.product = product;
        this.size = size;
        this.positiveButtonGoToCart = positiveButtonGoToCart;
        this.positiveButtonContinue = positiveButtonContinue;

        Tools.updateLocale(MainActivity.instance);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_added_to_cart);

        sizesGridView = findViewById(R.id.sizesGridView);
        sizesSpinner = findViewById(R.id.sizesSpinner);
        sizeGuide = findViewById(R.id.sizesGuide);
        buttonAddToCart = findViewById(R.id.buttonAddToCart);
        buttonGoToCart = findViewById(R.id.buttonGoToCart);
        buttonContinueShopping = findViewById(R.id.buttonContinueShopping);
        progressBarRL = findViewById(R.id.progressBarRL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Replaces the constructor's setting, so taps outside the dialog no longer close it; the
        // back key still does, through onBackPressed.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        float dimAmount = 0.85f;
        lp.dimAmount = dimAmount; // dim amount - 0.0f to 1.0f
        getWindow().setAttributes(lp);

        buttonAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second guard beside the disabled state: pressing add does nothing until a size
                // has been picked.
                if (sizeTemp != null) {
                    addToCart(sizeTemp);
                }
            }
        });

        buttonGoToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoToCart();
            }
        });

        buttonContinueShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveButtonContinue();
            }
        });

        // The cancel button takes the same path as continue shopping, so the caller's continue
        // listener also runs on cancel.
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveButtonContinue();
            }
        });

        sizeGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySizesGuideDialog();
            }
        });

        // initView must run before addToCart, so that a preselected size already shows the product
        // summary under the progress overlay while the request is pending.
        initView();

        // A preselected size skips the picker: the request goes out straight away and reuses the
        // normal success and failure handling.
        if (size != null) {
            addToCart(size);
        }
    }

    private void initView() {
        // The two layouts are exclusive: a null size shows the picker and hides the summary, and
        // any size does the reverse.
        findViewById(R.id.sizesLayout).setVisibility(size == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.productLayout).setVisibility(size == null ? View.GONE : View.VISIBLE);

        ((TextViewKMM) findViewById(R.id.title)).setText(size == null ? com.zenmevia.orsay.android.R.string.l_sizesChoose_ORSAY : com.zenmevia.orsay.android.R.string.l_addedToChart_ORSAY);

        // The summary needs both product and size. In every other case the picker is built
        // instead.
        if (product != null && size != null) {
            fillProduct();
        } else {
            setSizes();
        }
    }

    private void fillProduct() {
        ImageView productImage = findViewById(R.id.image);
        TextViewKMM productTitle = findViewById(R.id.product_title);
        TextViewKMM productSize = findViewById(R.id.product_size);
        TextViewKMM discountPercent = findViewById(R.id.discount_percent);
        TextViewKMM productPrice = findViewById(R.id.product_price);
        HtmlTextViewClickable productPriceOriginal = findViewById(R.id.product_price_original);

        productTitle.setText(product.getTitle());
        // The size title is put into the "product_size" string template instead of being shown
        // alone.
        StringTools.setStringWithReplace(MainActivity.instance, productSize, "product_size", size.getTitle());
        LinearLayout.LayoutParams sizeLP = new LinearLayout.LayoutParams(productSize.getLayoutParams());
        sizeLP.topMargin = Tools.dpToPx(MainActivity.instance, 16);
        productSize.setLayoutParams(sizeLP);

        Country country = DataTools.getSelectedCountry();

        // Exact equality means there is no discount. Only the selling price is shown, in black,
        // and the struck-through price and percentage are hidden.
        if (product.getPrices().getSelling() == product.getPrices().getRecommended()) {
            productPrice.setText(Tools.formatPrice(product.getPrices().getSelling(), country));
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setTextColor(MainActivity.instance.getColor(R.color.Black));
            productPriceOriginal.setVisibility(View.GONE);
            discountPercent.setVisibility(View.GONE);
        } else {
            productPrice.setText(Tools.formatPrice(product.getPrices().getSelling(), country));
            // The <s> tags make the HTML-capable text view draw the recommended price struck
            // through.
            productPriceOriginal.setText("<s>" + Tools.formatPrice(product.getPrices().getRecommended(), country) + "</s>");
            // The percentage is the part of the recommended price that is not charged; the int
            // cast drops any fraction before " %" is appended.
            discountPercent.setText( ((int)(100.0 - product.getPrices().getSelling()/product.getPrices().getRecommended() * 100.0)) + " %" );
            productPrice.setVisibility(View.VISIBLE);
            productPriceOriginal.setVisibility(View.VISIBLE);
            discountPercent.setVisibility(View.VISIBLE);
        }

        // The image is only loaded when the media array has a non-null first entry; otherwise the
        // view keeps whatever the layout gives it.
        if (product.getMedia() != null && product.getMedia().length != 0 && product.getMedia()[0] != null) {
            ImageAPI.getInstance().getImageThumb(activity, productImage, product.getMedia()[0], 500);
        }
    }

    private void setSizes() {
        // Starts disabled because no size is chosen yet; the grid or spinner callback enables it.
        setAddButtonEnabled(false);

        // Short size lists go into a 3-column grid and long ones into a dropdown. For example, 9
        // sizes fill three grid rows, while 10 sizes use the spinner.
        if (product.getSizes().length < 10) {
            initSizesGrid();
        } else {
            initSizesList();
        }

        // The size guide link appears only when the product has a non-empty size chart, because
        // displaySizesGuideDialog passes that chart on.
        sizeGuide.setVisibility(product.getSizeChart() == null || product.getSizeChart().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initSizesGrid() {
        sizesGridView.setVisibility(View.VISIBLE);
        sizesSpinner.setVisibility(View.GONE);

        ProductDetailSizesGridAdapter productDetailSizeGridAdapter = new ProductDetailSizesGridAdapter(MainActivity.instance, product, new ProductDetailSizesGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter's click callback reads the clicked size's selected flag. A selected
                // size becomes sizeTemp, and a deselected one clears it and disables add.
                sizeTemp = product.getSizes()[position].isSelected() ? product.getSizes()[position] : null;
                setAddButtonEnabled(sizeTemp != null);

                if (sizeTemp != null) {
                    AnalyticsLogging.logEventProductSizeChanged(product, sizeTemp);
                }
            }
        });

        sizesGridView.setExpanded(true);
        sizesGridView.setNumColumns(3);
        sizesGridView.setAdapter(productDetailSizeGridAdapter);
        // A fully transparent drawable hides the grid's default press highlight, so the selected
        // state the adapter shows is not overdrawn.
        sizesGridView.setSelector(new ColorDrawable(0));
    }

    private void initSizesList() {
        sizesGridView.setVisibility(View.GONE);
        sizesSpinner.setVisibility(View.VISIBLE);

        // first entry is a "choose size" placeholder, product sizes follow
        Size[] sizesArray = new Size[product.getSizes().length + 1];
        sizesArray[0] = new Size(0, StringTools.getString(MainActivity.instance, "chooseSize"), true);

        // Shifting by one keeps the placeholder at index 0, so spinner position p maps to
        // product.getSizes()[p - 1]; with 5 sizes the array holds 6 entries.
        for (int i = 1; i <= product.getSizes().length; i++) {
            sizesArray[i] = product.getSizes()[i - 1];
        }

        // Titles run parallel to sizesArray, so titles[i] labels sizesArray[i] in the adapter.
        String titles[] = new String[sizesArray.length];

        for (int i = 0; i < titles.length; i++) {
            titles[i] = sizesArray[i].getTitle();
        }

        ExtendedSizeArrayAdapter sizesAdapter = new ExtendedSizeArrayAdapter(
                MainActivity.instance,
                android.R.layout.simple_spinner_item, sizesArray, titles);

        sizesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizesSpinner.setAdapter(sizesAdapter);

        sizesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Every size is deselected first, so at most one size stays flagged even after
                // repeated changes. Position 0, the placeholder, leaves none selected and disables
                // add. Position 3 selects getSizes()[2].
                sizeTemp = null;

                for (int i = 1; i <= product.getSizes().length; i++) {
                    if (i - 1 >= 0) {
                        product.getSizes()[i - 1].setSelected(false);
                    }
                }

                if (position != 0 && position <= product.getSizes().length) {
                    sizeTemp = product.getSizes()[position - 1];
                    product.getSizes()[position - 1].setSelected(true);

                    AnalyticsLogging.logEventProductSizeChanged(product, product.getSizes()[position - 1]);
                }

                setAddButtonEnabled(sizeTemp != null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * The button's label doubles as a prompt: it reads "chooseSize" while disabled and
     * "addToChart" once a size is picked.
     */
    private void setAddButtonEnabled(boolean enabled) {
        buttonAddToCart.setEnabled(enabled);
        buttonAddToCart.setActivated(enabled);
        buttonAddToCart.setText(StringTools.getString(enabled ? MainActivity.instance : MainActivity.instance, enabled ? "addToChart" : "chooseSize"));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Back closes the dialog without calling either caller listener, unlike the continue and
     * cancel buttons.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }

    /**
     * The caller's listener gets a null view, so it must not depend on its argument. Any exception
     * from dismiss is printed rather than passed on.
     */
    private void onPositiveButtonContinue() {
        if (positiveButtonContinue != null)
            positiveButtonContinue.onClick(null);

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same order as continue: the caller's cart listener runs first, then the dialog closes.
     */
    private void onGoToCart() {
        if (positiveButtonGoToCart != null)
            positiveButtonGoToCart.onClick(null);

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Logs the cart addition, shows the progress overlay and sends the request. The outcome is
     * handled in onStop, and its UI changes are posted through runOnUiThread.
     */
    private void addToCart(Size sizeTemp) {
        Country country = DataTools.getSelectedCountry();

        if (sizeTemp != null && product != null) {
            AnalyticsLogging.logEventProductCartAddRemove(country, true, product, sizeTemp, 1, appFragment.getString(com.zenmevia.orsay.android.R.string.l_brand_ORSAY));
        }


        progressBarRL.setVisibility(View.VISIBLE);


        ApiTasks.Companion.addProductToCart(sizeTemp, new BasicApiListener() {
            @Override
            public void onStart(final ApiTask apiTask) {
            }

            @Override
            public void onStop(final ApiTask apiTask) {
                // Only response code 200 counts as success. Any other code hides the progress
                // overlay, closes the dialog and shows an error popup.
                if (apiTask.getResponseCode() == 200) {
                    // This parameter shadows the field. Setting `size` here is what makes the next
                    // initView call show the product summary instead of the picker.
                    size = sizeTemp;
                    size.setQuantityInCart(1);

                    if (appFragment != null && activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The cart badge is raised by one to match the single unit
                                // recorded on the size just above.
                                MainActivity.instance.incrementCartCounter();

                                progressBarRL.setVisibility(View.GONE);

                                initView();
                            }
                        });
                    }
                } else if (appFragment != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBarRL.setVisibility(View.GONE);
                            dismiss();
                            showNetworkError(apiTask.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * A null message falls back to the generic "networkErrorSubtitle" text. The popup's close
     * button calls dismiss on this dialog.
     */
    private void showNetworkError(String message) {
        appFragment.showPopup(StringTools.getString(MainActivity.instance, "cartErrorTitle"), message == null ? StringTools.getString(MainActivity.instance, "networkErrorSubtitle") : message, StringTools.getString(MainActivity.instance, "close"), null, null, new MessageDialog.PositiveListener() {
            @Override
            public void onPressed() {
               dismiss();
            }
        });
    }

    /**
     * Opens a separate bottom dialog with the product's size chart on top of this one; this dialog
     * stays open underneath.
     */
    private void displaySizesGuideDialog() {
        SizesGuideDialogBottom sizesGuideDialog = new SizesGuideDialogBottom(activity, MainActivity.instance, product.getSizeChart());
        sizesGuideDialog.show();
    }
}
