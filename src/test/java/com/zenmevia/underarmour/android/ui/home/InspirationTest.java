/*
 * Tests the home page's inspiration feed using HomePageTest's tap and back helpers. An item with a
 * link opens a product or the inspiration page. On that page, the filter bar swaps the banner's
 * texts, and an item with products opens them in a bottom dialog, from which a product opens its
 * detail.
 */
package com.zenmevia.underarmour.android.ui.home;

import static com.zenmevia.underarmour.android.ui.home.HomePageTest.back;
import static com.zenmevia.underarmour.android.ui.home.HomePageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.InspirationDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.LandingPageInspiration;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's inspiration feed: an item with a link goes through the router (a product,
 * the inspiration page), the page's filter bar switches its banner, an item with products opens
 * them in the bottom dialog, a product there its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InspirationTest {

    @Test
    public void feedItemsOpenTheirLinkOrTheirProductsAndThePageFilterSwitchesTheBanner() {
        MainActivity main = ShopHost.start();
        View feed = main.getCurrentItem().getView().findViewById(R.id.fhp_content);
        tap(feed, "Večer");
        // This feed item links straight to a product, whose detail opens.
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Úpletové šaty\n"));
        back(main);

        tap(feed, "Kancelář");
        Fragment page = ShopHost.top(main.getCurrentItem());
        assertTrue(page instanceof LandingPageInspiration);
        View banner = page.getView().findViewById(R.id.banner);
        // The page starts on its first filter, so the banner shows that filter's title and days.
        assertEquals("Inspirace do kanceláře\nDo kanceláře\nNa víkend\nDo kanceláře\nPondělí\nStředa\nPátek\n", ShopHost.texts(page.getView()));
        tap(page.getView().findViewById(R.id.topFilterBarContent), "Na víkend");
        // Choosing the second filter replaces the banner's texts with that filter's title and
        // days.
        assertEquals("Na víkend\nSobota\nNeděle\n", ShopHost.texts(banner));

        tap(banner, "Sobota");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InspirationDialogBottom && dialog.isShowing());
        View products = dialog.getWindow().getDecorView();
        assertTrue(ShopHost.texts(products), ShopHost.texts(products).contains("Základní tričko\n"));
        // A product in the dialog opens its detail in the current tab.
        tap(products, "Džíny slim");
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Džíny slim\n"));
    }
}
