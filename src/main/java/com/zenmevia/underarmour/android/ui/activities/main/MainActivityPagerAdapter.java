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
        for (AppFragment page : pages) {
            page.setMainActivityActions(actions);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages[position];
    }

    /**
     * The pager keeps no page's fragment from being removed once its view leaves the cache, but
     * the tabs keep their stacks of child screens (the activity's buttons close them on pages it
     * holds): every page's view stays cached, so no page is removed.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemViewCacheSize(pages.length);
    }

    @Override
    public int getItemCount() {
        return pages.length;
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

    public void showRootViewToProfile() {
        pages[MainActivity.PROFILE].removeAllChildren();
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
