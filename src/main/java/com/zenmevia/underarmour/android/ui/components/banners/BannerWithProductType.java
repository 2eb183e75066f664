/*
 * Renders one home-page banner as a colored block with title, subtitle, an optional button, an
 * optional coupon code, a background image and a horizontal product strip. All of it comes from
 * the first BannerData of the HomepageBanner passed to setData. init inflates the layout once, and
 * initView fills it on setData, on refresh and on every child added, returning early until banner
 * data exists. Tapping the image or the button calls showProductList, which rewrites the shared
 * product filters in DataTools and pushes a FragProductList into the parent FragHomePage. Product
 * taps are forwarded to the optional OnAppClickListener and logged to analytics.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.ProductHorizontalListView;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.MenuFilter;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.Arrays;

public class BannerWithProductType extends RelativeLayout {

    /**
     * Home page fragment that shows the product list opened from this banner and removes it again
     * when that list finishes.
     */
    FragHomePage parent;

    public BannerWithProductType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        init(null);
    }

    public BannerWithProductType(Context context, AttributeSet attrs, FragHomePage parent) {
        super(context, attrs);
        this.parent = parent;
        init(attrs);
    }

    public BannerWithProductType(Context context, AttributeSet attrs, int defStyleAttr, FragHomePage parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        init(attrs);
    }

    /**
     * Inflating the layout in init adds children and triggers this before setData, so initView
     * returns early on the null banner at that point.
     */
    @Override public void onViewAdded (View child) {
        super.onViewAdded(child);
        initView();
    }

    private RelativeLayout root;
    private ProductHorizontalListView productList;
    private ImageView backgroundImage;

    private void init(AttributeSet attrs) {
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_with_product_type, this, true);
        root = findViewById(R.id.root);
        productList = findViewById(R.id.productList);
        backgroundImage = findViewById(R.id.backgroundImage);
        // The background image opens the same filtered product list as the button.
        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { showProductList(); }
        });
    }

    public void refresh() {
        initView();
    }

    private HomepageBanner homepageBanner;
    public void setData(HomepageBanner homepageBanner) {
        this.homepageBanner = homepageBanner;
        initView();
    }

    /**
     * Reads only the first BannerData, so any further entries of getBanners() are ignored. Views
     * are looked up by id on each call, which lets the method run any number of times on the
     * inflated layout.
     */
    private void initView() {
        if (homepageBanner == null) { return; }
        if (homepageBanner.getBanners()[0] == null) { return; }
        BannerData mainBanner = homepageBanner.getBanners()[0];

        LinearLayout layout = findViewById(R.id.layout);

        HtmlTextViewClickable _title = findViewById(R.id.title);
        HtmlTextViewClickable _subtitle = findViewById(R.id.subtitle);
        HtmlTextViewClickable _subtitle2 = findViewById(R.id.subtitle2);

        LinearLayout _layout_text = findViewById(R.id.textLayout);

        Button _show = findViewById(R.id.show);
        // The normalized string is stored back into the banner, so the button background set
        // further down parses the normalized form too.
        if (mainBanner.getBackgroundColor() != null && !mainBanner.getBackgroundColor().isEmpty()) {
            mainBanner.setBackgroundColor(Tools.normalizeColor(mainBanner.getBackgroundColor()));
            layout.setBackgroundColor(Color.parseColor(mainBanner.getBackgroundColor()));
        }

        BannerTools.setTextView(mainBanner.getTitle(), _title);
        BannerTools.setTextView(mainBanner.getText(), _subtitle);

        // The align string must match a HorizontalAlign constant name exactly, since Enum.valueOf
        // throws IllegalArgumentException otherwise. A null or empty value leaves the layout's
        // default alignment.
        if (!Tools.isNullOrEmpty(mainBanner.getTextHorizontalAlign())) {
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(mainBanner.getTextHorizontalAlign()), Arrays.asList(new TextView[]{_title, _subtitle}));
        }

        BannerTools.setTextViewsColor(mainBanner.getTextColor(), Arrays.asList(new TextView[]{_title, _subtitle}));
        if (mainBanner.getTextColor() != null && !mainBanner.getTextColor().isEmpty()) {
            _title.setTextColor(Tools.parseColor(mainBanner.getTextColor()));
            _subtitle.setTextColor(Tools.parseColor(mainBanner.getTextColor()));
        }

        com.zenmevia.underarmour.model.Button[] buttons = mainBanner.getButtons();
        // Only the first button is shown, and it takes the banner's background and text colors
        // rather than values of its own.
        if (buttons.length == 0) {
            _show.setVisibility(View.GONE);
        } else {
            _show.setText(buttons[0].getText());
            _show.setBackgroundColor(Tools.parseColor(mainBanner.getBackgroundColor()));
            _show.setTextColor(Tools.parseColor(mainBanner.getTextColor()));
            
            _show.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    showProductList();
                }
            });
        }
        
        // Because subtitle2 is always hidden here, the check below depends only on the code row,
        // the button, the title and the subtitle.
        _subtitle2.setVisibility(View.GONE);

        LinearLayout _code_ll = findViewById(R.id.code_ll);
        if (!Tools.isNullOrEmpty(mainBanner.getCouponCode())) {
            _code_ll.setVisibility(View.VISIBLE);
            initCodeLayout(mainBanner);
        } else {
            _code_ll.setVisibility(View.GONE);
        }

        // The text column is hidden only when all its parts are gone, for example a banner with no
        // coupon and no buttons whose title and subtitle BannerTools has hidden.
        if (_code_ll.getVisibility() == View.GONE &&
                _subtitle2.getVisibility() == View.GONE &&
                _show.getVisibility() == View.GONE &&
                _title.getVisibility() == View.GONE &&
                _subtitle.getVisibility() == View.GONE) {
            _layout_text.setVisibility(View.GONE);
        }

        // Without media the image view is hidden, which also removes its tap target for opening
        // the product list.
        if (mainBanner.getMedia() == null || mainBanner.getMedia().length == 0) {
            backgroundImage.setVisibility(View.GONE);
        } else {
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, backgroundImage, mainBanner.getMedia()[0], 1440, 1440);
        }
        // Product clicks go first to the outside listener and then to analytics.
        productList.setData (MainActivity.instance, null, mainBanner.getProducts(), new OnAppClickListener() {
            @Override public void onProductClick(int position, Product[] products) {
                if (onAppClickListener != null) {
                    onAppClickListener.onProductClick(position, products);
                }
                // The analytics key falls back to "home_page_click_" plus the banner title when no
                // Firebase key is set, so a title "Sale" gives "home_page_click_Sale". The
                // position indexes the products array passed in.
                AnalyticsLogging.logEventBannerProductType (homepageBanner.getFirebaseKey() == null ? "home_page_click_" + homepageBanner.getTitle() : homepageBanner.getFirebaseKey(), position, products[position].getId(), products[position].getTitle());
            }
            @Override public void onProductClick(Product product) {
                if (onAppClickListener != null) {
                    onAppClickListener.onProductClick(product);
                }
                AnalyticsLogging.logEventBannerProductType (homepageBanner.getFirebaseKey() == null ? "home_page_click_" + homepageBanner.getTitle() : homepageBanner.getFirebaseKey(), product.getListPosition(), product.getId(), product.getTitle());
            }
            // Banner clicks coming from the product strip are ignored.
            @Override public void onBannerClick(HomepageBanner banner) { }
        });
    }

    /**
     * Fills the coupon row. A given text color tints the code, its title, the copy label, the code
     * background (multiplied) and the copy icon.
     */
    private void initCodeLayout(BannerData item) {
        TextViewKMM _coupon_code = findViewById(R.id.code);
        LinearLayout _copyCode = findViewById(R.id.copyCode);
        TextViewKMM _copyCodeText = findViewById(R.id.copyCodeText);
        ImageView _copyCodeIcon = findViewById(R.id.copyCodeIcon);
        TextViewKMM _code_title = findViewById(R.id.code_title);

        _coupon_code.setText(item.getCouponCode());

        if (item.getTextColor() != null && !item.getTextColor().isEmpty()) {
            _copyCodeText.setTextColor(Tools.parseColor(item.getTextColor()));
            _coupon_code.setTextColor(Tools.parseColor(item.getTextColor()));
            _code_title.setTextColor(Tools.parseColor(item.getTextColor()));

            _coupon_code.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
            _coupon_code.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
            _copyCodeIcon.setImageTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
        }

        // The copy action puts the coupon code on the clipboard, using a localized label from a
        // string resource.
        _copyCode.setOnClickListener(new OnClickListener() { @Override public void onClick(View v) {
            Tools.setClipboard(MainActivity.instance, MainActivity.instance.getString(com.zenmevia.orsay.android.R.string.l_copied_code_GAP), item.getCouponCode());
        } });
    }

    /**
     * Needs a base filter or a list of link filters on the first banner; with neither, nothing
     * opens.
     */
    private void showProductList() {
        if (homepageBanner == null ||
                homepageBanner.getBanners() == null ||
                (homepageBanner.getBanners()[0].getLinkBaseFilter() == null &&
                        homepageBanner.getBanners()[0].getLinkFilters() == null)) {
            return;
        }

        // OPEN PRODUCT PAGE
        FragProductList frag;
        // Filters in DataTools are shared app state, so earlier ones are cleared before the
        // category and each link filter are written for the new list to read.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(homepageBanner.getBanners()[0].getLinkBaseFilter());

        // Each link filter becomes its own key with its value, added after the category filter.
        if (homepageBanner.getBanners()[0].getLinkFilters() != null) {
            for (MenuFilter item: homepageBanner.getBanners()[0].getLinkFilters()) {
                DataTools.getProductFilters().createFilter(item.getKey());
                DataTools.getProductFilters().getProductFilter(item.getKey()).putValue(item.getValue());
            }
        }

        frag = new FragProductList();
        // On finish the shared filters are cleared again before the fragment is removed, so later
        // lists start without this banner's filters.
        frag.setInitialDataFromBanner(homepageBanner.getBanners()[0], new OnFragmentFinishListener() {
            @Override public void onFinishRequested(int requestCode, Object result) {
                DataTools.getProductFilters ().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(frag, false);
    }

    /**
     * Optional; when it is null, product taps are only logged.
     */
    private OnAppClickListener onAppClickListener;
    public OnAppClickListener getOnAppClickListener() {
        return onAppClickListener;
    }

    public void setOnAppClickListener(OnAppClickListener onAppClickListener) {
        this.onAppClickListener = onAppClickListener;
    }
}
