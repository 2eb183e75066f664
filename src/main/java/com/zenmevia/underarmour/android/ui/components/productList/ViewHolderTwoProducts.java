/*
 * Binds a two-product row. The constructor finds the TwoProductsView and builds a RowClickListener
 * once, and setData passes the row's Product array and that listener to the view on every bind.
 */
package com.zenmevia.underarmour.android.ui.components.productList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Row of two products (row_two_products_horizontal or _vertical); its data is a Product[2] whose
 * second entry may be null.
 */
public class ViewHolderTwoProducts extends RecyclerView.ViewHolder {

    private final TwoProductsView productsView;
    private final RowClickListener listener;

    public ViewHolderTwoProducts(View itemView, ProductListAdapter adapter) {
        super(itemView);
        productsView = itemView.findViewById(R.id.productsView);
        // Made once per holder and reused by every row bound into it later.
        listener = new RowClickListener(adapter);
    }

    public void setData(ProductListAdapter.RowItem item) {
        productsView.setData(MainActivity.instance, (Product[]) item.data, listener);
    }
}
