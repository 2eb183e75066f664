/*
 * Builds a vertical stack of promotional banner cards from a HomepageBanner group and turns taps
 * on them into a filtered product list. setData or setDataWithParent stores the group and calls
 * initView, which rebuilds every child. Each BannerData with a coupon code gets the code layout
 * and the others get the plain layout, with a fixed-height spacer between neighbours. Click
 * handlers read the BannerData back from the tapped view's tag and pass it to showProductList.
 * That method resets the product filters shared through DataTools, sets a category filter and asks
 * the parent fragment to show a FragProductList.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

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
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.tools.listeners.OnFragmentFinishListener;
import com.google.common.base.Strings;

import java.util.Arrays;

public class BannerMainType extends LinearLayout {
    /**
     * Group being shown; initView and showProductList both return early while it is null.
     */
    private HomepageBanner homepageBanner;

    /**
     * Fragment that hosts the product list opened from a banner; the constructors without an
     * AppFragment leave it null until setDataWithParent sets it.
     */
    AppFragment parent;

    /**
     * When true, coupon banners put their image block first and hide their button; only
     * setDataWithParent changes it.
     */
    boolean isCatalogue = false;

    public BannerMainType(Context context) {
        super(context);
    }

    public BannerMainType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerMainType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerMainType(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Switches to vertical orientation so banners and spacers stack top to bottom; the
     * constructors without a parent keep LinearLayout's default horizontal orientation.
     */
    public BannerMainType(Context context, AppFragment parent) {
        super(context);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BannerMainType(Context context, AttributeSet attrs, AppFragment parent) {
        super(context, attrs);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BannerMainType(Context context, AttributeSet attrs, int defStyleAttr, AppFragment parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Replaces the group and rebuilds all children in one go; a null group or null banner array
     * leaves the current children in place.
     */
    public void setData(HomepageBanner homepageBanner) {
        this.homepageBanner = homepageBanner;
        initView();
    }

    /**
     * Same rebuild as setData, but it first sets the host fragment and catalogue mode, because
     * initView reads isCatalogue while building coupon banners.
     */
    public void setDataWithParent(HomepageBanner homepageBanner, AppFragment parent, boolean isCatalogue) {
        this.homepageBanner = homepageBanner;
        this.parent = parent;
        this.isCatalogue = isCatalogue;
        initView();
    }

    /**
     * Returns before touching the layout when the group or its banner array is null, so existing
     * children are kept rather than cleared.
     */
    private void initView() {
        if (this.homepageBanner == null || this.homepageBanner.getBanners() == null)
            return;

        // Reuses the layout params the parent container already assigned, if any, so the margins
        // below are added to them instead of replacing them.
        LinearLayout.LayoutParams params = (LayoutParams) this.getLayoutParams();

        if (params == null)
            params = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Top margin is 0 for the first group and 24dp otherwise, and the bottom margin is always
        // 24dp. For example, a second group sits 24dp below the first group's 24dp bottom margin,
        // so adjacent groups end up 48dp apart.
        params.setMargins(0, this.homepageBanner.isFirst() ? 0 : Tools.dpToPx(MainActivity.instance, 24.0F), 0, Tools.dpToPx(MainActivity.instance, 24.0F));
        this.setLayoutParams(params);


        // Clears previous children so that calling setData again rebuilds the cards instead of
        // appending to them.
        this.removeAllViews();
        for(int i = 0; i < homepageBanner.getBanners().length; i++) {
            BannerData banner = homepageBanner.getBanners()[i];
            // A non-empty coupon code selects the code layout; a null or empty code selects the
            // plain one.
            if (!Tools.isNullOrEmpty(banner.getCouponCode())) {
                initBannerWithCode(banner);
            } else initBanner(banner);
            // Spacers go only between banners: with three banners, indexes 0 and 1 each get a
            // following spacer, two in all, and a single banner gets none.
            if (i < homepageBanner.getBanners().length - 1)
                addSeparator();
        }
    }

    /**
     * Appends an empty, full-width, 24dp-high view that acts as vertical spacing between two
     * banner cards.
     */
    private void addSeparator() {
        View view = new View(MainActivity.instance);
        LayoutParams params = (LayoutParams) this.getLayoutParams();
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams( LayoutParams.MATCH_PARENT, Tools.dpToPx(MainActivity.instance, 24.0F)));
        this.addView(view);
    }

    /**
     * Inflates one plain banner card, fills its text, alignment, colours, button and image from
     * the BannerData, and appends it; a null entry adds nothing.
     */
    private void initBanner(BannerData banner) {
        if (banner == null)
            return;

        View view = LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_main_type, null);

        RelativeLayout root = view.findViewById(R.id.root);
        View background = view.findViewById(R.id.background);
        View clickableOverlay = view.findViewById(R.id.clickableOverlay);
        LinearLayout innerLayout = view.findViewById(R.id.layout);

        ImageView image = view.findViewById(R.id.image);
        CustomImageButton button = view.findViewById(R.id.button);
        HtmlTextViewClickable title = view.findViewById(R.id.title);
        HtmlTextViewClickable subtitle = view.findViewById(R.id.subtitle);

        // One listener serves the button, image and overlay because it reads the BannerData from
        // the tag of whichever view was tapped.
        View.OnClickListener clickClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        };


        // Tags are set before setupButton below, whose listener also reads the button's tag.
        button.setTag(banner);
        image.setTag(banner);
        clickableOverlay.setTag(banner);

        button.setOnClickListener(clickClick);
        image.setOnClickListener(clickClick);
        clickableOverlay.setOnClickListener(clickClick);

        // The group's colour, when non-empty, fills this whole container; the banner's own colour
        // is applied further down to the card's background view.
        if (homepageBanner.getBackgroundColor() != null && !homepageBanner.getBackgroundColor().isEmpty()) {
            this.setBackgroundColor(Tools.parseColor(homepageBanner.getBackgroundColor()));
        }

        BannerTools.setTextView(banner.getTitle(), title);
        BannerTools.setTextView(banner.getText(), subtitle);

        // Alignment is applied only when a value is given; otherwise the text views keep the
        // alignment from the layout.
        if (!Tools.isNullOrEmpty(banner.getTextHorizontalAlign())) {
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(banner.getTextHorizontalAlign()), Arrays.asList(new TextView[]{title, subtitle}));
        }

        BannerTools.setTextViewsColor(banner.getTextColor(), Arrays.asList(new TextView[]{title, subtitle}));

        BannerTools.setupButton(banner, button, banner.getSingleButton(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProductList((BannerData) view.getTag());
            }
        }, false);

        if (banner.getBackgroundColor() != null)
            background.setBackgroundColor(Tools.parseColor(banner.getBackgroundColor()));

        // Only the first media entry is loaded, as an 800 by 800 thumbnail; without media the
        // image view keeps its layout default.
        if (banner.getMedia() != null && banner.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, banner.getMedia()[0].getPath(), 800, 800);

        // The text and button block is hidden only when all three are missing (no button or empty
        // button text, empty title and empty text), which leaves an image-only card.
        if ((banner.getSingleButton() == null || Strings.isNullOrEmpty(banner.getSingleButton().getText())) && Strings.isNullOrEmpty(banner.getTitle()) && Strings.isNullOrEmpty(banner.getText()))
            innerLayout.setVisibility(View.GONE);

        this.addView(view);
    }

    /**
     * Builds a coupon banner card: the same filling as initBanner on the code layout, plus the
     * coupon code block and a reordering for catalogue mode.
     */
    private void initBannerWithCode(BannerData banner) {
        if (banner == null)
            return;

        View view = LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_main_type_code, null);

        LinearLayout descriptionLayout = view.findViewById(R.id.descriptionLayout);
        RelativeLayout imageLayout = view.findViewById(R.id.imageLayout);
        LinearLayout content = view.findViewById(R.id.content);

        RelativeLayout root = view.findViewById(R.id.root);
        View background = view.findViewById(R.id.background);
        View clickableOverlay = view.findViewById(R.id.clickableOverlay);
        // The full-card overlay is hidden, so only the button and image open the product list; the
        // overlay listener set below has no effect while it stays GONE.
        clickableOverlay.setVisibility(View.GONE);
        LinearLayout innerLayout = view.findViewById(R.id.layout);

        ImageView image = view.findViewById(R.id.image);
        CustomImageButton button = view.findViewById(R.id.button);
        HtmlTextViewClickable title = view.findViewById(R.id.title);
        HtmlTextViewClickable subtitle = view.findViewById(R.id.subtitle);

        View.OnClickListener clickClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        };


        button.setTag(banner);
        image.setTag(banner);
        clickableOverlay.setTag(banner);

        button.setOnClickListener(clickClick);
        image.setOnClickListener(clickClick);
        clickableOverlay.setOnClickListener(clickClick);

        if (homepageBanner.getBackgroundColor() != null && !homepageBanner.getBackgroundColor().isEmpty()) {
            this.setBackgroundColor(Tools.parseColor(homepageBanner.getBackgroundColor()));
        }

        BannerTools.setTextView(banner.getTitle(), title);
        BannerTools.setTextView(banner.getText(), subtitle);

        if (!Tools.isNullOrEmpty(banner.getTextHorizontalAlign())) {
            BannerTools.setHorizontalAlignTextViews(HorizontalAlign.valueOf(banner.getTextHorizontalAlign()), Arrays.asList(new TextView[]{title, subtitle}));
        }

        BannerTools.setTextViewsColor(banner.getTextColor(), Arrays.asList(new TextView[]{title, subtitle}));

        BannerTools.setupButton(banner, button, banner.getSingleButton(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProductList((BannerData) view.getTag());
            }
        }, false);

        // Fills the coupon block before the visibility and catalogue steps below, which leave it
        // unchanged.
        initCodeLayout(view, banner);

        if (banner.getBackgroundColor() != null)
            background.setBackgroundColor(Tools.parseColor(banner.getBackgroundColor()));

        if (banner.getMedia() != null && banner.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, banner.getMedia()[0].getPath(), 800, 800);

        if ((banner.getSingleButton() == null || Strings.isNullOrEmpty(banner.getSingleButton().getText())) && Strings.isNullOrEmpty(banner.getTitle()) && Strings.isNullOrEmpty(banner.getText()))
            innerLayout.setVisibility(View.GONE);

        // In the catalogue the image goes first and the button is hidden
        if (this.isCatalogue) {
            // Removing and re-adding the image block at index 0 moves it to the top of the content
            // column.
            content.removeView(imageLayout);
            content.addView(imageLayout, 0);
            button.setVisibility(View.GONE);
        }

        this.addView(view);
    }

    /**
     * Shows the coupon code and, when the banner has a non-empty text colour, applies it to the
     * code, the code title, the copy label, the code background (tinted with MULTIPLY over the
     * existing drawable) and the copy icon. Tapping the copy block puts the coupon code on the
     * clipboard with a localised label.
     */
    private void initCodeLayout(View root, BannerData item) {
        TextViewKMM code = root.findViewById(R.id.code);
        LinearLayout copyCodeLayout = root.findViewById(R.id.copyCode);
        TextViewKMM copyCodeText = root.findViewById(R.id.copyCodeText);
        ImageView copyCodeIcon = root.findViewById(R.id.copyCodeIcon);
        TextViewKMM codeTitle = root.findViewById(R.id.code_title);
        code.setText(item.getCouponCode());
        if (item.getTextColor() != null && !item.getTextColor().isEmpty()) {
            copyCodeText.setTextColor(Tools.parseColor(item.getTextColor()));
            code.setTextColor(Tools.parseColor(item.getTextColor()));
            codeTitle.setTextColor(Tools.parseColor(item.getTextColor()));
            code.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
            code.setBackgroundTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
            copyCodeIcon.setImageTintList(ColorStateList.valueOf(Tools.parseColor(item.getTextColor())));
        }
        copyCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.setClipboard(MainActivity.instance, MainActivity.instance.getString(com.zenmevia.orsay.android.R.string.l_copied_code_GAP),item.getCouponCode());
            }
        });
    }

    /**
     * Ignores taps when there is no group, no banner or no filter string, so a banner without a
     * filter string does nothing when tapped.
     */
    private void showProductList(BannerData banner) {
        if (this.homepageBanner == null || banner == null || banner.getFilterString() == null)
            return;

        // The logged section name is the title of the group's first banner, whichever banner was
        // tapped.
        AnalyticsLogging.logEvent("home_page_main_banner_click", "section_name", this.homepageBanner.getBanners()[0].getTitle());

        // Filters live in DataTools state shared with other screens, so they are cleared first;
        // only the category filter built next remains.
        DataTools.getProductFilters().dropFilters();

        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(banner.getFilterString());

        FragProductList fragProductList = new FragProductList();
        // When the list asks to finish, the shared filters are cleared again and the parent
        // removes the child fragment, so no filter outlives the list.
        fragProductList.setInitialDataFromBanner(banner, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int status, Object data) {
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        // Needs parent to be set by a constructor or setDataWithParent before any tap reaches this
        // point.
        parent.displayChildFragment(fragProductList, false);
    }
}
