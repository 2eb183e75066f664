/*
 * Shows one club voucher. AppFragment's onCreateView inflates the layout, and the fields are then
 * filled from the ClubVoucher given to the two-argument constructor: value, number, QR code, dates
 * and code. Back finishes the fragment, copy puts the code on the clipboard, and download asks
 * FileDownloadTasks to fetch the voucher for the root view. The voucher must be set through the
 * two-argument constructor before the view is created, because every field reads from it.
 */
package com.zenmevia.underarmour.android.ui.shop_modules.orsay.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.FileDownloadTasks;
import com.zenmevia.underarmour.android.tools.QRCodeEncoder;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.model.user.ClubVoucher;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

/**
 * One club voucher: its value and validity, its number as a code to show in a store, the code to
 * copy for the e-shop, and its PDF to download.
 */
public class FragProfileClubVoucherDetail extends AppFragment {

    /**
     * Kept as a field because the download click runs later and passes it to FileDownloadTasks.
     */
    RelativeLayout root;
    FragProfile profile;
    ClubVoucher clubVoucher;

    public FragProfileClubVoucherDetail() {
    }

    public FragProfileClubVoucherDetail(FragProfile profile, ClubVoucher clubVoucher) {
        this.profile = profile;
        this.clubVoucher = clubVoucher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // AppFragment's own onCreateView takes the layout id and the two flags and sets
        // fragmentView. Every findViewById below reads from fragmentView, so this call has to come
        // first.
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_profile_club_voucher_detail, false, true);

        root = fragmentView.findViewById(R.id.root);
        PageTitleBar titleBar = fragmentView.findViewById(R.id.titleBar);
        TextViewKMM value = fragmentView.findViewById(R.id.voucherValue);
        ImageView eanCode = fragmentView.findViewById(R.id.ean_code);
        TextViewKMM number = fragmentView.findViewById(R.id.club_voucher_detail_number);
        TextViewKMM created = fragmentView.findViewById(R.id.club_voucher_detail_created);
        TextViewKMM validUntil = fragmentView.findViewById(R.id.club_voucher_detail_valid_until);
        TextViewKMM code = fragmentView.findViewById(R.id.club_voucher_detail_code);
        CustomImageButton copyCode = fragmentView.findViewById(R.id.copy_code);
        CustomImageButton download = fragmentView.findViewById(R.id.download_code);

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFrag();
            }
        });

        // The price is formatted for the currently selected country, not for a country stored on
        // the voucher.
        value.setText(Tools.formatPrice(clubVoucher.getPrice(), DataTools.getSelectedCountry()));
        number.setText(String.format(StringTools.getString(MainActivity.instance, "club_voucher_number2"), clubVoucher.getEan()));
        // The EAN is drawn into the ImageView as a QR code for the store scan; the same EAN also
        // fills the number text just above.
        QRCodeEncoder.qrCodeGenerate(eanCode, clubVoucher.getEan());
        // The server date carries a timezone and is parsed before formatting; the "d.M.yyyy"
        // pattern writes single-digit days and months without a leading zero.
        created.setText(Tools.formatDate(Tools.parseDateWithTimezone(clubVoucher.getCreatedAt()), "d.M.yyyy"));
        // The validity resource is a format string, and its placeholder gets the end date in the
        // same pattern as the created date.
        validUntil.setText(String.format(StringTools.getString(MainActivity.instance, "club_voucher_validity"), Tools.formatDate(Tools.parseDateWithTimezone(clubVoucher.getValidTill()), "d.M.yyyy")));
        code.setText(clubVoucher.getCode());

        copyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code, not the EAN, because the code is the one used in the e-shop.
                // The copied_code string is the label of the clipboard entry.
                Tools.setClipboard(MainActivity.instance, StringTools.getString(MainActivity.instance, "copied_code"), clubVoucher.getCode());
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start and stop callbacks are empty, so this screen shows no progress of its
                // own while the download runs.
                FileDownloadTasks.getUserClubPointDownloadVoucher(root, new BasicApiListener() {
                    @Override
                    public void onStart(ApiTask task) {
                    }

                    @Override
                    public void onStop(ApiTask task) {
                    }
                }, clubVoucher);
            }
        });

        return fragmentView;
    }
}
