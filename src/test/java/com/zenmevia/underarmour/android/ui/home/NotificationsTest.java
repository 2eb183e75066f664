/*
 * Seeds the app's "notifications" preferences with a JSON list before the start, then checks the
 * bell's count on the home tab and the notification centre that the bell opens. received has to
 * run before ShopHost.start so that the start reads the seeded list. openCentre clicks the bell
 * and returns whatever fragment is then on top of the current tab. The first test expects only the
 * entries in the shop's language, the later date first. The second gives only an entry in another
 * language, so the centre shows the last visited products instead.
 */
package com.zenmevia.underarmour.android.ui.home;

import static com.zenmevia.underarmour.android.ui.home.HomePageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.onesignal.OneSignal;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.FragNotificationCenter;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bell's unread count, the notification centre for the shop's language, its empty case. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** Notifications the device received before this start (the holder's store). */
    static void received(String entries) {
        // commit() returns only once the write is done, so the list is in place before the test's
        // next call starts the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("notifications", Context.MODE_PRIVATE)
                .edit().putString("notification_list", entries).commit();
    }

    static Fragment openCentre(MainActivity main) {
        // The bell is looked up in the current tab's view, so the caller must be on the tab that
        // holds R.id.notifCenter (home, after a start).
        ShopHost.click(main.getCurrentItem().getView().findViewById(R.id.notifCenter));
        return ShopHost.top(main.getCurrentItem());
    }

    @Test
    public void theCentreListsTheLanguagesNotificationsNewestFirstAndMarksThemRead() {
        // Two of the three entries are "cs", dated 1711900000000 and 1714000000000; the "sk" one
        // is expected to be left out, which gives the count of "2" and two titles, with the later
        // date first.
        received("[{\"lang\":\"cs\",\"notification\":{\"title\":\"Jarní výprodej\",\"text\":\"Slevy až 50 %\",\"date\":1711900000000}},"
                + "{\"lang\":\"sk\",\"notification\":{\"title\":\"Výpredaj\",\"date\":1712000000000}},"
                + "{\"lang\":\"cs\",\"notification\":{\"title\":\"Nová kolekce\",\"text\":\"Šaty na léto\",\"date\":1714000000000}}]");
        MainActivity main = ShopHost.start();
        assertTrue(OneSignal.isInitialized());
        View home = main.getCurrentItem().getView();
        assertEquals("2", ((TextView) home.findViewById(R.id.notifCenterActiveCount)).getText().toString());
        Fragment centre = openCentre(main);
        String shown = ShopHost.texts(centre.getView().findViewById(R.id.fpo_list));
        // Each item gives its title, one line of non-space characters (its date, whose format is
        // not pinned) and its text, so the pattern fixes order and content but not how the date is
        // written.
        assertTrue(shown, shown.matches("Nová kolekce\n\\S+\nŠaty na léto\nJarní výprodej\n\\S+\nSlevy až 50 %\n"));
        // With items present, the last-visited block stays hidden.
        assertEquals(View.GONE, centre.getView().findViewById(R.id.lastVisitedView).getVisibility());
        // Opening the centre hides the home bell's counter, because its entries now count as read.
        assertEquals(View.GONE, home.findViewById(R.id.notifCenterCountRoot).getVisibility());
    }

    @Test
    public void withoutNotificationsInItsLanguageTheCentreShowsTheLastVisitedProducts() {
        received("[{\"lang\":\"sk\",\"notification\":{\"title\":\"Výpredaj\",\"date\":1712000000000}}]");
        MainActivity main = ShopHost.start();
        // Opening /p/103 and going back records that product as last visited before the centre is
        // opened.
        RoutingTableResolver.translateUrlIntoAction("/p/103");
        ShopHost.settle();
        main.onBackPressed();
        ShopHost.settle();
        FragNotificationCenter centre = (FragNotificationCenter) openCentre(main);
        // itemList is empty because the only entry is in "sk".
        assertTrue(centre.itemList.isEmpty());
        View lastVisited = centre.getView().findViewById(R.id.lastVisitedView);
        assertTrue(ShopHost.texts(lastVisited).contains("Úpletové šaty\n"));
        tap(lastVisited, "Úpletové šaty");
        // Tapping the last-visited card opens a screen whose first text line is that product's
        // name.
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Úpletové šaty\n"));
    }
}
