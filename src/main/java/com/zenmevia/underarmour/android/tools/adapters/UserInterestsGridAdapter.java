/*
 * Shows an array of user parameter choices as grid cells or, in list mode, as single- or
 * multi-selection rows. The checked flag of each choice is the selection state: getView shows it
 * by activating the row, and a click sets or flips the flags, asks for a redraw, then tells the
 * listener which position was clicked. The position travels on the clicked view's tag to
 * onRowClick. Each view returned is also stored by position so getItemView can hand it out later.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.user.UserParameterChild;

public class UserInterestsGridAdapter extends BaseAdapter{

	private Context context;
	private boolean isSingleSelection;
	private boolean listMode;

	private LayoutInflater inflater;
	private Typeface typeface = null;
	private SparseArray<View> items;
	private ItemClickListener listener;

	private UserParameterChild[] userParameterChildren;

	public interface ItemClickListener {
		void onItemClick(UserInterestsGridAdapter viewGroup, int position);
	}

	public UserInterestsGridAdapter(Context context, boolean isSingleSelection, boolean listMode, UserParameterChild[] userParameterChildren, ItemClickListener listener) {
		this.context = context;
		this.isSingleSelection = isSingleSelection;
		this.listMode = listMode;
		this.listener = listener;

		this.userParameterChildren = userParameterChildren;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new SparseArray<View>();
	}

	@Override
	public int getCount() {
		return userParameterChildren.length;
	}

	@Override
	public UserParameterChild getItem(int position) {
		return userParameterChildren[position];
	}

	@Override
	public long getItemId(int itemId) {
		return itemId;
	}

	@Override
	public View getView(int position, View itemLayout, ViewGroup parent) {
		if (itemLayout == null){
			// The layout is picked only at inflation; listMode and isSingleSelection are fixed by
			// the constructor, so a recycled view always has the layout this adapter would pick.
			if (listMode == false)
				itemLayout = inflater.inflate(R.layout.grid_size, parent, false);
			else if (isSingleSelection == true)
				itemLayout = inflater.inflate(R.layout.row_filter_text_single_selection, parent, false);
			else
				itemLayout = inflater.inflate(R.layout.row_filter_text_multi_selection, parent, false);
		}

		TextViewKMM text = itemLayout.findViewById(R.id.text);
		LinearLayout content = itemLayout.findViewById(R.id.content);
		View separator = itemLayout.findViewById(R.id.separator);

		if (content != null && listMode == true){
			// In list mode the content row gets a fixed 50dp height and 24dp side padding,
			// converted to pixels for the screen's density.
			content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dpToPx(context, 50)));
			content.setPadding(Tools.dpToPx(context, 24), 0, Tools.dpToPx(context, 24), 0);
		}

		if (separator != null)
			separator.setVisibility(View.GONE);
		
		if (typeface == null && text != null)
			typeface = text.getTypeface();

		UserParameterChild data = getItem(position);

		// Set on every bind, because a recycled view may still show another item's selection.
		itemLayout.setActivated(data.isChecked());

		// The click target is the content block when the layout has one, otherwise the whole item;
		// either way its tag holds the position onRowClick reads.
		if (content != null){
			content.setTag(position);
			content.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.v("onRowClick", (Integer)v.getTag() + " ");
					onRowClick(v);
				}
			});
		}
		else {
			itemLayout.setTag(position);
			itemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.v("onRowClick", (Integer)v.getTag() + " ");
					onRowClick(v);
				}
			});
		}


		// Every inflated layout needs a view with the text id, as this call has no null check.
		text.setText(data.getName().toLowerCase());

		// A recycled view is stored again under its new position, so getItemView returns whichever
		// view last showed that position.
		items.put(position, itemLayout);
		
		return itemLayout;
	}


	private void onRowClick (View v) {
		Log.v("onRowClick", (Integer)v.getTag() + " ");
		int position = (Integer) v.getTag();

		// In single selection only the clicked item ends up checked: clicking position 2 of 4
		// gives false, false, true, false, and clicking it again leaves it checked.
		if (isSingleSelection == true){
			for (int i = 0; i < userParameterChildren.length; i++)
				userParameterChildren[i].setChecked(i == position);
		}
		else{
			userParameterChildren[position].setChecked(!userParameterChildren[position].isChecked());
		}

		// The flags are already updated here, so both the redraw and the listener see the new
		// selection.
		notifyDataSetChanged();

		if (listener != null)
			listener.onItemClick(UserInterestsGridAdapter.this, position);
	}


	public View getItemView(int position){
		return items.get(position);
	}


	public UserParameterChild[] getParametersList() {
		// The adapter's own array is returned, so flags changed by clicks are visible to the
		// caller.
		return userParameterChildren;
	}
}
