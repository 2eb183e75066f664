/*
 * Overlay for a product photo with up to five text badges plus favourite and share controls.
 * Construction picks a layout from the view's XML attributes and looks up whichever of those
 * controls the layout contains. setData then binds a product: it fills the badges and wires the
 * favourite controls to the shared WishList. A hide-favourite attribute removes both favourite
 * controls at construction. setBadges reads the stored product, so it runs only through setData
 * with a non-null product.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.listeners.OnViewClickListener;

public class ProductInfoLayerView extends RelativeLayout {

    private Product product = null;

    private FavouriteView favourite = null;

    /**
     * The order matters: product badge i is drawn in the view with the i-th id.
     */
    private static final int[] BADGE_RES_IDS = new int[]{R.id.badge0, R.id.badge1, R.id.badge2, R.id.badge3, R.id.badge4};

    private static final int BADGE_NUM = BADGE_RES_IDS.length;

    private TextViewKMM[] badgeViews = new TextViewKMM[BADGE_NUM];

    private InfoLayerCircleButton shareButton = null;
    private InfoLayerCircleButton favoriteButton = null;

    private boolean hideFavourite = false;

    public ProductInfoLayerView(Context context) {
        super(context);
        init(null);
    }

    public ProductInfoLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init (AttributeSet attrs){
        if(attrs != null) {
            // Attributes are resolved through MainActivity.instance, not the constructor's
            // context.
            TypedArray styledAttributes = MainActivity.instance.obtainStyledAttributes(attrs, R.styleable.ViewAttrs, 0, 0);

            // Attribute index 6 selects the layout: "0" and "2" give the big detail layout, "1"
            // the small one, and an absent value counts as "0". Any other string inflates nothing.
            String mode = styledAttributes.getString(6);
            if (mode == null) {
                mode = "0";
            }

            switch (mode) {
                case "0":
                    LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_photo_info_layer_big_detail, this, true);
                    break;

                case "1":
                    LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_photo_info_layer_small, this, true);
                    break;
                case "2":
                    LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_photo_info_layer_big_detail, this, true);
                    break;
            }
            // Index 0 is the hide-favourite flag; the TypedArray is recycled only after both
            // reads, because it must not be used once recycled.
            hideFavourite =styledAttributes.getBoolean(0, false);
            styledAttributes.recycle();
        }else{
            LayoutInflater.from(MainActivity.instance).inflate(R.layout.view_photo_info_layer_big_detail, this, true);
        }

        // Each lookup returns null when the inflated layout lacks that id, which is why favourite
        // and the two circle buttons are checked before use; the badge views are not checked.
        this.favourite = findViewById(R.id.favouriteButton);
        for (int i = 0; i < BADGE_NUM; i++) {
            badgeViews[i] = findViewById(BADGE_RES_IDS[i]);
        }
        this.shareButton = findViewById(R.id.shareCircleButton);
        this.favoriteButton = findViewById(R.id.favouriteCircleButton);

        if(hideFavourite){
            if(this.favourite != null){
                this.favourite.setVisibility(GONE);
            }
            if(this.favoriteButton != null) {
                this.favoriteButton.setVisibility(GONE);
            }
        }

        setListeners();
    }

    public void setData(final Product product) {
        this.product = product;

        // A null product is stored but changes nothing on screen, so the previous product's badges
        // and controls stay visible.
        if(product != null) {
            setBadges();

            if(this.favourite != null) {
                // The third argument is the product's wish-list state at bind time. On click the
                // view's selected state decides: selected adds the product, otherwise it is
                // removed.
                this.favourite.setData(product, product.isAvailableBySize(), WishList.getInstance().isInWishList(product.getId()), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (favourite.isSelected()) {
                            WishList.getInstance().addToWishList(MainActivity.instance, product);
                        } else {
                            WishList.getInstance().removeFromWishList(MainActivity.instance, product);
                        }
                    }
                });
            }

            if(this.shareButton != null){
                this.shareButton.setData(product, false, new OnViewClickListener() {
                    @Override
                    public void onClick() {
                        //click pri share
                    }
                });
            }

            if(this.favoriteButton != null){
                // This click toggles the product's current wish-list state.
                this.favoriteButton.setData(product, WishList.getInstance().isInWishList(product.getId()), new OnViewClickListener() {
                    @Override
                    public void onClick() {
                        // Membership is read again on each click rather than taken from bind time,
                        // so a change made elsewhere is respected.
                        if (!WishList.getInstance().isInWishList(product.getId())) {
                            WishList.getInstance().addToWishList(MainActivity.instance, product);
                        } else {
                            WishList.getInstance().removeFromWishList(MainActivity.instance, product);
                        }
                    }
                });
            }
        }
    }

    /**
     * Nastavi badges - 1 - pripravene badgy - > zliav atd
     */
    private void setBadges() {
        // Walks all five views: with two product badges, views 0 and 1 are shown and 2 to 4 are
        // hidden. Badges past the fifth are never shown, and a null badge array hides all five.
        for (int i = 0; i < BADGE_NUM; i++) {
            if (product.getBadges() == null) {
                this.badgeViews[i].setVisibility(View.GONE);
            }
            else if (i < product.getBadges().length) {
                // Any failure hides just this badge; for example, a null background colour throws
                // at length() and ends up in the catch.
                try {
                    this.badgeViews[i].setVisibility(View.VISIBLE);
                    this.badgeViews[i].setText( product.getBadges()[i].getTitle());
                    // A four-character colour gets each of its last three characters doubled, e.g.
                    // "#abc" becomes "#aabbcc". The product's badge is changed in place, so later calls
                    // see seven characters.
                    if(product.getBadges()[i].getBackgroundColor().length() == 4){
                        String color = product.getBadges()[i].getBackgroundColor();
                        product.getBadges()[i].setBackgroundColor("" + color.charAt(0) + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3));
                    }
                    // Colours are applied only when present; otherwise the view keeps whatever
                    // tint or text colour it already had.
                    if (!Tools.isNullOrEmpty(product.getBadges()[i].getBackgroundColor())) {
                        this.badgeViews[i].setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(product.getBadges()[i].getBackgroundColor())));
                    }
                    if (!Tools.isNullOrEmpty(product.getBadges()[i].getTextColor())) {
                        this.badgeViews[i].setTextColor(Tools.parseColor(product.getBadges()[i].getTextColor()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.badgeViews[i].setVisibility(View.GONE);
                }
            } else {
                this.badgeViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void setListeners() {
    }
}
