/*
 * Shows a wish list as rows of product arrays, each row bound to a TwoProductsView that lays out
 * the products side by side. A product click opens its detail through the fragment, first logging
 * a search event when the shared product filters hold an "id" filter with a manual value. The
 * favourite click listener and icon resource are stored by setFavouriteClickListener and applied
 * during each bind unless the adapter was built for a shared list. That listener must be set
 * before rows are bound, or the rows redrawn afterwards, to take effect.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.productList.TwoProductsView;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

import java.util.ArrayList;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolderTwoProducts> {

	private Context context = null;
	private AppFragment fragment = null;
	private ViewHolderTwoProducts viewHolderTwoProducts;
	private ArrayList<Product[]> productList = new ArrayList<>();
	private boolean isFromShare;

	//favorites
	private int favouriteResource;
	private View.OnClickListener favouriteClick;


	/**
	 * Constructor
	 *
	 * @param context Context
	 * @param fragment Fragment for fragment manager and navigation purposes
	 */
	public WishListAdapter(Context context, AppFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		this.isFromShare = false;
	}

	public WishListAdapter(Context context, AppFragment fragment, boolean isFromShare) {
		this.context = context;
		this.fragment = fragment;
		this.isFromShare = isFromShare;
	}

	/*
	 * Creates new view holder with two products in a row
	 */
	@Override
	public ViewHolderTwoProducts onCreateViewHolder(ViewGroup parent, int type) {
		View v = null;
		LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
		ViewHolderTwoProducts vh = null;

		// There is a single view type, so the type argument is ignored and every row uses the same
		// layout.
		v = inflater.inflate(R.layout.row_two_products_horizontal, parent, false);

		vh = viewHolderTwoProducts = new ViewHolderTwoProducts (v);

		return vh;
	}

	/*
	 * Returns item count
	 */
	@Override
	public int getItemCount() {
		return productList.size();
	}


	/**
	 * Not static, so each holder reaches the adapter's fragment, share flag and favourite
	 * settings.
	 */
	public class ViewHolderTwoProducts extends RecyclerView.ViewHolder {
		private TwoProductsView productsView;

		public ViewHolderTwoProducts(View itemView) {
			super(itemView);

			productsView = itemView.findViewById(R.id.productsView);
		}


		public void setData(Product[] data) {
			productsView.setData(MainActivity.instance, data, new OnAppClickListener() {

				@Override
				public void onProductClick(int position, Product[] v) {
					// The position indexes the row's product array, so the logged product is the
					// one clicked in that row.
					if (DataTools.getProductFilters().isFilterCreated("id") && DataTools.getProductFilters().getProductFilter("id").getStringManualValue() != null)
						AnalyticsLogging.logEventSearchProduct(position, v[position].getId(), v[position].getTitle());

					fragment.openDetailFragment(v[position]);
				}

				@Override
				public void onProductClick(Product data) {

				}

				@Override
				public void onBannerClick(HomepageBanner banner) {
				}
			});

			// A shared list gets no favourite controls; otherwise the listener and resource
			// current at bind time are used, and later changes show only after a rebind.
			if (isFromShare == false) {
				productsView.setFavouriteClickListener(favouriteClick, favouriteResource);
				productsView.setFavouriteViewColor();
			}
		}
	}


	/**
	 * Bind view holder to data according to the type of row
	 *
	 * @param holder view holder
	 * @param position position of holder in list
	 */
	@Override
	public void onBindViewHolder(ViewHolderTwoProducts holder, int position) {
		Product[] item = productList.get(position);

		holder.setData(item);
	}


	/**
	 * Set data in adapter and notify data to the view
	 *
	 * @param productList list of items to be shown
	 */
	public void setData(ArrayList<Product[]> productList) {
		// The caller's list is kept as given and must not be null, since its size is read for the
		// log line below.
		this.productList = productList;

        notifyDataSetChanged();

		Log.v("WishListAdapter", "setData:" + productList.size());
	}

	public void setFavouriteClickListener(View.OnClickListener favouriteClick, int favouriteResource){
		// No redraw is requested here; bound rows keep the old listener until bound again.
		this.favouriteClick = favouriteClick;
		this.favouriteResource = favouriteResource;
	}
}
