/*
 * Shows one product as a large card: it inflates its layout, fills the inherited and own child
 * views from a Product, and passes taps on the product area to an OnAppClickListener. Every
 * constructor runs init, which finds the child views and installs the click handler. setData then
 * writes title, prices, colour options, badges and favourite state, and sizes the info layer once
 * layout has run. setListeners only stores values that the click handler reads at tap time, so it
 * may be called before or after setData.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;

public class ProductListItemBig extends ProductItemBase
{
    private TextViewKMM oldPrice;
    private TextViewKMM brandName;
    private ColorOptions colorOptions;
    private RelativeLayout productLayout;
    private ImageView image;
    private RelativeLayout photoInfoLayer;

    private OnAppClickListener listener = null;
    private FavouriteView favourite = null;
    private View.OnClickListener favouriteClickListener;
    private int favouriteResource;
    private TextViewKMM price;

    private OnAppClickListener onAppClickListener;
    private int position;
    private Product[] products;

    public ProductListItemBig(Context context)
    {
        super(context);
        init();
    }

    public ProductListItemBig(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ProductListItemBig(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProductListItemBig(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        // The inflater is built from the static MainActivity.instance rather than the
        // constructor's context, so that instance must be set before any item is created. Passing
        // this with attachToRoot true makes the inflated views children of this item.
        LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
        inflater.inflate(R.layout.product_list_item_big, this, true);

        oldPrice = findViewById(R.id.oldPrice);
        brandName = findViewById(R.id.brandName);
        price = findViewById(R.id.price);
        promoCode = findViewById(R.id.promocode);
        underPictureBottom = findViewById(R.id.underPictureBottom);
        colorOptions = findViewById(R.id.colorOptions);
        productLayout = findViewById(R.id.product);
        image = findViewById(R.id.image);
        photoInfoLayer = findViewById(R.id.photoInfoLayer);
        dynamic_badges_up = findViewById(R.id.dynamic_badges_up);
        favourite = findViewById(R.id.favouriteButton);

        // Fills the inherited badge array slot by slot, so BADGE_RES_IDS needs at least BADGE_NUM
        // entries.
        for (int i = 0; i < BADGE_NUM; i++)
        {
            badgeViews[i] = findViewById(BADGE_RES_IDS[i]);
        }
        iconsTopLeft = (LinearLayout)findViewById(R.id.iconsTopLeft);
        iconsBottomRight = (LinearLayout)findViewById(R.id.iconsBottomRight);

        setClickable(true);
        setFocusable(true);

        // The handler reads onAppClickListener, products and position when tapped, not when
        // installed. With an array it reports the position and the whole array; otherwise it
        // reports only the bound product. With no listener a tap does nothing.
        productLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onAppClickListener != null && products != null)
                {
                    onAppClickListener.onProductClick(position, products);
                }
                else if (onAppClickListener != null)
                {
                    onAppClickListener.onProductClick(product);
                }
            }
        });
    }

    /**
     * Sets input layer size and position.
     *
     * @param activity Activity
     * @param product Product
     */
    public void setData(Activity activity, Product product)
    {
        this.product = product;
        this.activity = activity;

        // Visibility is reset first so that an item hidden by an earlier null product shows again.
        // A null product is still stored and leaves the item GONE.
        setVisibility(VISIBLE);

        if (product == null)
        {
            setVisibility(GONE);
        }
        else
        {
            setPrices(product);
            setPhotoLayer(product);
            setImageData(image);

            // Posting defers sizing until after layout. Run at once, the image's measured height
            // could still be 0, and the layer would get that height.
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    setSimilarProductInfoLayerSize(image, photoInfoLayer);
                }
            });
        }
    }

    /**
     * set prices
     *
     * @param product Product
     */
    private void setPrices(Product product)
    {
        this.product = product;

        brandName.setText(product.getTitle());

        // With no prices, the price views are hidden.
        if (product.getPrices() != null)
        {
            // Equal prices show a single value in the oldPrice view. For example, selling 49.99
            // and recommended 49.99 leaves price GONE and oldPrice showing 49.99. Unequal values
            // such as 39.99 and 49.99 show 39.99 in price and 49.99 struck through in oldPrice.
            if (product.getPrices().getSelling() == product.getPrices().getRecommended())
            {
                oldPrice.setText(Tools.formatPrice(product.getPrices().getSelling(), DataTools.getSelectedCountry()));
                oldPrice.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);

                // Clearing every paint flag removes a strike-through left over from an earlier
                // product bound to this view. It also removes anti-aliasing, which the end of this
                // method turns back on.
                oldPrice.setPaintFlags(0);
            }
            else
            {
                price.setText(Tools.formatPrice(product.getPrices().getSelling(), DataTools.getSelectedCountry()));
                oldPrice.setText(Tools.formatPrice(product.getPrices().getRecommended(), DataTools.getSelectedCountry()));
                price.setVisibility(View.VISIBLE);
                oldPrice.setVisibility(View.VISIBLE);

                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        else
        {
            price.setVisibility(View.GONE);
            oldPrice.setVisibility(View.GONE);
        }

        // Colour options are bound whether or not the product has prices.
        colorOptions.setData(product);

        // Must follow the setPaintFlags calls, because flags 0 would otherwise leave oldPrice
        // without anti-aliasing.
        price.getPaint().setAntiAlias(true);
        oldPrice.getPaint().setAntiAlias(true);
        promoCode.getPaint().setAntiAlias(true);
        brandName.getPaint().setAntiAlias(true);
    }

    /**
     * set sticker bar on photo if required
     * and list favourite button
     *
     * @param product Product
     */
    private void setPhotoLayer(Product product)
    {
        this.product = product;

        if (product != null)
        {

            // Badges are built with the large top-left icon layout.
            setBadges (R.layout.product_big_icon_top_left);

            if (favourite != null)
            {
                // The favourite button gets the size availability and wish-list membership for
                // this product id. No click listener is passed here.
                favourite.setData(product, product.isAvailableBySize(), WishList.getInstance().isInWishList(product.getId()), null);

            }
        }
    }

    private void setSimilarProductInfoLayerSize(ImageView view, RelativeLayout layout)
    {
        // The image's own LayoutParams object gets the measured height and is then assigned to the
        // layer as well, so both views hold the same params object.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = view.getMeasuredHeight();
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Sets onClickListeners.
     */

    public void setListeners(int position, Product[] products, OnAppClickListener onAppClickListener)
    {
        // Position is an index into products. Passing null products makes taps report only the
        // bound product.
        this.position = position;
        this.products = products;
        this.onAppClickListener = onAppClickListener;
    }

}
