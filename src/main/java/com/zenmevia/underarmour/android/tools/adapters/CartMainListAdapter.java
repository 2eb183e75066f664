/*
 * Feeds the cart list. Each row is one cart size entry, found by walking the products in
 * productList and then their sizes, so one product can yield several rows. getView turns a
 * position into a Size through getItem, which also stamps the owning product and the size's array
 * index onto that Size. It then builds one of two rows: a ProductCartItem whose callbacks forward
 * to FragCartMain, or an inflated gift-box row with its own add-to-cart request. The row count is
 * the actualSize passed to the constructor, not a count derived from productList, and setData
 * swaps the products and asks the list to redraw.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.LoadingView;
import com.zenmevia.underarmour.android.ui.components.ProductCartItem;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartMain;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CartMainListAdapter extends BaseAdapter {

    /**
     * Receives every row action, and supplies the inflater, the strings and the UI thread for the
     * gift-box row.
     */
    FragCartMain fragCartMain = null;
    /**
     * Layout over which the loading view is shown while a gift-box add-to-cart request runs.
     */
    RelativeLayout rootView;

    private ArrayList<Product> productList = new ArrayList<>();
    /**
     * Row count returned by getCount; it is set only in the constructor, and setData leaves it
     * unchanged.
     */
    int actualSize;

    public CartMainListAdapter(FragCartMain fragCartMain, int actualSize,  RelativeLayout rootView) {
        this.fragCartMain = fragCartMain;
        this.actualSize = actualSize;
        this.rootView = rootView;
    }

    /**
     * Counts qualifying sizes across products in list order and returns the one whose running
     * count equals position. A size qualifies when it is in the cart with a quantity above zero.
     * For a gift-box product whose getSizes has exactly one entry, every entry of
     * getAvailableOrInCartSizes qualifies. Example: A has [S in cart qty 1, M not in cart, L in
     * cart qty 2] and B has [X in cart qty 1]. Then position 0 gives S, 1 gives L, 2 gives X, and
     * 3 gives null.
     */
    @Override
    public Size getItem(int position) {
        int iterator = 0;
        for (Product product: productList) {
            // sizeIndex counts every entry of the product's array, skipped ones included, so L in
            // the example above gets index 2, not 1.
            int sizeIndex = 0;
            for (Size iterSize : product.getAvailableOrInCartSizes()) {
                if ((iterSize.isInCart() && iterSize.getQuantityInCart() > 0) || (product.isGiftBox() && product.getSizes().length == 1)) {
                    // Parent and index are written onto each qualifying Size as the loop passes
                    // it, so getView can read them back from the returned Size.
                    iterSize.setParent(product);
                    iterSize.setSizeIndex(sizeIndex);
                    if (iterator == position) {
                        return iterSize;
                    }
                    iterator++;
                }
                sizeIndex++;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return this.actualSize;
    }

    /**
     * Every row reports the same id, 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is not reused, so each call builds a new row. A size whose parent is not a gift
     * box gets the standard cart row; the remaining cases go to the gift-box layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Size item = getItem(position);

        if (item.getParent() != null) {
            if (!item.getParent().isGiftBox()) {
                return createRowView(item.getParent(), item, item.getSizeIndex());
            }
        }
        return createRowViewGiftBox(item.getParent());
    }

    /**
     * Replaces the list by reference; getCount keeps answering with actualSize.
     */
    public void setData(ArrayList<Product> inputProductList) {
        this.productList = inputProductList;
        notifyDataSetChanged();
    }

    /**
     * Binds a ProductCartItem in CART_MAIN mode to the product, the size and the size's index in
     * that product's array. Its size change, quantity change, remove and open-detail callbacks
     * each pass their arguments unchanged to the matching FragCartMain method.
     */
    private View createRowView(Product product, Size size, int sizeIndex) {
        ProductCartItem productCartItem = new ProductCartItem( MainActivity.instance);
        productCartItem.setViewType(ProductCartItem.VIEW_TYPE.CART_MAIN);
        productCartItem.setData( MainActivity.instance, product, size, sizeIndex, new ProductCartItem.ProductCartItemListener() {
            @Override
            public void changeSize(Size oldSize, Size newSize, int index) {
                fragCartMain.changeSize(oldSize, newSize, index);
            }

            @Override
            public void updateCountInCart(Size inputSize, int value) {
                fragCartMain.updateCountInCart(inputSize, value);
            }

            @Override
            public void onRemoveClickListener(Size inputSize) {
                fragCartMain.remove(inputSize);
            }

            @Override
            public void openDetailFragment(int id) {
                fragCartMain.openDetailFragmentInner(id);
            }
        });

        return productCartItem;
    }

    /**
     * Builds the gift-box row: image, title, selling price formatted for the selected country, and
     * an HTML description. The button adds the product's first available size to the cart.
     */
    private View createRowViewGiftBox(Product item) {
        Log.v("giftBoxData", "creating view");
        View rowView;
        LayoutInflater inflater = fragCartMain.getLayoutInflater();
        // Inflated without a parent, so the row gets no layout params from the list view.
        rowView = inflater.inflate(R.layout.row_gift_card_box, null);

        CustomImageButton addToCart = rowView.findViewById(R.id.addToCart);
        ImageView image = rowView.findViewById(R.id.image);
        TextViewKMM price = rowView.findViewById(R.id.product_price);
        TextViewKMM title = rowView.findViewById(R.id.product_title);
        HtmlTextView description = rowView.findViewById(R.id.product_description);



        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Country country = DataTools.getSelectedCountry();

                // The button adds the first entry of getAvailableSizes, when there is one, with
                // quantity 1 in the analytics event.
                if (item.getAvailableSizes().length == 0) {
                    return;
                }
                Size size = item.getAvailableSizes()[0];
                if (size != null && item != null) {
                    // The analytics event is logged before the request is sent, so it is recorded
                    // whatever the request's outcome.
                    AnalyticsLogging.logEventProductCartAddRemove(country, true, item, size, 1, fragCartMain.getString(com.zenmevia.orsay.android.R.string.l_brand_UNDERARMOUR));
                }

                // onStart shows a loading view over rootView. onStop hides it on the UI thread and
                // then branches on the response code.
                ApiTasks.Companion.addProductToCart(size, new BasicApiListener() {

                    // Created in onStart and read in onStop, so hiding it relies on onStart having
                    // run first for the same task.
                    LoadingView loadingView;

                    @Override
                    public void onStart(ApiTask task) {
                        loadingView =  new LoadingView(MainActivity.instance, rootView);
                        loadingView.showLoadView();
                    }

                    @Override
                    public void onStop(final ApiTask apiTask) {
                        fragCartMain.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.hideLoadView(apiTask);
                            }
                        });

                        // Only response code 200 counts as success: the cart counter goes up by
                        // one and the fragment reloads. Any other code shows an error popup whose
                        // body is the task message, or the generic network error text when that
                        // message is null.
                        if (apiTask.getResponseCode() == 200) {
                            if (fragCartMain != null) {
                                fragCartMain.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        MainActivity.instance.incrementCartCounter();

                                        fragCartMain.loadData(true);
                                    }
                                });
                            }
                        } else {
                            if (fragCartMain != null) {
                                fragCartMain.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragCartMain.showPopup(
                                                StringTools.getString(MainActivity.instance, "cartErrorTitle"),
                                                (apiTask.getMessage() != null ? apiTask.getMessage() : StringTools.getString(MainActivity.instance, "networkErrorSubtitle")),
                                                StringTools.getString(MainActivity.instance, "close"),
                                                null,
                                                null,
                                                new MessageDialog.PositiveListener() {
                                                    // The popup's positive listener has no action of its
                                                    // own.
                                                    @Override
                                                    public void onPressed() {

                                                    }
                                                });
                                    }
                                });

                            }
                        }
                    }
                });
            }
        });


        if (item.getMedia() != null && item.getMedia().length > 0 && item.getMedia()[0] != null) {
            // A row inflated just above has not been measured yet, so its measured height is 0 and
            // the 500 default is used. The same value is passed as width and height, so the
            // thumbnail is requested square.
            int size = 500;
            if(image.getMeasuredHeight() != 0) {
                size = image.getMeasuredHeight();
            }
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, item.getMedia()[0], size, size);
        }
        title.setText(item.getTitle());
        price.setText(Tools.formatPrice(item.getPrices().getSelling(), DataTools.getSelectedCountry()));
        description.setHtml(item.getDescription());

        return rowView;
    }
}
