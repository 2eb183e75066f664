package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.app.Activity;
import android.view.View;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.android.tools.listeners.SearchListener;

/**
 * The barcode scanner dialog that the search opens. The camera is a device that is not rebuilt
 * here: the dialog shows the scanner frame and closes with no product, so the search stays open.
 */
public class BarCodeDialogBottom extends BaseDialog2 {

    private Product product = null;

    public BarCodeDialogBottom(SearchListener listener, Activity activity, AppFragment parent) {
        super(activity);
        setContentView(R.layout.dialog_bottom_bar_code);
        DialogBaseLayout dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The product of the scanned code, or null when nothing was scanned.
     */
    public Product getProduct() {
        return product;
    }
}
