/*
 * Shows a bottom dialog that lists the shipping variants of a ShippingParent as tappable rows,
 * with one row marked as selected, and reports the choice through the caller's click listener. The
 * constructor inflates the layout and binds the views. onCreate wires the choose button and builds
 * the rows. The row click handler keeps the selected flag on the ShippingVariant models and the
 * activated state of the rows in step. The shippingVariant field holds the current selection,
 * which getShippingVariant reads back. The caller's listener runs when choose is pressed and again
 * from the dismiss listener, that time with a null view.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.cart.ShippingParent;
import com.zenmevia.underarmour.model.cart.ShippingVariant;

public class ShopChooserDialogBottom extends BaseDialog2 {

    /**
     * Source of the rows; when it is null or has no shippings, initView builds an empty list.
     */
    private ShippingParent shippingParent;
    private Location location;
    private DialogBaseLayout dialogBaseLayout;
    private LinearLayout ll_list;
    /**
     * Current selection, or null while no variant is selected; createView seeds it from the models
     * and the row click handler replaces it.
     */
    private ShippingVariant shippingVariant;
    private CustomImageButton choose;
    /**
     * Caller callback; it may be null, and every call site checks for that.
     */
    private View.OnClickListener chooseListener;
    private AppFragment appFragment;

    public ShopChooserDialogBottom(AppFragment appFragment, ShippingParent shippingParent,
                           View.OnClickListener onClickListener, Location location) {
        // The dialog is bound to the static MainActivity instance, not to the fragment passed in.
        super(MainActivity.instance);

        // The content view is set in the constructor so the findViewById calls below can fill the
        // fields before onCreate runs.
        setContentView(R.layout.dlg_shop_chooder);
        this.appFragment = appFragment;
        this.shippingParent = shippingParent;
        this.chooseListener = onClickListener;
        this.location = location;
        dialogBaseLayout = (DialogBaseLayout) findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "shop_chooser_title"));
        choose = (CustomImageButton) findViewById(R.id.choose);
        choose.setText(StringTools.getString(MainActivity.instance, "choose_shop"));
        ll_list = (LinearLayout) findViewById(R.id.ll_list);
        // Back, outside touch and the cancel button all end in dismiss, so each of them still
        // reaches the dismiss listener set in initView.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pressing choose calls the listener with the button and then dismisses, which calls it a
        // second time with null through the dismiss listener.
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseListener != null)
                    chooseListener.onClick(v);
                dismiss();
            }
        });
        initView();
    }

    private void initView() {
        // Clearing first means a second call rebuilds the list instead of appending duplicate
        // rows.
        ll_list.removeAllViews();
        if (shippingParent != null && shippingParent.getShippings() != null && shippingParent.getShippings().size() > 0) {
            for (ShippingVariant shippingVariant : shippingParent.getShippings()){
                ll_list.addView(createView(shippingVariant));
            }
        }
        // Registered on every build, so any dismiss path, including choose, ends with
        // chooseListener.onClick(null).
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (chooseListener != null)
                    chooseListener.onClick(null);
            }
        });
    }

    /**
     * Builds one row whose tag is its model. If several variants arrive already selected, each of
     * them shows as active and the field keeps the last one.
     */
    private View createView(ShippingVariant shippingVariant) {
        View view = getLayoutInflater().inflate(R.layout.row_shop_selector_new, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextViewKMM title = (TextViewKMM) view.findViewById(R.id.title);
        HtmlTextViewClickable address = (HtmlTextViewClickable) view.findViewById(R.id.address);
        TextViewKMM distance = (TextViewKMM) view.findViewById(R.id.distance);
        title.setText(shippingVariant.getTitle());
        // A null or empty description shows as an empty address line.
        address.setText(!Tools.isNullOrEmpty(shippingVariant.getDescription())? shippingVariant.getDescription(): "");
        // The click handler casts this tag back to ShippingVariant, so every child of ll_list must
        // carry one.
        view.setTag(shippingVariant);
        view.setOnClickListener(shippingVariantItemClick);
        view.setActivated(shippingVariant.isSelected());
        if (shippingVariant.isSelected())
            this.shippingVariant = shippingVariant;
        ((ImageView)view.findViewById(R.id.checked)).setActivated(view.isActivated());
        return view;
    }

    private View.OnClickListener shippingVariantItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // deactivate every row, then activate the clicked one
            for (int i = 0; i < ll_list.getChildCount(); i++) {
                ll_list.getChildAt(i).setActivated(false);
                ((ShippingVariant) ll_list.getChildAt(i).getTag()).setSelected(false);
                ((ImageView) ll_list.getChildAt(i).findViewById(R.id.checked)).setActivated(ll_list.getChildAt(i).isActivated());
            }
            // The loop has just cleared v as well, so this always turns it on; tapping the
            // selected row again keeps it selected.
            v.setActivated(!v.isActivated());
            ((ImageView) v.findViewById(R.id.checked)).setActivated(v.isActivated());
            // The field and the model flag are updated together so that getShippingVariant and the
            // shared ShippingParent agree.
            shippingVariant = (ShippingVariant) v.getTag();
            shippingVariant.setSelected(true);
        }
    };

    @Override
    public void onBackPressed() {
        // Back only dismisses; the caller still hears about it through the dismiss listener.
        dismiss();
    }

    public ShippingVariant getShippingVariant() {
        return shippingVariant;
    }
}
