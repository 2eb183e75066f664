/*
 * Shows one home-page banner as a catalog list item, using the first media of its first BannerData
 * as the image and that banner's title as the description. setData must run before anything else
 * reads the banner, because setImageData and the title lookup use it without a null check. Tapping
 * the product area hands the whole HomepageBanner to the listener set through setListener. Given a
 * BannerData, showProductList resets the shared DataTools product filters to its filter string and
 * opens a FragProductList in the parent fragment.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.ImageView43;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

public class CatalogBannerSmall extends RelativeLayout {

    private ImageView43 image;
    private HtmlTextViewClickable description;
    private HomepageBanner homepageBanner;
    private AppFragment parent;
    private Activity activity;
    private OnAppClickListener listener;

    private RelativeLayout productLayout;

    public CatalogBannerSmall(Context context) {
        super(context);
        init();
    }

    public CatalogBannerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CatalogBannerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CatalogBannerSmall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.product_list_banner_item, this, true);
        image = this.findViewById(R.id.imageItem);
        description = findViewById(R.id.descriptionBanner);
        productLayout = this.findViewById(R.id.product);

        // The tap is passed on only when both a listener and banner data exist; otherwise it is
        // just logged.
        productLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("CatalogeBannerSmall", "onClick");
                if (listener != null) {
                    if (homepageBanner != null) {
                        listener.onBannerClick(homepageBanner);
                    }
                }
            }
        });
    }

    /**
     * Stores the activity used for image loading and the parent fragment used for showing the
     * product list.
     */
    public void setData(Activity act, HomepageBanner data, AppFragment parent) {
        this.homepageBanner = data;
        this.activity = act;
        this.parent = parent;

        OnClickListener onclickBannerListener = new OnClickListener() { @Override public void onClick(View v) {
            BannerData o = (BannerData)v.getTag();
            showProductList(o);
        } };

        setImageData(image);
        description.setText(homepageBanner.getBanners()[0].getTitle());
    }

    /**
     * Requests a square thumbnail of the first media of the first banner; missing media is only
     * logged.
     */
    protected void setImageData(ImageView mainImage) {
        if (homepageBanner.getBanners()[0].getMedia() != null &&
                homepageBanner.getBanners()[0].getMedia().length != 0) {

            if (!Tools.isNullOrEmpty(new Media[] {homepageBanner.getBanners()[0].getMedia()[0]})) {
                // Before the first layout pass the measured height is 0, so 500 is used; once the
                // view is measured at, say, 320, a 320 by 320 thumbnail is requested.
                int size = 500;
                if (mainImage.getMeasuredHeight() != 0) {
                    size = mainImage.getMeasuredHeight();
                }
                ImageAPI.getInstance().getImageThumb(activity, mainImage, homepageBanner.getBanners()[0].getMedia()[0], size, size);
            } else {
                Log.v("TwoProductsView Banner", homepageBanner.getId() + " has no image");
            }
        } else {
            Log.v("TwoProductsView Banner", homepageBanner.getId() + " has no image");
        }
    }

    /**
     * Does nothing when no banner is set or b has no filter string.
     */
    private void showProductList(BannerData b) {
        if (homepageBanner == null || b == null || b.getFilterString() == null) {
            return;
        }
        //            Analytics Logging
        AnalyticsLogging.logEvent("home_page_main_banner_click", "section_name", homepageBanner.getBanners()[0].getTitle());
        // Filters are shared in DataTools, so earlier ones are dropped and only "category" with
        // the banner's filter string remains for the new list.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(b.getFilterString());
        FragProductList frag = new FragProductList();
        // Finishing the list clears the filters again and removes the child fragment from parent.
        frag.setInitialDataFromBanner(b, new OnFragmentFinishListener() {
            @Override public void onFinishRequested(int requestCode, Object result) {
                DataTools.getProductFilters ().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(frag, false);
    }

    public void setListener(OnAppClickListener listener) {
        this.listener = listener;
    }
}
