package com.zenmevia.underarmour.android.ui.components.productList;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.components.ProductItemBase;
import com.zenmevia.underarmour.android.ui.components.ProductListItemBig;
import com.zenmevia.underarmour.android.ui.components.ProductListItemSmall;
import com.zenmevia.underarmour.model.product.Product;

/**
 * One product-list row of two products. app:orientation="horizontal" (the default) puts two
 * small cards side by side, "vertical" stacks two big cards.
 */
public class TwoProductsView extends LinearLayout {

    private static final int HORIZONTAL_ROW = 0;

    private final ProductItemBase[] items = new ProductItemBase[2];
    private final Product[] shown = new Product[2];

    public TwoProductsView(Context context) {
        super(context);
        init(null);
    }

    public TwoProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TwoProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int orientation = HORIZONTAL_ROW;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewAttrs);
            orientation = a.getInt(R.styleable.ViewAttrs_orientation, HORIZONTAL_ROW);
            a.recycle();
        }
        LayoutInflater.from(getContext()).inflate(orientation == HORIZONTAL_ROW
                ? R.layout.view_two_products_horizontal : R.layout.view_two_products_vertical, this, true);
        items[0] = findViewById(R.id.product0);
        items[1] = findViewById(R.id.product1);
    }

    /**
     * Shows products[0] and products[1]; a missing second product leaves its place empty. A tap
     * reports its index in products to the listener.
     */
    public void setData(Activity activity, Product[] products, OnAppClickListener listener) {
        for (int i = 0; i < items.length; i++) {
            Product product = (products != null && i < products.length) ? products[i] : null;
            shown[i] = product;
            if (items[i] instanceof ProductListItemSmall) {
                ProductListItemSmall item = (ProductListItemSmall) items[i];
                item.setData(activity, product, i == 1);
                item.setListeners(i, products, listener);
            } else {
                ProductListItemBig item = (ProductListItemBig) items[i];
                item.setData(activity, product);
                item.setListeners(i, products, listener);
            }
            // Keeps the empty half of the row, so a lone product stays half wide.
            items[i].setVisibility(product == null ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Gives the small cards' heart a click listener and an icon (0 keeps the icon). The hearts of
     * the products already shown are bound to it at once, since setData ran before.
     */
    public void setFavouriteClickListener(View.OnClickListener listener, int favouriteResource) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof ProductListItemSmall) {
                ProductListItemSmall small = (ProductListItemSmall) items[i];
                small.setFavouriteClickListener(listener);
                small.setFavouriteIconResource(favouriteResource);
                if (small.favourite != null && shown[i] != null) {
                    small.favourite.setData(shown[i], shown[i].isAvailableBySize(),
                            WishList.getInstance().isInWishList(shown[i].getId()), listener);
                }
            }
        }
    }

    /** Tints the small cards' hearts black. */
    public void setFavouriteViewColor() {
        for (ProductItemBase item : items) {
            if (item instanceof ProductListItemSmall && ((ProductListItemSmall) item).favourite != null) {
                ((ProductListItemSmall) item).favourite.setSetTint();
            }
        }
    }
}
