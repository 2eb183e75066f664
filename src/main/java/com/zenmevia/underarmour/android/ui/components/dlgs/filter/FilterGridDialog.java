package com.zenmevia.underarmour.android.ui.components.dlgs.filter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.adapters.FilterGridAdapter;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ExpandableHeightGridView;
import com.zenmevia.underarmour.android.ui.components.dlgs.BaseDialog2;
import com.zenmevia.underarmour.android.ui.components.dlgs.DialogBaseLayout;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.productFilter.ProductFilter;

/**
 * Filter grid dialog (for selecting color and size filters).
 */
public class FilterGridDialog extends BaseDialog2 {
    private CustomImageButton confirm_button;
    private ExpandableHeightGridView gridView;
    private FilterGridAdapter adapter;
    private boolean isSingleSelection;
    private boolean wasChanged = false;
    private int viewType = -1;
    private DialogBaseLayout dialogBaseLayout;

    private FragProductList fragProductList;
    private ProductFilter filter;

    /**
     * Filter grid dialog constructor.
     * @param fragProductList FragProductList - reference to parent fragment.
     * @param filter ProductFilter - filter data.
     * @param isSingleSelection boolean - determines if multiple selection is allowed to be held.
     * @param viewType int - determines which view type is shown (different view for color selection,
     *                      and different view for size selection).
     */
    public FilterGridDialog(FragProductList fragProductList, ProductFilter filter, boolean isSingleSelection, int viewType) {
        // The dialog always attaches to MainActivity.instance, not to the fragment's context.
        super(MainActivity.instance);

        this.fragProductList = fragProductList;
        this.isSingleSelection = isSingleSelection;
        this.filter = filter;
        this.viewType = viewType;

        // init must run after the fields are assigned, because setData reads filter,
        // isSingleSelection and viewType.
        init();
    }

    /**
     * Filter grid dialog constructor with theme.
     * @param fragProductList - reference to parent fragment.
     * @param themeResId - style/theme id of this dialog.
     */
    public FilterGridDialog(FragProductList fragProductList, int themeResId) {
        super(MainActivity.instance, themeResId);

        this.fragProductList = fragProductList;

        // filter is left null here, so setData dismisses at once and returns before the adapter is
        // created.
        init();
    }

    /**
     * Filter grid dialog constructor with cancel listener.
     * @param fragProductList - reference to parent fragment.
     * @param cancelable - determines if this dialog can be canceled.
     * @param cancelListener - cancel listener.
     */
    protected FilterGridDialog(FragProductList fragProductList, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(MainActivity.instance, cancelable, cancelListener);

        this.fragProductList = fragProductList;

        init();
    }

    /**
     * Initialization method.
     */
    private void init() {
        setContentView(R.layout.popup_filter_grid);
        confirm_button = (CustomImageButton) findViewById(R.id.confirm_button);
        gridView = (ExpandableHeightGridView) findViewById(R.id.gridView);
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() { //close on cancel.
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setData();
        setButtons();
    }

    /**
     * Method called on item click to emit click animation.
     * @param item View - item to be animated.
     */
    private void animateItem(View item) {
        Animation anim = AnimationUtils.loadAnimation(MainActivity.instance, R.anim.filter_item_click);
        View view = item.findViewById(R.id.title);
        if (view != null)
            view.startAnimation(anim);
    }

    /**
     * Method called when top-left button is clicked.
     * @param view - view clicked.
     */
    public void onTitleBarBackPressed(View view) {
        dismiss();
    }

    /**
     * Method called when "clear all" button is clicked.
     * @param view - view clicked.
     */
    public void onClearAll(View view) { //deselect all.
        // In single-selection mode "clear all" changes nothing and leaves wasChanged as it was.
        if (isSingleSelection) //in case multiple selection is not possible end execution here.
            return;

        filter.reset();
        adapter.notifyDataSetChanged();
        // Marking the change flips the button to "confirm" and makes the parent reload filters
        // when this dialog is dismissed.
        wasChanged = true;

        setButtons();
    }

    /**
     * Method called to set data in all UI components this dialog has.
     */
    private void setData() {
        try {
            // A null filter dismisses and returns before the adapter exists. An exception while
            // logging also dismisses, but setup still goes on afterwards.
            if (filter == null) {
                dismiss();
                return;
            }

            Log.v("setData", "filter:" + filter.getTitle() + ", filter data:" + filter.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            dismiss();
        }

        adapter = new FilterGridAdapter(MainActivity.instance, filter, isSingleSelection, viewType, new FilterGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (adapter.getItemView(position) != null)
                    animateItem(adapter.getItemView(position));
                wasChanged = true;

                // In single-selection mode a tap commits and closes in one step: callOnClick runs
                // the confirm listener, which dismisses.
                if (isSingleSelection) {
                    setButtons();
                    confirm_button.callOnClick();
                } else {
                    setButtons();
                }
            }
        });

        // viewType 1 gives a 4-column grid; any other value gives 3.
        int columns = (viewType == 1 ? 4 : 3);
        gridView.setNumColumns(columns);
        gridView.setExpanded(true);
        gridView.setAdapter(adapter);
        // A transparent selector means the title animation is the only visual feedback on a tap.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        dialogBaseLayout.setTitle(filter.getTitle());

        setButtons();
    }

    /**
     * Method called to set confirm button text.
     */
    private void setButtons() { //set confirm button text.
        // The label only tells the user whether something changed. Either way the button just
        // dismisses, and the parent decides what to do from isWasChanged.
        if (wasChanged) {
            confirm_button.setActivated(true);
            confirm_button.setText(StringTools.getString(MainActivity.instance, "confirm"));
        } else {
            confirm_button.setActivated(false);
            confirm_button.setText(StringTools.getString(MainActivity.instance, "back"));
        }

        confirm_button.setOnClickListener(new View.OnClickListener() { //close on confirm button click.
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Method to be called to check if filter data was changed.
     * @return boolean - true if filter data was changed, false otherwise.
     */
    public boolean isWasChanged() {
        // FilterMainDialog's dismiss listeners read this to decide whether to refetch filters.
        return wasChanged;
    }
}
