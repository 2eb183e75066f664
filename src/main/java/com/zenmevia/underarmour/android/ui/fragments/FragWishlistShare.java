/*
 * Shows a shared wishlist response in two lists: active products in a vertical RecyclerView laid
 * out two per row, and sold-out products in a two-column expandable grid. onCreateView binds the
 * views and the back button, and onResume refills both lists from resp each time the fragment
 * resumes, doing nothing while resp is null. The favouriteClick listener opens a delete dialog for
 * the product whose favourite control was clicked while off, and the dialog's callbacks either
 * remove it through the WishList singleton or switch the control back on. Back presses go to an
 * open child fragment before this one.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.adapters.FavouriteListAdapter;
import com.zenmevia.underarmour.android.tools.adapters.WishListAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.FavouriteView;
import com.zenmevia.underarmour.android.ui.components.InfoLayerCircleButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.DeleteFromWishlistDlg;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.responces.WishlistResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FragWishlistShare extends AppFragment {

    LinearLayout soldOutLayout;
    RelativeLayout root;
    PageTitleBar pageTitleBar;
    AppFragment parent;

    /**
     * Wishlist data given to the second constructor; the no-argument constructor leaves it null,
     * which onResume checks before filling anything.
     */
    WishlistResp resp;

    private RecyclerView productListView = null;
    /**
     * Created on the first non-empty fill and reused afterwards, so later resumes only replace its
     * rows.
     */
    private WishListAdapter wishListAdapter = null;

    private ExpandableHeightGridView productSoldOutList;
    private FavouriteListAdapter productSoldOutListAdapter = null;


    public FragWishlistShare(){}

    public FragWishlistShare(AppFragment parent,WishlistResp resp) {
        super(PERFORMANCE_STOP.CUSTOM);
        this.resp = resp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_wishlist_share, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        root = fragmentView.findViewById(R.id.root);
        productListView = fragmentView.findViewById(R.id.productList);
        soldOutLayout = fragmentView.findViewById(R.id.soldOutLayout);
        productSoldOutList = fragmentView.findViewById(R.id.productSoldOutList);

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed returns true only when no child fragment is open, so the listener
                // is asked to finish this fragment only in that case; otherwise the child takes
                // the press and this fragment stays.
                if (onBackPressed()) {
                    if (listener!=null)
                        listener.onFinishRequested(0, null);

                }
            }
        });
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment recreated by the system has no resp, so there is nothing to fill.
        if (resp == null)
            return;
        fillWishList();
        fillSoldOutLayout();
    }

    @Override
    public boolean onBackPressed() {
        // The child is removed only if it reports true, but false is returned either way so the
        // back button never closes this fragment while a child exists.
        if (getChildFragment() != null) {
            if (getChildFragment().onBackPressed())
                removeChildFragment();

            return false;
        }
        return true;
    }

    // **************************************************
    // region: ***** Populate Wish List *****

    public void fillWishList() {
        // requireNonNull throws NullPointerException when the response carries no data object,
        // instead of failing later inside the adapter.
        List<Product> wishlist = Objects.requireNonNull(resp.getData()).getActive();

        // With an empty active list no adapter is created or updated, so rows from an earlier fill
        // stay on screen.
        if (!wishlist.isEmpty()) {

            if (wishListAdapter == null)
                createAdapter();

            wishListAdapter.setData(createNewProductList(wishlist));
        }
    }

    // **************************************************
    // region: ***** Products *****

    // Groups the products into rows of two; the second slot is null for an odd count
    private ArrayList<Product[]> createNewProductList(List<Product> list) {
        ArrayList<Product[]> products = new ArrayList<>();
        Log.v("WishListAdapter", "wishListSize:" + list.size());
        // Rounds size / 2 up: 5 products give 2 + 1 = 3 rows, paired as (0,1), (2,3) and (4,null).
        int rows = (list.size() / 2) + (list.size() % 2);

        for (int i = 0; i < rows; i++) {
            int rowPos = i * 2;
            Product firstProduct = rowPos < list.size() ? list.get(rowPos) : null;
            Product secondProduct = rowPos + 1 < list.size() ? list.get(rowPos + 1) : null;

            // A row whose first element is null is not added, and its second element is dropped
            // with it.
            if (firstProduct != null) {
                products.add(new Product[]{firstProduct, secondProduct});
            }
        }
        return products;
    }

    private void createAdapter() {
        LinearLayoutManager layoutManager;
        // Uses the activity instance as context rather than the fragment's own; vertical and not
        // reversed.
        layoutManager = new LinearLayoutManager(MainActivity.instance, RecyclerView.VERTICAL, false);

        productListView.setLayoutManager(layoutManager);

        wishListAdapter = new WishListAdapter(MainActivity.instance, this, true);
        productListView.setAdapter(wishListAdapter);
        productListView.setNestedScrollingEnabled(false);
    }

    // **************************************************
    // region: ***** soldout *****

    private void fillSoldOutLayout() {
        List<Product> sold_out = Objects.requireNonNull(resp.getData()).getSoldout();

        // The sold-out section is only ever made visible here; with an empty list it keeps
        // whatever visibility the layout declares.
        if (!sold_out.isEmpty()) {
            soldOutLayout.setVisibility(View.VISIBLE);
            productSoldOutList.setVisibility(View.VISIBLE);
            // A new adapter is built on every resume that has sold-out items, replacing the
            // previous one on the grid.
            createSoldOutAdapter();
            productSoldOutListAdapter.setData(sold_out);
        }
    }

    private void createSoldOutAdapter() {

        productSoldOutListAdapter = new FavouriteListAdapter(MainActivity.instance, this, true);
        productSoldOutList.setNumColumns(2);
        productSoldOutList.setAdapter(productSoldOutListAdapter);
        // A fully transparent selector means pressed grid cells show no highlight.
        productSoldOutList.setSelector(new ColorDrawable(0x00000000));
        productSoldOutList.setExpanded(true);
    }


    // **************************************************
    // region: ***** Handle Products *****

    View.OnClickListener favouriteClick = new View.OnClickListener() {
        // Shared by onClick and the dialog's callbacks, which read it when their button is
        // pressed, not when the dialog opened; each click resets it first.
        Product unselectedProduct = null;

        @Override
        public void onClick(View view) {
            Log.v("favouriteClick", "favouriteClick");
            unselectedProduct = null;

            // For both favourite controls a product is picked only when the control is not
            // activated or selected at click time; a click on a control that is on opens no
            // dialog.
            if (view instanceof InfoLayerCircleButton) {
                InfoLayerCircleButton input = (InfoLayerCircleButton) view;
                if (!input.isActivated()) {
                    InfoLayerCircleButton infoLayerButton = (InfoLayerCircleButton) view;
                    unselectedProduct = infoLayerButton.getProduct();
                }
            } else if (view instanceof FavouriteView) {
                FavouriteView input = (FavouriteView) view;
                if (!input.isSelected()) {
                    FavouriteView favouriteView = (FavouriteView) view;
                    unselectedProduct = favouriteView.getProduct();
                }
            } else if (view instanceof View) {
                View test = view;
                unselectedProduct = (Product) test.getTag();
            }

            if (unselectedProduct != null) {
                displayMessage(view);
            }
        }

        private void displayMessage(View v) {

            // First listener removes the product from the wishlist; the second sets the clicked
            // control back on.
            DeleteFromWishlistDlg dlg = new DeleteFromWishlistDlg(FragWishlistShare.this, unselectedProduct,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WishList.getInstance().removeFromWishList(MainActivity.instance, unselectedProduct);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (v instanceof InfoLayerCircleButton) {
                                InfoLayerCircleButton infoLayerButton = (InfoLayerCircleButton) v;
                                infoLayerButton.setActivated(true);
                            } else if (v instanceof FavouriteView) {
                                FavouriteView fav = (FavouriteView) v;
                                fav.setState(true);
                            }
                        }
                    });
            // Runs on every dismissal, including after a removal, so the clicked control is always
            // switched back on when the dialog closes.
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (v instanceof InfoLayerCircleButton) {
                        InfoLayerCircleButton infoLayerButton = (InfoLayerCircleButton) v;
                        infoLayerButton.setActivated(true);
                    } else if (v instanceof FavouriteView) {
                        FavouriteView fav = (FavouriteView) v;
                        fav.setState(true);
                    }
                }
            });
            dlg.show();
        }
    };
    // endregion
}
