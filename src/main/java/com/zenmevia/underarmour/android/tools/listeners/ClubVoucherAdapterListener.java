package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.user.ClubVoucher;

/** A tap on a club voucher row: open its detail. */
public interface ClubVoucherAdapterListener {
    void detail(ClubVoucher clubVoucher);
}
