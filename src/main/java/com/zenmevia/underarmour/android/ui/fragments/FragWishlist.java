/*
 * Displays the user's wishlist. Each resume shows a loading overlay, reloads the WishList
 * singleton, then fills three areas: available products as two-per-row items in a RecyclerView,
 * sold-out products in a two-column grid, and last visited products. Removal goes through a
 * trash-icon click that opens a confirmation dialog; the WishList change listener then refreshes
 * the lists while the fragment is visible. Performance tracking starts in onResume and records
 * view created, data loaded and view rendered metrics; tracking is stopped explicitly once one of
 * the two fill branches finishes. The share button fetches a wishlist URL and shows it in a share
 * dialog.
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
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.adapters.FavouriteListAdapter;
import com.zenmevia.underarmour.android.tools.adapters.WishListAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.FavouriteView;
import com.zenmevia.underarmour.android.ui.components.InfoLayerCircleButton;
import com.zenmevia.underarmour.android.ui.components.LastVisitedProductsView;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.banners.StripeBannerBottomType;
import com.zenmevia.underarmour.android.ui.components.dlgs.DeleteFromWishlistDlg;
import com.zenmevia.underarmour.android.ui.components.dlgs.WishListShareDialog;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.responces.WishListShareResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.WishListListener;

import java.util.ArrayList;
import java.util.List;

public class FragWishlist extends AppFragment {
    LastVisitedProductsView lastVisitedView;
    private RecyclerView productListView = null;
    LinearLayout soldOutLayout;
    private ExpandableHeightGridView productSoldOutList;
    /**
     * Created once on first display and reused, with only its data replaced on later refreshes.
     * The sold-out adapter, by contrast, is rebuilt on every display.
     */
    private WishListAdapter wishListAdapter = null;
    private FavouriteListAdapter productSoldOutListAdapter = null;
    RelativeLayout emptyProductList;

    PageTitleBar pageTitleBar;
    private TextViewKMM titleName;
    CustomImageButton shop;
    StripeBannerBottomType stripeBannerBottomType;

    private RelativeLayout loading;

    public FragWishlist() {
        // Passes PERFORMANCE_STOP.CUSTOM. In this class, stopPerformanceTracking is called
        // explicitly after rendering, in both the empty branch and the populated branch.
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_wishlist, false, true);

        pageTitleBar = (PageTitleBar) fragmentView.findViewById(R.id.pageTitleBar);
        productListView = (RecyclerView) fragmentView.findViewById(R.id.productList);
        emptyProductList = (RelativeLayout) fragmentView.findViewById(R.id.emptyProductList);
        shop = (CustomImageButton) fragmentView.findViewById(R.id.shop);
        soldOutLayout = (LinearLayout) fragmentView.findViewById(R.id.soldOutLayout);
        productSoldOutList = (ExpandableHeightGridView) fragmentView.findViewById(R.id.productSoldOutList);
        lastVisitedView = (LastVisitedProductsView) fragmentView.findViewById(R.id.lastVisitedView);
        loading = (RelativeLayout) fragmentView.findViewById(R.id.loading);

        titleName = (TextViewKMM) fragmentView.findViewById(R.id.titleName);

        // The title is looked up by string key through MainActivity.instance, so that instance
        // must already exist when the view is created.
        titleName.setText(StringTools.getString(MainActivity.instance, "favourite_title"));

        stripeBannerBottomType = (StripeBannerBottomType) fragmentView.findViewById(R.id.stripeBannerBottom);

        pageTitleBar.setShareVisibility(true);
        setListeners();
		
		performancePutMetric(PERFORMANCE_METRIC.VIEW_CREATED, getTimeFromCreation());

        return fragmentView;
    }


    @Override
    public void onResume() {
        // Tracking starts before the reload below, so the DATA_LOADED and VIEW_RENDERED metrics
        // recorded later belong to this resume's session.
        startFirebasePerformance();
        super.onResume();
        addDatasetAndDisplayDataAsync();
    }

    public void addDatasetAndDisplayDataAsync() {
        // The overlay stays up until the reload callback's UI runnable hides it. That runnable
        // runs whatever the response code is.
        loading.setVisibility(View.VISIBLE);
        WishList.getInstance().reloadWishlist(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
				// Recorded on the callback's thread. All view work is then posted to the UI
				// thread.
				performancePutMetric(PERFORMANCE_METRIC.DATA_LOADED, getTimeFromCreation());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillWishList();
                        fillLastVisited();
                        // findViewById returns null when the layout has no such view, so the
                        // refresh is guarded.
                        if (stripeBannerBottomType != null) {
                            stripeBannerBottomType.refresh();
                        }
                        loading.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    public void shareWishListUrl() {
        WishList.getInstance().getWishListUrl(new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(final ApiTask apiTask) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The response object is cast to WishListShareResp, and its URL is passed
                        // to the share dialog built on MainActivity.instance.
                        WishListShareResp.WishListShareData wishListShareData = ((WishListShareResp) apiTask.getResponseObject()).getData();
                        WishListShareDialog wishListShareDialog = new WishListShareDialog(MainActivity.instance, wishListShareData.getUrl());
                        wishListShareDialog.show();
                    }
                });

            }
        });



    }


    private void fillLastVisited() {
        // Product taps in this view go to onAppClickListener, which opens the product detail.
        lastVisitedView.loadData(MainActivity.instance);
        lastVisitedView.setOnAppClickListener(onAppClickListener);
        lastVisitedView.setFavouriteVisibility(View.VISIBLE);
    }

    /**
     * Vyplní listy oblíbených
     */
    private void fillWishList() {
        // Shows the empty state only when both lists are null or empty. For example, with 0
        // available and 3 sold-out items, the populated branch runs: the RecyclerView gets zero
        // rows and the sold-out grid shows the 3.
        if ((WishList.getInstance().getWishList(MainActivity.instance) == null || WishList.getInstance().getWishList(MainActivity.instance).size() == 0) &&
                (WishList.getInstance().getWishListSoldOut(MainActivity.instance) == null || WishList.getInstance().getWishListSoldOut(MainActivity.instance).size() == 0)) {
            emptyProductList.setVisibility(View.VISIBLE);
            productListView.setVisibility(View.GONE);
            soldOutLayout.setVisibility(View.GONE);
            productSoldOutList.setVisibility(View.GONE);
			// The empty branch renders immediately, so the rendered metric and the stop happen
			// here. In the other branch they happen inside the delayed runnable.
			performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
			stopPerformanceTracking();
        } else {
            emptyProductList.setVisibility(View.GONE);
            productListView.setVisibility(View.VISIBLE);
            createAdapterAndDisplayData();
        }
    }

    private void createAdapterAndDisplayData() {
        //zobrazení dat se v hl.vlákně odloží o 200 ms
        productListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                displayData();
                displaySoldOutData();
                hideProgress();
				performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
				stopPerformanceTracking();
            }
        }, 200);
    }

    private void displayData() {
        if (wishListAdapter == null) {
            createAdapter();
        }

        List<Product> wishList = WishList.getInstance().getWishList(MainActivity.instance);
        // A null list is treated as empty, so pairing never sees null.
        wishListAdapter.setData(createNewProductList(wishList != null ? wishList : new ArrayList<Product>()));
    }

    private ArrayList<Product[]> createNewProductList(List<Product> wishList) {
        ArrayList<Product[]> newProductList = new ArrayList<>();
        Log.v("WishListAdapter", "wishListSize:" + wishList.size());
        // Computes ceil(n / 2) rows. For n = 5, 2 + 1 = 3 rows are built: (0,1), (2,3) and
        // (4,null).
        int rowCount = (wishList.size() / 2) + (wishList.size() % 2);
        for (int i = 0; i < rowCount; i++) {
            Product oddProduct = null;
            Product evenProduct = null;

            int oddIndex = i * 2;
            int evenIndex = (i * 2) + 1;
            // For i < rowCount, oddIndex is always below the size, so this check never fails. Only
            // evenIndex can run past the end, which leaves the second slot of the last row null.
            if (oddIndex < wishList.size()) {
                oddProduct = wishList.get(oddIndex);
            }
            if (evenIndex < wishList.size()) {
                evenProduct = wishList.get(evenIndex);
            }

            // oddProduct is null only when the list itself holds null at that index; such a row is
            // dropped.
            if (oddProduct != null) {
                Product[] productPair = new Product[2];
                productPair[0] = oddProduct;
                productPair[1] = evenProduct;
                newProductList.add(productPair);
            }
        }

        return newProductList;
    }

    private void displaySoldOutData() {
        if (WishList.getInstance().getWishListSoldOut(MainActivity.instance) != null && WishList.getInstance().getWishListSoldOut(MainActivity.instance).size() != 0) {
            soldOutLayout.setVisibility(View.VISIBLE);
            productSoldOutList.setVisibility(View.VISIBLE);
            // A new adapter is built and attached each time sold-out items are shown, replacing
            // the previous one.
            createSoldOutAdapter();

            productSoldOutListAdapter.setData(WishList.getInstance().getWishListSoldOut(MainActivity.instance));
        } else {
            soldOutLayout.setVisibility(View.GONE);
            productSoldOutList.setVisibility(View.GONE);
        }
    }

    private void createAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MainActivity.instance, LinearLayoutManager.VERTICAL, false);
        productListView.setLayoutManager(mLayoutManager);

        wishListAdapter = new WishListAdapter(MainActivity.instance, this);
        // The same favouriteClick listener serves both adapters, with the trash icon replacing the
        // favourite icon.
        wishListAdapter.setFavouriteClickListener(favouriteClick, R.drawable.ic_trashcan);

        productListView.setAdapter(wishListAdapter);
        productListView.setNestedScrollingEnabled(false);
    }

    private void createSoldOutAdapter() {
        productSoldOutListAdapter = new FavouriteListAdapter(MainActivity.instance, this, true);
        productSoldOutList.setNumColumns(2);
        productSoldOutListAdapter.setFavouriteClickListener(favouriteClick);
        productSoldOutListAdapter.setFavouriteIconResource(R.drawable.ic_trashcan);
        productSoldOutList.setAdapter(productSoldOutListAdapter);
        // Colour 0 is fully transparent, which removes the grid's press highlight.
        productSoldOutList.setSelector(new ColorDrawable(0));
        productSoldOutList.setExpanded(true);
    }


    private void setListeners() {
        WishList.getInstance().setWishListListener(new WishListListener() {
            @Override
            public void changed() {
                // Changes that arrive while the fragment is hidden are ignored here. The next
                // onResume reload picks them up.
                if (FragWishlist.this.isVisible() && MainActivity.instance != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillWishList();
                            fillLastVisited();
                        }
                    });

                }
            }
        });

        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop button in the empty state returns to the home screen.
                MainActivity.instance.onHomePressed();
            }
        });

        View.OnClickListener shareWishListUrl = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWishListUrl();
            }
        };

        pageTitleBar.setShareOnClickListener(shareWishListUrl);
    }

    View.OnClickListener favouriteClick = new View.OnClickListener() {
        // Shared by every click and by the dialog callbacks. The confirm callback reads this field
        // when it fires, so it refers to the product from the most recent click.
        Product unselectedProduct = null;

        @Override
        public void onClick(View view) {
            Log.v("favouriteClick", "favouriteClick");

            unselectedProduct = null;
            // An unselected product is taken from an InfoLayerCircleButton that is no longer
            // activated, or from a FavouriteView that is no longer selected. Any other view
            // supplies it through its tag. A click that leaves the icon active or selected opens
            // no dialog.
            if (view instanceof InfoLayerCircleButton) {
                InfoLayerCircleButton infoLayerCircleButton = (InfoLayerCircleButton) view;
                if (!infoLayerCircleButton.isActivated()) {
                    unselectedProduct = infoLayerCircleButton.getProduct();
                }
            } else if (view instanceof FavouriteView) {
                FavouriteView fv = (FavouriteView) view;

                if (!fv.isSelected()) {
                    unselectedProduct = fv.getProduct();
                }
            } else if (view != null) {
                unselectedProduct = (Product) view.getTag();
            }

            if (unselectedProduct != null) {
                displayMessage(view);
            }
        }

        private void displayMessage(View view) {
            final View anchor = view;
            // The first listener confirms removal; the WishList change listener then refreshes the
            // lists. The second listener puts the anchor's icon back in its active state.
            DeleteFromWishlistDlg d = new DeleteFromWishlistDlg(FragWishlist.this, unselectedProduct, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WishList.getInstance().removeFromWishList(MainActivity.instance, unselectedProduct);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (anchor instanceof InfoLayerCircleButton) {
                        InfoLayerCircleButton infoLayerCircleButton = (InfoLayerCircleButton) anchor;
                        infoLayerCircleButton.setActivated(true);
                    } else if (anchor instanceof FavouriteView) {
                        FavouriteView fv = (FavouriteView) anchor;
                        fv.setState(true);
                    }
                }
            });
            // Restores the icon on every dismissal as well, so backing out of the dialog leaves
            // the icon active.
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (anchor instanceof InfoLayerCircleButton) {
                        InfoLayerCircleButton infoLayerCircleButton = (InfoLayerCircleButton) anchor;
                        infoLayerCircleButton.setActivated(true);
                    } else if (anchor instanceof FavouriteView) {
                        FavouriteView fv = (FavouriteView) anchor;
                        fv.setState(true);
                    }
                }
            });
            d.show();

        }
    };

    private OnAppClickListener onAppClickListener = new OnAppClickListener() {
        @Override
        public void onProductClick(Product product) {
            openDetailFragment(product);
        }

        @Override
        public void onProductClick(int position, Product[] products) {
            // Row items hold a pair of products, and position picks the slot (0 or 1) within that
            // pair.
            Product selectedProduct = products[position];
            openDetailFragment(selectedProduct);
        }

        @Override
        public void onBannerClick(HomepageBanner banner) {

        }
    };

    @Override
    public boolean onBackPressed() {
        // With a child present, the back press goes to the child. The child is removed if it
        // returns true, and this fragment returns false in either case. With no child, it returns
        // true.
        if (getChildFragment() != null) {
            if (getChildFragment().onBackPressed()) {
                removeChildFragment();
            }

            return false;
        }

        return true;
    }

    public boolean showRootView() {
        // Returns true when already at the root; otherwise returns the result of
        // removeAllChildren.
        if (!hasChildFragment()) {
            return true;
        } else {
            return removeAllChildren();
        }
    }


}
