/*
 * Binds favourite products to ProductListItemSmall cells in one of two modes fixed at
 * construction. In the normal mode, tapping a product opens its detail through the fragment, and
 * any favourite click listener goes on the cell. With detail disabled, every cell shows the
 * sold-out overlay, and that overlay takes the favourite click with the product as its tag. Even
 * positions get 3 dp padding on the right and odd positions 3 dp on the left.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ProductListItemSmall;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

import java.util.ArrayList;
import java.util.List;

public class FavouriteListAdapter extends BaseAdapter {

	private Context context = null;
	private AppFragment fragment = null;

	private List<Product> productList = new ArrayList<>();
	/**
	 * Chooses the mode: it controls the overlay, where the favourite click is attached, and
	 * whether product taps open the detail view.
	 */
	private boolean detailDisabled   = false;

	View.OnClickListener favouriteClick;
	/**
	 * 0 leaves the cell's own favourite icon in place.
	 */
	private int favouriteResource;

	public FavouriteListAdapter(Context context, AppFragment fragment) {
		this.context = context;
		this.fragment = fragment;
	}

	public FavouriteListAdapter(Context context, AppFragment fragment, boolean detailDisabled) {
		this.context = context;
		this.fragment = fragment;

		this.detailDisabled = detailDisabled;
	}

	@Override
	public int getCount() {
		return this.productList.size();
	}

	@Override
	public Product getItem(int position) {
		return this.productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is cast directly, which relies on the list holding only cells this adapter
		// created.
		ProductListItemSmall view = (ProductListItemSmall) convertView;
		if (view == null) {
			view = new ProductListItemSmall(MainActivity.instance);
		}

		// With no favourite listener set, neither branch runs and no favourite click is attached.
		if (favouriteClick != null && !detailDisabled) {
			view.setFavouriteClickListener(this.favouriteClick);
		} else if (favouriteClick != null && detailDisabled) {
		    // The tag lets the shared listener tell, from the clicked view, which product was
		    // tapped.
		    view.getSoldOutOverlay().setTag(getItem(position));
			view.getSoldOutOverlay().setOnClickListener(favouriteClick);
		}

		int padding3dpPx = Tools.dpToPx(this.context, 3);
        if(position % 2 == 0) {
                // The bottom padding is dpToPx of 0, so it is always 0 px.
                view.getProductLayout().setPadding(0, 0, padding3dpPx, Tools.dpToPx(this.context, 0));
        } else {
                view.getProductLayout().setPadding(padding3dpPx, 0, 0, Tools.dpToPx(this.context, 0));
        }

		if (this.favouriteResource != 0) {
			view.setFavouriteIconResource(this.favouriteResource);
		}

		view.setData(MainActivity.instance, this.getItem(position));
		view.setListeners(new OnAppClickListener() {
			@Override
			public void onBannerClick(HomepageBanner inputHomepageBanner) {
			}

			@Override
			public void onProductClick(Product inputProduct) {
				if (!detailDisabled) {
					fragment.openDetailFragment(inputProduct);
				}
			}

			@Override
			public void onProductClick(int inputColorIndex, Product[] inputProductArray) {
			}
		});

		// Set on every bind, so a recycled cell never keeps an overlay state from another mode.
		view.setSoldOutOverlayVisibility(detailDisabled ? View.VISIBLE : View.GONE);

		return view;
	}

	/**
	 * Replaces the list by reference and redraws.
	 */
	public void setData(List<Product> products) {
		this.productList = products;
		notifyDataSetChanged();
	}

	/**
	 * Only cells bound after this call get the listener; cells already on screen pick it up on
	 * their next getView.
	 */
	public void setFavouriteClickListener(View.OnClickListener listener) {
		this.favouriteClick = listener;
	}

	public void setFavouriteIconResource(int resource) {
		this.favouriteResource = resource;
	}
}
