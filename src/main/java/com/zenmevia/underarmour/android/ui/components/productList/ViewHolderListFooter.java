package com.zenmevia.underarmour.android.ui.components.productList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;

/**
 * Last row of a product list (product_list_footer): a progress while the next page loads, or the
 * note that every product has been shown.
 */
public class ViewHolderListFooter extends RecyclerView.ViewHolder {

    private final View endText;
    private final View loading;

    public ViewHolderListFooter(View itemView) {
        super(itemView);
        endText = itemView.findViewById(R.id.list_footer_end);
        loading = itemView.findViewById(R.id.list_footer_loading);
    }

    public void setComponentsVisibility(boolean endVisible, boolean loadingVisible) {
        endText.setVisibility(endVisible ? View.VISIBLE : View.GONE);
        loading.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    }
}
