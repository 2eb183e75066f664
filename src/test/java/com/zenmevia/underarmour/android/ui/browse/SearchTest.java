package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.android.ui.fragments.FragProductListLuigiSearch;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The search dialog, its hints and history, and the paged results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static Dialog openSearch(View screen) {
        ShopHost.click(screen.findViewById(R.id.search));
        return Browse.dialog();
    }

    /** Types text and waits out the dialog's pause after the last key. */
    static void type(Dialog search, String text) throws InterruptedException {
        long calls = searchCalls();
        ((EditText) search.findViewById(R.id.searchEdit)).setText(text);
        Thread.sleep(1200);
        Browse.await(() -> text.length() < 3 || searchCalls() > calls);
        ShopHost.settle();
    }

    static long searchCalls() {
        return ShadowLog.getLogsForTag("Shop/ApiClient").stream().filter(log -> log.msg.contains("/search?")).count();
    }

    static String shown(Dialog search, int part) {
        return ShopHost.texts(search.findViewById(part));
    }

    @Test
    public void hintsFromThreeCharactersPagedResultsAndHistory() throws InterruptedException {
        FragCategoryLVL1 shopping = Browse.shopping();
        Dialog search = openSearch(shopping.getView());
        type(search, "ša");
        assertEquals(0, searchCalls());
        assertEquals("Naposledy jste hledali\n", shown(search, R.id.last_search_ll));

        type(search, "šaty");
        assertEquals("Šaty\n", shown(search, R.id.categoryList));
        assertTrue(shown(search, R.id.productList).startsWith("Novinka\nMidi šaty s květinovým vzorem\n1 299 Kč\n"));
        // a slip of the keyboard: nothing found, and submitting it shows that again
        type(search, "šatyx");
        ShopHost.click(search.findViewById(R.id.searchIcon));
        assertTrue(ShopHost.texts(search), search.findViewById(R.id.searchNoResults).isShown() && search.isShowing());

        type(search, "ORS0");
        ShopHost.click(search.findViewById(R.id.searchIcon));
        assertFalse(search.isShowing());
        AppFragment results = shopping.getChildFragment();
        assertTrue(results instanceof FragProductListLuigiSearch);
        assertTrue(ShopHost.texts(results.getView()).startsWith("ORS0\n18 produktů\n"));
        RecyclerView list = results.getView().findViewById(R.id.productList);
        ProductListTest.toEnd(list);
        ProductListTest.toEnd(list);
        // the second page: 18 products in 9 rows between the header and the end note
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(results.getView().findViewById(R.id.list_footer_end).isShown());

        // the history, newest first, is read anew (it is kept with the app's settings); a tap on
        // an entry searches again
        search = openSearch(results.getView());
        assertEquals("Naposledy jste hledali\nORS0\nšaty\n", shown(search, R.id.last_search_ll));
        Browse.tap(search.findViewById(R.id.last_search_list), "šaty");
        assertTrue(ShopHost.texts(results.getChildFragment().getView()).startsWith("šaty\n3 produkty\n"));
    }
}
