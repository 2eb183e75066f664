/*
 * Shows product results for a text search in two steps: the search text goes to the Luigi search
 * list request, the master ids of its product hits become an "id" filter in the shared DataTools
 * product filters, and a product-list request narrowed by that filter returns the products, shown
 * two per row in a RecyclerView. setInitialData must run before the view is created, since
 * downloadFirstPage loads nothing while the search text is null. The first page fills the newest
 * DataSetLuigis entry and its PageInfo. When scrolling passes the last cached row,
 * loadNextPageAsync asks for the next search page and appends rows before the list footer. The
 * volatile isNextPageLoading flag keeps a second next-page load from starting while one runs, and
 * API callbacks move view work to the UI thread; the shared filters are rewritten on each load
 * that returns hits.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.data.DataSetLuigis;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.adapters.CategoryHListAdapter;
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LinearLayoutManager;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.PageInfo;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.LuigisSearchResp;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;
import com.zenmevia.underarmour.tools.listeners.WishListListener;
import com.google.common.base.Strings;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------------- FragProductListLuigiSearch CLASS -------------------------------

public class FragProductListLuigiSearch extends AppFragment {

    /**
     * Tracker id sent with each Luigi search request. It comes from the selected country, or from
     * a fixed literal when there is no country or its id is missing, and onResume refreshes it so
     * a country change applies to later page loads.
     */
    private String         luigisTrackerId;

    PageTitleBar            pageTitleBar;


    private HListView               categoryListView                = null;
    private CategoryHListAdapter    categoryAdapter                 = null;

    private CategoryHListAdapter.ItemClickListener  categoryListener   = null;

    private RecyclerView            productListView                 = null;
    private ProductListAdapter      productListAdapter              = null;
    private LinearLayoutManager     productListLayoutManager        = null;

    /**
     * Search result sets, newest last; every read goes through the last element. This class adds
     * an entry only in downloadFirstPage when the list is empty, and onBackPressed lets the screen
     * close while there is at most one entry.
     */
    private ArrayList<DataSetLuigis>   dataSets             = new ArrayList<>();
    private RelativeLayout header;
    private RelativeLayout categoryLayout;
    private Country country;
    private String textSearch;
    /**
     * Kept so onDestroyView removes exactly the listener that setListeners registered with the
     * WishList singleton.
     */
    private WishListListener wishListListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates frag_product_list into fragmentView, which every lookup below
        // reads, so this call must come first.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_product_list, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        categoryListView = fragmentView.findViewById(R.id.categoryList);
        productListView  = fragmentView.findViewById(R.id.productList);

        // Prefetch and the smooth scrollbar are set before createAdapters attaches this manager to
        // the RecyclerView.
        productListLayoutManager = new LinearLayoutManager(MainActivity.instance);
        productListLayoutManager.setItemPrefetchEnabled(true);
        productListLayoutManager.setSmoothScrollbarEnabled(true);
        header = fragmentView.findViewById(R.id.header);
        categoryLayout = fragmentView.findViewById(R.id.categoryLayout);

        pageTitleBar.setComponentVisibility(true, true, true, false, false, false, false);

        country = DataTools.getSelectedCountry();

        // Strings.isNullOrEmpty treats both null and "" as missing, so an empty id in the country
        // data also falls back to the literal.
        if (country != null && !Strings.isNullOrEmpty(country.getLuigisTrackerId())) {
            luigisTrackerId = country.getLuigisTrackerId();
        } else {
            luigisTrackerId = "LUIGISBOX_TRACKER_ID";
        }

        // The adapter must exist before setListeners, whose scroll and wish-list callbacks use it,
        // and before downloadFirstPage, whose callbacks fill it.
        createAdapters();
        setListeners();
        downloadFirstPage();
        return fragmentView;
    }

    private void createAdapters() {
        productListAdapter   = new ProductListAdapter(MainActivity.instance, this, null);
        productListView.setLayoutManager(productListLayoutManager);
        // The adapter starts with no rows; displayProductList later hands it the first page's row
        // list.
        productListAdapter.setData(null, true);
        productListView.setAdapter(productListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same fallback as in onCreateView, repeated because the selected country may have changed
        // while the screen was paused; results already loaded are not reloaded.
        country = DataTools.getSelectedCountry();
        if (country != null && !Strings.isNullOrEmpty(country.getLuigisTrackerId())) {
            luigisTrackerId = country.getLuigisTrackerId();
        } else {
            luigisTrackerId = "LUIGISBOX_TRACKER_ID";
        }
    }


    /**
     * Call before the view is created: downloadFirstPage reads textSearch and returns without
     * loading when it is null. The listener goes to the superclass and is told to finish when back
     * is pressed from the title bar.
     */
    public void setInitialData(String searchText, OnFragmentFinishListener listener) {
        super.setData(listener);
        this.textSearch = searchText;
    }

    //------------------------------------------------ SET LISTENERS ------------------------------------------

    private void setListeners() {

        categoryListener = new CategoryHListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        };

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets onFinishRequested(0, null) only when onBackPressed returns
                // true, that is, with no child fragment and at most one result set.
                if (onBackPressed()) {
                    if (listener != null) {
                        listener.onFinishRequested(0, null);
                    }
                }
            }
        });

        categoryListView.setOnScrollListener(new AbsHListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

        });

        productListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // A next page is requested when the last visible adapter position passes the last
                // cached row position and is still below totalHits; e.g. with lastProductPos 6 and
                // 30 hits, reaching position 7 starts a load, and repeated onScrolled calls during
                // it return early on isNextPageLoading.
                int lastVisibleItem = productListLayoutManager.findLastVisibleItemPosition();
                // With no data set, 0 is used so that getActualPageInfo, which reads the last
                // element, is never called on an empty list.
                int lastCahceItemPos = (isDatasetNullOrEmpty()) ? 0 : getActualPageInfo().getLastProductPos();
                if (lastVisibleItem > lastCahceItemPos) {
                    if(lastVisibleItem < totalHits) {
                        loadNextPageAsync();
                    }
                }
            }
        });


        pageTitleBar.setSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySearchDialog();
            }
        });

        // Wish-list state drawn in the rows is refreshed by notifying the whole adapter, posted to
        // the UI thread because RecyclerView adapter updates must run there.
        WishList.getInstance().addWishListListener(wishListListener = new WishListListener() {
            @Override
            public void changed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != productListAdapter) {
                            productListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /** The wish list outlives the view: its listener, added with the view, goes with it. */
    @Override
    public void onDestroyView() {
        WishList.getInstance().removeWishListListener(wishListListener);
        super.onDestroyView();
    }


    //------------------------------------------------ ON BACK PRESSED ------------------------------------------
    @Override
    public boolean onBackPressed() {
        Log.v("FragProductFilter", "onBackPressed");
        {
            // Without a child fragment, true means the back press may close this screen, which is
            // allowed only while at most one result set exists.
            if (getChildFragment() == null) {
                if (dataSets.size() > 1) {
                    return false;
                } else {
                    return true;
                }
            } else {
                // With a child fragment open, the back press goes to it first; if it agrees to
                // close it is removed, this screen stays, and false is returned.
                if (getChildFragment().onBackPressed()) {
                    removeChildFragment();
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeChildFragment() {
        // Rows are redrawn before the child is removed so any change made while it covered the
        // list shows up.
        if (productListAdapter != null)
            productListAdapter.notifyDataSetChanged();

        return super.removeChildFragment();
    }

    @Override
    public void onStop() {
        Log.v("onStop", "onStop");
        // The "id" filter written by the search loads lives in the shared DataTools filters, so
        // when a query filter is applied it is dropped on stop and no longer narrows other
        // requests that read those filters.
        if (DataTools.getProductFilters().isQueryFilterApplied()) {
            DataTools.getProductFilters().dropFilter("id");
        }
        super.onStop();
    }

    private void loadNextPageAsync() {
        Log.d("loadNextPageAsync", "getActualPageInfo: " + ((getActualPageInfo() == null) ? "null" : getActualPageInfo().toString()));

        // The flag is set before the request and cleared on every path through
        // processProductListResponse; while it is set, further scroll events start no request.
        if (isNextPageLoading) return;

        // getActualPageInfo below needs a data set, and there is none when the first page never
        // started, e.g. with a null textSearch.
        if (isDatasetNullOrEmpty()) return;
        // nacitaj dalsiu stranu
        isNextPageLoading = true;
        Log.d("loadNextPageAsync", "loadNextPageAsync() start");
        // Requests the next search page at 12 hits per page: after the first page
        // lastDownloadedPageNum is 1, so page 2 is asked for, and each successful append raises
        // the counter by one.
        ApiTasks.Companion.getLuigiSearchList(textSearch, 12, getActualPageInfo().getLastDownloadedPageNum() + 1, luigisTrackerId, new BasicApiListener() {
            @Override
            public void onStart(ApiTask apiTask) {
                // nic nedelaj
            }

            @Override
            public void onStop(ApiTask apiTask) {
                Log.v("getLuigiSearchList", apiTask.toString());
                if (apiTask.getResponseCode() == 200) {

                    LuigisSearchResp luigiResp = (LuigisSearchResp) apiTask.getResponseObject();
                    LuigisSearchResp.Result result = luigiResp.getResults();
                    LuigisSearchResp.Hit[] hits = result.getHits();
                    // totalHits is overwritten by every 200 search response and drives both the
                    // scroll check and the footer's finished state.
                    totalHits = result.getTotal_hits();

                    if (hits != null && hits.length != 0) {

                        StringBuilder ids = new StringBuilder();

                        // Only hits whose URL contains "product/" count, and each adds its first
                        // master id, comma-separated; e.g. two product hits with master ids A and
                        // B plus one other hit give "A,B".
                        for (LuigisSearchResp.Hit hit : hits) {
                            if (hit.getUrl().contains("product/")) {
                                if (!ids.toString().isEmpty()) {
                                    ids.append(",");
                                }
                                ids.append(hit.getAttributes().getMaster_id()[0]);
                            }
                        }

                        // Every existing filter is cleared, filters are marked not loaded, and a
                        // fresh "id" filter receives the joined ids, so the product request below
                        // is narrowed to this search page's hits.
                        DataTools.getProductFilters().dropFilters();
                        DataTools.getProductFilters().setFiltersLoaded(false);
                        DataTools.getProductFilters().createFilter("id");
                        DataTools.getProductFilters().getProductFilter("id").putValue(ids.toString());
                        DataTools.getProductFilters().dropFilter("category");
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProductListFooter();
                            }
                        });

                        // The product request always asks for page 1 of 12, because the id filter
                        // already limits it to this search page; paging happens on the search
                        // side.
                        ApiTasks.Companion.getProductList(12, 1, DataTools.getProductFilters().getFilterString(), false, new BasicApiListener() {
                            @Override
                            public void onStart(ApiTask apiTask) {
                            }

                            @Override
                            public void onStop(ApiTask apiTask) {
                                processProductListResponse(apiTask);
                            }
                        });

                    } else {
                        // No hits: the handler runs with null, which only clears the loading flag
                        // and refreshes the footer.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                processProductListResponse(null);
                            }
                        });
                    }
                } else {
                    processProductListResponse(null);
                }
            }


        });
    }

    private void processProductListResponse(ApiTask apiTask) {
        Log.d("loadNextPageAsync", "processProductListResponse() start");

        // Only a 200 response with a body can add rows; the three empty inner branches (null
        // response, null data, no data set) fall through to the shared reset below.
        if (apiTask != null && apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null) {
            ProductListResp productListResp = (ProductListResp) apiTask.getResponseObject();

            if (productListResp == null) {

            } else if (productListResp.getData() == null) {

            } else if (isDatasetNullOrEmpty()) {

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread so the adapter list and its notify call change
                        // together. The count is in rows, not products: e.g. 11 products give 6
                        // rows, so lastProductPos grows by 6.
                        int added = addProducts( productListAdapter.getProductList(), productListResp.getData(), false);
                        // The page counter advances only after a successful append, so a failed
                        // load asks for the same search page on the next qualifying scroll.
                        getActualPageInfo().setLastDownloadedPageNum(getActualPageInfo().getLastDownloadedPageNum() + 1);
                        getActualPageInfo().setLastProductPos(getActualPageInfo().getLastProductPos() + added);
                        getActualPageInfo().setPagination(productListResp.getPagination());
                        // Matches addProducts, which inserts new rows ahead of a trailing footer
                        // row.
                        productListAdapter.notifyRowsInsertedBeforeFooter(added);
                        // Cleared inside the runnable so the next load cannot start before this
                        // page's rows are in the list.
                        isNextPageLoading = false;
                        setProductListHeader();
                        setProductListFooter();
                    }
                });
                return;
            }
        } else {
            Log.d("loadNextPageAsync", "error 1");
        }
        // Failure and empty paths clear the flag at once and refresh the footer on the UI thread
        // so its state follows totalHits.
        isNextPageLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setProductListFooter();
            }
        });
    }

    /**
     * volatile so a write made by whichever thread runs the API callbacks is seen by the scroll
     * listener's check.
     */
    private volatile boolean isNextPageLoading  = false;

    //----------------------------------------------- DOWNLOAD FIRST PAGE --------------------------------------------------

    private int totalHits;

    private void downloadFirstPage() {

        // Without a search text nothing loads and no data set is created, so later next-page loads
        // return early too.
        if (textSearch == null) return;

        displayMenuTitle(textSearch);
        displayProgress();

        DataSetLuigis dataSet;
        // A data set is created only when none exists; otherwise the newest is reused, and
        // finalDataSet pins it for the callbacks.
        if (dataSets.size() == 0) {
            dataSet = new DataSetLuigis(textSearch);
            dataSets.add(dataSet);
        } else dataSet = dataSets.get(dataSets.size() - 1);
        final DataSetLuigis finalDataSet = dataSet;

        // The first page uses the request overload without a page number; the hit-to-id steps that
        // follow are the same as in loadNextPageAsync.
        ApiTasks.Companion.getLuigiSearchList(textSearch, 12, luigisTrackerId, new BasicApiListener() {

            @Override
            public void onStart(ApiTask apiTask) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                Log.v("getLuigiSearchList", apiTask.toString());
                if (apiTask.getResponseCode() == 200) {

                    LuigisSearchResp luigiResp = (LuigisSearchResp) apiTask.getResponseObject();
                    LuigisSearchResp.Result result = luigiResp.getResults();
                    LuigisSearchResp.Hit[] hits = result.getHits();
                    totalHits = result.getTotal_hits();

                    if (hits != null && hits.length != 0) {

                        StringBuilder ids = new StringBuilder();

                        for (LuigisSearchResp.Hit hit : hits) {
                            if (hit.getUrl().contains("product/")) {
                                if (!ids.toString().isEmpty()) {
                                    ids.append(",");
                                }
                                ids.append(hit.getAttributes().getMaster_id()[0]);
                            }
                        }

                        DataTools.getProductFilters().dropFilters();
                        DataTools.getProductFilters().setFiltersLoaded(false);
                        DataTools.getProductFilters().createFilter("id");
                        DataTools.getProductFilters().getProductFilter("id").putValue(ids.toString());
                        DataTools.getProductFilters().dropFilter("category");
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProductListFooter();
                            }
                        });

                        ApiTasks.Companion.getProductList(12, 1, DataTools.getProductFilters().getFilterString(), false, new BasicApiListener() {
                            @Override
                            public void onStart(ApiTask apiTask) {
                            }

                            @Override
                            public void onStop(ApiTask apiTask) {
                                processFirstPageResponse(finalDataSet, apiTask);
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                processFirstPageResponse(finalDataSet, null);
                            }
                        });
                    }
                } else {
                    // A non-200 search response takes the failure branch of
                    // processFirstPageResponse: progress is hidden and the footer refreshed, with
                    // no rows shown.
                    processFirstPageResponse(finalDataSet, null);
                }
            }
        });
    }

    private void processFirstPageResponse(final DataSetLuigis dataSet, ApiTask apiTask) {

        // Three outcomes: products received; a 200 with no body, shown as an empty list; or
        // failure, where only progress is hidden and the footer updated.
        if (apiTask != null && apiTask.getResponseCode() == 200 && apiTask.getResponseObject() != null) {
            ProductListResp productListResp = (ProductListResp) apiTask.getResponseObject();
            // createNewProductList sets lastProductPos to the last row index, and the branch below
            // replaces it with the row count when pagination is present; e.g. 12 products give 6
            // rows and lastProductPos 6.
            dataSet.productList = createNewProductList(productListResp);

            if (productListResp.getPagination() != null) {
                getActualPageInfo().setLastDownloadedPageNum(1);
                getActualPageInfo().setPageCount(productListResp.getPagination().getPageCount());
                getActualPageInfo().setPagination(productListResp.getPagination());
                getActualPageInfo().setLastProductPos(dataSet.productList.size());
            } else {
                // Without pagination, -1 marks page number, page count and last position as
                // unknown.
                getActualPageInfo().setLastDownloadedPageNum(-1);
                getActualPageInfo().setPageCount(-1);
                getActualPageInfo().setLastProductPos(-1);

            }
            // View work runs on the UI thread: displayData draws the newest data set, then the
            // header count and footer state follow from totalHits.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    FragProductListLuigiSearch.this.displayData();
                    FragProductListLuigiSearch.this.hideProgress();
                    FragProductListLuigiSearch.this.setProductListHeader();
                    FragProductListLuigiSearch.this.setProductListFooter();
                    FragProductListLuigiSearch.this.setProductListHeaderVisibility(View.VISIBLE);

                }
            });

        } else if (apiTask != null && apiTask.getResponseCode() == 200 && apiTask.getResponseObject() == null) {
            // A 200 with no body still shows an empty list and the count header, while the page
            // info is left as it was.
            dataSet.productList = new ArrayList<ProductListAdapter.RowItem>();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragProductListLuigiSearch.this.displayData();
                    FragProductListLuigiSearch.this.hideProgress();
                    FragProductListLuigiSearch.this.setProductListHeader();
                    FragProductListLuigiSearch.this.setProductListFooter();

                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                   FragProductListLuigiSearch.this.hideProgress();
                    FragProductListLuigiSearch.this.setProductListFooter();
                }
            });

        }
    }


    private void displayMenuTitle(String title) {
        // A null or empty title shows as an empty string.
        if (com.zenmevia.underarmour.android.tools.Tools.isNullOrEmpty(title)) {
            pageTitleBar.setTitleText("");
        } else {
            pageTitleBar.setTitleText(title);
        }
    }

    private void displayData() {
        // Does nothing without a view or a data set; otherwise the newest data set supplies the
        // title, the category bar and the product rows.
        if (fragmentView == null) return;
        if (dataSets.size() == 0) return;
        DataSetLuigis dataSet = dataSets.get(dataSets.size() - 1);
        displayMenuTitle(dataSet.searchText);

        displayCategoryList(dataSet);
        displayProductList(dataSet);
    }

    //-------------------------------------------------- DISPLAY PRODUCT LIST -------------------------------------
    // Groups products into rows of two; returns the number of rows added.
    private static int addProducts(ArrayList<ProductListAdapter.RowItem> list, List<Product> productList, boolean removeNotNeeded) {
        if (productList == null) return 0;

        // rowCount = size/2 + size%2; e.g. 5 products give 2 + 1 = 3 rows, and the third row holds
        // index 4 with a null second slot from getProduct.
        int col = 2;

        int addedCount = 0;

        int rowCount = (productList.size()/col) + (productList.size() % col);
        for (int r = 0; r<rowCount; r++) {
            Product p0 = getProduct(productList, r*col);
            Product p1 = getProduct(productList, r*col+1);

            if (p0 != null) {

                Product productRow[] = new Product[col];
                ProductListAdapter.RowItem item = new ProductListAdapter.RowItem(ProductListAdapter.TYPE_TWO_PRODUCTS_HORIZONTAL);
                productRow[0] = p0;
                productRow[1] = p1;
                // With removeNotNeeded, sale, size and colour data are stripped from the row's
                // products; both calls in this class pass false.
                if (removeNotNeeded) {
                    Product.Companion.removeSale(productRow);
                    Product.Companion.removeSizes(productRow);
                    Product.Companion.removeColors(productRow);
                }

                item.data = productRow;
                if (list != null) {
                    // keep a trailing footer row at the end of the list
                    if (!list.isEmpty() && list.get(list.size() - 1) != null && list.get(list.size() - 1).type == ProductListAdapter.TYPE_FOOTER) {
                        // Inserting before the last element keeps a footer row last while pages
                        // are appended.
                        list.add(list.size() - 1, item);
                    } else {
                        list.add(item);
                    }
                }
                addedCount++;
            }
        }

        return addedCount;
    }

    private static com.zenmevia.underarmour.model.product.Product getProduct(List<com.zenmevia.underarmour.model.product.Product> productList, int idx) {
        // An index past the end yields null, which fills the empty second cell of an odd last row;
        // in-range products go through Product.Companion.getCopy.
        if (idx >= productList.size()) return null;
        return Product.Companion.getCopy(productList.get(idx));
    }

    private void displayProductList(DataSetLuigis dataSet) {
        // The adapter receives the data set's row list; the saved first position and offset are
        // then restored, and any exception from that scroll is only printed.
        productListAdapter.setData(dataSet.productList, true);

        if (dataSet.productList.size() > 0) {
            try{
                productListLayoutManager.scrollToPositionWithOffset(dataSet.productListFirstPos, dataSet.productListFirstPosOffset);
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }


    private ArrayList<ProductListAdapter.RowItem> createNewProductList(ProductListResp productListResp) {
        ArrayList<ProductListAdapter.RowItem> productList = new ArrayList<>();

        addProducts(productList, productListResp.getData(), false);

        // Stores the index of the last row, e.g. 6 rows give 5; processFirstPageResponse may
        // overwrite it.
        getActualPageInfo().setLastProductPos(productList.size()-1);

        return productList;
    }

    private boolean isDatasetNullOrEmpty() {
        // dataSets is set at declaration and never reassigned, so only the empty case matters.
        return (dataSets == null || dataSets.isEmpty());
    }

    private PageInfo getActualPageInfo(){
        // Precondition: dataSets must be non-empty, or get(-1) throws; callers that may run before
        // any data set exists check isDatasetNullOrEmpty first.
        return (dataSets.get(dataSets.size()-1).pageInfo);
    }

    //--------------------------------------------------- DISPLAY SEARCH DIALOG --------------------------------------------------

    private void displaySearchDialog() {
        // Opens the bottom search dialog with searchListener as its callback and this fragment as
        // its host.
        new SearchDialogBottom(searchListener, getActivityInternal(), this).show();
    }

    private void setProductListHeader() {
        // The header shows totalHits from the search response through the pluralised
        // "count_product" string, not the number of rows loaded.
        if (MainActivity.instance != null && productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getProductCount() != null) {
            productListAdapter.getListHeader().getProductCount().setText(StringTools.getPlural(MainActivity.instance, "count_product", totalHits, true));
        }
        productListAdapter.getListHeader().getExpand().setVisibility(View.GONE);
    }

    private void setProductListFooter() {
        if (MainActivity.instance != null && productListAdapter != null && productListAdapter.getListFooter() != null) {
            boolean finalLoaded;

            if (dataSets != null && dataSets.get(dataSets.size()-1) != null && dataSets.get(dataSets.size()-1).productList != null) {
                // Finished when rows times two covers totalHits; e.g. 30 hits with 12 rows (24
                // slots) stay unfinished, while 15 rows (30 slots) count as finished. An odd last
                // row counts as two products.
                finalLoaded = totalHits <= dataSets.get(dataSets.size()-1).productList.size() * 2;
            } else {
                finalLoaded = false;
            }

            Log.v("setProductListFooter","totalHits:" + totalHits + ", finalLoaded:" + finalLoaded);
            // The two flags are always opposite, so the footer shows exactly one of its two parts.
            productListAdapter.getListFooter().setComponentsVisibility(finalLoaded, !finalLoaded);
        }
    }

    private void setProductListHeaderVisibility(int visibility) {
        // Each level of the header chain is checked for null before the visibility is set.
        if (productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getListHeader() != null) {
            productListAdapter.getListHeader().getListHeader().setVisibility(visibility);
        }
    }

    //--------------------------------------------------- CATEGORY BAR -----------------------------------------
    private void stopScroll() {
        // With no items there is nothing to stop; posting defers stopScroll to the view's message
        // queue.
        if (productListAdapter.getItemCount() > 0) {
            productListView.post(new Runnable() {
                @Override
                public void run() {
                    productListView.stopScroll();
                }
            });
        }
    }


    private void displayCategoryList(DataSetLuigis dataSet) {
        // The category bar is hidden for search results.
        categoryLayout.setVisibility(View.GONE);
    }
}
