/*
 * Shows one product as a small card for lists. It inflates its layout, fills child views from a
 * Product, and passes taps on the product area to an OnAppClickListener. setData resets the image
 * to a placeholder and pads one side by 4dp, depending on whether the item is the right one of a
 * pair. It then binds the title, the prices (taking any lowest coupon price into account), colour
 * options, badges and favourite state. Callers can also control the favourite button, the sold-out
 * overlay and the name line count. setFavouriteClickListener must come before setData for the
 * listener to reach the favourite button.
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
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.CouponPrice;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Small product list item.
 */

public class ProductListItemSmall extends ProductItemBase
{
    /**
     * Changed only through setSoldOutOverlayVisibility or by callers using getSoldOutOverlay;
     * setData never touches it.
     */
    private View soldOutOverlay;
    private TextViewKMM oldPrice;
    private TextViewKMM brandName;
    private ColorOptions colorOptions;
    private RelativeLayout productLayout;
    private ImageView43 image;
    private RelativeLayout photoInfoLayer;

    private OnAppClickListener listener = null;
    public FavouriteView favourite = null;
    private View.OnClickListener favouriteClickListener;
    private int favouriteResource;
    private TextViewKMM price;

    private OnAppClickListener onAppClickListener;
    private int position;
    private Product[] products;
    /**
     * Set on every setData call and used only to choose which side gets padding.
     */
    private boolean isOnRight = false;

    public ProductListItemSmall(Context context)
    {
        super(context);
        init();
    }

    public ProductListItemSmall(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ProductListItemSmall(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ProductListItemSmall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        // Uses the static MainActivity.instance, as the large item does, so that instance must
        // exist before construction.
        LayoutInflater inflater = LayoutInflater.from(MainActivity.instance);
        inflater.inflate(R.layout.product_list_item_small, this, true);

        price = findViewById(R.id.price);
        oldPrice = findViewById(R.id.oldPrice);
        brandName = findViewById(R.id.brandName);
        promoCode = findViewById(R.id.promocode);
        underPictureBottom = findViewById(R.id.underPictureBottom);
        colorOptions = findViewById(R.id.colorOptions);
        productLayout = findViewById(R.id.product);
        image = findViewById(R.id.image);
        photoInfoLayer = findViewById(R.id.photoInfoLayer);
        dynamic_badges_up = findViewById(R.id.dynamic_badges_up);
        favourite = findViewById(R.id.favouriteButton);

        for (int i = 0; i < BADGE_NUM; i++)
        {
            badgeViews[i] = findViewById(BADGE_RES_IDS[i]);
        }

        iconsTopLeft =  (LinearLayout)findViewById(R.id.iconsTopLeft);
        iconsBottomRight =  (LinearLayout)findViewById(R.id.iconsBottomRight);

        soldOutOverlay = findViewById(R.id.soldOutOverlay);

        // Reads the listener and list fields at tap time: with an array it reports the position,
        // otherwise the single bound product.
        productLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.v("ProductListItemSmall", "onClick");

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
     * Sets product data.
     */
    public void setData(Activity activity, Product product)
    {
        // Passing false puts the 4dp padding on the right edge.
        setData(activity, product, false);
    }

    /**
     * Sets product data and pads the item on the side given by its position in a horizontal list.
     */
    public void setData(Activity activity, Product product, boolean isOnRight)
    {
        // The placeholder is set before the null check so that an earlier product's picture is not
        // left on a reused item.
        image.setImageResource(R.drawable.placeholder);
        this.product = product;
        this.activity = activity;
        this.isOnRight = isOnRight;

        setVisibility(VISIBLE);

        if (product == null)
        {
            setVisibility(GONE);
        }
        else
        {
            this.product = product;

            photoABSwap();

            brandName.setText(product.getTitle());

            setPrices(product);
            setPhotoLayer(product);
            setImageData(image);

            // With isOnRight true the padding is 4dp on the left and 0 on the right; with false it
            // is 0 on the left and 4dp on the right. The dp value is converted to pixels through
            // MainActivity.instance.
            setPadding(isOnRight ? Tools.dpToPx(MainActivity.instance, 4) : 0, 0, !isOnRight ? Tools.dpToPx(MainActivity.instance, 4) : 0, 0);
        }
    }

    /**
     * set prices
     */
    private void setPrices(Product product)
    {
        // The selected country is read once and used for every price text below.
        Country country = DataTools.getSelectedCountry();

        if (product.getPrices() != null)
        {
            // A null coupon chooses the plain-price branches. Together with the
            // selling/recommended comparison, this gives four layouts.
            CouponPrice lowestCoupon = product.getPrices().getActualLowestCouponPrice();

            if (product.getPrices().getSelling() == product.getPrices().getRecommended())
            {
                price.setVisibility(View.VISIBLE);
                // The promo code is hidden first and shown again only when a coupon exists.
                promoCode.setVisibility(View.GONE);

                // With a coupon, the red price shows the coupon's app price, and oldPrice shows
                // the recommended price struck through. The promo line fills the extra_code2
                // string with the percentage cut to an integer and the coupon code. For example,
                // 15.7 gives "15 %".
                if (lowestCoupon != null)
                {
                    oldPrice.setVisibility(View.VISIBLE);
                    promoCode.setVisibility(View.VISIBLE);

                    price.setTextColor(MainActivity.instance.getColor(R.color.Red500));

                    price.setText(Tools.formatPrice(lowestCoupon.getPriceApp(), country));
                    oldPrice.setText(Tools.formatPrice(product.getPrices().getRecommended(), country));

                    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    StringTools.setStringWithReplaceNoMarkdown(MainActivity.instance, promoCode, "extra_code2",((int)(lowestCoupon.getDiscountPercentRecommended())) + " %", lowestCoupon.getCode());
                }
                else
                {
                    // Without a coupon and with equal prices, only the selling price shows, in
                    // black.
                    oldPrice.setVisibility(View.GONE);
                    price.setTextColor(MainActivity.instance.getColor(R.color.Black));

                    price.setText(Tools.formatPrice(product.getPrices().getSelling(), country));
                }
            }
            else
            {
                // Unequal prices always show both the price and the old price. Only the promo code
                // depends on the coupon.
                price.setVisibility(View.VISIBLE);
                oldPrice.setVisibility(View.VISIBLE);
                promoCode.setVisibility(View.GONE);

                if (lowestCoupon != null)
                {
                    promoCode.setVisibility(View.VISIBLE);

                    price.setText(Tools.formatPrice(lowestCoupon.getPriceApp(), country));
                    price.setTextColor(MainActivity.instance.getColor(R.color.Red500));

                    oldPrice.setText(Tools.formatPrice(product.getPrices().getRecommended(), country));

                    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    StringTools.setStringWithReplaceNoMarkdown(MainActivity.instance, promoCode, "extra_code2",((int)(lowestCoupon.getDiscountPercentRecommended())) + " %", lowestCoupon.getCode());
                }
                else
                {
                    price.setText(Tools.formatPrice(product.getPrices().getSelling(), country));
                    oldPrice.setText(Tools.formatPrice(product.getPrices().getRecommended(), country));

                    // Without a coupon, a selling price that differs from the recommended one is
                    // still shown in red, with the recommended price struck through beside it.
                    price.setTextColor(MainActivity.instance.getColor(R.color.Red500));

                    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }
        else
        {
            // With no prices object, all three price-related views are hidden.
            price.setVisibility(View.GONE);
            oldPrice.setVisibility(View.GONE);
            promoCode.setVisibility(View.GONE);
        }

        colorOptions.setData(product);

        // Anti-aliasing is turned on for the four text views each time prices are bound.
        price.getPaint().setAntiAlias(true);
        oldPrice.getPaint().setAntiAlias(true);
        promoCode.getPaint().setAntiAlias(true);
        brandName.getPaint().setAntiAlias(true);
    }

    /**
     * set heart resource icon
     *
     * @param resource icon resource id, 0 keeps the current icon
     */
    public void setFavouriteIconResource(int resource)
    {
        // The value is stored even when it is 0, but only a non-zero id is applied to an existing
        // favourite view.
        favouriteResource = resource;

        if ((favouriteResource != 0) && favourite != null)
        {
            favourite.setFavouriteIconResource(favouriteResource);
        }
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
            // Badges are built with the small top-left icon layout.
            setBadges (R.layout.product_small_icon_top_left);

            if (favourite != null)
            {
                // Unlike the large item, this passes favouriteClickListener. The value is read at
                // bind time, so a listener set later takes effect only on the next setData.
                favourite.setData(product, product.isAvailableBySize(), WishList.getInstance().isInWishList(product.getId()), favouriteClickListener);
            }
        }
    }


    private void setSimilarProductInfoLayerSize(ImageView view, RelativeLayout layout)
    {
        // The image's LayoutParams object gets its measured height and is handed to the layer, so
        // both views share that one object.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = view.getMeasuredHeight();
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Sets text on two lines.
     */
    public void setTwoLinesName()
    {
        // Fixes the product name at two lines.
        brandName.setLines(2);
    }

    /**
     * Sets favourite visibility
     *
     * @param visibility View visibility constant
     */
    public void setFavouriteVisibility(int visibility)
    {
        favourite.setVisibility(visibility);
    }

    /**
     * Sets sold out overlay
     */
    public void setSoldOutOverlayVisibility(int visibility)
    {
        soldOutOverlay.setVisibility(visibility);
    }

    /**
     * Clicks on favourite.
     */
    public void callFavouriteClick()
    {
        // Runs the favourite view's attached click listener as if it had been tapped.
        favourite.callOnClick();
    }

    public void setImageResizeEnabled(boolean isResizeEnabled)
    {
        image.setResizeEnabled(isResizeEnabled);
    }

    public RelativeLayout getProductLayout()
    {
        return productLayout;
    }

    public View getSoldOutOverlay()
    {
        return soldOutOverlay;
    }

    public void setFavouriteClickListener(View.OnClickListener listener)
    {
        // Only stored here; it reaches the favourite button at the next setPhotoLayer call.
        favouriteClickListener = listener;
    }

    /**
     * Sets onClickListeners.
     */

    public void setListeners(int position, Product[] products, OnAppClickListener onAppClickListener)
    {
        // Position indexes products. A null array makes taps report only the bound product.
        this.position = position;
        this.products = products;
        this.onAppClickListener = onAppClickListener;
    }

    public void setListeners(OnAppClickListener onAppClickListener)
    {
        // Replaces only the listener. Position and products from an earlier three-argument call
        // stay, so taps still report that array if it was set.
        this.onAppClickListener = onAppClickListener;
    }

}
