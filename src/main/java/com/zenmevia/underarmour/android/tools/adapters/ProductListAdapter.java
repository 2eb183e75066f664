package com.zenmevia.underarmour.android.tools.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderLeftBanner;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderListFooter;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderListHeader;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderOnlyBanner;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderRightBanner;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderTwoBannersHorizontal;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderTwoProducts;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragProductListNew;
import com.zenmevia.underarmour.android.ui.fragments.detail.FragProductDetail;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.ArrayList;

/**
 * 
 * Adapter for showing products on product list
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The fragment is used to open child screens; context and recyclerView are kept as passed.
	 */
	private Context context = null;
	private AppFragment fragment = null;
	private RecyclerView recyclerView = null;
	/**
	 * Each holder field points at the holder most recently created for its type. RecyclerView may
	 * create several holders per type, so these do not cover every visible row.
	 */
	private ViewHolderTwoProducts viewHolderTwoProducts;
	private ViewHolderTwoProducts viewHolderTwoProducts2;
	private ViewHolderLeftBanner viewHolderLeftBanner;
	private ViewHolderRightBanner viewHolderRightBanner;
	private ViewHolderOnlyBanner viewHolderOnlyBanner;
	private ViewHolderTwoBannersHorizontal viewHolderTwoBannersHorizontal;
	private ViewHolderListHeader listHeader;
	private ViewHolderListFooter listFooter;
	/**
	 * Rows in display order. Each row's type picks both the layout made in onCreateViewHolder and
	 * the cast used in onBindViewHolder.
	 */
	private ArrayList<RowItem> productList = new ArrayList<RowItem>();
	private boolean oneCell = false;

	/**
	 * Row types returned by getItemViewType. They are stored in RowItem.type and matched by the
	 * switches below.
	 */
	public final static int TYPE_TWO_PRODUCTS_HORIZONTAL = 1;
	public final static int TYPE_TWO_PRODUCTS_VERTICAL = 2;
	public final static int TYPE_TITLE = 4;
	public final static int TYPE_FOOTER = 5;
	public final static int TYPE_BANNER = 0;
	public final static int TYPE_SHIPPING = 3;
	public final static int TYPE_MAIN_BANNER = 6;
	public final static int TYPE_LEFT_BANNER = 7;
	public final static int TYPE_RIGHT_BANNER = 8;
	public final static int TYPE_FULL_BANNER = 9;
	public final static int TYPE_TWO_BANNERS_HORIZONTAL = 10;

	/**
	 * Constructor
	 *
	 * @param context Context
	 * @param fragment Fragment for fragment manager and navigation purposes
	 * @param recyclerView RecyclerView in which adapter is set
	 */
	public ProductListAdapter(Context context, AppFragment fragment, RecyclerView recyclerView) {
		this.context = context;
		this.fragment = fragment;
		this.recyclerView = recyclerView;
	}

	/*
	 * Creates new view holder according to the type of row
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		View v = null;
		LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
		RecyclerView.ViewHolder vh = null;

		switch (type) {
		case TYPE_TWO_PRODUCTS_HORIZONTAL:
			v = inflater.inflate(R.layout.row_two_products_horizontal, parent, false);

			// Both product row types use ViewHolderTwoProducts and differ only in the layout file.
			vh = viewHolderTwoProducts = new ViewHolderTwoProducts (v, this);
			break;

		case TYPE_TWO_PRODUCTS_VERTICAL:
			v = inflater.inflate(R.layout.row_two_products_vertical, parent, false);

			vh = viewHolderTwoProducts2 = new ViewHolderTwoProducts (v, this);
			break;

		case TYPE_RIGHT_BANNER:
			v = inflater.inflate(R.layout.row_two_items_right_banner, parent, false);

			vh = viewHolderRightBanner = new ViewHolderRightBanner (v, fragment, this);
			break;

		case TYPE_LEFT_BANNER:
			v = inflater.inflate(R.layout.row_two_items_left_banner, parent, false);
			
			vh = viewHolderLeftBanner = new ViewHolderLeftBanner (v, this);
			break;
			
		case TYPE_FULL_BANNER:
			v = inflater.inflate(R.layout.row_only_banner, parent, false);
			
			vh = viewHolderOnlyBanner = new ViewHolderOnlyBanner (v, fragment, this);
			break;

		case TYPE_TWO_BANNERS_HORIZONTAL:
			v = inflater.inflate(R.layout.row_two_banners_horizontal, parent, false);

			vh = viewHolderTwoBannersHorizontal = new ViewHolderTwoBannersHorizontal (v, fragment, this);
			break;

		case TYPE_TITLE:
			v = inflater.inflate(R.layout.product_list_header, parent, false);
			
			vh = listHeader = new ViewHolderListHeader(v, recyclerView);
			break;

		case TYPE_FOOTER:
			v = inflater.inflate(R.layout.product_list_footer, parent, false);
			
			vh = listFooter = new ViewHolderListFooter(v);
			break;
		}

		return vh;
	}

	/*
	 * Returns item count
	 */
	@Override
	public int getItemCount() {
		return productList.size();
	}

	/*
	 * Returns type of view holder according to the type of row
	 * */
	@Override
	public int getItemViewType(int position){
		// Must agree with the switch in onBindViewHolder, which reads the same item.type to choose
		// its cast. Big cells show a row of two products stacked, one product across the width.
		if (oneCell && productList.get(position).type == TYPE_TWO_PRODUCTS_HORIZONTAL)
			return TYPE_TWO_PRODUCTS_VERTICAL;
		return productList.get(position).type;
	}

	/*
	 * Bind view holder to data according to the type of row
	 *
	 * @param holder view holder
	 * @param position position of holder in list
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RowItem item = productList.get(position);

		// Each cast relies on getItemViewType having given this position the same type, so the
		// holder came from the matching case in onCreateViewHolder.
		switch (item.type) {
		case TYPE_TWO_PRODUCTS_HORIZONTAL:
			ViewHolderTwoProducts viewHolderTwoProducts = (ViewHolderTwoProducts) holder;
			viewHolderTwoProducts.setData(item);
			break;

		case TYPE_TWO_PRODUCTS_VERTICAL:
			ViewHolderTwoProducts viewHolderTwoProducts2 = (ViewHolderTwoProducts)holder;
			viewHolderTwoProducts2.setData(item);
			break;

		case TYPE_RIGHT_BANNER:
			ViewHolderRightBanner viewHolderRightBanner = (ViewHolderRightBanner) holder;
			viewHolderRightBanner.setData(item);
			break;

		case TYPE_LEFT_BANNER:
			ViewHolderLeftBanner viewHolderLeftBanner = (ViewHolderLeftBanner) holder;
			viewHolderLeftBanner.setData(item, fragment);
			break;
			
		case TYPE_FULL_BANNER:
			ViewHolderOnlyBanner viewHolderOnlyBanner = (ViewHolderOnlyBanner) holder;
			viewHolderOnlyBanner.setData(item);
			break;

		case TYPE_TWO_BANNERS_HORIZONTAL:
			ViewHolderTwoBannersHorizontal viewHolderTwoBannersHorizontal = (ViewHolderTwoBannersHorizontal) holder;
			viewHolderTwoBannersHorizontal.setData(item);
			break;

		// Header and footer rows have nothing to bind.
		case TYPE_TITLE:
			break;

		case TYPE_FOOTER:
			break;
		}
	}

	/**
	 * Set data in adapter and notify data to the view
	 *
	 * @param productList list of items to be shown
	 * @param hasHeader true if a header row should be put at the start of the list
	 */
	public void setData(ArrayList<RowItem> productList, boolean hasHeader) {
		// The given list is kept, not copied, and header and footer rows are inserted into it, so
		// the caller's list changes too.
		this.productList = (productList != null) ? productList : new ArrayList<RowItem>();

		if (hasHeader == true) {
			// A header is inserted only when the list does not already start with one, so passing
			// the same list again does not add a second header.
			if (this.productList.isEmpty() == true || this.productList.get(0).type != TYPE_TITLE)
				this.productList.add(0, new RowItem(TYPE_TITLE));
		}
		
		// A footer is appended unless the last row already is one. An empty list ends up as just a
		// footer, or a header and a footer when hasHeader is true.
		if (this.productList.isEmpty() == false && this.productList.get(this.productList.size() - 1).type == TYPE_FOOTER){
		}
		else {
			this.productList.add(new RowItem(TYPE_FOOTER));
		}

		setTwoProductsType ();

        notifyDataSetChanged();
	}


	/**
	 * Notifies the count rows just put in front of the footer, the list's last row.
	 */
	public void notifyRowsInsertedBeforeFooter(int count) {
		notifyItemRangeInserted(productList.size() - 1 - count, count);
	}

	/**
	 * Big cells (one product in a row) or small ones (two in a row), as the header's switch says.
	 */
	public void setOneCell(boolean oneCell) {
		this.oneCell = oneCell;
		notifyDataSetChanged();
	}

	/**
	 * Notifies rows from the first product row to the end of the list as changed
	 */
	public void setTwoProductsType () {
		// -1 means no product row was found. In that case nothing is notified here.
		int position = -1;
		int size = productList.size();

		for (int i = 0; i < size; i ++) {
			RowItem item = productList.get(i);

			if (item.type == TYPE_TWO_PRODUCTS_HORIZONTAL || item.type == TYPE_TWO_PRODUCTS_VERTICAL){
				position = i;
				break;
			}

			if (item.type == TYPE_LEFT_BANNER) {
				item.type = TYPE_LEFT_BANNER;
			} else if (item.type == TYPE_RIGHT_BANNER) {
				item.type = TYPE_RIGHT_BANNER;
			} else if (item.type == TYPE_FULL_BANNER) {
				item.type = TYPE_FULL_BANNER;
			}
		}

		if (position != -1){
			// Notifies from the first product row to the end. Example: header at 0, banner at 1,
			// first product row at 2 and size 6 gives notifyItemRangeChanged(2, 4).
			notifyItemRangeChanged(position, productList.size() - position);
		}
	}


	/**
	 * Shows details of clicked product
	 *
	 * @param product product clicked
	 */
	public void openDetailFragment(Product product){
		FragProductDetail productDetailFragment = new FragProductDetail();
		// Finishing the detail screen removes it from the same fragment that displayed it.
		productDetailFragment.setData(fragment, product.getId(), new OnFragmentFinishListener() {

			@Override
			public void onFinishRequested(final int fragmentResult, Object variable) {
				fragment.removeChildFragment();
			}
		});
		fragment.displayChildFragment(productDetailFragment, false);
	}


	/**
	 * Shows filtered product list according to the value of clicked banner 
	 * 
	 * @param banner clicked banner
	 */
	public void openListFromBanner(HomepageBanner banner){

		// Only the first banner of the group is used. Nothing happens when the banner, that first
		// entry or its filter string is null.
		if (banner != null && banner.getBanners()[0] != null && banner.getBanners()[0].getFilterString() != null){
			AnalyticsLogging.logEvent("home_page_main_banner_click", "section_name", banner.getBanners()[0].getTitle());

			// Existing filters are dropped, so the new list is filtered by this banner's category
			// alone.
			DataTools.getProductFilters().dropFilters();
			DataTools.getProductFilters().createFilter("category");
			DataTools.getProductFilters().getProductFilter("category").putValue(banner.getBanners()[0].getFilterString());

			FragProductListNew productListFragment = new FragProductListNew();
			productListFragment.setInitialDataFromBanner(banner.getBanners()[0], new OnFragmentFinishListener() {

				@Override
				public void onFinishRequested(int fragmentResult, Object variable) {
					// Filters are dropped again on finish, so the banner's category is not left
					// applied after going back.
					DataTools.getProductFilters().dropFilters();
					fragment.removeChildFragment();
				}
			});
			fragment.displayChildFragment(productListFragment, false);
		}
	}


	/**
	 * Returns the footer holder created most recently, or null before any footer row has been
	 * created.
	 */
	public ViewHolderListFooter getListFooter(){
		return listFooter;
	}


	public ViewHolderListHeader getListHeader(){
		return listHeader;
	}


	/**
	 * Returns the live list, including the header and footer rows added by setData.
	 */
	public ArrayList<RowItem> getProductList(){
		return productList;
	}

	/**
	 * 
	 * Class that represents row
	 */
	public static class RowItem{

		/**
		 * Holds one of the TYPE_ constants. setTwoProductsType reads it to find the first product
		 * row.
		 */
		public int type;
		public Object data = null;
		public int paddingBottomResId = -1;
		
		public RowItem(int type){
			this.type = type;
		}
	}
}
