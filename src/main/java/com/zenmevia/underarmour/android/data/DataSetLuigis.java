package com.zenmevia.underarmour.android.data;

import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.model.PageInfo;

import java.util.ArrayList;

/**
 * The state of one search-result list: the searched text, its loaded rows and paging state, and
 * the scroll position to restore.
 */
public class DataSetLuigis {
    public String searchText;
    public PageInfo pageInfo = new PageInfo();
    public ArrayList<ProductListAdapter.RowItem> productList = new ArrayList<ProductListAdapter.RowItem>();

    public int productListFirstPos = 0;
    public int productListFirstPosOffset = 0;

    public DataSetLuigis(String searchText) {
        this.searchText = searchText;
    }
}
