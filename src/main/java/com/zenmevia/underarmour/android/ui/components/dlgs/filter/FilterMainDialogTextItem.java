/*
 * Shows one filter as a clickable row with its title and its current selection text. The row view
 * carries the filter as its tag, so a single shared click listener can tell which filter was
 * tapped. The views are filled only once setData supplies a filter and a listener.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

public class FilterMainDialogTextItem extends LinearLayout {

    TextViewKMM title, selected;
    RelativeLayout row;

    private ProductFilter filter;
    private View.OnClickListener filterRowListener;

    public FilterMainDialogTextItem(Context context) {
        super(context);
        init();
    }

    public FilterMainDialogTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterMainDialogTextItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FilterMainDialogTextItem(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.row_filter_main_text, this, true);

        row = findViewById(R.id.row);

        title = findViewById(R.id.title);
        selected = findViewById(R.id.selected);

        // No filter is bound during init, so this returns at once.
        fillView();
    }

    private void fillView() {
        if (filter == null) return;

        row.setTag(filter);

        title.setText(filter.getTitle());
        selected.setText(filter.getSelectedString());

        // A filter with a null or empty title hides the whole row, while an empty selection string
        // hides only the selection text.
        if (filter.getTitle() != null && !filter.getTitle().isEmpty()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if (Tools.isNullOrEmpty(filter.getSelectedString())) {
            selected.setVisibility(View.GONE);
        } else {
            selected.setVisibility(View.VISIBLE);
        }

        row.setOnClickListener(filterRowListener);
    }

    public void setData(ProductFilter filter, View.OnClickListener filterRowListener) {
        this.filter = filter;
        this.filterRowListener = filterRowListener;
        // Refills only after init has found the views, and the new listener replaces any earlier
        // one on the row.
        if (title != null) {
            fillView();
        }
    }
}
