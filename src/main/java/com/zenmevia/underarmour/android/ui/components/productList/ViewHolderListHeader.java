package com.zenmevia.underarmour.android.ui.components.productList;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.ui.components.CellsSwitchButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHtmlTextView;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.banners.BannerMainType;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.HomepageBanner;

/**
 * First row of a product list (product_list_header): an optional catalog banner, the category's
 * expandable description, the product count and the switch between small cells (two products in
 * a row) and big ones (one product in a row). Opening or closing the description takes the
 * list back to its top, where the header is.
 */
public class ViewHolderListHeader extends RecyclerView.ViewHolder {

    private final View listHeader;
    private final BannerMainType headerBanner;
    private final ExpandableHtmlTextView expand;
    private final TextViewKMM productCount;
    private final CellsSwitchButton cellsSwitch;

    public ViewHolderListHeader(View itemView, final RecyclerView recyclerView) {
        super(itemView);
        listHeader = itemView.findViewById(R.id.listHeader);
        headerBanner = itemView.findViewById(R.id.headerBanner);
        expand = itemView.findViewById(R.id.expand);
        productCount = itemView.findViewById(R.id.productCount);
        cellsSwitch = itemView.findViewById(com.zenmevia.orsay.android.R.id.cellsSwitch);

        headerBanner.setVisibility(View.GONE);
        expand.setVisibility(View.GONE);
        expand.setScrollUpListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
        cellsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProductListAdapter) getBindingAdapter()).setOneCell(cellsSwitch.isOneCell());
            }
        });
    }

    public View getListHeader() {
        return listHeader;
    }

    public TextViewKMM getProductCount() {
        return productCount;
    }

    public ExpandableHtmlTextView getExpand() {
        return expand;
    }

    /** Shows the HTML description; null or empty hides it. */
    public void setExpand(String description) {
        if (TextUtils.isEmpty(description)) {
            expand.setVisibility(View.GONE);
        } else {
            expand.setContentHTML(description);
            expand.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the catalog banner at the top of the list; its clicks open lists in the fragment. */
    public void setBannerMainType(HomepageBanner banner, AppFragment fragment) {
        headerBanner.setDataWithParent(banner, fragment, true);
        headerBanner.setVisibility(View.VISIBLE);
    }
}
