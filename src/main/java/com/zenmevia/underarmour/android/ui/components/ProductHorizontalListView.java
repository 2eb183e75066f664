/*
 * Shows a titled, horizontally scrolling row of small product cards. setData is the entry point:
 * it stores the activity, title, products and click listener, and hides the title when it is
 * empty. With no products it hides the whole row; otherwise it scrolls back to the start and
 * rebuilds the row, one card per product. Each card's product clicks go to the listener passed in,
 * and banner clicks are dropped. setFavouriteVisibility only records a value that cards pick up
 * the next time setData builds them.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;

public class ProductHorizontalListView extends RelativeLayout {
    private HorizontalScrollView vphl_list = null;
    private LinearLayout vphl_list_content = null;
    private TextViewKMM title = null;
    private LinearLayout expand;

    public String  titleString = "";
    public Activity activity;
    public Product[] products = null;
    public OnAppClickListener listener = null;

    /**
     * Copied onto each card as it is built in setData, so a change reaches the cards only on the
     * next rebuild.
     */
    private int favouriteVisibility = VISIBLE;

    /**
     * Read only by setPos and left at its default 0 in the code here.
     */
    private int firstItemPos;
    private int firstItemPosOffset;

    public ProductHorizontalListView(Context context) {
        super(context);
        init();
    }

    public ProductHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Inflated into this view and attached, so the findViewById lookups below find the
        // layout's children; list and expand stay hidden until setData has products.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_product_horizontal_list, this, true);

        this.title = findViewById(R.id.title);
        // Placeholder title that setData overwrites.
        this.title.setText(StringTools.getString(MainActivity.instance, "detail_outfit"));
        this.expand = findViewById(R.id.expand);
        this.vphl_list = findViewById(R.id.vphl_list);
        this.vphl_list_content = findViewById(R.id.vphl_list_content);

        this.expand.setVisibility(GONE);
        this.vphl_list.setVisibility(GONE);

        setListeners();
    }

    public void setData(Activity activity, String  titleString, Product[] products, OnAppClickListener listener){
        this.activity = activity;
        this.titleString = titleString;
        this.products = products;
        this.listener = listener;

        // A null or empty title hides the title view, but setText still runs with that value.
        this.title.setVisibility(titleString == null || titleString.isEmpty() ? GONE : VISIBLE);
        this.title.setText(titleString);

        // Returning here skips removeAllViews, so cards from an earlier call stay inside the now
        // hidden list.
        if(products == null || products.length == 0){
            this.expand.setVisibility(GONE);
            this.vphl_list.setVisibility(GONE);
            return;
        }

        this.expand.setVisibility(VISIBLE);
        this.vphl_list.setVisibility(VISIBLE);
        setPos();

        ProductListItemSmall view;
        Product p;

        // Cleared so that repeated setData calls replace cards instead of appending to them.
        this.vphl_list_content.removeAllViews();

        for(int pos = 0; pos < this.products.length; pos++){
            p = this.products[pos];

            // stop at the first missing product
            if(p == null) {
                return;
            }

            // Stores the index on the product object itself, so the shared product carries its
            // position in this row.
            p.setListPosition(pos);
            view = new ProductListItemSmall(MainActivity.instance);
            // Every card is a fixed 184 dp wide and as tall as its content.
            view.setLayoutParams(new LinearLayout.LayoutParams(Tools.dpToPx(MainActivity.instance,184), LayoutParams.WRAP_CONTENT));
            // Margins give 24 dp at both ends and 4 dp between cards; for three products: 24/0,
            // 4/4, 0/24, so each gap is 0+4 or 4+0. With one product the first branch wins, giving
            // 24 dp left and 0 right. If a null entry ends the loop early, no card gets the 24 dp
            // right margin.
            if(view.getLayoutParams() != null){
                //ak je prvy pridaj len margin vlavo
                if(pos == 0){
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin = Tools.dpToPx(MainActivity.instance,24);
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin = 0;
                }else if(pos == this.products.length - 1){
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin = 0;
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin = Tools.dpToPx(MainActivity.instance,24);
                }else{
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).leftMargin = Tools.dpToPx(MainActivity.instance,4);
                    ((LinearLayout.LayoutParams)view.getLayoutParams()).rightMargin = Tools.dpToPx(MainActivity.instance,4);
                }
            }
            view.setData(activity, p);

            // Here listener is the setData parameter captured at this call, not a later value of
            // the field.
            view.setListeners(new OnAppClickListener() {
                @Override
                public void onProductClick(int position, Product[] products) {
                    if(listener != null){
                        listener.onProductClick(position, products);
                    }
                }

                @Override
                public void onProductClick(Product product) {
                    if(listener != null){
                        listener.onProductClick(product);
                    }
                }

                @Override
                public void onBannerClick(HomepageBanner banner) {
                }
            });
            view.setFavouriteVisibility(favouriteVisibility);
            vphl_list_content.addView(view);
        }
    }

    private void setPos() {
        // The caller has already ensured at least one product, so with firstItemPos at 0 the check
        // passes and the list returns to its left edge whatever firstItemPos holds.
        if(firstItemPos >= 0 && firstItemPos < this.products.length) {
            try {
                this.vphl_list.scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setListeners() {
    }

    public void setFavouriteVisibility(int favouriteVisibility) {
        this.favouriteVisibility = favouriteVisibility;
        // Only redraws the list; existing cards keep their old favourite visibility until setData
        // rebuilds them.
        if (vphl_list != null) {
            vphl_list.invalidate();
        }
    }
}
