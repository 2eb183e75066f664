package com.zenmevia.underarmour.android.data;

import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.model.PageInfo;
import com.zenmevia.underarmour.model.product.ProductCategory;

import java.util.ArrayList;

/**
 * One level of a product list's category stack: the category shown, its loaded rows and paging
 * state, and the scroll positions to restore when the user comes back to it.
 */
public class DataSet {
    public ProductCategory menu;
    public PageInfo pageInfo = new PageInfo();
    public ArrayList<ProductListAdapter.RowItem> productList = new ArrayList<ProductListAdapter.RowItem>();

    /** First visible row of the product list and its top offset. */
    public int productListFirstPos = 0;
    public int productListFirstPosOffset = 0;

    /** First visible item of the subcategory strip and its left offset; -1 until saved. */
    public int menulistBoxPosPrevFirstPos = -1;
    public int menulistBoxPosPrevTopViev = 0;

    public DataSet(ProductCategory menu) {
        this.menu = menu;
    }
}
