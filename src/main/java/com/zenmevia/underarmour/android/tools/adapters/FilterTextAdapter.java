/*
 * Shows one ProductFilter's values as text rows, with a single-selection or multi-selection row
 * layout chosen at construction. getView binds the text and checked state onto the row's content
 * container, which also holds the position tag and click handler. onRowClick updates the checked
 * flags on the filter's FilterValue objects, redraws and then reports the position to the
 * listener.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.productFilter.FilterValue;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

public class FilterTextAdapter extends BaseAdapter {

    private ProductFilter filter;
    private Context context;
    private ItemClickListener listener;
    private LayoutInflater inflater;
    private Typeface typeFace = null;
    private boolean isSingleSelection;

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_NUM = 1;

    public FilterTextAdapter(Context context, ProductFilter filter, boolean isSingleSelection, ItemClickListener listener) {
        this.context = context;
        this.filter = filter;
        this.isSingleSelection = isSingleSelection;
        this.listener = listener;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return filter.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return filter.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TEXT;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // The layout depends only on isSingleSelection, which never changes, so recycled rows
            // always match.
            if (isSingleSelection)
                v = inflater.inflate(R.layout.row_filter_text_single_selection, parent, false);
            else
                v = inflater.inflate(R.layout.row_filter_text_multi_selection, parent, false);

            if (typeFace == null) {
                TextViewKMM text = v.findViewById(R.id.text);
                typeFace = text.getTypeface();
            }
        }
        FilterValue filterValue = filter.getData().get(position);

        // The activated state, tag and click handler sit on the content container, not the row
        // root, so taps are caught there.
        LinearLayout content = (LinearLayout) v.findViewById(R.id.content);
        content.setActivated(filterValue.isChecked());
        content.setTag(position);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(v);
            }
        });

        TextViewKMM text = (TextViewKMM) v.findViewById(R.id.text);
        text.setText(filterValue.getDisplayedText());

        return v;
    }

    /**
     * In single selection every other value is unchecked and the tapped one flips, so tapping the
     * selected row leaves nothing selected. Example: with A checked and B not, tapping A unchecks
     * both; tapping B then gives A false and B true. In multi selection only the tapped value
     * flips.
     */
    private void onRowClick(View v) {
        int position = (int) v.getTag();
        if (isSingleSelection) {
            for (int i = 0; i < filter.getData().size(); i++) {
                if (i != position) {
                    filter.getData().get(i).setChecked(false);
                } else {
                    filter.getData().get(i).setChecked(!filter.getData().get(i).isChecked());
                }
            }
        } else {
            filter.getData().get(position).setChecked(!filter.getData().get(position).isChecked());
        }
        FilterTextAdapter.this.notifyDataSetChanged();

        // Called after the redraw request, so the listener sees the updated flags.
        if (listener != null)
            listener.onItemClick(position);
    }


    public ProductFilter getFilter() {
        return filter;
    }

    public static interface ItemClickListener {
        /**
         * Called when the user clicks an item on the filter.
         */
        void onItemClick(int startPosition);
    }

}
