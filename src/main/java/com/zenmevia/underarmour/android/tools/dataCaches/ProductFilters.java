package com.zenmevia.underarmour.android.tools.dataCaches;

import com.google.gson.Gson;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.model.productFilter.FilterValue;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The product filters shared by the product lists and the filter dialogs: the filters the server
 * describes (with the user's choice in them) and the ones the app sets itself ("category" with
 * the list's category query, "id" with a search's product ids, "discountEvent" ...). Their choice
 * becomes the query of the product calls (getFilterString).
 */
public class ProductFilters {
    /** The app's own filters, always at hand: the list's category and the search's product ids. */
    private static final String CATEGORY = "category";
    private static final String ID = "id";

    private final ArrayList<ProductFilter> filters = new ArrayList<>();
    private boolean filtersLoaded = false;

    /** The filter of that key; "category" and "id" are created when missing, any other is null. */
    public ProductFilter getProductFilter(String key) {
        for (ProductFilter filter : filters)
            if (key.equals(filter.getKey()))
                return filter;
        return CATEGORY.equals(key) || ID.equals(key) ? createFilter(key) : null;
    }

    public boolean isFilterCreated(String key) {
        for (ProductFilter filter : filters)
            if (key.equals(filter.getKey()))
                return true;
        return false;
    }

    public ProductFilter createFilter(String key) {
        for (ProductFilter filter : filters)
            if (key.equals(filter.getKey()))
                return filter;
        ProductFilter filter = new ProductFilter(key);
        filters.add(filter);
        return filter;
    }

    public void dropFilter(String key) {
        filters.removeIf(filter -> key.equals(filter.getKey()));
    }

    public void dropFilters() {
        filters.clear();
    }

    /** The filters the server described (those with a type), in their order. */
    public ArrayList<ProductFilter> getProductFiltersArray() {
        ArrayList<ProductFilter> list = new ArrayList<>();
        for (ProductFilter filter : filters)
            if (filter.getType() != null)
                list.add(filter);
        return list;
    }

    public boolean isFiltersLoaded() {
        return filtersLoaded;
    }

    public void setFiltersLoaded(boolean filtersLoaded) {
        this.filtersLoaded = filtersLoaded;
    }

    /**
     * Takes the server's filters (a JSON array of ProductFilter). A filter the user had already
     * set keeps its choice; a range with nothing chosen spans all; the app's own filters stay.
     */
    public void parse(String json) {
        ProductFilter[] parsed = new Gson().fromJson(json, ProductFilter[].class);
        ArrayList<ProductFilter> own = new ArrayList<>();
        for (ProductFilter filter : filters)
            if (filter.getType() == null)
                own.add(filter);
        int position = 0;
        for (ProductFilter filter : parsed) {
            ProductFilter old = null;
            for (ProductFilter f : filters)
                if (f.getType() != null && f.getUniqueKey() != null && f.getUniqueKey().equals(filter.getUniqueKey()))
                    old = f;
            if (filter.isBetweenFilter()) {
                boolean chosen = old != null && old.isSalePriceFilterActive();
                filter.setMinSelectedValue(chosen ? old.getMinSelectedValue() : filter.getMinPossibleValue());
                filter.setMaxSelectedValue(chosen ? old.getMaxSelectedValue() : filter.getMaxPossibleValue());
            } else if (old != null && old.getData() != null && filter.getData() != null) {
                for (FilterValue value : filter.getData())
                    for (FilterValue oldValue : old.getData())
                        if (oldValue.getId() == value.getId() && oldValue.isChecked())
                            value.setChecked(true);
            }
            filter.setPosition(position++);
            own.add(filter);
        }
        filters.clear();
        filters.addAll(own);
        filtersLoaded = true;
    }

    /** Drops the user's choices; keepOwn keeps the app's own filters (category, ids), else they go too. */
    public void reset(boolean keepOwn) {
        if (!keepOwn)
            filters.removeIf(filter -> filter.getType() == null);
        for (ProductFilter filter : filters)
            filter.reset();
    }

    /**
     * The query of the choice: "key=value" pairs joined by "&". A value the app set goes as it
     * is when it is a query itself ("category=12&sale=1"), else as key=value; checked values give
     * key=id1,id2; a narrowed range gives key=min-max.
     */
    public String getFilterString() {
        StringBuilder sb = new StringBuilder();
        for (ProductFilter filter : filters) {
            String part = null;
            if (filter.getStringManualValue() != null && !filter.getStringManualValue().isEmpty()) {
                String value = filter.getStringManualValue();
                part = value.contains("=") ? value : filter.getKey() + "=" + encode(value);
            } else if (filter.isBetweenFilter()) {
                if (filter.isSalePriceFilterActive())
                    part = filter.getKey() + "=" + number(filter.getMinSelectedValue()) + "-" + number(filter.getMaxSelectedValue());
            } else {
                String ids = getCheckedIds(filter);
                if (!ids.isEmpty())
                    part = filter.getKey() + "=" + encode(ids);
            }
            if (part != null) {
                if (sb.length() > 0)
                    sb.append("&");
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static String getCheckedIds(ProductFilter filter) {
        StringBuilder sb = new StringBuilder();
        if (filter.getData() != null)
            for (FilterValue value : filter.getData())
                if (value.isChecked()) {
                    if (sb.length() > 0)
                        sb.append(",");
                    sb.append(value.getId());
                }
        return sb.toString();
    }

    private static String number(double value) {
        return value % 1.0 == 0.0 ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("%2C", ",");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** Whether the product calls are narrowed at all. */
    public boolean isAnyFilterApplied() {
        return !getFilterString().isEmpty();
    }

    /** How many of the server's filters (sorting aside) hold a choice. */
    public int getFilterAppliedCount() {
        int count = 0;
        for (ProductFilter filter : getProductFiltersArray())
            if (!"sorting".equals(filter.getType())
                    && (filter.isBetweenFilter() ? filter.isSalePriceFilterActive() : !getCheckedIds(filter).isEmpty()))
                count++;
        return count;
    }

    public boolean isPriceFilterApplied() {
        for (ProductFilter filter : getProductFiltersArray())
            if (filter.isBetweenFilter() && filter.isSalePriceFilterActive())
                return true;
        return false;
    }

    public boolean isSelectionFilterApplied() {
        for (ProductFilter filter : getProductFiltersArray())
            if (!filter.isBetweenFilter() && !"sorting".equals(filter.getType()) && !getCheckedIds(filter).isEmpty())
                return true;
        return false;
    }

    /** Whether the list is a search's result: the "id" filter holds its products. */
    public boolean isQueryFilterApplied() {
        for (ProductFilter filter : filters)
            if (ID.equals(filter.getKey()))
                return filter.getStringManualValue() != null && !filter.getStringManualValue().isEmpty();
        return false;
    }

    /** Logs every filter with its choice. */
    public void echoFiltersAndSelectedValues() {
        for (ProductFilter filter : filters)
            Log.v("ProductFilters", filter + (filter.isBetweenFilter()
                    ? " selected " + filter.getMinSelectedValue() + "-" + filter.getMaxSelectedValue()
                    : " selected " + Arrays.toString(getCheckedIds(filter).split(","))));
    }
}
