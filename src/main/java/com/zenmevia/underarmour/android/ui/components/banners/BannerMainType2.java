/*
 * Builds a vertical stack of large banner cards from a HomepageBanner group, each with an image,
 * texts, a button and an optional discount-code block, and opens a filtered product list when a
 * card is tapped. setData stores the group and initView rebuilds all children, placing a 24dp
 * spacer between neighbours. Card taps pass the BannerData kept in the overlay's tag to
 * showProductList. That method resets the shared DataTools filters, sets a category filter and has
 * the home-page fragment given to the constructor display a FragProductList.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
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
import com.zenmevia.underarmour.android.tools.Log;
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

public class BannerMainType2 extends LinearLayout {
    private HomepageBanner homepageBanner;

    /**
     * Home-page fragment that hosts the product list; every constructor takes it and nothing
     * replaces it afterwards.
     */
    FragHomePage parent;

    public BannerMainType2(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BannerMainType2(Context context, AttributeSet attrs, FragHomePage parent) {
        super(context, attrs);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BannerMainType2(Context context, AttributeSet attrs, int defStyleAttr, FragHomePage parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Replaces the group and rebuilds the cards; a null group or banner array leaves existing
     * children untouched.
     */
    public void setData(HomepageBanner homepageBanner) {
        this.homepageBanner = homepageBanner;

        Log.v("BannerBigType", "setData");

        initView();
    }

    private void initView() {
        if (this.homepageBanner == null || this.homepageBanner.getBanners() == null)
            return;

        LinearLayout.LayoutParams params = (LayoutParams) this.getLayoutParams();

        if (params == null)
            params = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Top margin is 0 for the first group and 24dp otherwise; the bottom margin is always
        // 24dp.
        params.setMargins(0, this.homepageBanner.isFirst() ? 0 : Tools.dpToPx(MainActivity.instance, 24.0F), 0, Tools.dpToPx(MainActivity.instance, 24.0F));
        this.setLayoutParams(params);


        this.removeAllViews();
        // Every banner uses the same layout here, and a spacer follows each banner except the
        // last, so n banners get n - 1 spacers.
        for(int i = 0; i < homepageBanner.getBanners().length; i++) {
            initBanner(homepageBanner.getBanners()[i]);
            if (i < homepageBanner.getBanners().length - 1)
                addSeparator();
        }
    }

    private void addSeparator() {
        View view = new View(MainActivity.instance);
        LayoutParams params = (LayoutParams) this.getLayoutParams();
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams( LayoutParams.MATCH_PARENT, Tools.dpToPx(MainActivity.instance, 24.0F)));
        this.addView(view);
    }

    /**
     * Inflates one card, wires the overlay tap, fills texts, colours, button and image, shows the
     * discount code if there is one, then appends the card; a null entry adds nothing.
     */
    private void initBanner(BannerData banner) {
        if (banner == null)
            return;

        View view = LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_big_type2, null);

        RelativeLayout root = view.findViewById(R.id.root);
        View clickableOverlay = view.findViewById(R.id.clickableOverlay);

        ImageView image = view.findViewById(R.id.image);
        CustomImageButton button = view.findViewById(R.id.button);
        HtmlTextViewClickable title = view.findViewById(R.id.title);
        HtmlTextViewClickable subtitle = view.findViewById(R.id.subtitle);

        LinearLayout codeLayout = view.findViewById(R.id.code_ll);
        TextViewKMM code = view.findViewById(R.id.code);
        LinearLayout copyCodeLayout = view.findViewById(R.id.copyCode);

        LinearLayout innerLayout = view.findViewById(R.id.layout);


        // The overlay listener reads the banner back from this tag instead of capturing it.
        clickableOverlay.setTag(banner);

        clickableOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProductList((BannerData) v.getTag());
            }
        });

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

        // Only the first media path is loaded, at 1440 by 1440, a larger thumbnail than the 800 by
        // 800 one used by BannerMainType.
        if (banner.getMedia() != null && banner.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, banner.getMedia()[0].getPath(), 1440, 1440);

        // The code block is shown only when the button exists and carries a discount code, and
        // tapping it copies that code to the clipboard with a localised label. Otherwise the block
        // is set to GONE and takes no space.
        if (banner.getSingleButton() != null && banner.getSingleButton().getDiscountCode() != null){
            codeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.setClipboard(MainActivity.instance, MainActivity.instance.getString(com.zenmevia.orsay.android.R.string.l_copied_code_GAP),banner.getSingleButton().getDiscountCode());
                }
            });
            code.setText(banner.getSingleButton().getDiscountCode());
        }else codeLayout.setVisibility(GONE);

        // Here the banner colour fills only the inner text block, not the whole card.
        if (banner.getBackgroundColor() != null)
            innerLayout.setBackgroundColor(Tools.parseColor(banner.getBackgroundColor()));

        this.addView(view);
    }

    /**
     * Returns early for a null banner or a missing filter string; unlike BannerMainType, it needs
     * no group and logs no analytics event.
     */
    private void showProductList(BannerData banner) {
        if (banner == null || banner.getFilterString() == null)
            return;
        // Clears the shared filters so the list opens with only the banner's category filter.
        DataTools.getProductFilters().dropFilters();

        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(banner.getFilterString());

        FragProductList fragProductList = new FragProductList();
        // On finish, the filters are cleared again and the child fragment is removed from the home
        // page.
        fragProductList.setInitialDataFromBanner(banner, new OnFragmentFinishListener() {
            @Override
            public void onFinishRequested(int status, Object data) {
                DataTools.getProductFilters().dropFilters();
                parent.removeChildFragment();
            }
        });
        parent.displayChildFragment(fragProductList, false);
    }
}
