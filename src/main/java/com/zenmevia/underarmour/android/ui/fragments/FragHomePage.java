/*
 * Builds the store's scrollable home screen from a list of banner records and keeps it current.
 * onResume calls fillView on the first show and after any onStop, and calls refreshViews
 * otherwise. fillView copies the cached banner array from DataTools into a static list. When that
 * cache is empty, it first fetches the data through downloadHomePage and then re-enters itself on
 * the UI thread. Each record that suits the user's login state becomes a banner view in the
 * content layout, and on the first fill animateBanner fades the banners in one after another.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.tools.listeners.OnAppClickListener;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.banners.BannerBigType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerCategoryType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerImageFeedType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerLastVisitedType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerMainType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerMainType2;
import com.zenmevia.underarmour.android.ui.components.banners.BannerProductType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerRowType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerShopType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerSmallType;
import com.zenmevia.underarmour.android.ui.components.banners.BannerWithProductType;
import com.zenmevia.underarmour.android.ui.components.banners.StripeBannerBottomType;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.enums.BannerType;
import com.zenmevia.underarmour.model.enums.PERFORMANCE_STOP;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.HomePageResp;
import com.zenmevia.underarmour.tools.NotificationHolder;
import com.zenmevia.underarmour.tools.UserDeviceManager;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;
import com.zenmevia.underarmour.tools.listeners.BasicListener;

import java.util.ArrayList;
import java.util.Arrays;

public class FragHomePage extends AppFragment {
    private PageTitleBar pageTitleBar;
    private LinearLayout content;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set once the first staggered fade-in has been scheduled to run. Later fills then add banners
     * fully visible and schedule no new animation.
     */
    private boolean initialAnimationShown = false;
    /**
     * Tells onResume whether to rebuild the page or only refresh it. It is set at the end of a
     * complete fillView and cleared in onStop.
     */
    private boolean viewFilled = false;
    /**
     * Marks that fillView has already started one download because DataTools held no data. A
     * second pass then falls through instead of starting the same branch again. It is cleared once
     * the page is actually built.
     */
    private boolean homepageRedownload = false;
    private ScrollView content_sw;
    /**
     * Static, so it is shared by every instance of this fragment. Each fill copies it afresh from
     * DataTools when the cache is filled, then appends the last-visited entry to it.
     */
    private static ArrayList<HomepageBanner> homePageData;
    private StripeBannerBottomType stripeBannerBottomType;

    /**
     * CUSTOM is passed here, and onResume starts and stops the performance tracking around the
     * fill itself.
     */
    public FragHomePage() {
        super(PERFORMANCE_STOP.CUSTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_home_page, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        content = fragmentView.findViewById(R.id.fhp_content);
        content_sw = fragmentView.findViewById(R.id.fhp_content_sw);
        stripeBannerBottomType = fragmentView.findViewById(R.id.stripeBannerBottom);

        pageTitleBar.setSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySearchDialog();
            }
        });

        swipeRefreshLayout = fragmentView.findViewById(R.id.swipeContainer);

        // Setup refresh listener which refills the homepage
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fillView();
                // The spinner is cleared as soon as fillView returns. When fillView has only
                // started a download, the content appears later through that download's callback.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return fragmentView;
    }

    /**
     * Shows the notification bell and its unread count for the selected country's default
     * language. It also registers a list listener that recounts on the UI thread. It is called
     * from every fillView, so the listener is registered again on each rebuild.
     */
    public void setUpNotificationCenter() {
        Country country = DataTools.getSelectedCountry();

        pageTitleBar.setNotifCenterVisibility(true);
        pageTitleBar.setNotifCenterCountRootVisibility(true);

        pageTitleBar.setNotifCenterOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragNotificationCenter();
            }
        });
        int count = NotificationHolder.Companion.getInstance(Application.instance).getListCount(country.getDefaultLang(), true);
        pageTitleBar.setNotifCenterActiveCountText(count + "");
        // The listener may be called off the main thread, so the view update is posted through
        // MainActivity. The update is skipped when no activity instance exists.
        NotificationHolder.Companion.getInstance(Application.instance).setListListener(new BasicListener() {
            @Override
            public void onEvent() {
                if (MainActivity.instance != null) {
                    MainActivity.instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int count = NotificationHolder.Companion.getInstance(Application.instance).getListCount(country.getDefaultLang(), true);
                            pageTitleBar.setNotifCenterActiveCountText(count + "");
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the page when it has never been built or was dropped by onStop. Otherwise it only
     * refreshes the banners already shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        startFirebasePerformance();

        if (!viewFilled) {
            fillView();
        } else {
            refreshViews();
        }

        stopPerformanceTracking();
    }

    /**
     * Forces a full rebuild on the next resume, because fillView runs again whenever viewFilled is
     * false.
     */
    @Override
    public void onStop() {
        super.onStop();
        viewFilled = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void scrollToTop() {
        if (content_sw != null)
            content_sw.scrollTo(0, 0);
    }

    /**
     * Rebuilds the whole banner list. It may return early after starting an asynchronous download,
     * in which case the callback calls fillView again on the UI thread. Any layout rebuilt here
     * loses its previous children first.
     */
    public void fillView() {
        // With no content layout there is nowhere to place banners, so the app is restarted
        // instead.
        if (this.content == null) {
            Tools.restartApp(MainActivity.instance);
            return;
        }
        this.setUpNotificationCenter();
        content.removeAllViews();

        //check, if homepage Data is downloaded
        if (DataTools.homePageData != null) {
            // The list is a fresh copy, so appending the last-visited entry below never changes
            // the DataTools array.
            FragHomePage.homePageData = new ArrayList<>(Arrays.asList(DataTools.homePageData));
        } else if (!this.homepageRedownload) {
            // First miss: set the flag, download, and retry. If the download fails, the listener
            // still fires after DataTools has been set to an empty array. The retry then takes the
            // branch above and shows only the last-visited banner.
            this.homepageRedownload = true;
            downloadHomePage(new BasicListener() {
                @Override
                public void onEvent() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillView();
                        }
                    });
                }
            });
            return;
        }

        // Reached when the cache is still empty but a download was already tried. A new download
        // is started only if no earlier copy exists.
        if (FragHomePage.homePageData == null) {
            downloadHomePage(new BasicListener() {
                @Override
                public void onEvent() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillView();
                        }
                    });
                }
            });
            return;
        }

        boolean loggedUser = false;
        if (UserDeviceManager.Companion.getInstance().getLoggedUser() != null) {
            loggedUser = UserDeviceManager.Companion.getInstance().getLoggedUser().isLoggedUser();
        }
        // Reset so that a later fill with an empty cache may start a fresh download.
        this.homepageRedownload = false;

        if (FragHomePage.homePageData == null) {
            downloadHomePage(new BasicListener() {
                @Override
                public void onEvent() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fillView();
                        }
                    });
                }
            });
            return;
        }
        // A synthetic last-visited entry is always appended, so the list has at least one element
        // before get(0) below.
        FragHomePage.homePageData.add(new HomepageBanner("bannerLastVisited", BannerType.lastTimeLiked.name()));

        FragHomePage.homePageData.get(0).setFirst(true);

        // In the filter, && binds tighter than ||, so a banner is skipped when its type is null or
        // its audience tag matches none of the allowed cases. For example, a "registered" banner
        // is skipped for a guest. A null tag always shows the banner.
        for (HomepageBanner banner : FragHomePage.homePageData) {

            // show only banners meant for the current kind of client
            if (banner.getDisplayForClient() != null
                    && !(banner.getDisplayForClient().equalsIgnoreCase("registered") && loggedUser)
                    && !(banner.getDisplayForClient().equalsIgnoreCase("unregistered") && !loggedUser)
                    && !banner.getDisplayForClient().equalsIgnoreCase("both")
                    || banner.getType() == null
            ) continue;

            View bannerView = null;

            // The checks below are independent ifs rather than else-ifs, so a later match replaces
            // the view chosen earlier. Types with no match leave bannerView null and are not
            // added.
            if (BannerType.mainBanner.name().compareTo(banner.getType()) == 0) {
                BannerMainType bannerMainType = new BannerMainType(MainActivity.instance, this);
                bannerView = bannerMainType;
                bannerMainType.setData(banner);
            }

            if (BannerType.category.name().compareTo(banner.getType()) == 0) {
            }

            if (BannerType.categoryBanner.name().compareTo(banner.getType()) == 0) {
                BannerCategoryType bannerCategoryType = new BannerCategoryType(MainActivity.instance, this);
                bannerView = bannerCategoryType;
                bannerCategoryType.setData(banner);
            }

            if (BannerType.rowBanner.name().compareTo(banner.getType()) == 0) {
                BannerRowType bannerRowType = new BannerRowType(MainActivity.instance, this);
                bannerView = bannerRowType;
                bannerRowType.setData(banner);
            }

            if (BannerType.simpleProducts.name().compareTo(banner.getType()) == 0) {
                BannerProductType bannerProductType = new BannerProductType(this);
                bannerView = bannerProductType;
                bannerProductType.setData(banner);
                bannerProductType.setOnAppClickListener(onAppClickListener);
            }

            if (BannerType.mostSold.name().compareTo(banner.getType()) == 0) {
                BannerProductType bannerProductType = new BannerProductType(this);
                bannerView = bannerProductType;
                bannerProductType.setData(banner);
                bannerProductType.setOnAppClickListener(onAppClickListener);
            }

            if (BannerType.imageFeedBanner.name().compareTo(banner.getType()) == 0) {
                BannerImageFeedType bannerImageFeedType = new BannerImageFeedType(MainActivity.instance, this);
                bannerView = bannerImageFeedType;
                bannerImageFeedType.setData(banner);
                bannerImageFeedType.setOnAppClickListener(onAppClickListener);
            }
            // A "shops" title, compared ignoring case, replaces any type-based view chosen above.
            // This view gets no setData call.
            if (banner.getTitle() != null && banner.getTitle().compareToIgnoreCase("shops") == 0) {
                BannerShopType bannerShopType = new BannerShopType(MainActivity.instance, this);
                bannerView = bannerShopType;
            }

            // This view loads its own data, so the banner record is not passed to it.
            if (BannerType.lastTimeLiked.name().compareTo(banner.getType()) == 0) {
                BannerLastVisitedType bannerLastVisitedType = new BannerLastVisitedType();
                bannerView = bannerLastVisitedType;
                bannerLastVisitedType.loadData();
                bannerLastVisitedType.setOnAppClickListener(onAppClickListener);
            }

            if (BannerType.bannerPlusProducts.name().compareTo(banner.getType()) == 0) {
                BannerWithProductType bannerProductType = new BannerWithProductType(MainActivity.instance, this);
                bannerView = bannerProductType;
                bannerProductType.setData(banner);
                bannerProductType.setOnAppClickListener(onAppClickListener);
            }

            if (banner.getTitle() != null && banner.getTitle().compareToIgnoreCase("shops") == 0) {
                BannerShopType bannerShopType = new BannerShopType(MainActivity.instance, this);
                bannerView = bannerShopType;
            }


            // A switch on a String is safe here because the filter above already skipped banners
            // whose type is null.
            switch (banner.getType()) {
                case "smallBanner":
                    BannerSmallType bannerSmallType = new BannerSmallType(MainActivity.instance, this);
                    bannerView = bannerSmallType;
                    bannerSmallType.setData(banner);
                    break;
                case "bigBanner":
                    BannerBigType bannerBigType = new BannerBigType(MainActivity.instance, this);
                    bannerView = bannerBigType;
                    bannerBigType.setData(banner);
                    break;
                case "mainBanner2":
                    BannerMainType2 bannerMainType2 = new BannerMainType2(MainActivity.instance, this);
                    bannerView = bannerMainType2;
                    bannerMainType2.setData(banner);
                    break;
                case "bannerWithItems":
                    BannerWithProductType bannerWithProductType = new BannerWithProductType(MainActivity.instance, this);
                    bannerView = bannerWithProductType;
                    bannerWithProductType.setData(banner);
                    bannerWithProductType.setOnAppClickListener(onAppClickListener);
                    break;
            }


            // A view is added only when it has sub-banners, is the shops block, or is the
            // last-visited block. A type-based view with an empty banner list is therefore
            // dropped.
            if ((!Tools.isNullOrEmpty(banner.getBanners()) ||
                    (banner.getTitle() != null && banner.getTitle().compareToIgnoreCase("shops") == 0) ||
                    BannerType.lastTimeLiked.name().compareTo(banner.getType()) == 0) && bannerView != null
            ) {

                // Adds 24dp bottom padding to the last banner, the final entry of the list,
                // however many earlier banners were skipped.
                if (banner == FragHomePage.homePageData.get(FragHomePage.homePageData.size() - 1)) {
                    bannerView.setPadding(bannerView.getPaddingLeft(), bannerView.getPaddingTop(), bannerView.getPaddingRight(), Tools.dpToPx(MainActivity.instance, 24));
                }

                content.addView(bannerView);

                // Hidden until animateBanner fades it in, but only on the first fill.
                if (!initialAnimationShown) bannerView.setAlpha(0);
            }
        }


        // Waits one second before starting the chain at child 0. The flag is set inside the
        // delayed runnable, so a fill during that second still adds hidden views.
        if (!initialAnimationShown) {
            content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initialAnimationShown = true;
                    animateBanner(0);
                }
            }, 1000);
        }
        viewFilled = true;
    }

    /**
     * Runs 250 ms later on the content view's queue, and refreshes in place the banner types that
     * provide refresh(). Banners of other types are left unchanged.
     */
    public void refreshViews() {
        Log.v("FragHomePage", "refreshViews");
        if (content != null) {
            content.postDelayed(new Runnable() {
                @Override
                public void run() {

                    for (int i = 0; i < content.getChildCount(); i++) {
                        View view = content.getChildAt(i);
                        if (view == null) continue;
                        if (view instanceof BannerProductType) {
                            BannerProductType bannerProductType = (BannerProductType) view;
                            bannerProductType.refresh();
                        } else if (view instanceof BannerShopType) {
                        } else if (view instanceof BannerLastVisitedType) {
                            BannerLastVisitedType bannerLV = (BannerLastVisitedType) view;
                            bannerLV.refresh();
                        } else if (view instanceof BannerWithProductType) {
                            BannerWithProductType bannerWP = (BannerWithProductType) view;
                            bannerWP.refresh();
                        } else if (view instanceof BannerMainType) {
                        }
                    }

                    if (stripeBannerBottomType != null) {
                        stripeBannerBottomType.refresh();
                    }
                }
            }, 250);
        }
    }

    /**
     * Index of the child being animated. Nothing shown resets it, and it also decides which
     * banners get the slow animation.
     */
    private int counter = 0;
    final long animationYOffset = 150;
    final long animationLength = 400;
    final long animationPause = 150;

    /**
     * Fades and lifts one child into place. When it finishes it calls itself for the next index,
     * so the banners appear in order. maxAnimatedBanners is read at the start of each step.
     */
    private void animateBanner(int id) {
        View bannerView = content.getChildAt(id);
        int maxAnimatedBanners = content.getChildCount();

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);    // animate from 0 to 1

        // Only indexes 0 and 1 get the visible 400 ms animation after a 150 ms pause. Every later
        // banner completes in about 1 ms.
        if (counter < 2) {
            animator.setDuration(animationLength); //in milliseconds
            animator.setStartDelay(animationPause);
        } else {
            animator.setDuration(1); //in milliseconds - instant
            animator.setStartDelay(1);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (bannerView != null) {
                    bannerView.setAlpha((float) animation.getAnimatedValue());
                    // The offset shrinks as the value rises. At 0 the view sits 150 px lower, at
                    // 0.5 it sits 75 px lower, and at 1 it is in place.
                    bannerView.setTranslationY(animationYOffset * (1 - (float) animation.getAnimatedValue()));

                    // animation has ended and there are other banners that we should show
                    if (animation.getAnimatedFraction() == 1 && counter + 1 < maxAnimatedBanners) {
                        // The chain stops when counter+1 reaches the child count. With 3 children
                        // it animates indexes 0, 1 and 2, then ends.
                        counter++;
                        animateBanner(counter);
                    }
                    content_sw.scrollTo(0, 0); // keep the list scrolled to the top while animating
                }
            }
        });
        animator.start();
    }

    /**
     * Returns true immediately when no child fragment is open. Otherwise it returns the result of
     * closing all child fragments.
     */
    public boolean showRootView() {
        if (hasChildFragment() == false) {
            return true;
        }
        Log.d("FragHomePage", "FragHomePage show root");
        return removeAllChildren();
    }

    private void displaySearchDialog() {
        new SearchDialogBottom(searchListener, MainActivity.instance, this).show();
    }

    /**
     * A null category skips setting the "category" filter value, and the list is still shown.
     */
    private void showProductListInner(ProductCategory category) {
        if (category != null)
            DataTools.getProductFilters().getProductFilter("category").putValue(category.getCategoryFilterString());

        showProductList(category);
    }

    /**
     * Stores the result in DataTools.homePageData on the UI thread before notifying the listener.
     * Any status other than 200 stores an empty array, so the cache is never left null after a
     * finished request.
     */
    private void downloadHomePage(BasicListener listener) {
        ApiTasks.Companion.downloadHomePage(new BasicApiListener() {
            @Override
            public void onStart(ApiTask task) {
            }

            @Override
            public void onStop(ApiTask apiTask) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (apiTask.getResponseCode() != 200) {
                            DataTools.homePageData = new HomepageBanner[0];
                        } else {
                            HomePageResp resp = (HomePageResp) apiTask.getResponseObject();
                            DataTools.homePageData = resp.getData();
                        }
                        if (listener != null) listener.onEvent();
                    }
                });
            }
        });
    }

    /**
     * Product taps, whether given as an item in an array or as a single product, open its detail
     * page. Banner taps do nothing.
     */
    private OnAppClickListener onAppClickListener = new OnAppClickListener() {

        @Override
        public void onProductClick(int position, Product[] warehousePronounsItems) {
            //clicked on some object on homepage
            openDetailFragment(warehousePronounsItems[position]);
        }

        @Override
        public void onProductClick(Product pronouns) {
            //clicked on some object on homepage
            openDetailFragment(pronouns);
        }

        @Override
        public void onBannerClick(HomepageBanner homepageBanner) {

        }
    };

}
