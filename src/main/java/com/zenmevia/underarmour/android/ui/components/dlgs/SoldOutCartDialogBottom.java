/*
 * Shows a bottom dialog that lists cart items which cannot be bought in the wanted amount, and
 * offers to edit the cart or remove them. Entries come either as Size objects linked to their
 * parent product or, for products without sizes, as whole products. The first constructor derives
 * both lists from products, and the second takes the sizes directly. init binds the views and sets
 * default texts. onCreate wires the two buttons and calls initView, which renders a
 * ProductCartItem plus a separator for each entry and picks the heading from the sizes' stock
 * figures. Each button runs the caller's listener, when one is set, and then dismisses.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.ProductCartItem;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;

import java.util.ArrayList;
import java.util.List;

public class SoldOutCartDialogBottom extends BaseDialog2 implements View.OnClickListener {

    /**
     * Sizes to show; initView reads each one's parent product to build its row.
     */
    private List<Size> sizes;
    /**
     * Products with no sizes, shown as whole items; it stays null when the sizes constructor is
     * used.
     */
    private List<Product> productList;
    private DialogBaseLayout dialogBaseLayout;
    private TextViewKMM message_title;
    private HtmlTextViewClickable message_subtitle;
    private CustomImageButton remove_from_cart;
    private CustomImageButton edit_cart;
    private LinearLayout ll_products;
    private View.OnClickListener editCart;
    private View.OnClickListener removeSoldOut;
    private AppFragment appFragment;

    /**
     * A product with a null or empty sizes array is listed whole. From a product with sizes, only
     * the sizes in the cart are kept, so a sized product with nothing in the cart is dropped. A
     * null products list leaves both lists empty.
     */
    public SoldOutCartDialogBottom(AppFragment appFragment, View.OnClickListener editCart, View.OnClickListener removeSoldOut, List<Product> products) {
        super(MainActivity.instance);
        this.appFragment = appFragment;
        this.editCart = editCart;
        this.removeSoldOut = removeSoldOut;
        sizes = new ArrayList<>();
        productList = new ArrayList<>();

        if(products != null){
            for(Product product: products){
                if(product.getSizes() != null && product.getSizes().length != 0)
                    for (Size size : product.getSizes()){
                        if (size.isInCart()){
                            // The back-link is needed because initView passes size.getParent() to
                            // the row.
                            size.setParent(product);
                            sizes.add(size);
                        }
                    }
                else
                    productList.add(product);
            }
        }
        init();
    }

    /**
     * Takes sizes as given; initView uses their getParent() for the rows, and nothing here sets
     * it.
     */
    public SoldOutCartDialogBottom(AppFragment appFragment, List<Size> sizes, View.OnClickListener editCart, View.OnClickListener removeSoldOut) {
        super(MainActivity.instance);
        this.appFragment = appFragment;
        this.sizes = sizes;
        this.editCart = editCart;
        this.removeSoldOut = removeSoldOut;
        init();
    }

    private void init() {
        // Runs from both constructors, so all views exist before onCreate wires the buttons.
        setContentView(R.layout.dlg_soldout_in_cart);
        dialogBaseLayout = (DialogBaseLayout) findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "sold_out"));
        message_title = (TextViewKMM) findViewById(R.id.message_title);
        message_title.setText(StringTools.getString(MainActivity.instance, "sold_out_title1"));
        message_subtitle = (HtmlTextViewClickable) findViewById(R.id.message_subtitle);
        message_subtitle.setText(StringTools.getString(MainActivity.instance, "sold_out_subtitle1"));
        remove_from_cart = (CustomImageButton) findViewById(R.id.remove_from_cart);
        remove_from_cart.setText(StringTools.getString(MainActivity.instance, "sold_out_remove"));
        edit_cart = (CustomImageButton) findViewById(R.id.edit_cart);
        edit_cart.setText(StringTools.getString(MainActivity.instance, "sold_out_edit2"));
        ll_products = (LinearLayout) findViewById(R.id.ll_products);

        message_title.setText(StringTools.getString(MainActivity.instance, "sold_out_title1"));
        message_subtitle.setText(StringTools.getString(MainActivity.instance, "sold_out_subtitle1"));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        edit_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCart != null)
                    editCart.onClick(v);

                dismiss();
            }
        });
        remove_from_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeSoldOut != null)
                    removeSoldOut.onClick(v);
                dismiss();
            }
        });

        initView();
    }

    private void initView() {
        ll_products.removeAllViews();
        // maxAvailable0 marks any size with no stock left; maxAvailableLess marks any size with
        // fewer left than are in the cart.
        boolean maxAvailable0 = false;
        boolean maxAvailableLess = false;
        if (sizes != null && sizes.size() > 0) {
            for (Size size : sizes){
                if (size.getMaxAvailable() == 0)
                    maxAvailable0 = true;
                if (size.getMaxAvailable() < size.getQuantityInCart())
                    maxAvailableLess = true;
                ll_products.addView(createProductView(size.getParent(), size));
                ll_products.addView(createSeparatorView());
            }
        }
        if(productList != null && productList.size() > 0){
            for (Product  product : productList){
                ll_products.addView(createProductView(product));
                ll_products.addView(createSeparatorView());
            }
        }

        // One size with maxAvailable 0 and 1 in the cart sets both flags, since 0 is less than 1,
        // and lands in the last branch. Title1 needs zero-stock sizes with no cart quantity above
        // their stock, and title3 needs shortages without zero stock. Any other mix, including a
        // list with no sizes, gets title4.
        if (maxAvailableLess == false && maxAvailable0) {
            message_title.setText(StringTools.getString(MainActivity.instance, "sold_out_title1"));
            message_subtitle.setText(StringTools.getString(MainActivity.instance, "sold_out_subtitle1"));
        } else if (maxAvailableLess && maxAvailable0 == false) {
            message_title.setText(StringTools.getString(MainActivity.instance, "sold_out_title3"));
            message_subtitle.setText(StringTools.getString(MainActivity.instance, "sold_out_subtitle3"));
        } else {
            message_title.setText(StringTools.getString(MainActivity.instance, "sold_out_title4"));
            message_subtitle.setText(StringTools.getString(MainActivity.instance, "sold_out_subtitle4"));
        }
    }

    /**
     * Rows are display-only: every ProductCartItemListener callback here has an empty body.
     */
    private View createProductView(Product product, Size size) {
        ProductCartItem view = new ProductCartItem(
                MainActivity.instance);
        view.setDataSoldOut(MainActivity.instance, product, size, new ProductCartItem.ProductCartItemListener() {
            @Override
            public void updateCountInCart(Size data, int delta) {
            }

            @Override
            public void onRemoveClickListener(Size data) {
            }

            @Override
            public void changeSize(Size productWithInvalidAmount, Size productWithNormalAmount, int maxAvailable) {
            }

            @Override
            public void openDetailFragment(int categoryId) {

            }
        });
        return view;
    }

    private View createProductView(Product product) {
        ProductCartItem view = new ProductCartItem(
                MainActivity.instance);
        // The view type is set before the data, with a null size, for products that have no sizes.
        view.setViewType(ProductCartItem.VIEW_TYPE.SOLD_OUT);
        view.setDataSoldOut(MainActivity.instance, product, null, new ProductCartItem.ProductCartItemListener() {
            @Override
            public void updateCountInCart(Size data, int delta) {
            }

            @Override
            public void onRemoveClickListener(Size data) {
            }

            @Override
            public void changeSize(Size productWithInvalidAmount, Size productWithNormalAmount, int maxAvailable) {
            }

            @Override
            public void openDetailFragment(int categoryId) {

            }
        });
        return view;
    }

    private View createSeparatorView(){
        View view = new View(MainActivity.instance);
        // -1 is MATCH_PARENT, so each separator spans the full width at 1dp high.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, Tools.dpToPx(MainActivity.instance, 1)));
        view.setBackgroundColor(MainActivity.instance.getResources().getColor(R.color.gray3));
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back only dismisses; neither caller listener runs.
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
