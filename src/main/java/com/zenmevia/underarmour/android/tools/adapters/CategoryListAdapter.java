/*
 * Lists categories using a caller-chosen row layout, which must contain a LinearLayout with id
 * frame and a TextViewKMM with id title. Rows whose title is null or empty are hidden. When an
 * AdapterEventsListener is present, tapping a frame sends it the category with id 0.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.tools.listeners.AdapterEventsListener;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

	Activity activity;

	List<ProductCategory> list;

	/**
	 * Layout resource inflated for each newly created row.
	 */
	private int listItem;
	AdapterEventsListener adapterEventsListener;

	public CategoryListAdapter(Activity activity, int listItem, List<ProductCategory> list, AdapterEventsListener adapterEventsListener) {

		this.list = list;
		this.activity = activity;
		this.adapterEventsListener = adapterEventsListener;
		this.listItem = listItem;
	}

	public void setData(List<ProductCategory> inputList) {
		this.list = inputList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public ProductCategory getItem(int position) {

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		if (view == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// Inflated with a null parent, so no layout params come from the list view.
			view = inflater.inflate(this.listItem, null);
		}

		LinearLayout frame = view.findViewById(R.id.frame);

		TextViewKMM title = view.findViewById(R.id.title);

		ProductCategory category = getItem(position);
		frame.setTag(category);
		title.setText(category.getTitle());
		// Visibility is first reset to VISIBLE because a recycled row may still be GONE from an
		// earlier category with an empty title.
		frame.setVisibility(View.VISIBLE);
		if (category.getTitle() == null || category.getTitle().isEmpty()) {
			frame.setVisibility(View.GONE);
		}

		if (adapterEventsListener != null) {
			frame.setTag(category);
			frame.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// The click passes the frame's tag, which is the category bound just above,
					// together with the fixed id 0L.
					adapterEventsListener.click(0L, view.getTag());
				}
			});
		}

		return view;
	}
}
