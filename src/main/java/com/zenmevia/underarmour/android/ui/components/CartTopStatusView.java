/*
 * Shows a three-step cart progress bar with info, shipping and payment sections inflated from a
 * layout, where setSelection marks the steps reached as activated.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class CartTopStatusView extends LinearLayout {
	
	LinearLayout info,shipping,payment;
	ImageView info_img, shipping_img, payment_img;

	public CartTopStatusView(Context context)
	{
		super(context);
		init(null);
	}
	
	public CartTopStatusView(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
	    init(attrs);
	}
	
	private void init(AttributeSet attrs)
	{
		// The three step containers are looked up once here and are the only views setSelection
		// changes.
		LayoutInflater.from(getContext()).inflate(R.layout.cart_top_status_bar, this,true);
		
		info = (LinearLayout) findViewById(R.id.info);
		shipping = (LinearLayout) findViewById(R.id.shipping);
		payment = (LinearLayout) findViewById(R.id.payment);
		
		info_img = (ImageView) findViewById(R.id.info_img);
		shipping_img = (ImageView) findViewById(R.id.shipping_img);
		payment_img = (ImageView) findViewById(R.id.payment_img);
	}
	
	/**
	 * Steps are cumulative: 0 activates info only, 1 info and shipping, 2 all three; any other
	 * value leaves the current states unchanged.
	 */
	public void setSelection(int selectionID)
	{
		if(selectionID == 0)
		{
			info.setActivated(true);
			shipping.setActivated(false);
			payment.setActivated(false);
		}
		else if(selectionID == 1)
		{
			info.setActivated(true);
			shipping.setActivated(true);
			payment.setActivated(false);
		}
		else if(selectionID == 2)
		{
			info.setActivated(true);
			shipping.setActivated(true);
			payment.setActivated(true);
		}
	}
}
