/*
 * Fills two corner rows over the product photo from the product's badges. Each setTopLeftAdBottom
 * call clears both rows and then walks the badges in order. picture_text badges inflate the
 * caller's badge layout into the top-left row, and picture badges get an ImageView in the
 * bottom-right row through addBottomIcon. A video mark is appended last. Images load through
 * ImageAPI, and a row is hidden when it ends up empty.
 */
package com.zenmevia.underarmour.android.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.product.Badge;
import com.zenmevia.underarmour.model.product.Product;

/**
 * Picture badges over the product detail photo, as on the product cards: "picture_text" badges
 * (icon and label) in the top-left corner and "picture" badges plus a video mark in the
 * bottom-right corner.
 */
public class TopBottomBadges extends RelativeLayout {

    private LinearLayout iconsTopLeft;
    private LinearLayout iconsBottomRight;

    public TopBottomBadges(Context context) {
        super(context);
        init();
    }

    public TopBottomBadges(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.top_bottom_badges, this, true);
        iconsTopLeft = findViewById(R.id.iconsTopLeft);
        iconsBottomRight = findViewById(R.id.iconsBottomRight);
    }

    /**
     * Rebuilds both corners for the product; badgeLayout is the layout of one top-left badge (an
     * ImageView icon and a TextViewKMM text).
     */
    public void setTopLeftAdBottom(Product product, Activity activity, int badgeLayout) {
        // Both rows are cleared first, so calling again for another product does not stack badges
        // from the previous one.
        iconsTopLeft.removeAllViews();
        iconsBottomRight.removeAllViews();

        if (product.getBadges() != null) {
            for (Badge badge : product.getBadges()) {
                // Badges without a picture are skipped for both types, so a picture_text badge
                // that has a title but no picture shows nothing.
                if (badge.getPicture() == null) {
                    continue;
                }
                if ("picture_text".equals(badge.getType())) {
                    // Inflated with attachToRoot false so the row's layout params apply; the view
                    // is added to the row only after its label and colours are set.
                    View layout = activity.getLayoutInflater().inflate(badgeLayout, iconsTopLeft, false);
                    TextViewKMM label = layout.findViewById(R.id.text);
                    label.setText(badge.getTitle());
                    if (!Tools.isNullOrEmpty(badge.getTextColor())) {
                        label.setTextColor(Tools.parseColor(badge.getTextColor()));
                    }
                    if (!Tools.isNullOrEmpty(badge.getBackgroundColor())) {
                        // The colour tints the label's existing background instead of replacing
                        // it, so the background shape from the badge layout is kept.
                        label.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(badge.getBackgroundColor())));
                    }
                    iconsTopLeft.addView(layout);
                    ImageAPI.getInstance().getImageThumb(activity, (ImageView) layout.findViewById(R.id.icon), new Media(badge.getPicture()), 500, 500);
                } else if ("picture".equals(badge.getType())) {
                    ImageAPI.getInstance().getImageThumb(activity, addBottomIcon(), new Media(badge.getPicture()), 500, 500);
                }
            }
        }
        if (product.hasVideo()) {
            // Added after all picture badges, so the video mark is always the last icon in the
            // bottom-right row.
            addBottomIcon().setImageResource(R.drawable.ic_video_product_list);
        }

        // A row with no children is GONE, e.g. a product with no picture badges and no video shows
        // neither corner.
        iconsTopLeft.setVisibility(iconsTopLeft.getChildCount() > 0 ? VISIBLE : GONE);
        iconsBottomRight.setVisibility(iconsBottomRight.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * Creates an empty full-width ImageView, appends it to the bottom-right row and returns it for
     * the caller to fill. adjustViewBounds keeps the picture's aspect ratio within the
     * wrap_content height.
     */
    private ImageView addBottomIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        iconsBottomRight.addView(imageView);
        return imageView;
    }
}
