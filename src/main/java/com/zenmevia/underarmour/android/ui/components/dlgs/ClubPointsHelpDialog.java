/*
 * Shows a DialogBaseLayout bottom sheet that states the voucher value, formatted for the given
 * country, and offers two buttons. Each button first dismisses the dialog and then calls its own
 * listener, if one was passed. Either listener may be null. The cancel control, a touch outside
 * and back only dismiss the dialog, so neither listener is called by them.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.Context;
import android.view.View;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;

/**
 * Explains the club voucher the member can claim now: its value and how a voucher is used. The
 * positive button leads to the vouchers; the negative one, the cancel control and back only close.
 */
public class ClubPointsHelpDialog extends BaseDialog2 {

    /**
     * Called by the negative button only, and only after the dialog has been dismissed.
     */
    public interface NegativeListener {
        void onPressed();
    }

    /**
     * Called by the positive button only, after dismiss, which leads on to the vouchers.
     */
    public interface PositiveListener {
        void onPressed();
    }

    private final NegativeListener negativeListener;
    private final PositiveListener positiveListener;

    /**
     * country is dereferenced for its number format, so it must not be null. voucherPrice is shown
     * only through Tools.formatPrice.
     */
    public ClubPointsHelpDialog(Context context, NegativeListener negativeListener, PositiveListener positiveListener, double voucherPrice, Country country) {
        super(context);
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;

        setContentView(R.layout.club_points_help_dialog);
        // Outside touches close the dialog through these flags, and back closes it through
        // onBackPressed below; neither path calls a listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        DialogBaseLayout dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setTitle(StringTools.getString(context, "how_to_use_voucher"));
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextViewKMM value = findViewById(R.id.cphd_claim_info_help_value);
        TextViewKMM currency = findViewById(R.id.cphd_claim_info_help_currency);
        // The amount and the currency symbol go into separate views, and the symbol is taken from
        // the country's number format.
        value.setText(Tools.formatPrice(voucherPrice, country, false));
        currency.setText(country.getNumberFormat().getCurrencySymbol());

        CustomImageButton positiveButton = findViewById(R.id.positiveButton);
        CustomImageButton negativeButton = findViewById(R.id.negativeButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first, so the vouchers screen opens over the profile, not under the dialog.
                dismiss();
                if (ClubPointsHelpDialog.this.positiveListener != null)
                    ClubPointsHelpDialog.this.positiveListener.onPressed();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs, in the same order as the positive button.
                dismiss();
                if (ClubPointsHelpDialog.this.negativeListener != null)
                    ClubPointsHelpDialog.this.negativeListener.onPressed();
            }
        });
    }

    /**
     * Back only dismisses, so neither listener runs.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
