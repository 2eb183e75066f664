/*
 * Lists a filter's options in a single-column grid through FilterTextAdapter, with a bottom button
 * whose click only dismisses the dialog. Any item click sets wasChanged and relabels the button
 * from back to confirm. In single-selection mode the click also triggers the button, closing the
 * dialog at once. Only the first constructor receives a filter; the others leave it null, so
 * setData dismisses before building the adapter. isWasChanged reports whether any item was
 * clicked.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs.filter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.adapters.FilterTextAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.dlgs.BaseDialog2;
import com.zenmevia.underarmour.android.ui.components.dlgs.DialogBaseLayout;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

public class FilterTextDialog extends BaseDialog2 {

    /**
     * Passed to the adapter; when true, each item click also closes the dialog.
     */
    private boolean isSingleSelection = false;
    /**
     * Set on the first item click and never cleared. It drives the button label and isWasChanged.
     */
    private boolean wasChanged = false;
    private FilterTextAdapter adapter;
    private ProductFilter filter;

    private CustomImageButton confirm_button;
    private DialogBaseLayout dialogBaseLayout;
    private FragProductList fragProductList;

    ExpandableHeightGridView gridView;

    public FilterTextDialog(FragProductList fragProductList, ProductFilter filter, boolean isSingleSelection) {
        super(MainActivity.instance);
        this.fragProductList = fragProductList;
        this.isSingleSelection = isSingleSelection;
        this.filter = filter;
        init();
    }

    public FilterTextDialog(FragProductList fragProductList, int themeResId) {
        super(MainActivity.instance, themeResId);
        this.fragProductList = fragProductList;
        init();
    }

    protected FilterTextDialog(FragProductList fragProductList, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(MainActivity.instance, cancelable, cancelListener);
        this.fragProductList = fragProductList;
        init();
    }

    private void init() {
        setContentView(R.layout.popup_filter_text);

        confirm_button = findViewById(R.id.confirm_button);
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        gridView = findViewById(R.id.gridView);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A back press and touches outside the dialog also dismiss it, the same as the cancel
        // control.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setData();
        setButtons();
    }

    private void setData() {
        try {
            // Without a filter the dialog closes and no adapter or title is set, though init still
            // styles the button afterwards.
            if (filter == null) {
                dismiss();
                return;
            }
            Log.v("setData", "filter:" + filter.getTitle() + ", " + "filter data:" + filter.toString());

        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }

        // Selection changes on the filter are left to the adapter; this listener only records that
        // something changed.
        adapter = new FilterTextAdapter(MainActivity.instance, filter, isSingleSelection, new FilterTextAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                wasChanged = true;
                if (isSingleSelection) {
                    setButtons();
                    // In single-selection mode a click confirms at once, with the label already
                    // switched to confirm.
                    confirm_button.callOnClick();
                } else {
                    setButtons();
                }
            }
        });

        gridView.setNumColumns(1);
        gridView.setExpanded(true);
        gridView.setAdapter(adapter);
        // A transparent selector removes the grid's default press highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dialogBaseLayout.setTitle(filter.getTitle());
        setButtons();
    }

    private void setButtons() {
        // Once a change has happened the button is activated and labelled from the "confirm"
        // string key, otherwise from "back"; either way a click only dismisses.
        if (wasChanged) {
            confirm_button.setActivated(true);
            confirm_button.setText(StringTools.getString(MainActivity.instance, "confirm"));
        } else {
            confirm_button.setActivated(false);
            confirm_button.setText(StringTools.getString(MainActivity.instance, "back"));
        }
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public boolean isWasChanged() {
        return wasChanged;
    }
}
