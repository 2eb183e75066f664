/*
 * Builds a vertical feed of image items from a HomepageBanner. setData walks the BannerData
 * entries in order, adding big items straight to the content and pairing small items into
 * horizontal rows; a big item ends the current pair. A tap opens InspirationDialogBottom with the
 * banner, the entry and the listener from setOnAppClickListener, or hands the entry's link to
 * RoutingTableResolver with the parent fragment. The parent comes from the first constructor or
 * the two-argument setData; the XML constructor leaves it null.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.dlgs.InspirationDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;

/**
 * A feed of inspiration images under a title: a BannerData of size "big" fills the width, the
 * others go two to a row. Tapping an image with products opens them in InspirationDialogBottom,
 * whose product taps go to the OnAppClickListener; an image without products follows its link.
 */
public class BannerImageFeedType extends LinearLayout {

    private static final String SIZE_BIG = "big";

    /**
     * Passed to RoutingTableResolver for link taps; when inflated from XML it stays null until
     * setData(banner, parent) sets it.
     */
    private AppFragment parent;
    /**
     * Passed to InspirationDialogBottom together with the tapped entry.
     */
    private HomepageBanner homepageBanner;
    /**
     * Read at tap time, so setting it after setData still reaches dialogs opened later.
     */
    private OnAppClickListener onAppClickListener;
    private TextViewKMM title;
    private LinearLayout content;

    public BannerImageFeedType(Context context, AppFragment parent) {
        super(context);
        this.parent = parent;
        init();
    }

    public BannerImageFeedType(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.banner_image_feed_type, this, true);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
    }

    public void setData(HomepageBanner homepageBanner, AppFragment parent) {
        this.parent = parent;
        setData(homepageBanner);
    }

    public void setData(HomepageBanner homepageBanner) {
        this.homepageBanner = homepageBanner;
        // Old items are removed even when the new banner is null; in that case the title keeps its
        // last text.
        content.removeAllViews();
        if (homepageBanner == null || homepageBanner.getBanners() == null)
            return;
        BannerTools.setTextView(homepageBanner.getTitle(), title);

        LinearLayout row = null;
        for (BannerData data : homepageBanner.getBanners()) {
            if (data == null)
                continue;
            // The comparison ignores case, so "BIG" counts as big too; any other size, or no size,
            // makes the item small.
            if (SIZE_BIG.equalsIgnoreCase(data.getSize())) {
                content.addView(createItem(data, R.layout.row_item_image_feed_big, 1440));
                // Clearing the row makes the next small item start a new row. Small, big, small
                // gives three rows, with each small item alone at full width.
                row = null;
                continue;
            }
            // Small images pair up; a big one in between starts a new pair.
            if (row == null || row.getChildCount() == 2) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                content.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Equal weights split a pair evenly; a small item without a partner fills its row.
            row.addView(createItem(data, R.layout.row_item_image_feed_small, 720), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Inflates layoutId without attaching, fills the title, requests the first media image at
     * imageSize by imageSize, and sends taps to openItem.
     */
    private View createItem(final BannerData data, int layoutId, int imageSize) {
        View item = LayoutInflater.from(getContext()).inflate(layoutId, content, false);
        ImageView image = item.findViewById(R.id.image);
        TextViewKMM itemTitle = item.findViewById(R.id.title);
        BannerTools.setTextView(data.getTitle(), itemTitle);
        if (data.getMedia() != null && data.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, data.getMedia()[0].getPath(), imageSize, imageSize);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem(data);
            }
        });
        return item;
    }

    private void openItem(BannerData data) {
        // Products take precedence: an entry with both products and a link opens the dialog and
        // ignores the link, and an entry with neither does nothing.
        if (data.getProducts() != null && data.getProducts().length != 0) {
            InspirationDialogBottom dialog = new InspirationDialogBottom(MainActivity.instance, homepageBanner, data);
            dialog.setOnAppClickListener(onAppClickListener);
            dialog.show();
        } else if (!Tools.isNullOrEmpty(data.getLinkUrl())) {
            RoutingTableResolver.translateUrlIntoAction(parent, data.getTitle(), data.getLinkUrl());
        }
    }

    /**
     * Gravity of the feed's title, e.g. Gravity.CENTER_HORIZONTAL.
     */
    public void setTitleGravity(int gravity) {
        title.setGravity(gravity);
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }
}
