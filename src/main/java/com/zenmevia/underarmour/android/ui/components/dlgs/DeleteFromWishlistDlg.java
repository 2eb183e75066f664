/*
 * Shows a bottom-sheet confirmation before a product leaves the wishlist, with its title, price,
 * discount badge and thumbnail. The constructor inflates the layout, fills the localized button,
 * description and title texts, and wires the shared DialogBaseLayout close button to dismiss.
 * onCreate then attaches the delete and back handlers and fills the product views, so product must
 * be set by the time the dialog is first shown. Each button runs the caller's callback, if there
 * is one, and then closes the dialog.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.Product;

public class DeleteFromWishlistDlg extends BaseDialog2 implements View.OnClickListener {

    /**
     * Caller callbacks run by the delete and back buttons. Either may be null, and then that
     * button only closes the dialog.
     */
    private View.OnClickListener deleteOnClick;
    private View.OnClickListener backOnClick;

    private CustomImageButton buttonDelete;
    private CustomImageButton buttonBack;
    private TextViewKMM descriptionText;

    private AppFragment appFragment;
    private Product product;

    private DialogBaseLayout dialogBaseLayout;

    public DeleteFromWishlistDlg(AppFragment appFragment, Product product, View.OnClickListener deleteOnClick, View.OnClickListener backOnClick) {
        super(MainActivity.instance, R.style.BottomDialogTheme);

        this.appFragment = appFragment;
        this.product = product;

        this.deleteOnClick = deleteOnClick;
        this.backOnClick = backOnClick;

        // The locale is updated before the layout is inflated and before the StringTools lookups
        // below, so those lookups read the current language.
        Tools.updateLocale(MainActivity.instance);
        setContentView(R.layout.dlg_delete_from_wishlist);

        buttonDelete = findViewById(R.id.buttonDelete);
        buttonDelete.setText(StringTools.getString(MainActivity.instance, "delete_yes"));

        buttonBack = findViewById(R.id.buttonBack);
        buttonBack.setText(StringTools.getString(MainActivity.instance, "delete_no"));

        descriptionText = findViewById(R.id.descriptionText);
        descriptionText.setText(StringTools.getString(MainActivity.instance, "remove_from_wish_list_dsc"));
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        // The base layout needs this dialog as its parent so that dragging the sheet closed can
        // dismiss it.
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "delete_title"));

        // the description is only shown for GAP builds
        if ("com.zenmevia.orsay.android".toLowerCase().contains(".gap.")) {
            descriptionText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteOnClick != null) {
                    // The callback receives null instead of the clicked view, so callbacks must
                    // not rely on their View argument. It runs before dismiss, while the dialog is
                    // still showing.
                    deleteOnClick.onClick(null);
                }
                // Any exception from dismiss is printed and swallowed, so it never escapes the
                // click handler.
                try {
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backOnClick != null) {
                    backOnClick.onClick(null);
                }
                try {
                    dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        fillProduct();
    }

    private void fillProduct() {
        ImageView image = (ImageView) findViewById(R.id.image);
        TextViewKMM productTitle = (TextViewKMM) findViewById(R.id.product_title);
        TextViewKMM productSize = (TextViewKMM) findViewById(R.id.product_size);
        TextViewKMM discountPercent = (TextViewKMM) findViewById(R.id.discount_percent);
        TextViewKMM productPrice = (TextViewKMM) findViewById(R.id.product_price);
        HtmlTextViewClickable productPriceOriginal = (HtmlTextViewClickable) findViewById(R.id.product_price_original);
        // The size row is always hidden in this dialog.
        productSize.setVisibility(View.GONE);

        productTitle.setText(product.getTitle());

        Country selectedCountry = DataTools.getSelectedCountry();

        // Equal selling and recommended prices mean there is no markdown. Only the selling price
        // is shown, in black, and the struck-through price and the discount badge are hidden.
        if (product.getPrices().getSelling() == product.getPrices().getRecommended()) {
            productPrice.setText(Tools.formatPrice(product.getPrices().getSelling(), selectedCountry));
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setTextColor(MainActivity.instance.getColor(R.color.Black));
            productPriceOriginal.setVisibility(View.GONE);
            discountPercent.setVisibility(View.GONE);
        } else {
            productPrice.setText(Tools.formatPrice(product.getPrices().getSelling(), selectedCountry));
            // The recommended price is wrapped in s tags, which HtmlTextViewClickable renders as
            // struck-through text.
            productPriceOriginal.setText("<s>" + Tools.formatPrice(product.getPrices().getRecommended(), selectedCountry) + "</s>");
            // The int cast truncates the percentage toward zero. A negative value keeps its own
            // sign, while zero or a positive value gets a leading minus. For example, 25.7 shows
            // as -25 % and -30.2 shows as -30 %.
            discountPercent.setText((int) product.getPrices().getDiscount().getPercentage() < 0
                    ? "" + (int) product.getPrices().getDiscount().getPercentage() + " %"
                    : "-" + (int) product.getPrices().getDiscount().getPercentage() + " %");
            productPrice.setVisibility(View.VISIBLE);
            productPriceOriginal.setVisibility(View.VISIBLE);
            discountPercent.setVisibility(View.VISIBLE);
        }

        // Only the first media entry is used. With null media, an empty array or a null first
        // entry, the image view is left as it was.
        if (product.getMedia() == null || product.getMedia().length == 0 || product.getMedia()[0] == null)
            return;

        ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, product.getMedia()[0], 500);
    }

    /**
     * Back closes the dialog without running backOnClick.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }


    @Override
    public void onClick(View v) {

    }
}
