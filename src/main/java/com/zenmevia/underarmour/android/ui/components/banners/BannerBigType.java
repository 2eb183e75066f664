/*
 * Builds a big home banner from the first entry of a HomepageBanner. setData tags the image and
 * the clickable overlay with that BannerData, fills title, text, alignment, colours and button
 * through BannerTools, and loads the image. Taps read the tag back and call showProductList. That
 * method resets the shared product filters to a single category filter and opens FragProductList
 * as a child fragment of the home page. When the list finishes, the filters are dropped and the
 * child is removed.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.HorizontalAlign;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.Arrays;

/**
 * Big home-page banner: the first BannerData's image over the full width, with its title, text and
 * button. The image, the banner and the button open the product list of the banner's filter.
 */
public class BannerBigType extends RelativeLayout {

    /**
     * The home page fragment that hosts the product list opened from this banner.
     */
    private final FragHomePage parent;
    /**
     * Set by setData even when it returns early; showProductList does nothing while it is null.
     */
    private HomepageBanner homepageBanner;
    private final View background;
    private final ImageView image;
    private final LinearLayout layout;
    private final HtmlTextViewClickable title;
    private final HtmlTextViewClickable subtitle;
    private final CustomImageButton button;

    public BannerBigType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        // Inflated with MainActivity.instance rather than the given context, so that activity must
        // be set before a banner is created.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_big_type, this, true);
        background = findViewById(R.id.background);
        image = findViewById(R.id.image);
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        button = findViewById(R.id.button);

        // One listener serves the image and the overlay and reads the BannerData from the tapped
        // view's tag. Before setData the tag is null, and a tap does nothing.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        };
        image.setOnClickListener(click);
        findViewById(R.id.clickableOverlay).setOnClickListener(click);
    }

    public void setData(HomepageBanner banner) {
        homepageBanner = banner;
        // A null banner, a null or empty banner array, or a null first entry leaves the views as
        // inflated; only the first entry is ever shown.
        if (banner == null || Tools.isNullOrEmpty(banner.getBanners()) || banner.getBanners()[0] == null)
            return;
        BannerData data = banner.getBanners()[0];
        image.setTag(data);
        findViewById(R.id.clickableOverlay).setTag(data);

        BannerTools.setTextView(data.getTitle(), title);
        BannerTools.setTextView(data.getText(), subtitle);
        // The alignment name goes through HorizontalAlign.valueOf, so it must match a constant's
        // name exactly; any other name throws IllegalArgumentException.
        if (!Tools.isNullOrEmpty(data.getTextHorizontalAlign()))
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(data.getTextHorizontalAlign()), Arrays.asList(new TextView[]{title, subtitle}));
        BannerTools.setTextViewsColor(data.getTextColor(), Arrays.asList(new TextView[]{title, subtitle}));
        BannerTools.setupButton(data, button, data.getSingleButton(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        }, false);

        // Without a background colour, the view keeps the background it got from the layout.
        if (!Tools.isNullOrEmpty(data.getBackgroundColor()))
            background.setBackgroundColor(Tools.parseColor(data.getBackgroundColor()));
        // The text block goes when it has nothing to show, leaving the image alone.
        if (title.getVisibility() == GONE && subtitle.getVisibility() == GONE && button.getVisibility() == GONE)
            layout.setVisibility(GONE);

        // Only the first media entry is loaded, requested at 1440 by 1440.
        if (data.getMedia() != null && data.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, data.getMedia()[0].getPath(), 1440, 1440);
    }

    /**
     * Like the other home banners: the shared filters become this banner's category filter, and
     * are dropped again when the list closes.
     */
    private void showProductList(BannerData banner) {
        // Needs setData to have run and a banner with a filter string; otherwise the tap is
        // ignored and nothing is logged.
        if (homepageBanner == null || banner == null || Tools.isNullOrEmpty(banner.getFilterString()))
            return;

        AnalyticsLogging.logEvent("home_page_big_banner_click", "section_name", banner.getTitle());

        // Dropping first makes the banner's filter string the only constraint on the list that
        // opens.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(banner.getFilterString());

        FragProductList fragment = new FragProductList();
        // The finish listener drops the filters before removing the child fragment, so the home
        // page does not keep this banner's filter.
        fragment.setInitialDataFromBanner(banner, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int type, Object data) {
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(fragment, false);
    }
}
