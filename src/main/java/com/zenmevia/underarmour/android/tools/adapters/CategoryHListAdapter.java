/*
 * Shows the child categories of one root category as a strip of title cells. Each cell stores its
 * position as a tag and reports it to the ItemClickListener on tap. The listener therefore
 * receives an index into rootCategory.getData(), not the category itself. setData swaps the root
 * and redraws.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.product.ProductCategory;

public class CategoryHListAdapter extends BaseAdapter {

	public static final int TYPE_TEXT = 0;
	/**
	 * TYPE_NUM is one past the only type, 1, matching what getViewTypeCount returns.
	 */
	public static final int TYPE_NUM = TYPE_TEXT + 1;

	private ProductCategory rootCategory;
	private Context context;
	private LayoutInflater inflater;
	private ItemClickListener listener;



	public CategoryHListAdapter(Context context, ProductCategory rootCategory, ItemClickListener listener) {

		this.context = context;
		this.rootCategory = rootCategory;
		this.listener = listener;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		return rootCategory.getData().size();
	}

	@Override
	public ProductCategory getItem(int position) {

		// Entries of getData() are cast to ProductCategory, so an entry of another type throws
		// ClassCastException here.
		return (ProductCategory) rootCategory.getData().get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;

		if (view == null) {
			view = inflater.inflate(R.layout.column_category_hlist, parent, false);
		}

		ProductCategory category = getItem(position);
		// The tag and click listener are set on every bind, so a recycled cell reports its current
		// position, not the one it was first created for.
		view.setTag(position);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRowClick(v);

			}
		});

		TextViewKMM title = view.findViewById(R.id.title);
		title.setText(category.getTitle());
		// The first cell gets 16 dp leading padding and the last gets 16 dp trailing padding.
		// Resetting other cells to zero clears padding a recycled cell may carry from an end
		// position. With a single item, position 0 takes the first branch, so it gets only the
		// leading padding.
		if(position == 0){
			view.setPadding(Tools.dpToPx(context, 16), 0,0,0);
		} else if (position == getCount()-1){
			view.setPadding(0, 0, Tools.dpToPx(context, 16), 0);
		} else {
			view.setPadding(0, 0, 0, 0);
		}

		return view;
	}

	/**
	 * Does nothing when no listener was given; the tag set in getView is unboxed back to the int
	 * position.
	 */
	private void onRowClick(View view) {
		if (this.listener != null) {
			listener.onItemClick((int) view.getTag());
		}
	}

	public void setData(ProductCategory rootCategory) {
		this.rootCategory = rootCategory;
		notifyDataSetChanged();
	}

	public interface ItemClickListener {
		void onItemClick(int idx);
	}

	@Override
	public int getItemViewType(int position) {

		return TYPE_TEXT;
	}

	@Override
	public int getViewTypeCount() {

		return 1;
	}
}
