package com.zenmevia.underarmour.android.ui.activities.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragWishlist;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartMain;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartOrderDone;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;

/**
 * The five tab pages of MainActivity (HOME, SHOPPING, FAVOURITE, CART, PROFILE), each the root
 * AppFragment of its own stack of child fragments.
 */
public class MainActivityPagerAdapter extends FragmentStateAdapter {

    private final AppFragment[] pages;

    public MainActivityPagerAdapter(FragmentManager fragmentManager, MainActivity.Actions actions, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        pages = new AppFragment[]{new FragHomePage(), new FragCategoryLVL1(), new FragWishlist(), new FragCartMain(), new FragProfile()};
        // A re-created activity's fragment manager brings back the pages under the pager's tags
        // ("f" and the page's id), without the activity's actions: the pager shows those, so they
        // are the pages. (The pages of a pager that this one replaces have the actions and go.)
        for (int position = 0; position < pages.length; position++) {
            Fragment restored = fragmentManager.findFragmentByTag("f" + position);
            if (restored instanceof AppFragment && ((AppFragment) restored).getMainActivityActions() == null)
                pages[position] = (AppFragment) restored;
        }
        for (AppFragment page : pages) {
            page.setMainActivityActions(actions);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages[position];
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    /**
     * The pages keep their instances and their stacks of child fragments (AppFragment holds its
     * child in a field): no page view is recycled, so no page fragment is removed and restored
     * as a copy when it leaves the screen.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemViewCacheSize(pages.length);
    }

    public Fragment getItem(int position) {
        return pages[position];
    }

    /**
     * True when the page has no child left to close, so the activity's own back handling runs.
     */
    public boolean onBackPressed(int position) {
        return pages[position].onBackPressed();
    }

    /**
     * The deepest open fragment of the page decides whether the bottom buttons show.
     */
    public boolean isBottomButtonsDisplayed(int position) {
        AppFragment fragment = pages[position];
        while (fragment.hasChildFragment()) {
            fragment = fragment.getChildFragment();
        }
        return fragment.isBottomButtonsDisplayed();
    }

    public void refreshPage(int position) {
        if (position == MainActivity.HOME) {
            refreshHomePage();
        }
    }

    public void refreshHomePage() {
        ((FragHomePage) pages[MainActivity.HOME]).refreshViews();
    }

    public void scrollHomepageToTop() {
        ((FragHomePage) pages[MainActivity.HOME]).scrollToTop();
    }

    public void restartHomepage() {
        pages[MainActivity.HOME].removeAllChildren();
    }

    public void showRootViewToShopping() {
        pages[MainActivity.SHOPPING].removeAllChildren();
    }

    public void showRootViewToFavorite() {
        pages[MainActivity.FAVOURITE].removeAllChildren();
    }

    public void showRootViewToCart() {
        pages[MainActivity.CART].removeAllChildren();
    }

    /**
     * The uncovered root shows the login state as it is now: a root that stays resumed under its
     * children is refreshed as on a resume (a tab switch resumes it anyway).
     */
    public void showRootViewToProfile() {
        pages[MainActivity.PROFILE].removeAllChildren();
        if (pages[MainActivity.PROFILE].isResumed())
            pages[MainActivity.PROFILE].onResume();
    }

    public void restartProfile() {
        pages[MainActivity.PROFILE].removeAllChildren();
    }

    /**
     * After an order is placed the cart's stack ends with FragCartOrderDone: leaving the tab
     * returns the cart to its root.
     */
    public void restartCartIfIsDone() {
        AppFragment fragment = pages[MainActivity.CART];
        while (fragment.hasChildFragment()) {
            fragment = fragment.getChildFragment();
        }
        if (fragment instanceof FragCartOrderDone) {
            pages[MainActivity.CART].removeAllChildren();
        }
    }
}
