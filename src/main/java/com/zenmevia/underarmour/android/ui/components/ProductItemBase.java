/*
 * Shared base for product list cards: it holds the badge views, icon containers and the product
 * being shown, and binds them from the product's media and badges. The views, activity and product
 * fields are protected and, apart from underPictureBottom through its setter, are not assigned
 * here, so they must be set before setImageData or setBadges run. setBadges groups the badges by
 * type into four placements, writes a discount label into the first badge view, and rebuilds the
 * icon rows on each call. photoABSwap reorders the product's media once per view when the A/B flag
 * for its category is on.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.product.Badge;
import com.zenmevia.underarmour.model.product.Product;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductItemBase extends RelativeLayout{
    /**
     * Of these five views, setBadges can show only index 0, which carries the discount text.
     */
    protected static final int[] BADGE_RES_IDS = new int[]{R.id.badge0, R.id.badge1, R.id.badge2, R.id.badge3, R.id.badge4};
    protected static final int BADGE_NUM = BADGE_RES_IDS.length;
    protected final int SPACING = 4;

    protected LinearLayout iconsTopLeft;
    protected LinearLayout iconsBottomRight;
    protected TextViewKMM promoCode;

    protected DynamicRowLengthHorizontal dynamic_badges_up;

    protected DynamicRowLengthHorizontal underPictureBottom;


    protected Activity activity;
    protected Product product;
    /**
     * Guards the swap so it happens once per view instance; the swap itself changes the product's
     * media array in place.
     */
    protected boolean photoSwapped = false;

    protected TextViewKMM [] badgeViews = new TextViewKMM[BADGE_NUM];

    public ProductItemBase(Context context) {
        super(context);
    }

    public ProductItemBase(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductItemBase(Context context,  AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public ProductItemBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Vymeni poradie fotiek - toto je pre to A/B testovanie
     */
    protected void photoABSwap(){
        // Needs a data layer, the flag enabled for its item category, at least two images, a media
        // array and no earlier swap. A leading video stays first and the next two entries trade
        // places: [video, A, B] becomes [video, B, A]; otherwise [A, B] becomes [B, A].
        if(!(product.getDataLayer() == null)) {
            if (DataTools.isPhotoABSwapEnabled(product.getDataLayer().getItemCategoryId())) {
                if (product.getImagesNum() >= 2 && product.getMedia() != null && !photoSwapped) {
                    if (!product.getMedia()[0].isVideo()) {
                        Media tmp = product.getMedia()[0];
                        product.getMedia()[0] = product.getMedia()[1];
                        product.getMedia()[1] = tmp;
                    } else {
                        Media tmp = product.getMedia()[1];
                        product.getMedia()[1] = product.getMedia()[2];
                        product.getMedia()[2] = tmp;
                    }
                    photoSwapped = true;
                }
            }
        }
    }

    protected void setImageData(ImageView imageView) {
        Media photo;
        // With no image, or one with an empty path, the method logs and returns, leaving the image
        // view as it was.
        if (product.getImagesNum() == 0) {
            Log.v("TwoProductsView", product.getId() + " has no image");
            return;
        }
        photo = product.getFirstImage();
        if (Tools.isNullOrEmpty(photo.getPath())) {
            Log.v("TwoProductsView", product.getId() + " has no image");
            return;
        }

        // A square thumbnail is requested at the measured height, e.g. 320 px gives 320x320;
        // before measurement the height reads 0 and 500x500 is used.
        int imageSize = imageView.getMeasuredHeight() != 0 ? imageView.getMeasuredHeight() : 500;

        ImageAPI.getInstance().getImageThumb(activity, imageView, photo, imageSize, imageSize);
    }

    protected void setBadges(int badgeLayout) {

        // Groups badges by type, e.g. two "picture" badges and one "over_picture" badge give two
        // keys. Only the four types read below are placed; others are ignored.
        HashMap<String, ArrayList<Badge>> bigBadges = new HashMap<>();
        if (product.getBadges() != null) {
            for (Badge badge : product.getBadges()) {
                if (!bigBadges.containsKey(badge.getType())) {
                    bigBadges.put(badge.getType(), new ArrayList<Badge>());
                }
                (bigBadges.get(badge.getType())).add(badge);
            }
        }

        ArrayList<Badge> bigBadgesTopLeft = bigBadges.get("picture_text");
        ArrayList<Badge> bigBadgesBottomRight = bigBadges.get("picture");
        ArrayList<Badge> dynamicUp = bigBadges.get("over_picture");
        ArrayList<Badge> dynamicDown = bigBadges.get("under_picture");

        // All five views are hidden first, so a badge from an earlier product cannot stay visible
        // after rebinding.
        for (int i = 0; i < BADGE_NUM; i++) {
            badgeViews[i].setVisibility(View.GONE);
        }

        if(product.getPrices().getDiscount() != null && !(product.getPrices().getDiscount().getPercentage() == 0)) {
            badgeViews[0].setVisibility(View.VISIBLE);
            // Both signs show a leading minus after truncation to int: -20.7 becomes "-20 %" and
            // 15.4 becomes "-15 %".
            badgeViews[0].setText((int)product.getPrices().getDiscount().getPercentage() < 0 ? (int)product.getPrices().getDiscount().getPercentage() + " %" : "-" + (int)product.getPrices().getDiscount().getPercentage() + " %");
        }

        iconsTopLeft.setVisibility(GONE);
        // Cleared on every call so rebinding does not stack icons from earlier products.
        iconsTopLeft.removeAllViews();
        if (bigBadgesTopLeft != null && bigBadgesTopLeft.size() != 0) {
            iconsTopLeft.setVisibility(VISIBLE);
            for (Badge container : bigBadgesTopLeft) {
                if (container.getPicture() != null) {

                    // Inflated without a parent, so the badge layout's root layout parameters are
                    // not applied; the layout must contain R.id.icon and R.id.text. Badges without
                    // a picture are skipped entirely.
                    View layout = activity.getLayoutInflater().inflate(badgeLayout, null);
                    ImageView imageView = layout.findViewById(R.id.icon);


                    TextViewKMM label = layout.findViewById(R.id.text);
                    if(!("Retailer".toLowerCase().contains("outlet"))) {
                        label.setText(container.getTitle());
                        label.setTextColor(Tools.parseColor(container.getTextColor()));
                    }
                    if (!Tools.isNullOrEmpty(container.getBackgroundColor())) {
                        label.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(container.getBackgroundColor())));
                    }
                    iconsTopLeft.addView(layout);

                    ImageAPI.getInstance().getImageThumb(activity, imageView, new Media(container.getPicture()), 500, 500);
                }
            }
        }

        iconsBottomRight.setVisibility(GONE);
        iconsBottomRight.removeAllViews();
        // The bottom-right row shows when there are picture badges or a video; the video icon is
        // added after the badge pictures.
        if ((bigBadgesBottomRight != null && bigBadgesBottomRight.size() != 0) || product.hasVideo()) {
            iconsBottomRight.setVisibility(VISIBLE);
            if (bigBadgesBottomRight != null) {
                for (Badge container : bigBadgesBottomRight) {
                    if (container.getPicture() != null) {
                        // Full width with wrapped height; adjustViewBounds lets the height follow
                        // the loaded image's aspect ratio.
                        ImageView imageView = new ImageView(MainActivity.instance);
                        imageView.setAdjustViewBounds(true);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        iconsBottomRight.addView(imageView);
                        ImageAPI.getInstance().getImageThumb(activity, imageView, new Media(container.getPicture()), 500, 500);
                    }
                }
            }
            if (product.hasVideo()) {
                ImageView imageView = new ImageView(MainActivity.instance);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                imageView.setImageResource(R.drawable.ic_video_product_list);
                iconsBottomRight.addView(imageView);
            }
        }

        // Each dynamic row is hidden when its type has no badges, so a row from an earlier product
        // does not remain.
        if (dynamicUp != null && dynamicUp.size() != 0) {
            dynamic_badges_up.setVisibility(VISIBLE);
            dynamic_badges_up.setData(dynamicUp, true);
        } else {
            dynamic_badges_up.setVisibility(GONE);
        }


        if (dynamicDown != null && dynamicDown.size() != 0) {
            underPictureBottom.setVisibility(VISIBLE);
            underPictureBottom.setData(dynamicDown, true, R.style.TextRegular_14);
        } else {
            underPictureBottom.setVisibility(GONE);
        }
    }

    /**
     * The only setter for these views; the others are assigned directly through the protected
     * fields.
     */
    public void setUnderPictureBottom(DynamicRowLengthHorizontal underPictureBottom) {
        this.underPictureBottom = underPictureBottom;
    }
}
