/*
 * Shows a product list as a stack of category levels, each a DataSet holding a category menu, its
 * product rows, its paging state and saved scroll positions. The last entry of dataSets is always
 * the level on screen. A category click saves the current positions and pushes a new level, and
 * back pops it. Each level loads page one of 12 products with the filter string current at request
 * time, and scrolling near the end appends further pages. Filters live in the shared DataTools
 * product filters. setInitialData or setInitialDataFromBanner must run before onCreateView,
 * because a null rootMenu means nothing is loaded.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.data.DataSet;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.CategoryHListAdapter;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LinearLayoutManager;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.android.ui.components.dlgs.filter.FilterMainDialog;
import com.zenmevia.underarmour.model.PageInfo;
import com.zenmevia.underarmour.model.Pagination;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

public class FragProductList extends AppFragment {
    //VARIABLES
    PageTitleBar pageTitleBar;
    private HListView categoryListView = null;
    private CategoryHListAdapter categoryAdapter = null;
    private CategoryHListAdapter.ItemClickListener categoryListener = null;
    private RecyclerView productListView = null;
    private ProductListAdapter productListAdapter = null;
    private LinearLayoutManager productListLayoutManager = null;
    private ProductCategory rootMenu = null;
    /**
     * Stack of category levels. getActualPageInfo, displayData and onCategoryClicked all read the
     * last entry, so code that pops must leave at least one level.
     */
    private ArrayList<DataSet> dataSets = new ArrayList<DataSet>(5);
    /**
     * Guards against sending the same next-page request more than once, since onScrolled fires
     * many times. It is set before the request and cleared in processProductListResponse, either
     * at once or inside the UI runnable after the rows are inserted.
     */
    private volatile boolean isNextPageLoading = false;
    /**
     * Stored from the last first-page response that had pagination and reused when the header is
     * redrawn after later pages or after going back a level.
     */
    private String descriptionText = "";
    private RelativeLayout header;
    private RelativeLayout categoryLayout;
    //LOGIC

    public FragProductList() {
        // With CUSTOM the timing is ended explicitly, by stopPerformanceTracking in each branch of
        // processInitialProductListResponse.
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_product_list, false, true);

        pageTitleBar = (PageTitleBar) fragmentView.findViewById(R.id.pageTitleBar);
        categoryListView = (HListView) fragmentView.findViewById(R.id.categoryList);
        productListView = (RecyclerView) fragmentView.findViewById(R.id.productList);

        // Created before createAdapters, which attaches it to the RecyclerView, and before
        // setListeners, whose scroll listener queries it.
        productListLayoutManager = new LinearLayoutManager(MainActivity.instance);
        productListLayoutManager.setItemPrefetchEnabled(true);
        productListLayoutManager.setSmoothScrollbarEnabled(true);

        header = fragmentView.findViewById(R.id.header);
        categoryLayout = fragmentView.findViewById(R.id.categoryLayout);

        // Adapters must exist before the first load, because every response handler writes through
        // productListAdapter.
        createAdapters();

        setListeners();

        startFirebasePerformance();

        // Pushes the first level. If neither initial-data setter ran, rootMenu is null and this
        // returns without a request.
        addDatasetAndDisplayDataAsync(rootMenu, true);

        return fragmentView;
    }

    private void createAdapters() {
        productListAdapter = new ProductListAdapter(MainActivity.instance, this, productListView);
        productListView.setLayoutManager(productListLayoutManager);
        productListAdapter.setData(null, true);
        productListView.setAdapter(productListAdapter);

    }

    /**
     * Without a menu, builds a title-only root category. The title is the "id" filter's manual
     * value, or the localized search title when that value contains "-1,". Both paths clear the
     * filters-loaded flag.
     */
    public void setInitialData(ProductCategory menuIfEntrySexScreen, OnFragmentFinishListener listener) {
        super.setData(listener);

        if (menuIfEntrySexScreen != null) {
            this.rootMenu = menuIfEntrySexScreen;
        } else {
            ProductFilter pfIDs = DataTools.getProductFilters().getProductFilter("id");

            this.rootMenu = new ProductCategory();
            this.rootMenu.setTitle(
                    pfIDs.getStringManualValue().contains("-1,")
                            ? StringTools.getString(MainActivity.instance, "homeScreen_search_title") : pfIDs.getStringManualValue()
            );
        }

        DataTools.getProductFilters().setFiltersLoaded(false);
    }

    /**
     * Builds a title-only root category from the banner, which must not be null.
     */
    public void setInitialDataFromBanner(BannerData bannerIfEntrySexScreen, OnFragmentFinishListener listener) {
        super.setData(listener);

        this.rootMenu = new ProductCategory();
        this.rootMenu.setTitle(bannerIfEntrySexScreen.getTitle());

        DataTools.getProductFilters().setFiltersLoaded(false);
    }

    private void setListeners() {

        categoryListener = new CategoryHListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                onCategoryClicked(pos);
            }
        };

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // onBackPressed returns true only when there is no child fragment and a single
                // level is left, so only then is the owner asked to finish, with code 0 and no
                // data.
                if (onBackPressed()) {
                    if (listener != null) {
                        listener.onFinishRequested(0, null);
                    }
                }
            }
        });

        pageTitleBar.setFilterOnClickListener(view -> {
            openFilterActivity();
        });

        //MENU
        categoryListView.setOnScrollListener(new AbsHListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsHListView absHListView, int i) {

            }

            @Override
            public void onScroll(AbsHListView absHListView, int i, int i1, int i2) {


            }
        });

        //LIST
        productListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Loads ahead when the last visible position passes lastProductPos minus 5. With
                // 12 products, lastProductPos is 5 and the threshold is 0. After a second page it
                // becomes 11 and the threshold 6. loadNextPageAsync itself drops the call when
                // busy or out of pages.
                if (productListLayoutManager.findLastVisibleItemPosition() > (isDatasetNullOrEmpty() ? 0 : getActualPageInfo().getLastProductPos() - 5)) {
                    loadNextPageAsync();
                }


            }


        });

        pageTitleBar.setSearchOnClickListener(v -> displaySearchDialog());
    }

    //======================================================================================================================
    //  LIFECYCLE
    //======================================================================================================================
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns true to tell the caller to leave. With a child fragment, the child handles back
     * first and is removed once it agrees. Otherwise a level is popped while more than one
     * remains.
     */
    @Override
    public boolean onBackPressed() {

        Log.v("FragProductFilter", "onBackPressed");

        if (getChildFragment() == null) {

            if (dataSets.size() > 1) {
                stopScroll();

                // The new top level shows its cached product list at once, then gets back its
                // category filter and category scroll position and is reloaded.
                DataSet dsTmpForTitle = dataSets.remove(dataSets.size() - 1);
                // The popped level's saved data is dropped, and the new top keeps the rows and
                // positions stored when it was left.
                DataSet dsTmpToReload = dataSets.get(dataSets.size() - 1);

                displayData();

                if (dsTmpToReload.pageInfo != null && dsTmpToReload.pageInfo.getPagination() != null) {
                    setProductListHeader(dsTmpToReload.pageInfo.getPagination().getTotalItems(), descriptionText);
                    setProductListFooter(dsTmpToReload.pageInfo.getPagination());
                }

                // The "id" query filter does not carry over to the parent level.
                DataTools.getProductFilters().dropFilter("id");

                // The position saved by the click that left this level is applied only if it is
                // inside its menu.
                if (dsTmpToReload.menulistBoxPosPrevFirstPos >= 0 && dsTmpToReload.menulistBoxPosPrevFirstPos < dsTmpToReload.menu.getData().size()) {

                    try {
                        // The category filter is restored before the reload, because
                        // addDatasetAndDisplayDataAsync reads the filter string when it sends the
                        // request. If the saved position is out of range, no request is made and
                        // the cached list stays on screen.
                        DataTools.getProductFilters().getProductFilter("category").putValue(dsTmpToReload.menu.getCategoryFilterString());
                        categoryListView.setSelectionFromLeft(dsTmpToReload.menulistBoxPosPrevFirstPos, dsTmpToReload.menulistBoxPosPrevTopViev);
                        // false reuses the top DataSet instead of pushing another level.
                        addDatasetAndDisplayDataAsync(dsTmpToReload.menu, false);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            } else {
                return true;
            }
        } else {
            if (getChildFragment().onBackPressed()) {
                removeChildFragment();
            }

        }
        return false;
    }

    @Override
    public boolean removeChildFragment() {
        // Rebinds the rows when the list is shown again after the child fragment goes away.
        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }

        return super.removeChildFragment();
    }

    @Override
    public void onStop() {
        Log.v("onStop", "onStop");

        // Clears a search query filter when the screen stops. The other shared filters stay as
        // they are.
        if (DataTools.getProductFilters().isQueryFilterApplied()) {
            DataTools.getProductFilters().dropFilter("id");
        }

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("onResume", "onResume");

        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }
    }

    //======================================================================================================================
    //  SHOWING DATA
    //======================================================================================================================
    private void addDatasetAndDisplayDataAsync(ProductCategory menu, boolean isInitial) {
        // Shows the title and progress, then requests page one. With isInitial, or an empty stack,
        // a new level is pushed. Otherwise the top level's data is replaced when the response
        // arrives.
        if (menu == null) {
            return;
        }

        displayMenuTitle(menu);
        displayProgress();

        DataSet ds;

        if (isInitial || dataSets.size() == 0) {
            ds = new DataSet(menu);
            dataSets.add(ds);

        } else {
            ds = dataSets.get(dataSets.size() - 1);
        }

        // For a fresh level the pagination is still null, so the footer is put in its not-at-end
        // state while loading.
        setProductListFooter(getActualPageInfo().getPagination());

        // The response is written into the captured ds, not into whatever level is on top when it
        // arrives.
        ApiTasks.Companion.getProductList(12, 1, DataTools.getProductFilters().getFilterString(), false, new BasicApiListener() {
            @Override
            public void onStop(ApiTask task) {
                processInitialProductListResponse(ds, task);
            }

            @Override
            public void onStart(ApiTask task) {
            }
        });

    }

    /**
     * Handles three cases: success with a body, 200 with no body, and any other result. Data is
     * written to ds on the callback thread, and all view changes are posted to the UI thread.
     * displayData shows the top level, which is not always ds.
     */
    private void processInitialProductListResponse(DataSet ds, ApiTask task) {
        performancePutMetric(PERFORMANCE_METRIC.DATA_LOADED, getTimeFromCreation());

        if (task.getResponseCode() == 200 && task.getResponseObject() != null) {
            ProductListResp resp = (ProductListResp) task.getResponseObject();

            ds.productList = createNewProductList(resp);
            // Counts rows, not products. For example, 12 products give 6 rows, so the value is 5,
            // and 11 products give the same.
            ds.pageInfo.setLastProductPos(ds.productList.size() - 1);

            //save page info
            if (resp.getPagination() != null) {
                ds.pageInfo.setLastDownloadedPageNum(1);
                ds.pageInfo.setPageCount(resp.getPagination().getPageCount());
                ds.pageInfo.setPagination(resp.getPagination());
            } else {
                // -1 for both values makes the check in loadNextPageAsync (-1 < -1) fail, so no
                // further pages are requested.
                ds.pageInfo.setLastDownloadedPageNum(-1);
                ds.pageInfo.setPageCount(-1);
            }


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    displayData();
                    hideProgress();


                    if (resp.getPagination() != null) {
                        descriptionText = resp.getDescription();
                        setProductListHeader(resp.getPagination().getTotalItems(), descriptionText);
                        setProductListFooter(getActualPageInfo().getPagination());
                    }

                    // The header is made visible only after a successful first page.
                    setProductListHeaderVisibility(View.VISIBLE);

                    performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                    stopPerformanceTracking();
                }
            });
        } else if (task.getResponseCode() == 200 && task.getResponseObject() == null) {
            // An empty body leaves the level with no rows and no paging.
            ds.productList = new ArrayList<ProductListAdapter.RowItem>();
            ds.pageInfo.setLastDownloadedPageNum(-1);
            ds.pageInfo.setPageCount(-1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    displayData();
                    hideProgress();
                    if (task.getResponseObject() != null && ((ProductListResp) task.getResponseObject()).getPagination() != null) {
                        setProductListHeader(((ProductListResp) task.getResponseObject()).getPagination().getTotalItems(), descriptionText);
                        setProductListFooter(getActualPageInfo().getPagination());
                    }

                    performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                    stopPerformanceTracking();
                }
            });

        } else {
            // On failure the level's previous rows are kept, and the footer is set to its
            // not-at-end state.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    setProductListFooter(null);

                    performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
                    stopPerformanceTracking();
                }
            });
        }
    }

    private void loadNextPageAsync() {
        if (isNextPageLoading) {
            return;
        }

        // For example, with page 1 downloaded and a pageCount of 3, page 2 is requested. Once the
        // last page is downloaded, nothing more is requested.
        if (!isDatasetNullOrEmpty() && getActualPageInfo().getLastDownloadedPageNum() < getActualPageInfo().getPageCount()) {

            isNextPageLoading = true;

            Log.d("loadNextPageAsync", "loadNextPageAsync() start");

            setProductListFooter(getActualPageInfo().getPagination());

            // Uses the current filter string and the current top level's page counter. The
            // response is applied to whatever level is on top when it arrives.
            ApiTasks.Companion.getProductList(12, getActualPageInfo().getLastDownloadedPageNum() + 1, DataTools.getProductFilters().getFilterString(), false, new BasicApiListener() {
                @Override
                public void onStop(ApiTask task) {
                    processProductListResponse(task);
                }

                @Override
                public void onStart(ApiTask task) {
                }


            });

        }


    }

    /**
     * Appends the page to the adapter's own row list, before its footer row. For example, 12
     * products add 6 rows, so lastProductPos goes from 5 to 11 and the downloaded page goes from 1
     * to 2.
     */
    private void processProductListResponse(ApiTask task) {

        if (task.getResponseCode() == 200 && task.getResponseObject() != null) {
            ProductListResp resp = (ProductListResp) task.getResponseObject();

            if (resp != null && resp.getData() != null && !isDatasetNullOrEmpty()) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final int added = addProducts(productListAdapter.getProductList(), resp.getData(), false);

                        getActualPageInfo().setLastDownloadedPageNum(getActualPageInfo().getLastDownloadedPageNum() + 1);
                        getActualPageInfo().setLastProductPos(getActualPageInfo().getLastProductPos() + added);

                        getActualPageInfo().setPagination(resp.getPagination());

                        productListAdapter.notifyRowsInsertedBeforeFooter(added);

                        // Cleared only after the counters and rows are updated, so the next
                        // scroll-triggered request computes the right page and threshold.
                        isNextPageLoading = false;
                        setProductListHeader(resp.getPagination().getTotalItems(), descriptionText);
                        setProductListFooter(resp.getPagination());
                    }
                });

            } else {
                // When the body has no data or the stack is empty, the flag is cleared at once so
                // a later scroll can retry.
                isNextPageLoading = false;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProductListFooter(null);
                    }
                });


            }
        } else {
            isNextPageLoading = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProductListFooter(null);
                }
            });

        }


    }

    private void displayMenuTitle(ProductCategory menu) {
        // A null or empty title shows as empty text.
        if (Tools.isNullOrEmpty(menu.getTitle())) {

            pageTitleBar.setTitleText("");
        } else {
            pageTitleBar.setTitleText(menu.getTitle());
        }
    }

    /**
     * Redraws title, category strip, product rows and filter badge from the top level. It does
     * nothing before the view exists or while the stack is empty.
     */
    private void displayData() {
        if (fragmentView == null || dataSets.size() == 0) {
            return;
        }


        DataSet dataSet = dataSets.get(dataSets.size() - 1);

        displayMenuTitle(dataSet.menu);
        displayCategoryList(dataSet);
        displayProductList(dataSet);

        setFilterBadge();

    }

    private void displayCategoryList(DataSet dataSet) {

        // The strip is hidden for a level without subcategories. Its adapter is created once and
        // then refilled.
        if (dataSet.menu.getData() == null || dataSet.menu.getData().isEmpty()) {
            categoryLayout.setVisibility(View.GONE);

        } else {
            categoryLayout.setVisibility(View.VISIBLE);

            if (categoryAdapter == null) {
                categoryAdapter = new CategoryHListAdapter(MainActivity.instance, dataSet.menu, categoryListener);
                categoryListView.setAdapter(categoryAdapter);

            } else {
                categoryAdapter.setData(dataSet.menu);
            }
        }


    }

    private void displayProductList(DataSet ds) {

        //fill with data
        productListAdapter.setData(ds.productList, true);

        if (ds.productList.size() > 0) {
            try {
                // Restores the position saved by onCategoryClicked when this level was left. Any
                // exception is printed and the list keeps its position.
                productListLayoutManager.scrollToPositionWithOffset(ds.productListFirstPos, ds.productListFirstPosOffset);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    private void openFilterActivity() {

        FilterMainDialog dialog = new FilterMainDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // When the dialog closes, the current level is reloaded in place with the filter
                // string the dialog left behind.
                addDatasetAndDisplayDataAsync(dataSets.get(dataSets.size() - 1).menu, false);

                // The badge update waits until the fragment is attached, because it touches
                // pageTitleBar.
                waitToAttach(new BasicListener() {
                    @Override
                    public void onEvent() {
                        setFilterBadge();
                    }
                });
            }
        });
        dialog.show();
    }

    private void setFilterBadge() {
        // The count badge shows only when some filter is applied and the count is above zero.
        if (DataTools.getProductFilters().isAnyFilterApplied() && DataTools.getProductFilters().getFilterAppliedCount() > 0) {
            pageTitleBar.setFilterActiveCountText("" + DataTools.getProductFilters().getFilterAppliedCount());
            pageTitleBar.setFilterActiveCountRootVisibility(View.VISIBLE);
        } else {

            pageTitleBar.setFilterActiveCountRootVisibility(View.GONE);
        }
    }

    //======================================================================================================================
    //  LISTENERS
    //======================================================================================================================
    private void onCategoryClicked(int pos) {
        // Runs before the range check, so an out-of-range click still clears the filters-loaded
        // flag.
        DataTools.getProductFilters().setFiltersLoaded(false);

        DataSet dsTmp = dataSets.get(dataSets.size() - 1);

        if (pos < 0 || pos >= dsTmp.menu.getData().size()) {
            return;
        }

        // The strip and list positions are stored on the level being left, so onBackPressed and
        // displayProductList can restore them later.
        dsTmp.menulistBoxPosPrevFirstPos = categoryListView.getFirstVisiblePosition();
        View v = categoryListView.getChildAt(0);
        // The offset is the first child's left edge minus the padding, or 0 when the strip has no
        // children.
        dsTmp.menulistBoxPosPrevTopViev = (v == null) ? 0 : (v.getLeft() - categoryListView.getPaddingLeft());


        if (dsTmp.productList.size() > 0) {
            View v1 = productListView.getChildAt(0);
            if (v1 == null) {
                dsTmp.productListFirstPos = 0;
                dsTmp.productListFirstPosOffset = 0;
            } else {
                dsTmp.productListFirstPos = productListLayoutManager.findFirstVisibleItemPosition();
                dsTmp.productListFirstPosOffset = v1.getTop() - productListView.getPaddingTop();
            }
        }

        // The category filter must be set before the request is built, since the request reads the
        // current filter string.
        DataTools.getProductFilters().getProductFilter("category").putValue(dsTmp.menu.getData().get(pos).getCategoryFilterString());
        addDatasetAndDisplayDataAsync(dsTmp.menu.getData().get(pos), true);

        AnalyticsLogging.logEvent("filter_menu_click", "filter_menu_item_name", dsTmp.menu.getData().get(pos).getTitle());

        if (dsTmp.menu.getData().size() > 0) {
            // The new level's strip starts from its first item.
            categoryListView.setSelection(0);
        }

        stopScroll();
    }

    //======================================================================================================================
    //  HELPERS
    //======================================================================================================================
    private void stopScroll() {
        // The stop is posted to the view's queue and only runs when the adapter has items.
        if (productListAdapter.getItemCount() > 0) {
            //stop scrolling asycnhro
            productListView.post(new Runnable() {
                @Override
                public void run() {
                    productListView.stopScroll();
                }
            });
        }
    }

    private ArrayList<ProductListAdapter.RowItem> createNewProductList(ProductListResp resp) {
        ArrayList<ProductListAdapter.RowItem> productList = new ArrayList<ProductListAdapter.RowItem>();
        // addProducts adds rows to the empty list in order, since there is no footer row to insert
        // before.
        addProducts(productList, resp.getData(), false);

        return productList;
    }

    // packs products two per row; rows go before a trailing footer row
    private static int addProducts(ArrayList<ProductListAdapter.RowItem> target, List<Product> source, boolean cacheInstance) {
        if (source == null) {
            return 0;
        }

        int finishedAt = 0;
        // The row count is the product count divided by two, rounded up. For example, 5 products
        // give 3 rows, and the last row holds one product and a null.
        int idOfRowItem = (source.size() / 2) + ((source.size() % 2) == 0 ? 0 : 1);

        for (int i = 0; i < idOfRowItem; i++) {
            Product p0 = getProduct(source, i * 2);
            Product p1 = getProduct(source, i * 2 + 1);

            if (p0 != null) {
                ProductListAdapter.RowItem ri = new ProductListAdapter.RowItem(ProductListAdapter.TYPE_TWO_PRODUCTS_HORIZONTAL);
                ri.data = new Product[]{p0, p1};

                if (cacheInstance) {
                    Product.Companion.removeSale((Product[]) ri.data);
                    Product.Companion.removeSizes((Product[]) ri.data);
                    Product.Companion.removeColors((Product[]) ri.data);
                }

                if (target != null) {
                    // Rows are inserted before a trailing footer row so that row stays last. An
                    // empty list or a null last entry just gets an append.
                    if (target.isEmpty() || target.get(target.size() - 1) == null || target.get(target.size() - 1).type != ProductListAdapter.TYPE_FOOTER) {
                        target.add(ri);
                    } else {
                        target.add(target.size() - 1, ri);
                    }
                }

                finishedAt++;
            }
        }

        return finishedAt;
    }

    /**
     * Returns a copy from Product.Companion.getCopy, or null past the end, which fills the empty
     * second slot of an odd last row.
     */
    private static Product getProduct(List<Product> list, int pos) {
        if (pos >= list.size()) {
            return null;
        }

        return Product.Companion.getCopy(list.get(pos));
    }

    private boolean isDatasetNullOrEmpty() {
        if (dataSets == null || dataSets.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Throws on an empty stack, so callers check isDatasetNullOrEmpty first or call it after a
     * level has been pushed.
     */
    private PageInfo getActualPageInfo() {

        return dataSets.get(dataSets.size() - 1).pageInfo;
    }

    private void displaySearchDialog() {

        // searchListener is the listener held by the superclass.
        new SearchDialogBottom(searchListener, getActivityInternal(), this).show();
    }

    private void setProductListHeader(int itemCount, String description) {
        if (MainActivity.instance != null && productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getProductCount() != null) {
            // The count text is the plural form of "count_product" for itemCount.
            productListAdapter.getListHeader().getProductCount().setText(StringTools.getPlural(MainActivity.instance, "count_product", itemCount, true));
        }
        // An empty description hides the expand view. A non-empty one sets content and makes
        // the view visible.
        if (description != null && !description.equals("")) {
            // This line has no null checks on the adapter or header, unlike the count line above.
            productListAdapter.getListHeader().getExpand().setContentHTML(description);
            productListAdapter.getListHeader().getExpand().setVisibility(View.VISIBLE);
        } else {
            productListAdapter.getListHeader().getExpand().setVisibility(View.GONE);
        }
    }

    //sets the visibility of the list header
    private void setProductListHeaderVisibility(int visibility) {
        if (productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getListHeader() != null) {
            productListAdapter.getListHeader().getListHeader().setVisibility(visibility);
        }
    }

    private void setProductListFooter(Pagination pagination) {
        if (MainActivity.instance != null && productListAdapter != null && productListAdapter.getListFooter() != null) {
            // The list is at its end when the page number equals the page count, or when the page
            // count is 0. For example, page 3 of 3 is the end, and a null pagination is never the
            // end.
            boolean isEnd = pagination != null ? (pagination.getPageCount() == pagination.getPageNumber() || pagination.getPageCount() == 0 ? true : false) : false;
            Log.v("setProductListFooter", "pagination:" + ((pagination != null) ? pagination.toString() : "") + " = " + isEnd);
            // The two flags are exact opposites, so exactly one of the footer's two states is
            // shown.
            productListAdapter.getListFooter().setComponentsVisibility(isEnd, !isEnd);
        }
    }

}
