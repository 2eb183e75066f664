/*
 * Renders club vouchers: creation date, value, number and a status line whose text and colour
 * depend on the voucher's state. A used voucher shows green with the store name and hides the
 * detail link. An unused voucher still valid shows orange with both the store name and the detail
 * link. An expired one shows red and hides both. Tapping the detail link hands the voucher to
 * ClubVoucherAdapterListener.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.ClubVoucherAdapterListener;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.user.ClubVoucher;

import java.util.Date;
import java.util.List;

public class ClubVouchersAdapter extends BaseAdapter {

	/**
	 * Read once in the constructor, so later changes to the selected country do not affect price
	 * formatting in this adapter.
	 */
	Country country;
	Activity activity;
	List<ClubVoucher> clubVoucherList;
	ClubVoucherAdapterListener clubVoucherAdapterListener;

	public ClubVouchersAdapter(Activity activity, List<ClubVoucher> clubVoucherList, ClubVoucherAdapterListener clubVoucherAdapterListener) {

		this.activity = activity;
		this.clubVoucherList = clubVoucherList;
		this.clubVoucherAdapterListener = clubVoucherAdapterListener;

		country = DataTools.getSelectedCountry();
	}

	@Override
	public int getCount() {

		return this.clubVoucherList.size();
	}

	@Override
	public ClubVoucher getItem(int position) {

		return this.clubVoucherList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The row id is the voucher's own id rather than its position.
		return this.clubVoucherList.get(position).getId();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is ignored and a fresh row is inflated each call. Visibility therefore
		// starts from the layout's defaults every time, which is why the bottom separator is only
		// ever turned on here.
		LayoutInflater inflater = this.activity.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.row_voucher_item, null);

		TextViewKMM voucherTimeCreated = rowView.findViewById(R.id.voucher_created_time);
		TextViewKMM voucherValue = rowView.findViewById(R.id.voucher_value);
		TextViewKMM voucherNum = rowView.findViewById(R.id.voucher_number);
		TextViewKMM voucherUsedOrValid = rowView.findViewById(R.id.voucher_used);
		TextViewKMM voucherUsedPlace = rowView.findViewById(R.id.voucher_used_place);
		RelativeLayout voucherDetail = rowView.findViewById(R.id.voucher_detail);

		View topSeparator = rowView.findViewById(R.id.top_separator);
		View botSeparator = rowView.findViewById(R.id.bot_separator);

		ClubVoucher clubVoucher = getItem(position);

		topSeparator.setVisibility(View.VISIBLE);

		// Only the last row shows the bottom separator: with 3 vouchers, position 2 gives 2 + 1 ==
		// 3.
		if(position + 1 == getCount()) {
			botSeparator.setVisibility(View.VISIBLE);
		}

		// All three dates are parsed up front, whatever the voucher's state.
		Date created = Tools.parseDateWithTimezone(clubVoucher.getCreatedAt());
		Date usedOn = Tools.parseDateWithTimezone(clubVoucher.getUsedAt());
		Date validTill = Tools.parseDateWithTimezone(clubVoucher.getValidTill());

		// The pattern prints day and month without leading zeros, separated by dots, followed by a
		// four-digit year.
		voucherTimeCreated.setText( Tools.formatDate(created, "d.M.yyyy") );
		voucherValue.setText( Tools.formatPrice(clubVoucher.getPrice(), country) );
		voucherNum.setText(String.format(activity.getString(com.zenmevia.orsay.android.R.string.l_club_voucher_number2_ORSAY), clubVoucher.getEan()) );

		if(clubVoucher.isUsed()) {
			voucherUsedPlace.setVisibility(View.VISIBLE);
			voucherDetail.setVisibility(View.GONE);
			voucherUsedPlace.setText(clubVoucher.getStoreName());

			voucherUsedOrValid.setText(String.format(activity.getString(com.zenmevia.orsay.android.R.string.l_club_voucher_used_ORSAY), Tools.formatDate(usedOn, "d.M.yyyy")) );
			voucherUsedOrValid.setTextColor(activity.getColor(R.color.Green500));
		} else {

			// Date.after is strict, so a validTill equal to the current instant counts as expired.
			if(validTill.after(new Date())) {
				voucherUsedPlace.setVisibility(View.VISIBLE);
				voucherDetail.setVisibility(View.VISIBLE);
				voucherUsedPlace.setText(clubVoucher.getStoreName());

				voucherUsedOrValid.setText( String.format(activity.getString(com.zenmevia.orsay.android.R.string.l_club_voucher_validity_ORSAY), Tools.formatDate(validTill, "d.M.yyyy")) );
				voucherUsedOrValid.setTextColor(activity.getColor(R.color.Orange500));
			} else {

				voucherUsedPlace.setVisibility(View.GONE);
				voucherDetail.setVisibility(View.GONE);
				voucherUsedOrValid.setText( String.format(activity.getString(com.zenmevia.orsay.android.R.string.l_club_voucher_old_ORSAY), Tools.formatDate(validTill, "d.M.yyyy")) );
				voucherUsedOrValid.setTextColor(activity.getColor(R.color.Red500));
			}
		}

		// The tag and click listener are set in every state, including when voucherDetail is GONE.
		voucherDetail.setTag(clubVoucher);
		voucherDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if(clubVoucherAdapterListener != null) {
					clubVoucherAdapterListener.detail((ClubVoucher) view.getTag());
				}
			}
		});

		return rowView;
	}
}
