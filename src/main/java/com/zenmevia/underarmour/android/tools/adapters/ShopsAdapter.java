/*
 * Fills each shop row with the shop's name and one-line address, an open or closed label, today's
 * closing hour when the shop has opening hours, and its distance from the user when a location is
 * known. getView reuses a recycled row when one is offered, so every colour, background and
 * visibility it touches is set again on each path. A click on a row passes the shop stored on that
 * row to the listener's edit method. setLocation only swaps the stored location; the rows show the
 * new distance once getView runs for them again.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.listeners.ShopAdapterEventsListener;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.OpeningHour;
import com.zenmevia.underarmour.model.Shop;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 
 * Adapter for showing shops in list
 */
public class ShopsAdapter extends BaseAdapter{

	Activity activity;
	List<Shop> list;
	ShopAdapterEventsListener shopAdapterEventsListener;
	Location location = null;

	/**
	 * Constructor
	 * 
	 * @param activity Activity in which list is displayed
	 * @param list list of shops
	 * @param shopAdapterEventsListener listener for user interaction with the list
	 * @param location users location
	 */
	public ShopsAdapter(Activity activity, List<Shop> list, ShopAdapterEventsListener shopAdapterEventsListener, Location location) {
		super();

		this.list = list;
		this.activity = activity;
		this.shopAdapterEventsListener = shopAdapterEventsListener;
		this.location = location;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Shop getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so they are stable only while the list is not
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null){
			// A row is inflated only when none is recycled; a recycled row keeps views from
			// another shop, which the steps below overwrite.
			convertView = activity.getLayoutInflater().inflate(R.layout.row_shop_item, null);
		}

		LinearLayout parentLayout = convertView.findViewById(R.id.parent);

		TextViewKMM tvTitle = convertView.findViewById(R.id.title);

		TextViewKMM tvDistance = convertView.findViewById(R.id.distance);

		TextViewKMM tvOneLineAddress = convertView.findViewById(R.id.address);
		
		TextViewKMM tvIsOpen = convertView.findViewById(R.id.openclose);

		TextViewKMM tvOpeningTime = convertView.findViewById(R.id.close_time);

		LinearLayout linearLayout = convertView.findViewById(R.id.ll_distance);

		Shop shop = getItem(position);

		tvTitle.setText(shop.getName());

		tvOneLineAddress.setText(shop.getOneLineAddress());
		
		// The state comes from today's opening hours via Tools.isShopOpen when the shop has any;
		// otherwise the shop's own isOpen flag decides, with no closing hour shown.
		if (shop.getOpeningHours() != null && shop.getOpeningHours().size() != 0){
			Calendar calActual = new GregorianCalendar();
			calActual.setTime(new Date());

			// Monday is 1, Sunday is 7
			int actualDay = calActual.get(Calendar.DAY_OF_WEEK) - 1;
			// DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so subtracting one gives Monday
			// 1 through Saturday 6 and Sunday 0, which becomes 7; a Wednesday (4) gives 3.
			if (actualDay == 0) actualDay = 7;

			boolean isOpen = Tools.isShopOpen(shop, actualDay);
			if (isOpen == true){
				tvIsOpen.setTextColor(activity.getColor(R.color.Green500));
				tvIsOpen.setBackground(null);
				tvIsOpen.setText(StringTools.getString(activity, "opened"));
				
				List<OpeningHour> shopHoursOfToday = shop.getOpeningHours(actualDay);
				if (shopHoursOfToday == null || shopHoursOfToday.isEmpty() == true) {
					tvOpeningTime.setVisibility(View.GONE);
				}
				else{
					tvOpeningTime.setVisibility(View.VISIBLE);

					// The last entry of today's list is the one shown, so with several ranges in a
					// day the closing time of the final range appears.
					OpeningHour openingHour = shopHoursOfToday.get(shopHoursOfToday.size() - 1);
					// HOUR_OF_DAY gives the hour from 0 to 23 with minutes dropped: a parsed time
					// of 20:30 shows as 20.
					int hour = new GregorianCalendar() {{setTime(Tools.parseDateShops(openingHour.getOpenTo()));}}.get(Calendar.HOUR_OF_DAY);

					Log.v("dnesek", openingHour.toString());

					// Uses the view's first text as the format pattern and fills in the hour; the
					// pattern is kept on the tag, since a reused row already shows another hour.
					if (tvOpeningTime.getTag() == null) tvOpeningTime.setTag(tvOpeningTime.getText().toString());
					// The hour goes in as text, so the pattern's placeholder receives a string
					// such as "20".
					tvOpeningTime.setText(String.format((String) tvOpeningTime.getTag(), hour + ""));
				}
			}
			else{
				tvIsOpen.setTextColor(activity.getColor(R.color.Red500));
				tvIsOpen.setBackgroundColor(activity.getColor(R.color.close_background));
				tvOpeningTime.setVisibility(View.GONE);
				tvIsOpen.setText(StringTools.getString(activity, "closed"));
			}
		}
		else if (shop.isOpen() == true){
			tvIsOpen.setTextColor(activity.getColor(R.color.Green500));
			tvIsOpen.setBackground(null);
			tvIsOpen.setText(StringTools.getString(activity, "opened"));
			tvOpeningTime.setVisibility(View.GONE);
		}
		else{
			tvIsOpen.setTextColor(activity.getColor(R.color.Red500));
			tvIsOpen.setBackgroundColor(activity.getColor(R.color.close_background));
			tvOpeningTime.setVisibility(View.GONE);
			tvIsOpen.setText(StringTools.getString(activity, "closed"));
		}

		if (location != null) {
			linearLayout.setVisibility(View.VISIBLE);
			tvDistance.setText(Tools.formatDistance(location, Tools.getShopLocation(shop)));
		} else {
			// INVISIBLE rather than GONE keeps the distance block's space, so rows are laid out
			// the same with or without a location.
			linearLayout.setVisibility(View.INVISIBLE);
		}

		if (shopAdapterEventsListener != null){
			// The shop is kept on the row's tag and read back on click, so a recycled row reports
			// the shop it was last bound to, not the one it was first made for.
			parentLayout.setTag(shop);
			parentLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					shopAdapterEventsListener.edit((Shop)v.getTag());
				}
			});
		}

		return convertView;

	}

	/**
	 * Set users new location
	 * 
	 * @param location users location
	 */
	public void setLocation (Location location) {
		this.location = location;
	}
}
