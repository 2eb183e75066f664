/*
 * Shows a store banner whose button and overlay both log an analytics event and ask the parent
 * home page to show the shops screen. The whole view is built in init: it inflates the layout,
 * wires both click targets, and has initView set the visibility once from the shop list cached in
 * DataTools. The banner is VISIBLE only when that list holds at least one shop, and GONE when the
 * list is null or empty, so visibility is decided at construction.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.CustomImageButton;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.model.Shop;

import java.util.List;
import java.util.Random;

public class BannerShopType extends RelativeLayout {

    /**
     * The home page fragment that displays the shops screen.
     */
    FragHomePage parent;
    private RelativeLayout root;
    private View clickableOverlay;
    private ImageView image;
    private CustomImageButton button;

    public BannerShopType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        init(null);
    }

    public BannerShopType(Context context, AttributeSet attrs, FragHomePage parent) {
        super(context, attrs);
        this.parent = parent;
        init(attrs);
    }

    public BannerShopType(Context context, AttributeSet attrs, int defStyleAttr, FragHomePage parent) {
        super(context, attrs, defStyleAttr);
        this.parent = parent;
        init(attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    private void init(AttributeSet attrs) {
        // Inflates into this view before the lookups, so the findViewById calls find the layout's
        // children.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_shop_type, this, true);
        root = findViewById(R.id.root);
        clickableOverlay = findViewById(R.id.clickableOverlay);
        image = findViewById(R.id.image);
        button = findViewById(R.id.button);

        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                displayShopsFrag();
            }
        });

        clickableOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                displayShopsFrag();
            }
        });

        initView();
    }

    private void initView() {
        // Starts as GONE, so a null or empty shop list hides the whole banner.
        int visibility = GONE;

        List<Shop> shops = DataTools.shopsData;

        if(shops!=null&&shops.size()!=0) {
            visibility = VISIBLE;
            Shop randomShop = shops.get(new Random().nextInt(shops.size()));

            if(randomShop.getPictures()!=null&&randomShop.getPictures().size()>0){
                new Random().nextInt(randomShop.getPictures().size());
            }
        }

        setVisibility(visibility);

    }

    private void displayShopsFrag(){
        // The event is logged before navigation, so it is recorded for every tap on either target.
        AnalyticsLogging.logEvent("home_page_show_stores_click");
        parent.displayShopsFrag();
    }

    public void refresh() {
    }
}
