/*
 * Shows an inspiration landing page: on each resume it requests the page detail for the
 * WebPageData's ecom id, and on a 200 response stores it and builds the view on the UI thread,
 * while any other code or missing banner data finishes the fragment. The view is a horizontal
 * filter bar with one thumbnail item per banner plus a single BannerImageFeedType showing the
 * selected banner. Tapping a filter item selects its index and redraws the banner, and product
 * clicks inside the banner open the product detail. The back button clears the parent's children,
 * or finishes this fragment when no parent was given.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.android.ui.components.banners.BannerImageFeedType;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.LandingPageInspirationResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class LandingPageInspiration extends AppFragment{

    AppFragment parent;
    /**
     * Source of the ecom id for the download; with null, onResume requests nothing and the page
     * stays empty.
     */
    WebPageData webPageData;

    RelativeLayout root;
    PageTitleBar titleBar;

    HorizontalScrollView topFilterBar;
    LinearLayout topFilterBarContent;

    BannerImageFeedType banner;

    LandingPageInspirationResp data;

    /**
     * Position in the banner list, set by filter-bar taps and read by setBanner.
     */
    int selectedBannerIndex = 0;
    HomepageBanner selectedBanner;

    public LandingPageInspiration(){}

    public LandingPageInspiration(AppFragment parent, WebPageData webPageData) {
        this.parent = parent;
        this.webPageData = webPageData;
    }


    // *******************************************************
    // ***** life cycle *****

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_landing_page_inpiration, false, true);

        root = fragmentView.findViewById(R.id.root);
        titleBar = fragmentView.findViewById(R.id.titleBar);

        topFilterBar = fragmentView.findViewById(R.id.topFilterBar);
        topFilterBarContent = fragmentView.findViewById(R.id.topFilterBarContent);

        banner = fragmentView.findViewById(R.id.banner);
        banner.setTitleGravity(1);

        createListeners();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment refetches the detail and rebuilds
        // the filter bar.
        downloadDetail(webPageData);
    }

    private void downloadDetail(WebPageData webPageData){
        if (webPageData != null){
            ApiTasks.Companion.getInspirationPageDetail(webPageData.getEcomId(), new BasicApiListener() {
                @Override
                public void onStart(ApiTask task) {

                }

                @Override
                public void onStop(ApiTask task) {
                    // Only code 200 counts as success; every other code finishes the fragment, and
                    // the response object is cast to LandingPageInspirationResp.
                    if (task.getResponseCode() == 200){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                data = ((LandingPageInspirationResp) task.getResponseObject());
                                fillView();
                            }
                        });
                    }
                    else finishFrag();
                }
            });
        }
    }

    private void fillView(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // An empty banner list also finishes the fragment, since setBanner needs at least
                // one banner to select.
                if (data == null || data.getData() == null || data.getData().getData() == null
                        || data.getData().getData().getBanners() == null || data.getData().getData().getBanners().isEmpty()){
                    finishFrag();
                    return;
                }

                titleBar.setTitleText(data.getData().getTitle());
                setFilterBar();
                setBanner();
            }
        });
    }

    // *******************************************************
    // ***** View Creation *****

    private void setFilterBar(){

        if (data.getData() == null || data.getData().getData() == null || data.getData().getData().getBanners() == null){
            finishFrag();
            return;
        }

        // Cleared first so a refetch on a later resume does not append a second set of items.
        topFilterBarContent.removeAllViews();

        for (int i = 0; i < data.getData().getData().getBanners().size(); i++){

            HomepageBanner homepageBanner = data.getData().getData().getBanners().get(i);

            LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.lp_inspiration_filter_item, null);

            ImageView image = item.findViewById(R.id.image);
            TextViewKMM titleText = item.findViewById(R.id.text);
            titleText.setText(homepageBanner.getTitle());

            Log.v("setFilterBar", homepageBanner.toString());

            // Only the first media entry is used, requested as a 500 by 500 thumbnail; banners
            // without media keep the layout's default image.
            if (homepageBanner.getMedia() != null && homepageBanner.getMedia().length > 0)
                ImageAPI.getInstance().getImageThumb(MainActivity.instance,image,homepageBanner.getMedia()[0].getPath(), 500, 500);

            // The tag holds the item's list position, which the click handler reads back as the
            // selected index.
            item.setTag(i);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedBannerIndex = (int) view.getTag();
                    setBanner();
                }
            });

            topFilterBarContent.addView(item);
        }

    }

    private void setBanner(){

        // selectedBannerIndex must be below the banner count. It is not reset when the data
        // reloads, so the last choice is kept while it is still in range.
        if (selectedBannerIndex >= data.getData().getData().getBanners().size())
            selectedBannerIndex = 0;
        selectedBanner = data.getData().getData().getBanners().get(selectedBannerIndex);

        // The click listener is replaced on every call, so it always belongs to the banner
        // currently shown.
        banner.setData(selectedBanner,this);
        banner.setTitleGravity(1);
        banner.setOnAppClickListener(new OnAppClickListener() {
            @Override
            public void onProductClick(int i, Product[] products) {
                // i indexes into products, so it must lie within that array.
                openDetailFragment(products[i]);
            }

            @Override
            public void onProductClick(Product product) {
                openDetailFragment(product);
            }

            @Override
            public void onBannerClick(HomepageBanner homepageBanner) {

            }
        });

    }

    private void createListeners(){

        titleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a parent, its children are cleared, which takes this fragment off screen;
                // finishFrag is only used when no parent was passed.
                if (parent != null)
                    parent.removeAllChildren();
                else
                    finishFrag();
            }
        });

    }

    // *******************************************************
    // ***** Deeplinking *****

    public boolean showRootView() {

        // Returns true when no child is open, otherwise whatever removeAllChildren reports.
        if (!hasChildFragment())
            return true;

        Log.d("FragAbout", "FragProfile show root");

        return removeAllChildren();
    }

    /**
     * Takes effect at the next onResume, which downloads the detail for the new data.
     */
    public void setWebPageData(WebPageData data) {
        this.webPageData =data;
    }

}
