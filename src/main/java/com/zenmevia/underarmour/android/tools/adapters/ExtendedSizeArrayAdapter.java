/*
 * ArrayAdapter of size labels backed by a parallel Size array, where sizes[i] describes items[i].
 * Position 0 is always drawn gray. Other positions are black when the size is available and gray
 * otherwise, and the dropdown also strikes through unavailable sizes. getView and getDropDownView
 * read sizes, so they rely on one of the constructors that take a Size array.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Size;

import java.util.List;

public class ExtendedSizeArrayAdapter extends ArrayAdapter<String> {

	
	/**
	 * Layout for the closed view; only the two constructors that take sizes set it.
	 */
	private int resource;
	/**
	 * Captured by the setDropDownViewResource override; it stays 0 until that method is called.
	 */
	private int resourceDropdown;
	
	private Size[] sizes;
	private String[] items;
	
	
	public ExtendedSizeArrayAdapter(Context context, int resource) {
		super(context, resource);
	}

	public ExtendedSizeArrayAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
	}

	public ExtendedSizeArrayAdapter(Context context, int resource, Size[] sizes, String[] items) {
		super(context, resource, items);
		
		this.resource = resource;
		
		this.sizes = sizes;
		this.items = items;
	}

	public ExtendedSizeArrayAdapter(Context context, int resource, int textViewResourceId, Size[] sizes, String[] items) {
		super(context, resource, textViewResourceId, items);
		
		this.resource = resource;
		
		this.sizes = sizes;
		this.items = items;
	}

	public ExtendedSizeArrayAdapter(Context context, int resource, List objects) {
		super(context, resource,  objects);
	}

	public ExtendedSizeArrayAdapter(Context context, int resource, int textViewResourceId, List objects) {
		super(context, resource,  textViewResourceId, objects);
	}

	
	
	@Override
	public String getItem(int position) {
		return super.getItem(position);
	}
	
	/**
	 * Reads sizes directly, so the only bounds check is the array's own.
	 */
	public Size getSizeItem(int position) {
		return sizes[position];
	}
	
	@Override
	public void setDropDownViewResource(int resource) {
		super.setDropDownViewResource(resource);
		this.resourceDropdown = resource;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
			row = inflater.inflate(resourceDropdown, parent, false);
		}
		
		
		// Read before the position check, so sizes must have an entry for position 0 too, even
		// though that entry does not affect the colour.
		Size item = getSizeItem(position);
		
		
		TextView content = row.findViewById(android.R.id.text1);
		content.setText(getItem(position));
		
		// Strike-through is cleared first because a recycled dropdown row may carry it from an
		// unavailable size.
		content.setPaintFlags(content.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		
		if (position == 0) {
			content.setTextColor(MainActivity.instance.getColor(R.color.gray3));
			
		} else {
			
			if (item.isAvailable()) {
				content.setTextColor(MainActivity.instance.getColor(R.color.text_black));
				
				
			}
			else {
				content.setTextColor(MainActivity.instance.getColor(R.color.gray3));
				content.setPaintFlags(content.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
			
			
		}
		
		
		
		return row;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
			row = inflater.inflate(resource, parent, false);
		}
		
		Size item = getSizeItem(position);
		
		// The row layout must contain a TextView with id android.R.id.text1.
		TextView content = row.findViewById(android.R.id.text1);
		content.setText(getItem(position));
		
		// Unlike the dropdown, the closed view never strikes text through; unavailable sizes are
		// only grayed.
		if (position == 0) {
			content.setTextColor(MainActivity.instance.getColor(R.color.gray3));
			
		} else {
			
			if (item.isAvailable()) {
				content.setTextColor(MainActivity.instance.getColor(R.color.text_black));
				
				
			}
			else {
				content.setTextColor(MainActivity.instance.getColor(R.color.gray3));
			}
			
			
		}
		
		return row;
	}
}
