/*
 * Lays out category tiles two per horizontal row, with the tiles in a row weighted equally. A tap
 * looks up the tile's displayCategoryEcomId in the category tree cached by DataTools, searching
 * depth-first. On a match it replaces the shared product filters with that category's filter and
 * asks the home page to show the category's product list. Each setData call rebuilds the rows.
 */
package com.zenmevia.underarmour.android.ui.components.banners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.BannerTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.analytics.AnalyticsLogging;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.model.banners.BannerData;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.ProductCategory;

import java.util.List;

/**
 * Home-page block of category tiles (e.g. women, men, kids), two to a row under the block's title.
 * Each BannerData is a tile whose displayCategoryEcomId names the category it opens.
 */
public class BannerCategoryType extends LinearLayout {

    private final FragHomePage parent;
    private final TextViewKMM title;
    private final LinearLayout content;

    public BannerCategoryType(Context context, FragHomePage parent) {
        super(context);
        this.parent = parent;
        setOrientation(VERTICAL);
        // Inflated with MainActivity.instance, as the tiles are, so that activity must be set.
        LayoutInflater.from(MainActivity.instance).inflate(R.layout.banner_gender_type, this, true);
        title = findViewById(R.id.title_banner);
        content = findViewById(R.id.content);
    }

    public void setData(HomepageBanner banner) {
        // Rows are cleared before the null check, so a null banner leaves an empty block while the
        // title keeps its previous text.
        content.removeAllViews();
        if (banner == null || banner.getBanners() == null)
            return;
        BannerTools.setTextView(banner.getTitle(), title);

        LinearLayout row = null;
        for (BannerData data : banner.getBanners()) {
            // Null entries are skipped and take no place in a row.
            if (data == null)
                continue;
            // A new row every second tile.
            if (row == null || row.getChildCount() == 2) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                content.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Width 0 with weight 1 splits a row evenly. Five tiles give rows of 2, 2 and 1, and
            // the lone fifth tile fills its whole row.
            row.addView(createTile(data), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Inflated without attaching, so setData adds the tile with the weighted params; the first
     * media image is requested at 720 by 720.
     */
    private View createTile(final BannerData data) {
        View tile = LayoutInflater.from(MainActivity.instance).inflate(R.layout.gender_banner_item, content, false);
        ImageView image = tile.findViewById(R.id.image);
        TextViewKMM name = tile.findViewById(R.id.title);
        BannerTools.setTextView(data.getTitle(), name);
        if (data.getMedia() != null && data.getMedia().length != 0)
            ImageAPI.getInstance().getImageThumb(MainActivity.instance, image, data.getMedia()[0].getPath(), 720, 720);
        tile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(data);
            }
        });
        return tile;
    }

    /**
     * A tile whose category is not in the loaded category tree does nothing.
     */
    private void openCategory(BannerData data) {
        // The tree is read from DataTools when the tile is tapped, so a null tree at that moment
        // ends the tap with nothing logged or changed.
        if (DataTools.getProductCategory(MainActivity.instance) == null)
            return;
        ProductCategory category = findCategory(DataTools.getProductCategory(MainActivity.instance).getData(), data.getDisplayCategoryEcomId());
        if (category == null)
            return;

        AnalyticsLogging.logEvent("home_page_category_banner_click", "section_name", category.getTitle());
        // The shared filters are reset to this category's filter string alone before the home page
        // shows the list.
        DataTools.getProductFilters().dropFilters();
        DataTools.getProductFilters().createFilter("category");
        DataTools.getProductFilters().getProductFilter("category").putValue(category.getCategoryFilterString());
        parent.showProductList(category);
    }

    /**
     * Depth-first: each category is checked before its children, and the first match in that order
     * wins. For example, an id found under an earlier top-level category is returned before the
     * same id under a later one.
     */
    private static ProductCategory findCategory(List<ProductCategory> categories, int ecomId) {
        if (categories == null)
            return null;
        for (ProductCategory category : categories) {
            if (category.getCategoryEcomId() == ecomId)
                return category;
            ProductCategory child = findCategory(category.getData(), ecomId);
            if (child != null)
                return child;
        }
        return null;
    }
}
