/*
 * Builds a vertical stack with one inflated row for each entry of a homepage banner, with 24dp
 * spacer views between rows. setData stores the banner and rebuilds everything: it sets margins,
 * removes old children and calls initBanner for each entry, which fills in the image, title, text,
 * button, optional coupon block and colours. Taps on a row's overlay, image or button go to one
 * shared listener, which reads the row's BannerData from the view tag and opens a filtered product
 * list in the parent home page. The product filter store in DataTools is shared state; it is reset
 * before each list opens and again when that list finishes.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.HorizontalAlign;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.components.HtmlTextViewClickable;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;

import java.util.Arrays;

public class BannerRowType extends LinearLayout {

    /**
     * The home page fragment that hosts the product list fragments opened from the rows.
     */
    FragHomePage parent;
    private HomepageBanner homepageBanner;

    /**
     * All three constructors store the parent and set vertical orientation; none of them renders
     * anything, because rendering waits for setData.
     */
    public BannerRowType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        init();
    }

    public BannerRowType(Context context, AttributeSet attrs, FragHomePage parent) {
        super(context, attrs);
        this.parent = parent;
        init();
    }

    public BannerRowType(Context context, AttributeSet attrs, int defStyleAttr, FragHomePage parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setData(HomepageBanner banner){
        this.homepageBanner = banner;
        initView();
    }

    private void initView() {
        // An empty entry array still passes this guard: margins are applied and all old rows are
        // removed, which leaves the view empty.
        if(homepageBanner==null||homepageBanner.getBanners()==null)
            return;

        setOrientation(VERTICAL);

        // Reuses the existing layout params when the view already has them; otherwise it builds
        // MATCH_PARENT by WRAP_CONTENT params.
        LayoutParams layout_params = (LayoutParams) getLayoutParams();

        if (layout_params == null) {
            layout_params = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // The top margin is 0 for the first banner on the page and 24dp otherwise; the bottom
        // margin is always 24dp.
        layout_params.setMargins(0,
                homepageBanner.isFirst() ? 0 : Tools.dpToPx(MainActivity.instance, 24), 0, Tools.dpToPx(MainActivity.instance, 24));

        setLayoutParams(layout_params);

        // Clears rows left by an earlier setData, so repeated calls do not stack duplicate rows.
        removeAllViews();

        for (int i = 0; i < homepageBanner.getBanners().length; i++) {
            initBanner(homepageBanner.getBanners()[i], i);
            // A spacer follows every row except the last, so 3 entries give row, spacer, row,
            // spacer, row: 5 children in all.
            if(i<homepageBanner.getBanners().length-1)
                addSeparator();
        }
    }

    private void addSeparator() {
        View separator = new View(MainActivity.instance);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        // Each spacer is a blank view that fills the width and is 24dp tall.
        separator.setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, Tools.dpToPx(MainActivity.instance, 24)));
        addView(separator);
    }

    private void initBanner(final BannerData bannerData,int index) {
        if(bannerData==null)
            return;

        // The row is inflated without a parent and is added only at the end of this method, after
        // all its parts are configured.
        View vieww = LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_row_type, null, false);
        View clickableOverlay = vieww.findViewById(R.id.clickableOverlay);
        LinearLayout layout = vieww.findViewById(R.id.layout);
        ImageView image = vieww.findViewById(R.id.image);
        CustomImageButton button = vieww.findViewById(R.id.button);
        HtmlTextViewClickable title = vieww.findViewById(R.id.title);
        HtmlTextViewClickable subtitle = vieww.findViewById(R.id.subtitle);
        HtmlTextViewClickable subtitle2 = findViewById(R.id.subtitle2);
        LinearLayout code_ll = vieww.findViewById(R.id.code_ll);
        TextViewKMM rowBannerTitle = vieww.findViewById(R.id.rowBannerTitle);

        // The banner-level title appears only above the first row, and only when it is non-empty;
        // every later row hides it with GONE.
        if(index==0){
            if(Tools.isNullOrEmpty(homepageBanner.getTitle())){
                rowBannerTitle.setVisibility(GONE);
            }else {
                rowBannerTitle.setVisibility(View.VISIBLE);
                rowBannerTitle.setText(homepageBanner.getTitle());
            }
        }else
            rowBannerTitle.setVisibility(GONE);

        // The tag carries this row's BannerData to onBannerClick, which needs it to know which
        // list to open.
        clickableOverlay.setOnClickListener(onBannerClick);
        clickableOverlay.setTag(bannerData);

        if(bannerData.getBackgroundColor()!=null&&!bannerData.getBackgroundColor().isEmpty()){
            // The normalized colour is written back into bannerData, so a later render starts from
            // the stored value; for example, a 7-character "#FF0000" becomes "#26FF0000".
            bannerData.setBackgroundColor(Tools.normalizeColor(bannerData.getBackgroundColor()));
            // colors without alpha get an alpha of 0x26
            if(bannerData.getBackgroundColor().length()<=7)
                bannerData.setBackgroundColor(bannerData.getBackgroundColor().replace("#","#26"));
            // Color.parseColor accepts #RRGGBB and #AARRGGBB and throws IllegalArgumentException
            // on other text.
            layout.setBackgroundColor(Color.parseColor(bannerData.getBackgroundColor()));
        }

        BannerTools.setTextView(bannerData.getTitle(),title);
        BannerTools.setTextView(bannerData.getText(),subtitle);

        // The align string must match a HorizontalAlign constant name exactly, or valueOf throws;
        // alignment and colour apply to the title and subtitle together.
        if (!Tools.isNullOrEmpty(bannerData.getTextHorizontalAlign()))
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(bannerData.getTextHorizontalAlign()), Arrays.asList(title, subtitle));

        BannerTools.setTextViewsColor(bannerData.getTextColor(), Arrays.asList(title, subtitle));

        BannerTools.setupButton(bannerData, button, bannerData.getSingleButton(), onBannerClick,false);
        // Sets the button's listener again after setupButton, so button clicks reach
        // onBannerClick.
        button.setOnClickListener(onBannerClick);
        image.setOnClickListener(onBannerClick);
        image.setTag(bannerData);
        // With a coupon code the overlay is hidden with GONE, so taps no longer go to it; the
        // image and button still open the list.
        if (!Tools.isNullOrEmpty(bannerData.getCouponCode())) {
            code_ll.setVisibility(VISIBLE);
            clickableOverlay.setVisibility(GONE);
            initCodeLayout(vieww, bannerData);
        } else
            code_ll.setVisibility(GONE);

        // Only the first media item is loaded, at up to 1440 by 1440.
        if (bannerData.getMedia() != null && bannerData.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, bannerData.getMedia()[0].getPath(), 1440, 1440);

        // With no button, title or text, the text block is made INVISIBLE rather than GONE, so it
        // keeps its size in the row.
        if (bannerData.getSingleButton() == null && Tools.isNullOrEmpty(bannerData.getTitle()) && Tools.isNullOrEmpty(bannerData.getText()))
            layout .setVisibility(INVISIBLE);

        addView(vieww);
    }

    /**
     * Fills in the coupon block. It shows the code and, when a text colour is given, applies that
     * colour to the code, its title, the copy text and the copy icon, with the code background
     * tinted in multiply mode.
     */
    private void initCodeLayout(View vieww, BannerData item) {
        final TextViewKMM code = vieww.findViewById(R.id.code);
        LinearLayout copy = vieww.findViewById(R.id.copyCode);
        TextViewKMM buttonText = vieww.findViewById(R.id.copyCodeText);
        ImageView copyIcon = vieww.findViewById(R.id.copyCodeIcon);
        TextViewKMM rowCouponTitle = vieww.findViewById(R.id.code_title);

        code.setText(item.getCouponCode());

        if(item.getTextColor()!=null&&!item.getTextColor().isEmpty()){
            buttonText.setTextColor(Tools.parseColor(item.getTextColor()));
            code.setTextColor(Tools.parseColor(item.getTextColor()));
            rowCouponTitle.setTextColor(Tools.parseColor(item.getTextColor()));
            code.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
            code.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
            copyIcon.setImageTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
        }

        copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the coupon code to the clipboard under a label from string resources;
                // item is captured from the enclosing call, so each row copies its own code.
                Tools.setClipboard(MainActivity.instance, MainActivity.instance.getString(com.zenmevia.orsay.android.R.string.l_copied_code_GAP), item.getCouponCode());
            }
        });
    }

    /**
     * One listener is shared by all rows and depends on the tapped view's tag; a view without a
     * BannerData tag makes showProductList return at once.
     */
    private View.OnClickListener onBannerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProductList((BannerData) v.getTag());
        }
    };

    private void showProductList(BannerData bannerData){
        // No product list opens when the entry has no filter string.
        if(bannerData==null||bannerData.getFilterString()==null)
            return;

        // Resets the shared filter store and sets only the category filter, to the entry's filter
        // string, before the list fragment is created.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(bannerData.getFilterString());

        FragProductList fragment = new FragProductList();
        fragment.setInitialDataFromBanner(bannerData, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int type, Object data) {
                // Clears the filters on finish, so later lists start without this banner's
                // category.
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(fragment,false);
    }
}
