// Stand-in for the HListView library's HListView: a horizontal list that shows one row per item
// of its ListAdapter, and builds them again whenever the adapter's data changes.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.ListAdapter;

public class HListView extends AbsHListView {
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(observer);
        fillRows();
    }

    private void fillRows() {
        rows.removeAllViews();
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++)
            rows.addView(adapter.getView(i, null, rows));
    }
}
