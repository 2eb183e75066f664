/*
 * Starts the app from nothing through ShopHost.start, which hands back the MainActivity, and
 * checks that the home tab is selected and shows its content. It then taps each bottom button in
 * turn and checks the page index and the fragment class each one brings up.
 */
package com.zenmevia.underarmour.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.android.ui.fragments.FragHomePage;
import com.zenmevia.underarmour.android.ui.fragments.FragWishlist;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartMain;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first run through the country choice into MainActivity and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunReachesTheHomeTabAndEachTabOpensItsPage() {
        MainActivity main = ShopHost.start();

        assertEquals(MainActivity.HOME, main.getSelectedPage());
        String home = ShopHost.texts(main.getCurrentItem().getView());
        assertTrue(home, home.contains("Nová kolekce") && home.contains("Kategorie"));

        // buttons[i], pages[i] and kinds[i] describe one tab, so the three arrays must keep the
        // same order. Home comes last, which also checks the way back to the tab the run started
        // on.
        int[] buttons = {R.id.buttonShopping, R.id.buttonFavourite, R.id.buttonCart, R.id.buttonProfile, R.id.buttonHome};
        int[] pages = {MainActivity.SHOPPING, MainActivity.FAVOURITE, MainActivity.CART, MainActivity.PROFILE, MainActivity.HOME};
        Class<?>[] kinds = {FragCategoryLVL1.class, FragWishlist.class, FragCartMain.class, FragProfile.class, FragHomePage.class};
        for (int i = 0; i < buttons.length; i++) {
            ShopHost.click(main, buttons[i]);
            assertEquals(pages[i], main.getSelectedPage());
            Fragment page = main.getCurrentItem();
            assertTrue(kinds[i].isInstance(page));
            // A fragment of the right class is not enough: it must also be resumed and have its
            // view.
            assertTrue(kinds[i].getSimpleName(), page.isResumed() && page.getView() != null);
        }
    }
}
