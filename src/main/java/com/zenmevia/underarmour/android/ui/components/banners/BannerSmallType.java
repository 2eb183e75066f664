/*
 * Renders the first entry of a homepage banner as a small tile with a title, button and image, and
 * opens a filtered product list on tap. init inflates the layout and wires the button and overlay
 * to showProductList. setData stores the banner and calls initView, which also runs on each child
 * addition and returns early until a usable first entry exists. showProductList rebuilds the
 * shared DataTools filters from the entry's base filter and extra link filters, then asks the
 * parent home page to show a product list fragment that clears the filters and removes itself when
 * finished.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.HorizontalAlign;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.MenuFilter;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.Arrays;

public class BannerSmallType extends RelativeLayout {

    /**
     * The home page fragment that hosts the opened product list.
     */
    FragHomePage parent;
    private RelativeLayout root;
    private View clickableOverlay;
    private ImageView image;
    private CustomImageButton button;
    private TextViewKMM title;
    private HomepageBanner homepageBanner;

    public BannerSmallType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        init();
    }

    public BannerSmallType(Context context, AttributeSet attrs, FragHomePage parent) {
        super(context, attrs);
        this.parent = parent;
        init();
    }

    public BannerSmallType(Context context, AttributeSet attrs, int defStyleAttr, FragHomePage parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        init();
    }

    /**
     * Also runs during inflation in init; no banner is stored at that point, so initView returns
     * at its guard.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        initView();
    }

    private void init() {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_small_type, this, true);
        root = findViewById(R.id.root);
        clickableOverlay = findViewById(R.id.clickableOverlay);
        image = findViewById(R.id.image);
        button = findViewById(R.id.button);
        title = findViewById(R.id.title);

        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList();
            }
        });

        clickableOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList();
            }
        });
    }

    public void setData(HomepageBanner banner) {
        homepageBanner = banner;
        initView();
    }

    private void initView() {
        // Nothing renders for a null banner, a null or empty entry array, or a null first entry.
        if(homepageBanner==null||homepageBanner.getBanners()==null||homepageBanner.getBanners().length==0||homepageBanner.getBanners()[0]==null)
            return;

        BannerData bannerData = homepageBanner.getBanners()[0];

        BannerTools.setTextView(bannerData.getTitle(),title);

        // valueOf needs the exact name of a HorizontalAlign constant and throws
        // IllegalArgumentException otherwise.
        if (!Tools.isNullOrEmpty(bannerData.getTextHorizontalAlign()))
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(bannerData.getTextHorizontalAlign()), Arrays.asList(title));

        BannerTools.setTextViewsColor(bannerData.getTextColor(), Arrays.asList(title));

        // setupButton receives its own click handler, which opens the same list as the listener
        // set on the button in init.
        BannerTools.setupButton(bannerData, button, bannerData.getSingleButton(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList();
            }
        },false);

        // The image is requested at up to 800 by 800.
        if (homepageBanner.getBanners()[0].getMedia()!=null&& homepageBanner.getBanners()[0].getMedia().length!=0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, homepageBanner.getBanners()[0].getMedia()[0], 800, 800);
    }

    private void showProductList(){
        // Returns when neither a base filter nor link filters are present; either one is enough to
        // continue.
        if(homepageBanner==null||homepageBanner.getBanners()==null||(homepageBanner.getBanners()[0].getLinkBaseFilter()==null&&homepageBanner.getBanners()[0].getLinkFilters()==null))
            return;

        // Existing filters in the shared store are dropped, so only this banner's filters apply.
        DataTools.getProductFilters().dropFilters();

        DataTools.getProductFilters().createFilter("category");
        // The category filter takes the base filter value, even when only link filters were given.
        DataTools.getProductFilters().getProductFilter("category").putValue(homepageBanner.getBanners()[0].getLinkBaseFilter());

        if (homepageBanner.getBanners()[0].getLinkFilters() != null) {
            // Each link filter becomes its own filter under its key; for example, base "shoes"
            // with a link filter color=black gives category=shoes and color=black.
            for (MenuFilter filter : homepageBanner.getBanners()[0].getLinkFilters()) {
                DataTools.getProductFilters().createFilter(filter.getKey());
                DataTools.getProductFilters().getProductFilter(filter.getKey()).putValue(filter.getValue());
            }
        }

        FragProductList fragment = new FragProductList();
        fragment.setInitialDataFromBanner(homepageBanner.getBanners()[0], new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int type, Object data) {
                // Filters are cleared on finish, so later product lists start without them.
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(fragment,false);
    }

    public void refresh() {
    }
}
