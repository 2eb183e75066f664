package com.zenmevia.underarmour.android.ui.components.dlgs.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.adapters.FilterSelectionAdapter;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.FilterRowListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.dlgs.BaseDialog2;
import com.zenmevia.underarmour.android.ui.components.dlgs.DialogBaseLayout;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.productFilter.FilterValue;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.FilterDataResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter main dialog (used to list all filters and their selected values - previews).
 */
public class FilterMainDialog extends BaseDialog2 {
    private RelativeLayout list_parent;
    private HListView selectedListView = null;
    private LinearLayout filter_list;
    private LinearLayout content;
    private FilterSelectionAdapter adapter = null;
    private HashMap<String,View> viewFilterCache;

    private View leftGradient = null;
    private View rightGradient = null;
    private CustomImageButton confirm_button;
    private ProgressBar progressBar;
    private DialogBaseLayout dialogBaseLayout;

    private boolean insideFilterDetail = false;
    private boolean canClose = true;
    private int countRequestId = 0;

    private FragProductList fragProductList; //reference to parent fragment.

    /**
     * Filter main dialog constructor.
     * @param fragProductList FragProductList - reference to parent fragment.
     */
    public FilterMainDialog(FragProductList fragProductList) {
        super(MainActivity.instance);

        this.fragProductList = fragProductList;
        init();
    }

    /**
     * Filter main dialog constructor with theme.
     * @param fragProductList - reference to parent fragment.
     * @param themeResId - style/theme id of this dialog.
     */
    public FilterMainDialog(FragProductList fragProductList, int themeResId) {
        super(MainActivity.instance, themeResId);

        this.fragProductList = fragProductList;
        init();
    }

    /**
     * Filter main dialog constructor with cancel listener.
     * @param fragProductList - reference to parent fragment.
     * @param cancelable - determines if this dialog can be canceled.
     * @param cancelListener - cancel listener.
     */
    protected FilterMainDialog(FragProductList fragProductList, boolean cancelable, OnCancelListener cancelListener) {
        super(MainActivity.instance, cancelable, cancelListener);
        this.fragProductList = fragProductList;
        init();
    }

    /**
     * Initialization method.
     */
    private void init() {
        // Logged once for each constructed dialog, not for each show.
        AnalyticsLogging.logEvent("filter_icon_click");
        setContentView(R.layout.popup_filter_main);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //UI
        content = (LinearLayout)findViewById(R.id.content);
        leftGradient = (View)findViewById(R.id.leftGradient);
        rightGradient = (View)findViewById(R.id.rightGradient);
        selectedListView = (HListView)findViewById(R.id.fmd_hlist);
        list_parent = findViewById(R.id.list_parent);
        confirm_button = (CustomImageButton)findViewById(R.id.confirm_button);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        filter_list = (LinearLayout)findViewById(R.id.filter_list);
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() { //close on cancel click.
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        addListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning from a detail dialog skips the reload. The flag is cleared so the next pass
        // reloads again.
        if (!insideFilterDetail)
            loadFilterData(true);
        insideFilterDetail = false;
        dialogBaseLayout.setClearAllFiltersVisibility(View.GONE);
        setCanClose(true);
    }

    /**
     * Method to load filter data.
     */
    private void loadFilterData(boolean reload) {
        // A full reload hides the content behind the progress bar until fillData runs.
        // filterChanged passes false, so the rows stay visible.
        if (reload) { //prepare UI.
            content.setVisibility(View.INVISIBLE);
            selectedListView.setVisibility(View.INVISIBLE);
            filter_list.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // Fetch only when the filters are marked as not loaded. Detail dialogs clear that mark
        // after a change, which forces a fetch here.
        if (!DataTools.getProductFilters().isFiltersLoaded()) {
            DataTools.getProductFilters().echoFiltersAndSelectedValues();
            getFilterData(null, null, null, DataTools.getProductFilters().getFilterString(), new BasicApiListener() {
                @Override
                public void onStart(ApiTask task) {

                }

                @Override
                public void onStop(ApiTask task) {
                    // If a "discountEvent" filter exists, the first other filter whose unique key
                    // contains its key is searched for a value whose id equals the manual value.
                    // On a match that value is checked and the discountEvent filter is dropped.
                    // The loop stops at that first filter whether or not a match was found.
                    if (DataTools.getProductFilters().getProductFilter("discountEvent") != null) {
                        ProductFilter discountParam = DataTools.getProductFilters().getProductFilter("discountEvent");

                        //only the first filter extending the discount key is checked.
                        OUTER: for (ProductFilter filter : DataTools.getProductFilters().getProductFiltersArray()) {
                            if (filter.getUniqueKey().contains(discountParam.getUniqueKey())) {
                                if (discountParam.getUniqueKey().compareTo(filter.getUniqueKey()) != 0) {
                                    if (filter.getData() != null) {
                                        for (FilterValue value : filter.getData()) {
                                            // The id is turned into a string so it can be compared
                                            // case-insensitively with the manual value.
                                            if (("" + value.getId()).compareToIgnoreCase(discountParam.getStringManualValue()) == 0) {
                                                value.setChecked(true);

                                                DataTools.getProductFilters().dropFilter(discountParam.getKey());
                                                break OUTER;
                                            }
                                        }
                                    }
                                    break OUTER;
                                }
                            }
                        }
                    }

                    // The API callback may arrive off the UI thread, and fillData touches views.
                    // If MainActivity.instance is null, fillData never runs and the progress bar
                    // stays visible.
                    if (MainActivity.instance != null)
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fillData();
                            }
                        });
                }
            });
        } else {
            fillData(); //already loaded fetch and display them.
        }
    }

    /**
     * Method to fill data in "selected filters" list.
     */
    private void fillData() {
        progressBar.setVisibility(View.GONE);
        selectedListView.setVisibility(View.VISIBLE);
        filter_list.setVisibility(View.VISIBLE);
        content.setVisibility(View.VISIBLE);

        // The adapter is built once; later passes only swap in the current filter array.
        if (adapter == null) {
            adapter = new FilterSelectionAdapter(MainActivity.instance, DataTools.getProductFilters().getProductFiltersArray(), selectedListView, new FilterSelectionAdapter.ItemDeleteListener() {
                @Override
                public void onItemDelete(int position) { //was confirm/cancel clicked handle item list change.
                    onFilterDetailActivityFinished();
                }
            });
            selectedListView.setAdapter(adapter);
        } else {
            adapter.setProductFilters(DataTools.getProductFilters().getProductFiltersArray());
            adapter.notifyDataSetChanged();
        }

        fillListView();
        setClearAllButtonAndFilterBy();
        getNumberOfProductsAsync();
    }

    /**
     * Method to fill data in "filter list".
     */
    private void fillListView() {
        if (viewFilterCache == null)
            viewFilterCache = new HashMap<>();

        //CLEAR UNNEEDED FILTERS
        filter_list.removeAllViews();
        // The loop runs over a copy so entries can be removed from the cache without a
        // ConcurrentModificationException. Entries whose key matches no current filter, compared
        // case-insensitively, are dropped.
        for (Map.Entry<String,View> entry : new HashMap<>(viewFilterCache).entrySet()) {
            boolean found = false;
            for (ProductFilter filter : DataTools.getProductFilters().getProductFiltersArray()) {
                if (entry.getKey().compareToIgnoreCase(filter.getUniqueKey()) == 0) {
                    found = true;
                }
            }

            if (!found) {
                viewFilterCache.remove(entry.getKey());
            }
        }

        int iterator = 0;
        for (ProductFilter filter : DataTools.getProductFilters().getProductFiltersArray()) {
            //create UI.
            Log.v("ProductFilter", filter.toString());

            // Filters with a null type get no row and no separator. iterator still advances, so
            // positions stay equal to array indexes.
            if (filter.getType() != null) {
                if (viewFilterCache.containsKey(filter.getUniqueKey())) {
                    View view = viewFilterCache.get(filter.getUniqueKey());

                    // A cached view is cast according to the filter's current type. If a key's
                    // type changed from slider to non-slider or back, the cast throws
                    // ClassCastException.
                    if (filter.getType().compareTo("slider")==0) {
                        FilterMainDialogRangeItem rangeItem = (FilterMainDialogRangeItem)view;
                        rangeItem.setData(filter, filterRowListener);
                    } else {
                        FilterMainDialogTextItem textItem = (FilterMainDialogTextItem)view;
                        textItem.setData(filter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The clicked view's tag is cast to ProductFilter and passed on.
                                filterRowListener.rowClick((ProductFilter)view.getTag());
                            }
                        });
                    }

                    filter_list.addView(view);
                } else {
                    // The position is set only when the row is first created; reused rows keep the
                    // position they had when first cached.
                    filter.setPosition(iterator);

                    if (filter.getType().compareTo("slider")==0) {
                        FilterMainDialogRangeItem rangeItem = new FilterMainDialogRangeItem(MainActivity.instance);
                        rangeItem.setData(filter, filterRowListener);

                        filter_list.addView(rangeItem);
                        viewFilterCache.put(filter.getUniqueKey(), rangeItem);
                    } else {
                        FilterMainDialogTextItem textItem = new FilterMainDialogTextItem(MainActivity.instance);
                        textItem.setData(filter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                filterRowListener.rowClick((ProductFilter)view.getTag());
                            }
                        });

                        filter_list.addView(textItem);
                        viewFilterCache.put(filter.getUniqueKey(), textItem);
                    }
                }

                // A separator follows every shown row, including the last one.
                filter_list.addView(createSeparatorView());
            }

            iterator++;
        }
    }

    /**
     * Method to create separator sized full width by 1dp. Method is used to separate items in filter_list.
     *
     * @return View - separator.
     */
    private View createSeparatorView() {
        View separator = new View(MainActivity.instance);
        // A 1dp-high line spanning the full width, inset by the same margin on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dpToPx(MainActivity.instance, 1));
        params.leftMargin = (int)MainActivity.instance.getResources().getDimension(R.dimen.filterItemsSeparatorMargin);
        params.rightMargin = (int)MainActivity.instance.getResources().getDimension(R.dimen.filterItemsSeparatorMargin);

        separator.setLayoutParams(params);
        separator.setBackgroundColor(MainActivity.instance.getColor(R.color.filterItemsSeparatorColor));
        return separator;
    }

    /**
     * Listener used to call user actions inside FilterRowAdapter (i.e. what happens when item in list is clicked etc..).
     */
    FilterRowListener filterRowListener = new FilterRowListener() {
        @Override
        public void rowClick(ProductFilter filter) { //when filter list item is clicked open filter detail.
            Log.v("FilterRowAdapter","rowClick:"+filter.toString());
            showFilterDetail(filter);
        }

        @Override
        public void filterChanged(ProductFilter filter) { //when filter is changed reload filter values.
            // A value changed inside a row refreshes the data without hiding the content.
            loadFilterData(false);
        }
    };

    /**
     * Method to implement all UI listeners this dialog has.
     */
    private void addListeners() {
        selectedListView.setOnScrollListener(new AbsHListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsHListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                setScrollGradients();
            }
        });

        confirm_button.setOnClickListener(new View.OnClickListener() { //when close is clicked close dialog.
            @Override
            public void onClick(View view) {
                // While a count is pending or the count is zero, the confirm button does nothing.
                if (canClose) {
                    AnalyticsLogging.logEventProductFilters();
                    dismiss();
                }
            }
        });
    }

    /**
     * Method to set clear all filters button properties. UI listener.
     */
    private void setClearAllButtonAndFilterBy() {
        boolean isPriceFilter = DataTools.getProductFilters().isPriceFilterApplied();
        boolean isSelectionFilter = DataTools.getProductFilters().isSelectionFilterApplied();
        dialogBaseLayout.setClearAllFiltersVisibility(isPriceFilter || isSelectionFilter ? View.VISIBLE : View.GONE);
        // The selected-values strip appears only for selection filters. A price filter alone shows
        // "clear all" but not the strip.
        list_parent.setVisibility(isSelectionFilter  ? View.VISIBLE : View.GONE);

        if (isSelectionFilter) { //reset adapter with new data.
            adapter.createNewList(true);
            setScrollGradients();
        }

        dialogBaseLayout.setClearAllFiltersClickListener(new View.OnClickListener() { //reset filter.
            @Override
            public void onClick(View view) {
                // "Clear all" resets every filter, then recounts and rebuilds the rows from the
                // cached views without refetching. The "confirm" label may be replaced when the
                // count arrives.
                DataTools.getProductFilters().reset(true);

                getNumberOfProductsAsync();
                fillListView();

                setBottomButton(StringTools.getString(MainActivity.instance, "confirm"), true);
                setClearAllButtonAndFilterBy();
            }
        });

        setScrollGradients();
    }

    /**
     * Method to set close button text.
     *
     * @param text String - text to change to.
     * @param enabled boolean - not used.
     */
    private void setBottomButton(String text, boolean enabled) {
        // enabled is ignored; setCanClose controls whether the button is enabled.
        confirm_button.setText(text);
    }

    /**
     * Method to get count of products from API with current filter.
     */
    private void getNumberOfProductsAsync() { //execute async call to get count of products with current filter setup.
        // No request is made when no filter is applied. A newer request supersedes one still in
        // flight, and the dialog stays locked until the latest response arrives.
        if (DataTools.getProductFilters().isAnyFilterApplied()) {
            final int requestId = ++countRequestId;
            setCanClose(false);

            ApiTasks.Companion.getProductListSize(DataTools.getProductFilters().getFilterString(), new BasicApiListener() {
                @Override
                public void onStart(ApiTask task) {

                }

                @Override
                public void onStop(ApiTask apiTask) {
                    if (MainActivity.instance != null)
                        MainActivity.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The response body is the product count as plain text. A count of
                                // 0 keeps the dialog locked and shows the zero-products message in
                                // place of the count.
                                if (requestId != countRequestId)
                                    return;
                                int count;
                                try {
                                    count = Integer.parseInt(apiTask.getResponse());
                                } catch (NumberFormatException e) {
                                    setCanClose(true);
                                    setBottomButton(StringTools.getString(MainActivity.instance, "confirm"), true);
                                    return;
                                }
                                if (count > 0) {
                                    showCountProducts(count);
                                    setCanClose(true);
                                } else {
                                    showZeroProductsError();
                                    setCanClose(false);
                                }
                            }
                    });
                }
            });
        } else {
            countRequestId++;
            // With nothing applied there is nothing to count, so the dialog unlocks and shows
            // "confirm".
            setCanClose(true);
            setBottomButton(StringTools.getString(MainActivity.instance, "confirm"), true);
        }
    }

    /**
     * Method displays count of products with current filter setup.
     *
     * @param count int - count of products.
     */
    private void showCountProducts(int count) { //display count of products with current filter setup.
        setBottomButton(StringTools.getPlural(MainActivity.instance, "count_product2", count, true), true);
    }

    /**
     * Method displays filter error if no products are available with current filter setup.
     */
    private void showZeroProductsError() { //display error if count is 0 (prohibit user from closing this dialog)
        confirm_button.setText(StringTools.getString(MainActivity.instance, "filter_zero_products"));
    }

    /**
     * Method to set scroll gradients in "selected filters" list.
     */
    private void setScrollGradients() { //display gradient if user can scroll in direction.
        // For View.canScrollHorizontally, a positive direction means right and a negative one
        // means left.
        boolean canScrollRight = selectedListView.canScrollHorizontally(1);
        boolean canScrollLeft = selectedListView.canScrollHorizontally(-1);
        leftGradient.setVisibility((canScrollLeft ? View.VISIBLE : View.GONE));
        rightGradient.setVisibility((canScrollRight ? View.VISIBLE : View.GONE));
    }

    /**
     * Method to set can close property.
     *
     * @param canClose boolean - true if user can close this dialog, false otherwise.
     */
    private void setCanClose(boolean canClose) { // mark this dialog if it can be closed.
        this.canClose = canClose;
        // Every way of closing follows canClose: back, a touch outside the dialog, the confirm
        // button and drag-to-close.
        setCancelable(canClose);
        setCanceledOnTouchOutside(canClose);
        confirm_button.setEnabled(canClose);
        dialogBaseLayout.setDragToCloseEnabled(canClose);
    }

    /**
     * Method to show filter detail UI.
     *
     * @param filter ProductFilter - filter to show information for.
     */
    private void showFilterDetail(ProductFilter filter) { //show filter details on filter row item click.
        boolean sortFilter = false;

        // A type of "sorting" or "sort" marks a sort filter; "checkbox" never does.
        if (filter.getType().compareTo("sorting") == 0 || filter.getType().compareTo("sort") == 0) {
            sortFilter = true;
        }

        if (filter.getType().compareTo("checkbox") == 0) {
            sortFilter = false;
        }

        // Only checkbox filters keyed "color" or "size" open the grid; every other filter opens
        // the text dialog.
        if (filter.getType().compareTo("checkbox")==0 && (filter.getKey().compareTo("color")==0 || filter.getKey().compareTo("size")==0)) {
            createGridDialog(filter, sortFilter);
        } else {
            createTextDialog(filter, sortFilter);
        }

        // onCreate reads this flag to skip reloading after a detail dialog.
        insideFilterDetail = true;
    }

    /**
     * Method called to create text dialog.
     * @param filter - filter data.
     * @param sortFilter - determines if this is a sort filter (as opposed to a regular filter).
     */
    private void createTextDialog(ProductFilter filter, boolean sortFilter) {
        final FilterTextDialog dialog = new FilterTextDialog(fragProductList, filter, sortFilter); //create text dialog.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Refetch only when the detail dialog reports a change. Clearing the loaded flag
                // makes loadFilterData fetch again.
                if (((FilterTextDialog)dialogInterface).isWasChanged()) {
                    DataTools.getProductFilters().setFiltersLoaded(false); //on dismiss refresh data for user changes.
                    onFilterDetailActivityFinished();
                }
            }
        });
        dialog.show();
    }

    /**
     * Method called to create grid dialog (used for color and size).
     * @param filter - filter data.
     * @param sortFilter - not used.
     */
    private void createGridDialog(ProductFilter filter, boolean sortFilter) {
        // showType is 1 when the type or the key is "color", which gives a 4-column grid; any
        // other filter gets 3 columns.
        int showType = (filter.getType().compareTo("color")==0) || (filter.getKey().compareTo("color")==0) ? 1 : 0;
        // false means the grid allows multiple selection.
        final FilterGridDialog dialog = new FilterGridDialog(fragProductList, filter, false, showType); //create grid dialog.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (((FilterGridDialog)dialogInterface).isWasChanged()) {
                    DataTools.getProductFilters().setFiltersLoaded(false); //on dismiss refresh data for user changes.
                    onFilterDetailActivityFinished();
                }
            }
        });
        dialog.show();
    }

    /**
     * Method called when filter is changed (user selected new value, deleted value, etc..).
     */
    private void onFilterDetailActivityFinished() { //reload filter data.
            // This is also the selected-strip delete callback, so deleting an item runs a full
            // reload with the progress bar.
            loadFilterData(true);
    }

    /**
     * Method used to get filter data from API call (if no data is stored in DataTools cache).
     * @param layoutToShow - not used.
     * @param category - category value (null/empty in case no category filter is set).
     * @param subCategory - sub-category value (null/empty in case no sub-category filter is set).
     * @param filterString - ProductFilters filter string.
     */
    public void getFilterData(final RelativeLayout layoutToShow, final String category, final String subCategory, final String filterString, final BasicApiListener listener) {
        String key = category + ((subCategory != null && !subCategory.isEmpty() ? "_" + subCategory : "")) + ((filterString == null || filterString.isEmpty() ? "" : "_" + filterString));
        // On a cache hit the filters are parsed and the listener is called synchronously, on the
        // caller's thread.
        if (DataTools.isFilterInCache(key) && DataTools.FILTER_CACHE_ENABLED) { //data exists.
            Gson gson = new Gson();
            ApiTask apiTask;

            try {
                apiTask = ApiTask.Companion.getCustom(200, gson.fromJson(DataTools.getFilterFromCache(key), FilterDataResp.class));
                String filters = DataTools.getFilterFromCache(key);
                if (filters != null) {
                    JSONObject filtersJson = new JSONObject(filters);
                    JSONArray jsonArray = filtersJson.getJSONArray("data");
                    DataTools.getProductFilters().parse(jsonArray.toString());
                }
            } catch (JsonSyntaxException | JSONException e) { //parsing failed.
                e.printStackTrace();
                apiTask = ApiTask.Companion.getCustom(3);
            }
            if (listener != null)
                listener.onStop(apiTask);
        } else { //data does not exist go get it.
            ApiTasks.Companion.getFilterData(category, subCategory, filterString, new BasicApiListener() {
                @Override
                public void onStart(ApiTask task) {

                }

                @Override
                public void onStop(ApiTask task) {

                    try {
                        String filters = task.getResponse();
                        JSONObject filtersJson = new JSONObject(filters);
                        JSONArray jsonArray = filtersJson.getJSONArray("data");
                        DataTools.getProductFilters().parse(jsonArray.toString());
                        if (DataTools.FILTER_CACHE_ENABLED)
                            DataTools.addFilterToCache(key, filters);

                        if (listener != null)
                            listener.onStop(task);
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (listener != null)
                            listener.onStop(ApiTask.Companion.getError());
                    }
                }
            });
        }
    }
}
