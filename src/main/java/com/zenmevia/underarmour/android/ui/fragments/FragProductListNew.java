/*
 * Shows a paged product list for a category, with a horizontal strip of subcategories above it.
 * Each category the user enters pushes a DataSet onto a stack, and the first page is requested for
 * it. The response is turned into two-per-row RowItems by addProducts, and displayData renders
 * whichever DataSet is on top. Scrolling near the end calls loadNextPageAsync, which appends the
 * next page's rows to the adapter's list. Back pops the stack and reloads the previous category.
 * Every request reads the shared filter string from DataTools, so the category and id filters must
 * be set before a load starts.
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
import com.zenmevia.underarmour.android.tools.adapters.ProductListAdapter.RowItem;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.LinearLayoutManager;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.android.ui.components.dlgs.filter.FilterMainDialog;
import com.zenmevia.underarmour.model.PageInfo;
import com.zenmevia.underarmour.model.Pagination;
import com.zenmevia.underarmour.model.ProductList;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_METRIC;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.ProductListNewResp;
import com.zenmevia.underarmour.network.responces.ProductListResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * The top entry of dataSets is what displayData puts on screen. rootMenu must be set through
 * setInitialData or setInitialDataFromBanner before onCreateView, because a null rootMenu makes
 * the first load return without doing anything.
 */
public class FragProductListNew extends AppFragment {
	
	private HListView categoryListView = null;
	private CategoryHListAdapter categoryAdapter = null;
	private CategoryHListAdapter.ItemClickListener categoryListener = null;
	private RecyclerView productListView = null;
	private ProductListAdapter productListAdapter = null;
	private LinearLayoutManager productListLayoutManager = null;
	/**
	 * The first category pushed onto the stack; onCreateView is its only reader.
	 */
	private ProductCategory rootMenu = null;
	/**
	 * The next-page value from the latest paged response. It stays null until one arrives.
	 */
	private String nextPage;
	
	/*
	    The dataSets list is a stack of the downloaded data from the root category
	    to the currently shown one. Each entry holds:
		- the menu (category) it belongs to
		- its subcategories
		- the downloaded product rows and the pagination data
		
		When the user clicks a category on the menu list, a new entry is added.
		
		When the user presses back, the last entry is dropped
		and the previous one is shown again.
	 */
	private ArrayList<DataSet> dataSets = new ArrayList<DataSet>(5);

	/**
	 * Guards against a second next-page request while one is running. It is cleared inside a
	 * UI-thread runnable on success and directly in the response callback otherwise, which is why
	 * it is volatile.
	 */
	private volatile boolean isNextPageLoading = false;
	/**
	 * Passed as the description to the list header's setExpand whenever no catalog banner is
	 * shown.
	 */
	private String descriptionText = "";
	private RelativeLayout header;
	PageTitleBar pageTitleBar;
	private RelativeLayout categoryLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Fills fragmentView from the product-list layout; every findViewById below depends on it.
    	super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_product_list_new, false, true);

    	/*
		 * Find widgets
		 */
    	pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
		categoryListView = (HListView) fragmentView.findViewById(R.id.categoryList);
		productListView = (RecyclerView) fragmentView.findViewById(R.id.productList);

		/*
		 * Set RecyclerView manager
		 */

		productListLayoutManager = new LinearLayoutManager(MainActivity.instance);
		productListLayoutManager.setItemPrefetchEnabled(true);
		productListLayoutManager.setSmoothScrollbarEnabled(true);

		header = fragmentView.findViewById(R.id.header);
		categoryLayout = fragmentView.findViewById(R.id.categoryLayout);



		/*
		 * Create & set adapters
		 */
    	createAdapters();
    	
    	// Listeners are set before the first load so that categoryListener exists when
    	// displayCategoryList creates the category adapter after the response arrives.
    	setListeners();

    	// Performance tracking starts before the first request; processInitialProductListResponse
    	// records the data and render metrics and then stops it.
    	startFirebasePerformance();
    	// true pushes rootMenu as the first, bottom entry of the stack.
    	addDatasetAndDisplayDataAsync(rootMenu, true);

    	return fragmentView;
     }
    
    private void createAdapters() {
    	productListAdapter = new ProductListAdapter(MainActivity.instance, this, productListView);
    	productListView.setLayoutManager(productListLayoutManager);
        // The adapter starts with no rows until the first response is displayed.
        productListAdapter.setData(null, true);
        productListView.setAdapter(productListAdapter);
    }

    /**
     * Used to set the rootMenu objekt and other startup information
     * in case of fragment loaded over category
     * @param rootMenu
     * @param listener
     */
    public void setInitialData(ProductCategory rootMenu, OnFragmentFinishListener listener) {
		super.setData(listener);
		// With no category given, a placeholder category is built whose title is either the search
		// title string, when the "id" filter's manual value contains "-1,", or that manual value
		// itself.
		if(rootMenu != null){
			this.rootMenu = rootMenu;
		} else {
			ProductFilter filter = DataTools.getProductFilters().getProductFilter("id");
			ProductCategory actualAll = new ProductCategory();
			if(filter.getStringManualValue().contains("-1,")){
				actualAll.setTitle(StringTools.getString(MainActivity.instance, "homeScreen_search_title"));
			} else {
				actualAll.setTitle(filter.getStringManualValue());
			}
			this.rootMenu = actualAll;
		}
		// Filters are marked as not loaded, the same step onCategoryClicked takes before each new
		// category.
		DataTools.getProductFilters().setFiltersLoaded(false);
	}

	/**
	 * Used to set the rootMenu objekt and other startup information
	 * in case of fragment loaded over a banner
	 * @param banner
	 * @param listener
	 */
	public void setInitialDataFromBanner(BannerData banner, OnFragmentFinishListener listener) {
		super.setData(listener);
			// Only the banner's title is carried over into the placeholder category.
			ProductCategory actualAll = new ProductCategory();
			actualAll.setTitle(banner.getTitle());
			this.rootMenu = actualAll;
		DataTools.getProductFilters().setFiltersLoaded(false);
	}


	private void setListeners() {
    	/*
		 * CategoryList HListAdapter listeners
		 */
		categoryListener = new CategoryHListAdapter.ItemClickListener() {

			@Override
			public void onItemClick(int position) {
				onCategoryClicked(position);
			}
		};

		/*
		 * Product list header buttons
		 */
		pageTitleBar.setBackOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// true means the stack is at its root and no child fragment is open, so the back
				// button asks the listener to finish this fragment.
				if(onBackPressed()){
					if(listener != null){
						listener.onFinishRequested(0, null);
					}
				}
			}
		});

		pageTitleBar.setFilterOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openFilterActivity();
			}
		});

		categoryListView.setOnScrollListener(new HListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsHListView listView, int newState) {
			}
			
			@Override
			public void onScroll(AbsHListView view, int firstVisibleItem, final int visibleItemCount, int totalItemCount) {
			}
		});
		
		/*
		 * ProductListView scroll listener for loading the next page near the end of the list
		 */
		productListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
			
			@Override
			public void onScrolled(RecyclerView listView, int dx, int dy) {
				// lastProductPos is the index of the last row in the top DataSet. A load fires
				// once the last visible position passes that index minus 5. For example, 6 rows
				// give index 5 and a threshold of 0.
				int actualLastVisibleItemPos = productListLayoutManager.findLastVisibleItemPosition();
				int lastProductPos = 0;
				
				if (!isDatasetNullOrEmpty()) lastProductPos = (getActualPageInfo().getLastProductPos() - 5);
				
				if(actualLastVisibleItemPos > lastProductPos){
					try {
						// This may run on every scroll event; loadNextPageAsync returns early
						// while a request is running or once all pages are loaded.
						loadNextPageAsync();
					} catch (UnsupportedEncodingException e) {
						// The checked encoding exception is rethrown unchecked because onScrolled
						// cannot declare it.
						throw new RuntimeException(e);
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

	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public boolean onBackPressed() {
		Log.v("FragProductFilter", "onBackPressed");
	
		// An open child fragment handles back first; this fragment's stack is popped only when
		// there is none.
		if(getChildFragment() == null){
			// With only the root left, true tells the caller there is nothing more to go back to.
			if(dataSets.size() <= 1){
				return true;
			}
			
			stopScroll();
			
			// The popped DataSet is dropped; displayData then renders the previous one with its
			// saved rows and scroll positions.
			DataSet actualDataSet =  dataSets.remove(dataSets.size()-1);
			DataSet backDataSet = dataSets.get(dataSets.size()-1);
			displayData();
			
			// Header and footer are restored from the saved pagination, when there is one, before
			// any reload.
			if(backDataSet.pageInfo != null && backDataSet.pageInfo.getPagination() != null) {
				setProductListHeader(backDataSet.pageInfo.getPagination().getTotalItems(), descriptionText, null);
                setProductListFooter(backDataSet.pageInfo.getPagination());
            }

			
			// The "id" filter is dropped on each pop, so the reload below does not carry it.
			DataTools.getProductFilters().dropFilter("id");
			
			
			// Only when the dataSet now on top holds the category-list position saved by the click
			// that left it: restore its menu's category filter and strip scroll, then reload it in
			// place.
			if(backDataSet.menulistBoxPosPrevFirstPos >= 0 && backDataSet.menulistBoxPosPrevFirstPos < backDataSet.menu.getData().size()){
				try {
					DataTools.getProductFilters().getProductFilter("category").putValue(backDataSet.menu.getCategoryFilterString());
					categoryListView.setSelectionFromLeft(backDataSet.menulistBoxPosPrevFirstPos, backDataSet.menulistBoxPosPrevTopViev);
					// false reloads page 1 into the DataSet now on top instead of pushing a new
					// one.
					addDatasetAndDisplayDataAsync(backDataSet.menu, false);
				} catch (Exception e){
					e.printStackTrace();
				}
			}
			
		} else {
			if(getChildFragment().onBackPressed()){
				removeChildFragment();
			}
		}

		// false tells the caller the back press was consumed here.
		return false;
	}
	
	@Override
	public boolean removeChildFragment() {
		if(productListAdapter != null){
			// Rows are refreshed when returning from a child fragment.
			productListAdapter.notifyDataSetChanged();
		}
		
		return super.removeChildFragment();
	}
	
	@Override
	public void onStop() {
		Log.v("onStop", "onStop");
		
		// The "id" filter is dropped only while a query filter is applied.
		if(DataTools.getProductFilters().isQueryFilterApplied()){
			DataTools.getProductFilters().dropFilter("id");
		}
		
		super.onStop();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.v("onResume", "onResume");
		
		if(productListAdapter != null){
			// Rows are redrawn on each resume.
			productListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Display the given menu title and load its first page, creating a new dataSet if needed,
	 * otherwise reusing the last one.
	 * @param actualMenu
	 * @param startNewDataSettings
	 */
	private void addDatasetAndDisplayDataAsync(final ProductCategory actualMenu, boolean startNewDataSettings) {
		// A null menu returns before any title, progress or request.
		if(actualMenu == null){
			return;
		}
		
		// The title and progress indicator appear right away; the rows follow when the response
		// arrives.
		displayMenuTitle(actualMenu);
		displayProgress();

		final DataSet dataSet;
		/*
		 * Create new dataSet if...
		 * - It is a first set
		 * - It is a startNewDataSetting requested
		 */
		if(startNewDataSettings || dataSets.size() == 0) {
			dataSet = new DataSet(actualMenu);
			dataSets.add(dataSet);
		} else{
			dataSet = dataSets.get(dataSets.size()-1);
		}

		// Uses the pagination of the top DataSet, which here is the one just pushed or reused.
		setProductListFooter(getActualPageInfo().getPagination());

		// Page 1 is requested with the current filter string and this menu's category id. The
		// next-page argument is null, where loadNextPageAsync passes the pagination's next page.
		ApiTasks.Companion.getProductListNew(12,
				1, DataTools.getProductFilters().getFilterString(), false,
				String.valueOf(actualMenu.getCategoryEcomId()), null,
				new BasicApiListener() {
					@Override
					public void onStart(ApiTask apiTask) { }

					@Override
					public void onStop(ApiTask apiTask) {
						// The captured dataSet receives the rows and the page data.
						processInitialProductListResponse(dataSet, apiTask);
					}
				}
		);
		
	}
	
	/**
	 * Handles three cases: a 200 response with a body, a 200 response without one, and any other
	 * result. Each case hides the progress indicator, records the render metric and stops
	 * tracking.
	 */
	private void processInitialProductListResponse(final DataSet dataSet, final ApiTask apiTask) {
		performancePutMetric(PERFORMANCE_METRIC.DATA_LOADED, getTimeFromCreation());
		
		if((apiTask.getResponseCode() == 200) && (apiTask.getResponseObject() != null)){
			final ProductListNewResp productListResp = ((ProductListNewResp) apiTask.getResponseObject());

			dataSet.productList = createNewProductList(productListResp);
			// Stores the last row index. For example, 12 products give 6 rows, so the index is 5;
			// an empty page gives -1.
			dataSet.pageInfo.setLastProductPos(dataSet.productList.size() - 1);
			if(productListResp.getPagination() != null){
				// With pagination, page 1 is recorded as downloaded. With a pageCount of 3, loads
				// of pages 2 and 3 follow, and then 3 >= 3 stops them.
				dataSet.pageInfo.setLastDownloadedPageNum(1);
				dataSet.pageInfo.setPageCount(productListResp.getPagination().getPageCount());
				dataSet.pageInfo.setPagination(productListResp.getPagination());
			} else {
				// Without pagination both values are -1, so the check in loadNextPageAsync (-1 >=
				// -1) blocks every further page.
				dataSet.pageInfo.setLastDownloadedPageNum(-1);
				dataSet.pageInfo.setPageCount(-1);
			}

			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// displayData renders the stack's top together with its new rows.
					displayData();
					hideProgress();
					
					if(productListResp.getPagination() != null){
						setProductListHeader(
								productListResp.getPagination().getTotalItems(),
								descriptionText,
								  productListResp.getCatalogBanner() != null ? productListResp.getCatalogBanner() : null);
						setProductListFooter(getActualPageInfo().getPagination());
					}
					
					// The list header is shown only on this path, where the response had a body.
					setProductListHeaderVisibility(View.VISIBLE);
					
					performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
					stopPerformanceTracking();
				}
			});
		} else if(( apiTask.getResponseCode() == 200) && (apiTask.getResponseObject() == null)){
			// Empty response: show an empty list
			dataSet.productList = new ArrayList<ProductListAdapter.RowItem>();
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					displayData();
					hideProgress();
					
					if(apiTask.getResponseObject() != null && ((ProductListResp) apiTask.getResponseObject()).getPagination() != null){
						setProductListHeader(
								((ProductListNewResp) apiTask.getResponseObject()).getPagination().getTotalItems(),
								descriptionText,
								((ProductListNewResp) apiTask.getResponseObject()).getCatalogBanner());
						setProductListFooter(getActualPageInfo().getPagination());
					}
					
					performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
					stopPerformanceTracking();
				}
			});
		} else {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					hideProgress();
					// With null pagination the footer's finish flag is false.
					setProductListFooter(null);
					
					performancePutMetric(PERFORMANCE_METRIC.VIEW_RENDERED, getTimeFromCreation());
					stopPerformanceTracking();
				}
			});
		}
	}

	private void loadNextPageAsync() throws UnsupportedEncodingException {
		// Returns while a request is in flight, so a burst of scroll events sends a single
		// request.
		if(isNextPageLoading){
			return;
		}
		
		// Stops when the stack is empty or the last downloaded page has reached the page count.
		// For example, page 1 of 3 goes on to request page 2.
		if(isDatasetNullOrEmpty() || getActualPageInfo().getLastDownloadedPageNum() >= getActualPageInfo().getPageCount()){
			return;
		}
		
		// Set before the request is sent, so the next scroll event returns early.
		isNextPageLoading = true;
		
		Log.d("loadNextPageAsync", "loadNextPageAsync() start");
		setProductListFooter(getActualPageInfo().getPagination());

		// The category comes from the menu of the top DataSet. The next-page token comes from the
		// stored pagination, or is null when there is none.
		ApiTasks.Companion.getProductListNew(
				12,
				getActualPageInfo().getLastDownloadedPageNum() + 1,
				DataTools.getProductFilters().getFilterString(),
				false,
				String.valueOf(dataSets.get(dataSets.size()-1).menu.getCategoryEcomId()),
				getActualPageInfo().getPagination() == null ? null : getActualPageInfo().getPagination().getNextPage(),
				new BasicApiListener() {
					@Override
					public void onStop(ApiTask apiTask) {
						processProductListResponse(apiTask);
					}

					@Override
					public void onStart(ApiTask apiTask) {

					}
				}
		);
	}

	private void processProductListResponse(final ApiTask apiTask){
		if((apiTask.getResponseCode() == 200) && (apiTask.getResponseObject() != null)){
			final ProductListNewResp productListResp = (ProductListNewResp) apiTask.getResponseObject();
			// Keeps the response's next-page value in the field.
			nextPage = ((ProductListNewResp) apiTask.getResponseObject()).getPagination().getNextPage();
			if((productListResp != null) && (productListResp.getData() != null) && !isDatasetNullOrEmpty()){
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Appends to the adapter's current row list; addProducts puts the rows in
						// front of a trailing footer row.
						final int added = addProducts(productListAdapter.getProductList(), productListResp.getData(), false);

						// Row positions grow by the number of rows added, not by entries.
						getActualPageInfo().setLastDownloadedPageNum(getActualPageInfo().getLastDownloadedPageNum() + 1);
						// Example: 5 before plus 6 added rows gives 11.
						getActualPageInfo().setLastProductPos(getActualPageInfo().getLastProductPos() + added);
						getActualPageInfo().setPagination(productListResp.getPagination());

						// Tells the adapter only how many rows were inserted, not the positions of
						// the other rows.
						productListAdapter.notifyRowsInsertedBeforeFooter(added);
						
						// Cleared only after the page number has gone up, so the next request asks
						// for the following page.
						isNextPageLoading = false;
						setProductListHeader(
								productListResp.getPagination().getTotalItems(),
								descriptionText,
								productListResp.getCatalogBanner());
						setProductListFooter(productListResp.getPagination());
					}
				});
			} else {
				// A body without data rows, or an empty stack, still releases the guard so later
				// scrolls can try again.
				isNextPageLoading = false;
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						setProductListFooter(null); //Remove progress
					}
				});
			}
		} else {
			// A failed request releases the guard as well.
			isNextPageLoading = false;
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					setProductListFooter(null); //Remove progress
				}
			});
		}
	}

	
	private void displayMenuTitle(ProductCategory actualMenu){
		// A null or empty title shows as an empty string.
		if(Tools.isNullOrEmpty(actualMenu.getTitle())){
			pageTitleBar.setTitleText("");
		} else {
			pageTitleBar.setTitleText(actualMenu.getTitle());
		}
	}

	private void displayData() {
		// Returns when there is no view yet or the stack is empty.
		if((fragmentView == null) || (dataSets.size() == 0)){
			return;
		}

		DataSet dataSet = dataSets.get(dataSets.size()-1);
		displayMenuTitle(dataSet.menu);
        displayCategoryList(dataSet);
		displayProductList(dataSet);
		// The filter badge is refreshed on every render.
		setFilterBadge();
	}

	private void displayCategoryList(DataSet dataSet) {
		// The strip is hidden when the menu has no subcategories.
		if((dataSet.menu.getData() == null) || dataSet.menu.getData().isEmpty()){
			categoryLayout.setVisibility(View.GONE);
		} else {
			categoryLayout.setVisibility(View.VISIBLE);
			// The adapter is created once with categoryListener and then fed new menus through
			// setData.
			if (categoryAdapter == null) {
				categoryAdapter = new CategoryHListAdapter(MainActivity.instance, dataSet.menu, categoryListener);
				categoryListView.setAdapter(categoryAdapter);
			}else {
				categoryAdapter.setData(dataSet.menu);
			}
		}
	}

	private void displayProductList(DataSet dataSet) {
		productListAdapter.setData(dataSet.productList, true);
		if(dataSet.productList.size() > 0){
			try {
				// Restores the scroll position onCategoryClicked saved for this DataSet. Errors
				// from scrolling are printed and ignored.
				productListLayoutManager.scrollToPositionWithOffset(dataSet.productListFirstPos, dataSet.productListFirstPosOffset);
			} catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
	
	private void openFilterActivity(){
		FilterMainDialog dialog = new FilterMainDialog(null);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
				// After the dialog closes, page 1 of the current category is reloaded into the
				// same DataSet, using whatever filters the dialog left.
				addDatasetAndDisplayDataAsync(dataSets.get(dataSets.size()-1).menu, false);
				
				// The badge is updated when the callback passed to waitToAttach fires.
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

	private void setFilterBadge(){	
		// The count badge shows only when a filter is applied and the count is above zero.
		if(DataTools.getProductFilters().isAnyFilterApplied() && DataTools.getProductFilters().getFilterAppliedCount() > 0){
			pageTitleBar.setFilterActiveCountText("" + DataTools.getProductFilters().getFilterAppliedCount());
			pageTitleBar.setFilterActiveCountRootVisibility(View.VISIBLE);
		} else {
			pageTitleBar.setFilterActiveCountRootVisibility(View.GONE);
		}
	}

	/**
	 * Stores the current list positions, applies the clicked category as filter
	 * and loads it as a new dataSet.
	 * @param position - which item from the categorylist was clicked
	 */
	private void onCategoryClicked(int position){
		// Filters are marked as not loaded before the new category changes them.
		DataTools.getProductFilters().setFiltersLoaded(false);
		
		//New category clicked - set actual category downloaded pages etc.
		DataSet dataSet = dataSets.get(dataSets.size()-1);

		//Check if it rely on the categoryList
		if((position < 0) || (position >= dataSet.menu.getData().size())){
			return;
		}

		/*
		 * Store the actual categoryList state
		 */
        //Categories
        dataSet.menulistBoxPosPrevFirstPos = categoryListView.getFirstVisiblePosition();
		View v = categoryListView.getChildAt(0);
		int prevTopOfTheView = (v == null) ? 0 : (v.getLeft() - categoryListView.getPaddingLeft());
		dataSet.menulistBoxPosPrevTopViev = prevTopOfTheView;
        
        //ProductList
        if(dataSet.productList.size() > 0){
			View firstChild = productListView.getChildAt(0);
            if (firstChild == null) {
            	dataSet.productListFirstPos = 0 ;
            	dataSet.productListFirstPosOffset = 0;
            } else {
            	dataSet.productListFirstPos = productListLayoutManager.findFirstVisibleItemPosition();
            	dataSet.productListFirstPosOffset = firstChild.getTop() - productListView.getPaddingTop();            
            }
        }
        
		/*
			----------------------------------------------------
			Set filtersets for the new query
			----------------------------------------------------
		*/
        ProductFilter filter = DataTools.getProductFilters().getProductFilter("category");
        // The category filter must be set before the load below, because the request reads the
        // shared filter string.
        filter.putValue(((ProductCategory) dataSet.menu.getData().get(position)).getCategoryFilterString());
		// true pushes the clicked subcategory as a new DataSet above the current one.
		addDatasetAndDisplayDataAsync((ProductCategory) dataSet.menu.getData().get(position), true);

		AnalyticsLogging.logEvent( "filter_menu_click", "filter_menu_item_name", ((ProductCategory) dataSet.menu.getData().get(position)).getTitle());
       	
		/*
		 * Always show the actual first menu item from start
		 */
		if(dataSet.menu.getData().size() > 0){
			// The strip is reset to its first item.
			categoryListView.setSelection(0);
		}
		stopScroll();
	}

	private void stopScroll() {
		if(productListAdapter.getItemCount() > 0) {
			// Posted, so stopScroll runs in a later UI-thread pass. Nothing is posted when the
			// adapter has no items.
			productListView.post(new Runnable() {
				@Override
				public void run() {
					productListView.stopScroll();
				}
			});
		}
	}

	private ArrayList<RowItem> createNewProductList(ProductListNewResp resp) {

		ArrayList<RowItem> list = new ArrayList<RowItem>();
		// Starts from an empty list, so the footer check appends each row at the end.
		addProducts(list, resp.getData(), false);

		return list;
	}

	/** A size "2" banner, which takes a whole row. */
	private static boolean isBigBanner(ProductList entry) {
		// Only the first banner in the entry's array is checked; its size is compared to "2"
		// ignoring case.
		return entry.getBanner() != null && entry.getBanner().getBanners()[0].getSize().equalsIgnoreCase("2");
	}

	/**
	 * Add the productlist elements to the row list, two per row.
	 * It checks the content of each pair to choose the layout of the row.
	 * Rows are inserted before a trailing footer row.
	 * @param pRowItemList - the rows to extend, may be null
	 * @param pProductList - the downloaded entries
	 * @param removeDetails - remove sale, size and color data from the products
	 * @return the number of rows added
	 */
	private static int addProducts(ArrayList<RowItem> pRowItemList, List<ProductList> pProductList, boolean removeDetails){
		// A null entry list adds nothing and returns 0.
		if(pProductList == null){
			return 0;
		}
		
		ArrayList<RowItem> rowItemList = pRowItemList;
		List<ProductList> productList = pProductList;
		ProductList product1;
		ProductList product2;
		int actualAdded = 0;
		// Rows are half the entry count, rounded up. For example, 5 entries give 2 + 1 = 3 rows.
		int rowCount = (productList.size()/2)+(productList.size()%2);
		
		for(int i = 0; i < rowCount; i++){
			product1 = productList.get(2*i);
			// The second slot is null for the unpaired last entry when the count is odd.
			product2 = ((2*i) + 1) < productList.size() ? productList.get((2*i) + 1) : null;
					
			RowItem tempItem;
			if(product1 != null){

				// A big banner takes the whole row, an empty entry fills its pair
				if(isBigBanner(product1)){
					// A size "2" banner fills a whole row, so an empty entry is inserted right
					// after it as its pair. This changes the passed-in list itself and shifts
					// every later entry one place to the right, so rowCount is counted again.
					productList.add((2*i) + 1, new ProductList());
					product2 = productList.get((2*i)+1);
					rowCount = (productList.size()/2)+(productList.size()%2);
				}

				// A size "2" banner in the second place starts its own row, so the product is
				// shown alone and an empty entry moves the banner to the next row.
				if(product1.getProduct() != null && product2 != null && isBigBanner(product2)){
					productList.add((2*i) + 1, new ProductList());
					product2 = null;
					rowCount = (productList.size()/2)+(productList.size()%2);
				}

				// This is reached for the unpaired last entry when the count is odd, or for a
				// product put before a big banner. That entry is either a product shown alone or
				// a banner shown alone.
				if(product1 != null && product2 == null) {
					if (product1.getProduct() != null) {
						// A lone product uses the two-product row type with its second slot left
						// null.
						tempItem = new RowItem(ProductListAdapter.TYPE_TWO_PRODUCTS_HORIZONTAL);
						Product[] data = new Product[2];
						data[0] = product1.getProduct();
						data[1] = null;
						if (removeDetails) {
							Product.Companion.removeSale(data);
							Product.Companion.removeSizes(data);
							Product.Companion.removeColors(data);
						}
						tempItem.data = data;
						if (rowItemList != null) {
							// The new row goes in front of a trailing footer row, so a footer row
							// stays last in the list. Every row branch below repeats this rule.
							if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size()-1) == null || !(rowItemList.get(rowItemList.size()-1).type == ProductListAdapter.TYPE_FOOTER)) {
								rowItemList.add(tempItem);
							} else {
								rowItemList.add(rowItemList.size()-1, tempItem);
							}
						}
						// The counter grows even when rowItemList is null, so it reports how many
						// rows would have been added.
						actualAdded++;
					} else if (product1.getBanner() != null) {

						// A lone banner uses the left-banner row type with its second slot left
						// null.
						tempItem = new RowItem(ProductListAdapter.TYPE_LEFT_BANNER);
						Object[] data = new Object[2];
						data[0] = product1.getBanner();
						data[1] = null;
						tempItem.data = data;
						{
							if (rowItemList != null) {
								if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size() - 1) == null || !(rowItemList.get(rowItemList.size() - 1).type == ProductListAdapter.TYPE_FOOTER)) {
									rowItemList.add(tempItem);
								} else {
									rowItemList.add(rowItemList.size() - 1, tempItem);
								}
							}
							actualAdded++;
						}

					}
				}
						else if(product1.getProduct() != null && product2 != null && product2.getProduct() != null) {
		/*
							----------------------------------------------------------	
							Two products exists
							----------------------------------------------------------
							*/
							tempItem = new RowItem(ProductListAdapter.TYPE_TWO_PRODUCTS_HORIZONTAL);
							// Two products share one row; removeDetails strips sale, size and
							// color data from both.
							Product[] data = new Product[2];
							data[0] = product1.getProduct();
							data[1] = product2.getProduct();
							if (removeDetails) {
								Product.Companion.removeSale(data);
								Product.Companion.removeSizes(data);
								Product.Companion.removeColors(data);
							}
							tempItem.data = data;
							if(rowItemList != null) {
								if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size()-1) == null || !(rowItemList.get(rowItemList.size()-1).type == ProductListAdapter.TYPE_FOOTER)) {
									rowItemList.add(tempItem);
								} else {
									rowItemList.add(rowItemList.size()-1, tempItem);
								}
							}
							actualAdded++;
					}
				else if(product1.getBanner() != null && product2 != null && product2.getBanner() != null){
		/*
							----------------------------------------------------------	
							Two banner exists
							----------------------------------------------------------
							*/
							tempItem = new RowItem(ProductListAdapter.TYPE_TWO_BANNERS_HORIZONTAL);
							// Two banners side by side form one two-banner row.
							HomepageBanner[] banners = { product1.getBanner(), product2.getBanner() };
							tempItem.data = banners;
							if(rowItemList != null) {
								if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size()-1) == null || !(rowItemList.get(rowItemList.size()-1).type == ProductListAdapter.TYPE_FOOTER)) {
									rowItemList.add(tempItem);
								} else {
									rowItemList.add(rowItemList.size()-1, tempItem);
								}
							}
							actualAdded++;
					}
				else if(product2 != null && product2.getProduct() != null && product1.getBanner() != null && product1.getBanner().getBanners()[0].getSize().equalsIgnoreCase("1")) {
		/*
							----------------------------------------------------------	
							Banner 1 and product 2 exists
							----------------------------------------------------------
							*/
							tempItem = new RowItem(ProductListAdapter.TYPE_LEFT_BANNER);
							// A size "1" banner followed by a product gives a left-banner row,
							// with the banner in slot 0.
							Object[] data = new Object[2];
							data[0] = product1.getBanner();
							data[1] = product2.getProduct();
							tempItem.data = data;
							if(rowItemList != null) {
								if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size()-1) == null || !(rowItemList.get(rowItemList.size()-1).type == ProductListAdapter.TYPE_FOOTER)) {
									rowItemList.add(tempItem);
								} else {
									rowItemList.add(rowItemList.size()-1, tempItem);
								}
							}
							actualAdded++;
					}
				else if(product1.getProduct() != null && product2.getBanner() != null && product2.getBanner().getBanners()[0].getSize().equalsIgnoreCase("1")) {
		/*-----------------------------------------------------------
				Product 1 and banner 2 exists
				----------------------------------------------------------*/
					tempItem = new RowItem(ProductListAdapter.TYPE_RIGHT_BANNER);
					// A product followed by a size "1" banner gives a right-banner row, with the
					// product in slot 0.
					Object[] data = new Object[2];
					data[0] = product1.getProduct();
					data[1] = product2.getBanner();
					tempItem.data = data;
					if (rowItemList != null) {
						if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size() - 1) == null || !(rowItemList.get(rowItemList.size() - 1).type == ProductListAdapter.TYPE_FOOTER)) {
							rowItemList.add(tempItem);
						} else {
							rowItemList.add(rowItemList.size() - 1, tempItem);
						}
					}
					actualAdded++;
				}
				else if(product1.getBanner() != null && product1.getBanner().getBanners()[0].getSize().equalsIgnoreCase("2")) {
/*
                                        Big banners
                                        ----------------------------------------------------------
                                        */
					tempItem = new RowItem(ProductListAdapter.TYPE_FULL_BANNER);
					// A big banner alone fills a full-width row whose data holds a single element.
					Object[] data = new Object[1];
					data[0] = product1.getBanner();
					tempItem.data = data;
					if (rowItemList != null) {
						if (rowItemList.isEmpty() || rowItemList.get(rowItemList.size() - 1) == null || !(rowItemList.get(rowItemList.size() - 1).type == ProductListAdapter.TYPE_FOOTER)) {
							rowItemList.add(tempItem);
						} else {
							rowItemList.add(rowItemList.size() - 1, tempItem);
						}
					}
					actualAdded++;
				}
			}
		}
		// The returned count is the number of rows, not entries. loadNextPageAsync's response
		// handler adds it to lastProductPos.
		return actualAdded;
	}
	
	private static Product getProduct(List<Product> pProductList, int pElemNum){
		// An index past the end gives null. Otherwise a copy made by Product.Companion.getCopy is
		// returned, not the list's own object.
		if(pElemNum >= pProductList.size()){
			return null;
		}
		
		Product tempProduct = pProductList.get(pElemNum);
		return Product.Companion.getCopy(tempProduct);
	}
	
	private boolean isDatasetNullOrEmpty(){
		return ((dataSets == null) || dataSets.isEmpty());
	}
	
	private PageInfo getActualPageInfo(){
		// Precondition: the stack is not empty. Callers that can reach this with an empty stack
		// check isDatasetNullOrEmpty first.
		return dataSets.get(dataSets.size()-1).pageInfo;
	}
	
	private void displaySearchDialog() {

		// Opens the bottom search dialog with searchListener and this fragment.
		new SearchDialogBottom( searchListener, getActivityInternal (), this ).show();

	}

	private void setProductListHeader(int totalItems, String descriptionToCheck, HomepageBanner banner){
		// The count text is set only when the activity, adapter, header and its count view all
		// exist.
		if(MainActivity.instance != null && productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getProductCount() != null){
			productListAdapter.getListHeader().getProductCount().setText(StringTools.getPlural(MainActivity.instance,"count_product", totalItems, true));
		}

		if(banner != null)
		{
			// A catalog banner replaces the expandable description, so setExpand receives null.
			productListAdapter.getListHeader().setBannerMainType(banner,this);
			productListAdapter.getListHeader().setExpand(null);
		} else {
			productListAdapter.getListHeader().setExpand(descriptionToCheck);
		}
	}
	
	private void setProductListFooter(Pagination pagination){

		if(MainActivity.instance != null && productListAdapter != null && productListAdapter.getListFooter() != null){
			// Finished means the page count equals the current page number, or is zero. For
			// example, 3 of 3 gives true, 2 of 3 gives false, and null pagination gives false.
			boolean finish = (pagination != null && (pagination.getPageCount() == pagination.getPageNumber() || pagination.getPageCount() == 0 )) ;// There are no page left
			Log.v("setProductListFooter", "pagination:" + (pagination != null ? pagination.toString() : "") + " = " + finish);
			
			// The finish flag and its inverse are passed as the footer's two visibility arguments.
			productListAdapter.getListFooter().setComponentsVisibility(finish,!finish);
		}
	}
	
	private void setProductListHeaderVisibility(int state){
		// Changes nothing unless the adapter, its header holder and the header view all exist.
		if(productListAdapter != null && productListAdapter.getListHeader() != null && productListAdapter.getListHeader().getListHeader() != null){
			productListAdapter.getListHeader().getListHeader().setVisibility(state);
		}
	}

}
