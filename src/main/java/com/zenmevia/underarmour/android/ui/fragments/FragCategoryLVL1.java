/*
 * Shows the product category tree as a horizontal strip of root categories above an expandable
 * list of the selected root's subcategories. On resume, unless a child fragment is showing,
 * loadData reads the tree from DataTools, builds the strip and clicks the chosen row. That click
 * adds "show all" entries, swaps the adapter's list, sets the banner header and writes the
 * category filter. Group, child and row clicks then either open a matching landing page through
 * isStaticPage or rewrite the shared DataTools category filter and open the product list.
 * preselectGender searches the tree depth-first for a filter string and selects or opens the first
 * match.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CategoryTopRow;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.webPageData.WebPageData;

import java.util.ArrayList;
import java.util.List;

public class FragCategoryLVL1 extends AppFragment {

    //UI
    private CustomExpandableListAdapter customExpandableListAdapter;
    private PageTitleBar pageTitleBar;
    private ImageView imageBannerHeader;
    private LinearLayout top_menu;
    private HorizontalScrollView top_menu_sw;
    private ExpandableListView listView = null;

    //Data
    private int lastSelectedIndex;
    /**
     * Strip rows in the same order as rootCategory.getData(). The list is rebuilt by each
     * displayData and stays null until the first successful one, which preselectGender checks.
     */
    private List<CategoryTopRow> topRowList;
    /**
     * The row whose category is currently shown. It is read by showProductListInnerNew for "all"
     * items and by the final filter write in the row click listener.
     */
    private CategoryTopRow categoryTopRow;
    private ProductCategory rootCategory = null;

    public FragCategoryLVL1() {
        // loadData starts and stops the performance trace itself, around loading and display.
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass call sets fragmentView, which every findViewById below and the null check
        // in displayData depend on.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_category_lvl_1, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        top_menu = fragmentView.findViewById(R.id.top_menu);
        listView = fragmentView.findViewById(R.id.lvl1list);
        top_menu_sw = fragmentView.findViewById(R.id.top_menu_sw);

        // Must run after pageTitleBar is looked up, because the listener is attached to it.
        setListeners();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a child fragment on top, loading again would rebuild the strip and click a row
        // behind that child, so loading is left until the root view is visible again.
        if (!hasChildFragment()) {
            loadData();
        }
    }

    /**
     * The order matters: displayData clicks a row, which puts the row's filter string into the
     * "category" filter, and removeOldDataFromFilter then clears that value together with the "id"
     * filter.
     */
    public void loadData() {
        startFirebasePerformance();
        rootCategory = DataTools.getProductCategory(MainActivity.instance);
        displayData();
        removeOldDataFromFilter();
        stopPerformanceTracking();
    }

    public void displayData() {
        // Returns before the view exists or the tree is loaded, leaving topRowList as it was,
        // possibly null.
        if (fragmentView == null || rootCategory == null) return;

        topRowList = new ArrayList<>();
        top_menu.removeAllViews();

        // Each root child becomes one row, and the row keeps its category via setItem so the click
        // listener can read it back with getItem.
        for (ProductCategory c : rootCategory.getData()) {
            CategoryTopRow row = new CategoryTopRow(MainActivity.instance);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setItem(c);
            row.setOnClickListener(onTopLineItemClickListener);
            // set first as selected
            if (categoryTopRow == null) {
                categoryTopRow = row;
                row.setSelected(true);
            }

            top_menu.addView(row);
            topRowList.add(row);
        }

        lastSelectedIndex = 0;

        // Must come before the click below, because the row click listener writes into
        // customExpandableListAdapter.
        initList();

        // callOnClick runs onTopLineItemClickListener at once, so the list is filled for the
        // selected row before displayData returns.
        categoryTopRow.callOnClick();
    }

    private void initList() {
        // create custom adapter
        customExpandableListAdapter = new CustomExpandableListAdapter(MainActivity.instance, listView, rootCategory.getData());
        listView.setAdapter(customExpandableListAdapter);

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // groupPosition indexes the adapter's current list, which is the selected root's
                // children with the injected "all" item at index 0.
                ProductCategory productCategory = customExpandableListAdapter.getData().get(groupPosition);
                Log.v("isStaticPage", "1");
                // "All" items and groups without children are opened directly, and returning true
                // consumes the click. Groups with children return false so the list handles
                // expansion itself.
                if (productCategory.isAllItem() || productCategory.getData() == null
                    || productCategory.getData().isEmpty()) {

                    if (isStaticPage(productCategory)) {
                        return true;
                    }

                    // because of all item
                    showProductListInnerNew(productCategory);
                    return true;
                }

                return false;
            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                ProductCategory productCategory = customExpandableListAdapter.getData().get(groupPosition);

                // childPosition indexes the group's own data list, the same list that
                // getChildrenCount sized.
                productCategory = productCategory.getData().get(childPosition);
                Log.v("isStaticPage", "2");
                // Both paths return false; when a landing page matches, isStaticPage has already
                // opened it.
                if (isStaticPage(productCategory)) return false;
                showProductListInnerNew(productCategory);

                return false;
            }
        });
    }

    /**
     * Scans the web page data for an entry whose type equals "lp_inspiration" ignoring case and
     * whose ecom id equals the category's page ecom id. For example, type "LP_Inspiration" with
     * ecom id 42 matches a category whose page ecom id is 42. On the first match it attaches the
     * page, opens the landing fragment, logs the click and returns true, so callers must stop
     * their own handling on true.
     */
    private boolean isStaticPage(ProductCategory productCategory) {
        if (DataTools.getWebPageData() == null || DataTools.getWebPageData().isEmpty()) return false;
        for (WebPageData wp : DataTools.getWebPageData()) {
            Log.v("isStaticPage", "productCategory:" + productCategory.getTitle() + ", getType:" + wp.getType() + ", getPageEcomId:" + productCategory.getPageEcomId() + ", getEcomId:" + wp.getEcomId());
            if (wp.getType() != null && wp.getType().compareToIgnoreCase("lp_inspiration") == 0) {
                if (productCategory.getPageEcomId() == wp.getEcomId()) {
                    productCategory.setWebPageData(wp);
                    showFragLPInspiration(productCategory.getWebPageData());
                    AnalyticsLogging.logEvent("top_menu_click", "top_menu_item_name", productCategory.getTitle());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears any child fragments first, then loads the data if the strip is still empty. An empty
     * filter selects the first row and scrolls the strip to its start. Otherwise the first row
     * whose subtree matches is used: a match on the row's own category clicks the row, and a
     * deeper match opens that subcategory's product list.
     */
    public void preselectGender(final String genderFilter) {
        showRootView();

        if(topRowList == null || topRowList.isEmpty()) {
            loadData();
            // Still empty when displayData returned early, so there is nothing to select.
            if (topRowList == null || topRowList.isEmpty()) return;
        }

        if(Tools.isNullOrEmpty(genderFilter)){
            if(topRowList != null && topRowList.get(0) != null) {
                topRowList.get(0).callOnClick();
            }
            top_menu_sw.scrollTo(0, 0);
            return;
        }

        for (final CategoryTopRow item : topRowList) {
            if(item.getItem() == null) continue;
            ProductCategory pc = checkCategory(item.getItem(), genderFilter);

            if (pc == null) {
                Log.v( "fouded", "null");
                continue;
            }

            // The same category ecom id means the match is the row's own category rather than a
            // descendant.
            if(item.getItem() != null && item.getItem().getCategoryEcomId() == pc.getCategoryEcomId()){
                // head category
                item.callOnClick();
                // The strip is scrolled to the row's left edge 500 ms after the click.
                top_menu_sw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.v("scrollTo", "item.getLeft():" + item.getLeft());
                        top_menu_sw.scrollTo(item.getLeft(), 0);
                    }
                }, 500);
            }
            else {
                showProductListInnerNew(pc);
            }

            // Only the first matching row is used; later rows are not searched.
            break;
        }
    }

    /**
     * Depth-first, preorder search: a category matches when its filter string or its base filter
     * equals genderFilter ignoring case, and children are tried in list order. The first match is
     * returned, or null when the subtree has none.
     */
    private ProductCategory checkCategory(ProductCategory category, String genderFilter) {
        if ((category.getCategoryFilterString() != null && category.getCategoryFilterString().compareToIgnoreCase(genderFilter) == 0) || (category.getBaseFilter() != null && category.getBaseFilter().compareToIgnoreCase(genderFilter) == 0)) {
            return category;
        }

        if(category.getData() == null || category.getData().isEmpty()) return null;

        for (ProductCategory pc : category.getData()) {
            // The loop variable is reused only to hold the recursive result; the list itself is
            // not changed.
            pc = checkCategory(pc, genderFilter);
            if(pc != null) return pc;
        }

        return null;
    }

    /**
     * Removes the value and the filter itself for "id", but only the value for "category", so the
     * category filter stays defined and empty.
     */
    private void removeOldDataFromFilter() {
        DataTools.getProductFilters().getProductFilter("id").removeValue();
        DataTools.getProductFilters().dropFilter("id");
        DataTools.getProductFilters().getProductFilter("category").removeValue();
    }

    private void setListeners() {
        pageTitleBar.setSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySearchDialog();
            }
        });
    }

    /**
     * Returns true straight away when no child fragment is shown; otherwise returns what
     * removeAllChildren reports.
     */
    public boolean showRootView() {
        if (!hasChildFragment()) return true;
        return removeAllChildren();
    }

    /**
     * The banner header is created lazily the first time a category with media is shown. Its
     * height is the title bar's width divided by 2.4 (1080 px gives 450 px), or 156 dp when the
     * bar is not measured yet, and its max height is 156 dp. It is removed again for a category
     * without media.
     */
    private void setCategoryImage(ProductCategory selectedCategory) {
        if (imageBannerHeader == null && selectedCategory.getMedia() != null && selectedCategory.getMedia().length > 0) {
            imageBannerHeader = new ImageView(MainActivity.instance);
            int minWidth = pageTitleBar.getMeasuredWidth();
            Log.v("getMeasuredWidth", "" + minWidth);
            int minHeight = minWidth == 0 ? Tools.dpToPx(MainActivity.instance, 156) : (int) (minWidth / 2.4f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, minHeight);
            imageBannerHeader.setLayoutParams(layoutParams);
            imageBannerHeader.setImageResource(R.drawable.placeholder_wide);
            imageBannerHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageBannerHeader.setMaxHeight(Tools.dpToPx(MainActivity.instance, 156));
            listView.addHeaderView(imageBannerHeader);
        }
        if (imageBannerHeader != null && (selectedCategory.getMedia() == null || selectedCategory.getMedia().length == 0)) {
            listView.removeHeaderView(imageBannerHeader);
            imageBannerHeader = null;
        }

        // When media is present, the first block has created the header if it was missing, so
        // imageBannerHeader is not null here. Only the first media entry is loaded.
        if (selectedCategory.getMedia() != null && selectedCategory.getMedia().length > 0) {
            // load image
            imageBannerHeader.setImageResource(R.drawable.placeholder_wide);
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, imageBannerHeader, selectedCategory.getMedia()[0], 500);
        }
    }

    private void displaySearchDialog() {
        new SearchDialogBottom(searchListener, MainActivity.instance, this).show();
    }

    /**
     * All filters are dropped first so that only the new category value applies. "All" items
     * (level -1) and a null category take the filter string of the selected top row, and other
     * categories use their own. The loaded flag is then reset before the list opens.
     */
    private void showProductListInnerNew(ProductCategory pc) {
        DataTools.getProductFilters().dropFilters();
        if (pc == null || pc.getLevel() == -1) {
            // set filter config for top level
            DataTools.getProductFilters().getProductFilter("category").putValue(categoryTopRow.getItem().getCategoryFilterString());
        } else {
            // set leaf filter config
            DataTools.getProductFilters().getProductFilter("category").putValue(pc.getCategoryFilterString());
        }
        Log.v("showProductListInner", pc.toString());
        DataTools.getProductFilters().setFiltersLoaded(false);
        AnalyticsLogging.logEvent("main_menu_click", "main_menu_item_name", pc.getTitle());
        showProductListNew(pc);
    }

    /**
     * Groups are the categories in expandableListTitle, and each group's children are that
     * category's data list. Group views carry their position as a tag so the three shared
     * listeners know which group was tapped.
     */
    private class CustomExpandableListAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<ProductCategory> expandableListTitle;
        private ExpandableListView expandableListView;
        private View.OnClickListener expandListener, collapseListener, openListener;

        public CustomExpandableListAdapter(Context context, final ExpandableListView expandableListView,
                                           List<ProductCategory> expandableListTitle) {
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.expandableListView = expandableListView;

            // create click listeners
            expandListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the group position set in getGroupView.
                    expandableListView.expandGroup((int) v.getTag());
                }
            };

            collapseListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandableListView.collapseGroup((int) v.getTag());
                }
            };

            openListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same path as a group click on a leaf: a matching landing page wins,
                    // otherwise the product list opens.
                    ProductCategory productCategory = getGroup((int) v.getTag());
                    if (isStaticPage(productCategory)) return;
                    showProductListInnerNew(productCategory);
                }
            };
        }

        /**
         * Stores the caller's list itself, so later insertions into that category's data show up
         * after the next notify.
         */
        public void setData(List<ProductCategory> expandableListTitle) {
            this.expandableListTitle = expandableListTitle;
            notifyDataSetChanged();
        }

        @Override
        public ProductCategory getChild(int listPosition, int expandedListPosition) {
            // Assumes the group has data; the list asks only for positions below getChildrenCount,
            // which is 0 when data is null.
            return expandableListTitle.get(listPosition).getData().get(expandedListPosition);
        }

        @Override
        public long getChildId(int listPosition, int expandedListPosition) {
            // Ids are plain positions, which is why hasStableIds returns false.
            return expandedListPosition;
        }

        @Override
        public int getChildrenCount(int listPosition) {
            ProductCategory productCategory = expandableListTitle.get(listPosition);
            if (productCategory.getData() == null || productCategory.getData().isEmpty()) return 0;
            return productCategory.getData().size();
        }

        @Override
        public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            ProductCategory item = getChild(listPosition, expandedListPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.row_subcategory, null);
            }
            TextViewKMM title = convertView.findViewById(R.id.title);
            ImageView indicator = convertView.findViewById(R.id.indicator);

            // "All" items show the localized show-all text instead of their title.
            title.setText(item.isAllItem() ? StringTools.getString(context, "homeScreen_showAllProducts") : item.getTitle());
            // Child rows never show an indicator.
            indicator.setVisibility(View.GONE);

            return convertView;
        }

        @Override
        public ProductCategory getGroup(int listPosition) {
            return expandableListTitle.get(listPosition);
        }

        @Override
        public int getGroupCount() {
            return expandableListTitle.size();
        }

        @Override
        public long getGroupId(int listPosition) {
            return listPosition;
        }

        @Override
        public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ProductCategory productCategory = getGroup(listPosition);
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.row_category, null);
            }
            TextViewKMM title = convertView.findViewById(R.id.title);
            ImageView indicator = convertView.findViewById(R.id.indicator);

            title.setText(productCategory.isAllItem() ? StringTools.getString(context, "homeScreen_showAllProducts") : productCategory.getTitle());

            // add listener
            convertView.setTag(listPosition);

            if (indicator != null) {
                indicator.setTag(listPosition);

                // The injected "all" group keeps a copy of its parent's children, so it would look
                // expandable without the level check; level -1 keeps it a leaf that opens the
                // list.
                if (getChildrenCount(listPosition) != 0 && productCategory.getLevel() > -1) {
                    // open subcategory
                    indicator.setVisibility(View.VISIBLE);
                    if (isExpanded) {
                        indicator.setImageResource(R.drawable.ic_collapse);
                    } else {
                        indicator.setImageResource(R.drawable.ic_expand);
                    }
                    // The listener matches the current state, and the next bind after expanding or
                    // collapsing swaps it, so each tap toggles.
                    indicator.setOnClickListener(isExpanded ? collapseListener : expandListener);
                    convertView.setOnClickListener(isExpanded ? collapseListener : expandListener);
                    indicator.setClickable(true);
                    indicator.setFocusable(true);
                } else {
                    // open product list
                    indicator.setVisibility("com.zenmevia.orsay.android".toLowerCase().contains("underarmour") ? View.VISIBLE : View.GONE);
                    indicator.setImageResource(R.drawable.icon_right_vector);
                    indicator.setOnClickListener(null);
                    convertView.setOnClickListener(openListener);
                    indicator.setClickable(false);
                    indicator.setFocusable(false);
                }
            }

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            // Children must be selectable for the list's onChildClick listener to fire.
            return true;
        }

        public List<ProductCategory> getData() {
            return expandableListTitle;
        }
    }

    /**
     * Selects a strip row: opens a landing page if one matches, otherwise marks the row selected,
     * injects "all" items, loads its children into the list, sets the banner and writes the row's
     * filter string as the category.
     */
    View.OnClickListener onTopLineItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CategoryTopRow item = (CategoryTopRow) v;
            ProductCategory productCategory = item.getItem();

            Log.v("isStaticPage", "3");
            // A landing page opens without changing the selected row or the list.
            if (isStaticPage(productCategory)) {
                return;
            }

            AnalyticsLogging.logEvent("top_menu_click", "top_menu_item_name", productCategory.getTitle());

            // check group position
            categoryTopRow = item;
            // Rows are matched by title, so rows with equal titles are all marked selected, and
            // lastSelectedIndex ends at the last one.
            for (int i = 0; i < topRowList.size(); i++) {
                CategoryTopRow categoryTopRow1 = topRowList.get(i);
                categoryTopRow1.setSelected(false);
                if (categoryTopRow1.getItem().getTitle().compareTo(item.getItem().getTitle()) == 0) {
                    lastSelectedIndex = i;
                    categoryTopRow1.setSelected(true);
                }
            }

            if (productCategory.getData() == null) {
                productCategory.setData(new ArrayList<ProductCategory>());
            }

            // Inserts the "all" item once. A later click finds level -1 at index 0 and skips it,
            // and an empty list gets one "all" item on the first click only.
            if (productCategory.getData().size() == 0 || productCategory.getData().get(0).getLevel() != -1) {
                ProductCategory all = new ProductCategory();
                all.setLevel(-1L);
                all.setTitle(productCategory.getTitle());
                all.setAllItem(true);
                // The copy is made before the insertion below, so the "all" item never contains
                // itself.
                all.setData(new ArrayList<>(productCategory.getData()));
                // Its list is the top category's: back from a subcategory restores this filter.
                all.setBaseFilter(productCategory.getCategoryFilterString());

                productCategory.getData().add(0, all);
            }

            // add all items for subcategories
            for (ProductCategory category1 : productCategory.getData()) {
                if (category1.getData() != null && !category1.getData().isEmpty()) {
                    for (ProductCategory category2 : category1.getData()) {
                        if (category2.getData() != null && !category2.getData().isEmpty()) {
                            if (!category2.getData().get(0).isAllItem()) {
                                ProductCategory all = new ProductCategory(category2);
                                all.setTitle(category2.getTitle());
                                all.setData(null);
                                all.setAllItem(true);

                                category2.getData().add(0, all);
                            }
                        }
                    }
                }
            }

            if (productCategory.getData() != null) {
                customExpandableListAdapter.setData(productCategory.getData());
                // Every group is collapsed so a newly selected root starts folded.
                for (int i = 0; i < productCategory.getData().size(); i++) {
                    listView.collapseGroup(i);
                }

            } else {
                customExpandableListAdapter.setData(new ArrayList<>());
            }
            setCategoryImage(productCategory);

            // Uses categoryTopRow, which was just set to this row, so the category filter always
            // follows the selected strip row.
            DataTools.getProductFilters().getProductFilter("category").putValue(categoryTopRow.getItem().getCategoryFilterString());
        }
    };
}
