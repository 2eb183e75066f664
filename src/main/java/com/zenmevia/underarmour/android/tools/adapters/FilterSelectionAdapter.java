/*
 * Builds a horizontal list of chips for the filter values currently in effect across several
 * ProductFilters and lets the user remove them by tapping. createNewList scans every filter that
 * has data and wraps each checked value in a ListItem. When a filter is a between filter with its
 * sale price filter active, it also wraps that filter's unchecked values. getView shows each
 * chip's displayed text. A tap unchecks the value, or resets a range value to its full min and
 * max, drops the chip and reports its item type. The FilterValue objects are the filters' own, so
 * these changes reach the filters too.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.productFilter.FilterValue;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

public class FilterSelectionAdapter extends BaseAdapter {

    public static final int TYPE_BRAND = 0;
    public static final int TYPE_SIZE = 1;
    public static final int TYPE_COLOR = 2;
    public static final int TYPE_EVENT = 3;
    public static final int TYPE_MATERIAL = 4;
    public static final int TYPE_NUM = 5;

    /**
     * Read only by createNewList; setProductFilters just replaces the reference, so the chips
     * change only after another createNewList call.
     */
    private ArrayList<ProductFilter> productFilters;
    /**
     * Snapshot derived from productFilters; rebuilding replaces it as a whole.
     */
    private ArrayList<ListItem> list = new ArrayList<ListItem>();
    private Context context;
    private LayoutInflater inflater;
    private ItemDeleteListener listener;
    private HListView listView;

    public FilterSelectionAdapter(Context context, ArrayList<ProductFilter> productFilters, HListView listView, ItemDeleteListener listener) {
        this.context = context;
        this.productFilters = productFilters;
        this.listener = listener;
        this.listView = listView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.v("FilterSelectionAdapter", "productFilters : " + (productFilters != null ? productFilters.size() : "KO"));
        // The first build skips notifyDataSetChanged because no observer can be registered yet.
        createNewList(false);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked values carry TYPE_MATERIAL and range values TYPE_NUM; every chip uses the same
        // layout.
        return list.get(position).itemType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = list.get(position);
        Log.v("filter", item.data.toString());
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.column_filter_selected, parent, false);

        }

        fillItem(v, position, item);

        return v;
    }

    /**
     * For range chips with a parent between filter, the filter's unit is copied onto a value that
     * has none. This changes the FilterValue itself, so the unit stays after the first bind; chips
     * without a parent skip this.
     */
    private void fillItem(View v, int position, ListItem item) {
        FilterValue fv = item.data;

        if (item.parent != null) {
            if (item.parent.isBetweenFilter()) {
                if (fv.getUnit() == null) {
                    fv.setUnit(item.parent.getUnit());
                }
            }
        }

        TextViewKMM title = (TextViewKMM) v.findViewById(R.id.title);
        title.setText(fv.getDisplayedText());
        // The position tag is how onItemDelete finds the chip in list.
        v.setTag(position);
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemDelete(v);
            }
        });
    }

    /**
     * Removing shifts later chips down, and the redraw retags them. For example, after deleting
     * position 1 of 3, the old position 2 is bound again and tagged 1.
     */
    private void onItemDelete(View v) {
        int position = (int) v.getTag();
        ListItem item = list.get(position);
        // A range value is cleared by widening its defaults back to the full min to max range
        // rather than by unchecking it.
        if (!item.data.isBetweenFilterValue()) {
            item.data.setChecked(false);
        } else {
            item.data.setDefaultFrom(item.data.getMin());
            item.data.setDefaultTo(item.data.getMax());
        }
        list.remove(position);
        FilterSelectionAdapter.this.notifyDataSetChanged();
        if (listener != null)
            listener.onItemDelete(item.itemType);
    }

    /**
     * Builds into a new list and swaps it in at the end; filters with null data are skipped, and
     * 20 is only the starting capacity.
     */
    public void createNewList(boolean doNotifyDataSetChanged) {
        ArrayList<ListItem> temp = new ArrayList<ListItem>(20);
        for (ProductFilter productFilter : productFilters) {
            if (productFilter.getData() != null) {
                addFilterToList(temp, productFilter);
            }
        }

        list = temp;
        if (doNotifyDataSetChanged)
            notifyDataSetChanged();
    }

    /**
     * A checked value always becomes a TYPE_MATERIAL chip without a parent, even in a between
     * filter. Only unchecked values of an active sale-price between filter become TYPE_NUM chips
     * that carry their filter.
     */
    private void addFilterToList(ArrayList<ListItem> temp, ProductFilter filter) {
        for (int j = 0; j < filter.getData().size(); j++) {
            FilterValue filterValue = filter.getData().get(j);
            if (filterValue.isChecked()) {
                temp.add(new ListItem(TYPE_MATERIAL, filterValue));
            } else if (filter.isBetweenFilter() && filter.isSalePriceFilterActive()) {
                temp.add(new ListItem(TYPE_NUM, filterValue, filter));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static interface ItemDeleteListener {
        /**
         * Called when the user clicks an item to remove it from the selected filters.
         */
        void onItemDelete(int itemType);
    }

    /**
     * One chip: its type, the value it shows, and the owning filter, which only range chips carry.
     */
    public class ListItem {
        int itemType;
        FilterValue data;
        ProductFilter parent;

        public ListItem(int itemType, FilterValue data) {
            this.itemType = itemType;
            this.data = data;
        }

        public ListItem(int itemType, FilterValue data, ProductFilter parent) {
            this.itemType = itemType;
            this.data = data;
            this.parent = parent;
        }
    }

    public void setProductFilters(ArrayList<ProductFilter> productFilters) {
        this.productFilters = productFilters;
    }
}
