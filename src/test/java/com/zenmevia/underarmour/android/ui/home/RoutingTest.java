/*
 * Checks how RoutingTableResolver sends URLs to screens. route hands a URL to the resolver, lets
 * ShopHost.settle run the pending work, and describes the result with screen: the top fragment's
 * simple class name and its first text line. browser takes the next activity started on the
 * shadow, which removes it from the queue, so each call sees only what was started since the
 * previous call. The tests cover shop paths, including profile pages once logged in, links
 * delivered by intents (routed after a delay, which afterLinks waits out), and URLs that fall back
 * to the browser or the login.
 */
package com.zenmevia.underarmour.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.ui.components.dlgs.SearchDialogBottom;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A URL through the stand-in's routing table into the screen it names, or the browser. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    /** The screen the URL opens, with the first line it shows. */
    static String route(MainActivity main, String url) {
        RoutingTableResolver.translateUrlIntoAction(url);
        ShopHost.settle();
        return screen(main);
    }

    static String screen(MainActivity main) {
        androidx.fragment.app.Fragment top = ShopHost.top(main.getCurrentItem());
        // An empty view yields "" after the split, so the result then ends in ": ".
        return top.getClass().getSimpleName() + ": " + ShopHost.texts(top.getView()).split("\n")[0];
    }

    /** The URL the browser was asked to open, if any. */
    static String browser(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void urlsOfTheShopOpenTheirScreens() {
        MainActivity main = ShopHost.start();
        String shop = ApiConstants.SERVER_URL;
        assertEquals("FragProductDetail: Úpletové šaty", route(main, shop + "/p/103"));
        // A bare path without the server prefix is routed too.
        assertEquals("FragProductDetail: Trenčkot", route(main, "/product/110"));
        // The query string does not change which screen opens.
        assertEquals("FragProductList: Topy a halenky", route(main, shop + "/kategorie/12?sort=price"));
        assertEquals("FragWishlist: Oblíbené", route(main, shop + "/oblibene"));
        assertEquals("FragTextFrame: Doprava a platba", route(main, shop + "/stranka/502"));
        assertEquals("FragProfileStoreDetail: Brno – Vaňkovka", route(main, shop + "/prodejny/202"));
        assertEquals("FragCartMain: Váš košík", route(main, shop + "/kosik/doprava"));
        // The search page's address without a query opens the search with nothing typed.
        RoutingTableResolver.translateUrlIntoAction(shop + "/hledat");
        ShopHost.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialogBottom);
        // The search dialog is dismissed so that the next routes are shown without it on top.
        ShadowDialog.getLatestDialog().dismiss();
        // Profile URLs need a logged-in user; without one, the same order URL leads to
        // FragProfileLogin in the last test.
        UserDeviceManager.Companion.getInstance().loginProfile("jana@shop.example", "Heslo123", null);
        ShopHost.settle();
        assertEquals("FragProfileClubVouchers: Poukázky", route(main, shop + "/profil/vouchery"));
        assertEquals("FragProfileOrderDetail: Objednávka č.2400001", route(main, shop + "/profil/objednavky/2400001"));
        // None of the URLs above was sent to the browser.
        assertEquals(null, browser(main));
    }

    /** The screen once the 1 s has passed in which a link waits for a newer one. */
    static String afterLinks(MainActivity main) throws InterruptedException {
        // Sleeps 1200 ms, 200 ms past the 1 s wait, before settle runs what has become due.
        Thread.sleep(1200);
        ShopHost.settle();
        return screen(main);
    }

    /** A link that started the app, then one that comes to it: each is routed once, the newest last. */
    @Test
    public void linksThatOpenTheAppAreRoutedOnceEach() throws InterruptedException {
        // The app is started first; the activity under test is then built with a view intent, like
        // a link that launches the app.
        ShopHost.start();
        String shop = ApiConstants.SERVER_URL;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(shop + "/p/103"))).setup();
        assertEquals("FragProductDetail: Úpletové šaty", afterLinks(main.get()));
        // The new intent arrives between pause and resume, as a link would reach the running app.
        main.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(shop + "/oblibene"))).resume();
        assertEquals("FragWishlist: Oblíbené", afterLinks(main.get()));
        ShopHost.click(main.get(), R.id.buttonHome);
        main.pause().resume();
        // After going home and resuming, the wishlist link is not routed again, so home stays on
        // top.
        assertEquals("FragHomePage", afterLinks(main.get()).split(":")[0]);
    }

    @Test
    public void whatTheAppCannotShowGoesToTheBrowserOrToTheLogin() {
        MainActivity main = ShopHost.start();
        String shop = ApiConstants.SERVER_URL;
        // An unknown path, a missing category, a missing page and a foreign host all fall back to
        // the browser.
        for (String url : new String[]{shop + "/neznamy", shop + "/kategorie/999", shop + "/stranka/999", "https://elsewhere.example/a?b=1"}) {
            RoutingTableResolver.translateUrlIntoAction(url);
            ShopHost.settle();
            // The expected data is the URL without "?b=1", so the query is dropped before the
            // browser is asked; the other URLs have no query and match unchanged.
            assertEquals(Intent.ACTION_VIEW + " " + url.replace("?b=1", ""), browser(main));
        }
        // Without a login, the order URL opens the login screen.
        assertEquals("FragProfileLogin: Přihlášení", route(main, shop + "/profil/objednavky/2400001"));

        // A link that comes while a store's detail (with its map) is open on Home.
        ShopHost.click(main, R.id.buttonHome);
        HomePageTest.tap(main.getCurrentItem().getView(), "Stores");
        // Child 1 of the store grid is the second store; its detail, with the map, is on top when
        // the link comes.
        ShopHost.click(((GridView) ShopHost.top(main.getCurrentItem()).getView().findViewById(R.id.fps_list)).getChildAt(1));
        // Routing still reaches the login screen from over the store detail.
        assertEquals("FragProfileLogin: Přihlášení", route(main, shop + "/prihlaseni"));
    }
}
