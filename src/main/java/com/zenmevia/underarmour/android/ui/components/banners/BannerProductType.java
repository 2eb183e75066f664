/*
 * Renders the first entry of a homepage banner as a titled block with an optional HTML subtitle, a
 * button and a horizontal product strip. setData stores the banner and renders it, and refresh and
 * every child addition re-run the same initView; initView returns early until a banner with at
 * least one entry is present. Product taps are passed to the listener given to
 * setOnAppClickListener and are then logged. The button clears the shared product filters, sets a
 * category filter and asks the parent home page to show a product list fragment, whose finish
 * callback clears the filters again and removes it.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.HorizontalAlign;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.ProductHorizontalListView;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.Arrays;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BannerProductType extends RelativeLayout {


    private LinearLayout root;
    private LinearLayout layout;
    private TextViewKMM title;
    private HtmlTextView subtitle;
    private ProductHorizontalListView productList;
    private CustomImageButton button;
    private OnAppClickListener onAppClickListener;
    private HomepageBanner homepageBanner;
    private FragHomePage parent;

    /**
     * Uses MainActivity.instance as the context, so the activity must exist before this view is
     * built; init gets null because this path has no XML attributes.
     */
    public BannerProductType(FragHomePage parent) {
        super(MainActivity.instance);
        this.parent = parent;
        init(null);
    }

    /**
     * Inflating the layout in init adds a child and reaches this method before any banner is set,
     * so that initView call stops at its guard; later additions re-render with the stored banner.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        initView();
    }

    private void init( AttributeSet attrs) {
        // Attaches the inflated layout to this view, so the findViewById calls that follow search
        // inside it.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_product_type, this, true);
        root = findViewById(R.id.root);
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        productList = findViewById(R.id.productList);
        button = findViewById(R.id.button);
        subtitle = findViewById(R.id.subtitle);
    }

    public void setData(HomepageBanner banner){
        this.homepageBanner = banner;
        initView();
    }

    public void refresh(){
        initView();
    }

    private void initView() {
        // Nothing is rendered for a null banner, a null entry array or an empty array; only entry
        // 0 is used below, and any further entries are ignored.
        if(homepageBanner==null||homepageBanner.getBanners()==null||homepageBanner.getBanners().length==0)
            return;

        BannerData bannerData = homepageBanner.getBanners()[0];

        BannerTools.setTextView(bannerData.getTitle(),title);

        // A null or empty text hides the subtitle with GONE so it takes no space; otherwise the
        // text is parsed as HTML.
        if (bannerData.getText()!=null&&!bannerData.getText().equals("")) {
            subtitle.setHtml(bannerData.getText());
            subtitle.setVisibility(VISIBLE);
        }else {
            subtitle.setVisibility(GONE);
        }
        // The align string must equal a HorizontalAlign constant name exactly, or valueOf throws
        // IllegalArgumentException; only the title is aligned and coloured, not the subtitle.
        if (!Tools.isNullOrEmpty(bannerData.getTextHorizontalAlign()))
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(bannerData.getTextHorizontalAlign()), Arrays.asList(title));

        BannerTools.setTextViewsColor(bannerData.getTextColor(), Arrays.asList(title));
        // The click handler casts the clicked view's tag to BannerData; a null tag makes
        // showProductList return without doing anything.
        BannerTools.setupButton(bannerData, button, bannerData.getSingleButton(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        },false);

        productList.setData(MainActivity.instance,null,homepageBanner.getBanners()[0].getProducts(), new OnAppClickListener() {
            @Override
            public void onBannerClick(HomepageBanner data) { }

            @Override
            public void onProductClick(int index, Product[] productList) {
                if(onAppClickListener!=null)
                    onAppClickListener.onProductClick(index,productList);
                // When the banner has no key, the event key falls back to "home_page_click_" plus
                // the first entry's title, so a title of "Sale" gives "home_page_click_Sale". The
                // outer listener is notified before logging, and index must lie within
                // productList.
                AnalyticsLogging.logEventBannerProductType(homepageBanner.getFirebaseKey()!=null? homepageBanner.getFirebaseKey() : "home_page_click_"+homepageBanner.getBanners()[0].getTitle() , index, productList[index].getId(), productList[index].getTitle());
            }

            @Override
            public void onProductClick(Product product) {
                if(onAppClickListener!=null)
                    onAppClickListener.onProductClick(product);
                // Uses the same key rule as the index variant, but takes the position from the
                // product itself.
                AnalyticsLogging.logEventBannerProductType(homepageBanner.getFirebaseKey()!=null? homepageBanner.getFirebaseKey() : "home_page_click_"+homepageBanner.getBanners()[0].getTitle() , product.getListPosition(), product.getId(), product.getTitle());
            }
        });
    }

    private void showProductList(BannerData bannerData){
        // Needs the stored banner, the clicked entry and its filter string; if any is missing the
        // call ends before logging or touching the filters.
        if(homepageBanner==null||bannerData==null||bannerData.getFilterString()==null)
            return;

        AnalyticsLogging.logEvent("home_page_product_banner_click", "section_name", homepageBanner.getBanners()[0].getTitle());

        // The filter store is shared across screens, so dropping it first leaves only this
        // banner's category filter active; createFilter must run before getProductFilter looks
        // that filter up.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(bannerData.getFilterString());

        FragProductList fragment = new FragProductList();
        fragment.setInitialDataFromBanner(bannerData, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int type, Object data) {
                // Clearing the filters again on finish keeps this banner's category out of later
                // product lists.
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(fragment,false);
    }

    public OnAppClickListener getOnAppClickListener() {
        return onAppClickListener;
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }
}
