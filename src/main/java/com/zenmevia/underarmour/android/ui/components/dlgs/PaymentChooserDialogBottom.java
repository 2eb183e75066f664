/*
 * A bottom dialog that lists payment variants as rows with a name, price, logo and check mark, and
 * lets the user mark one and confirm with a choose button. The constructor inflates the layout on
 * MainActivity.instance and sets a localized title. onCreate wires the button and builds one row
 * per variant through initView and createView. The selection is held both in the paymentVariant
 * field and in each PaymentVariant's selected flag. The row click handler leaves exactly one row
 * activated, and getPaymentVariant exposes the result.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.cart.PaymentParent;
import com.zenmevia.underarmour.model.cart.PaymentVariant;

public class PaymentChooserDialogBottom extends BaseDialog2
{
    private AppFragment appFragment;
    private PaymentParent paymentParent;
    private DialogBaseLayout dialogBaseLayout;

    private CustomImageButton choose;

    private PaymentVariant paymentVariant;
    private LinearLayout ll_list;
    private View.OnClickListener chooseListener;

    public PaymentChooserDialogBottom(AppFragment appFragment, PaymentParent paymentParent, View.OnClickListener chooseListener)
    {
        super(MainActivity.instance);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_payment_chooder);
        this.appFragment = appFragment;
        this.paymentParent = paymentParent;
        this.chooseListener = chooseListener;
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        dialogBaseLayout.setTitle(StringTools.getString(MainActivity.instance, "payment_chooser_title"));

        choose = findViewById(R.id.choose);
        ll_list = findViewById(R.id.ll_list);
        // cancelable dialog
        setCancelable(true);
        // cancelable from outside
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A choose tap calls chooseListener with the button, then dismiss fires the dismiss
        // listener from initView, which calls it again with null. Closing the dialog any other way
        // yields only the null call.
        choose.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (chooseListener != null)
                {
                    chooseListener.onClick(view);
                }
                dismiss();
            }
        });
        initView();
    }

    // init view
    private void initView()
    {
        // Existing rows are cleared before rebuilding; a null or empty payment list leaves the
        // list empty.
        ll_list.removeAllViews();
        if(paymentParent != null && paymentParent.getPayments() != null && paymentParent.getPayments().size() > 0)
        {
            for (PaymentVariant paymentVariant : paymentParent.getPayments())
            {
                ll_list.addView(createView(paymentVariant));
            }
        }
        // Setting it here replaces any dismiss listener set on this dialog earlier.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                if (chooseListener != null){
                    chooseListener.onClick(null);
                }
            }
        });
    }

    // create item view
    private View createView(PaymentVariant paymentVariant)
    {
        // The row is inflated without a parent, so it is given explicit full-width, wrap-height
        // params.
        View view = getLayoutInflater().inflate(R.layout.row_payment_selector, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextViewKMM name = view.findViewById(R.id.name);
        TextViewKMM price = view.findViewById(R.id.price);
        ImageView logo = view.findViewById(R.id.logo);

        // A zero price shows the localized free label; any other price is formatted for the
        // selected country.
        if (paymentVariant.getPrice() != 0.0)
        {
            price.setText(Tools.formatPrice(paymentVariant.getPrice(), DataTools.getSelectedCountry()));
        }
        else
        {
            price.setText(StringTools.getString(MainActivity.instance, "free_caps"));
        }
        if (paymentVariant.getMedia() != null && paymentVariant.getMedia().length > 0)
        {
            // A freshly inflated row has not been measured, so this normally falls back to 250
            // pixels.
            int thumbSize = logo.getMeasuredHeight() != 0 ? logo.getMeasuredHeight() : 250;
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, logo, paymentVariant.getMedia()[0], thumbSize, thumbSize);
        }
        name.setText(paymentVariant.getTitle());
        // The tag carries the variant so the click handler can update it.
        view.setTag(paymentVariant);
        view.setOnClickListener(variantItemClick);
        view.setActivated(paymentVariant.isSelected());
        // Records a preselected variant; if several are flagged, the last row wins.
        if(paymentVariant.isSelected())
        {
            this.paymentVariant = paymentVariant;
        }
        ((ImageView)view.findViewById(R.id.checked)).setVisibility(view.isActivated() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    // on item click
    private View.OnClickListener variantItemClick = new View.OnClickListener()
    {
        // Clears activation and the selected flag on every row, then activates the tapped row;
        // since that row was just cleared, the toggle always turns it on. The flags are written on
        // the PaymentVariant objects themselves, so the choice stays on the model even if the
        // dialog is later dismissed without choose.
        @Override
        public void onClick(View view)
        {
            for (int i = 0; i < ll_list.getChildCount(); i++)
            {
                ll_list.getChildAt(i).setActivated(false);
                ((PaymentVariant) ll_list.getChildAt(i).getTag()).setSelected(false);
                ((ImageView)ll_list.getChildAt(i).findViewById(R.id.checked)).setVisibility(ll_list.getChildAt(i).isActivated() ? View.VISIBLE : View.INVISIBLE);
            }

            view.setActivated(!view.isActivated());
            ((ImageView)view.findViewById(R.id.checked)).setVisibility(view.isActivated() ? View.VISIBLE : View.INVISIBLE);
            paymentVariant = (PaymentVariant) view.getTag();
            paymentVariant.setSelected(true);
        }
    };

    @Override
    public void onBackPressed()
    {
        dismiss();
    }

    /**
     * Returns null when no variant was preselected and none was tapped.
     */
    public PaymentVariant getPaymentVariant()
    {
        return paymentVariant;
    }
}
