package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.slider.RangeSlider;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The filter dialogs over a category list. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /** Picks the values of the filter row title in its grid and confirms. */
    static void pick(Dialog filters, String title, String... values) {
        Browse.tap(filters.findViewById(R.id.filter_list), title);
        Dialog grid = Browse.dialog();
        for (String value : values)
            Browse.tap(grid.findViewById(R.id.gridView), value);
        ShopHost.click(grid.findViewById(R.id.confirm_button));
    }

    /**
     * Types into a price field as a user does, once the range row has settled (it takes what is
     * typed two seconds after it was last filled): a tap on the field, then the text.
     */
    static void type(Dialog filters, int field, String text) throws InterruptedException {
        Thread.sleep(2100);
        EditText edit = filters.findViewById(field);
        edit.clearFocus();
        edit.requestFocus();
        edit.setText(text);
    }

    static long filterCalls() {
        return ShadowLog.getLogsForTag("Shop/ApiClient").stream().filter(log -> log.msg.contains("/filters?")).count();
    }

    @Test
    public void choicesCountNarrowTheListAndClearAllResetsIt() throws InterruptedException {
        FragCategoryLVL1 shopping = Browse.shopping();
        Browse.tap(shopping.getView().findViewById(R.id.lvl1list), "zobrazit vše");
        View list = shopping.getChildFragment().getView();
        ShopHost.click(list.findViewById(R.id.filter));
        Dialog filters = Browse.dialog();
        assertTrue(ShopHost.texts(filters), ShopHost.texts(filters).endsWith("Barva\nVelikost\nCena\n299\n2499\n299\nKč\n2499\nKč\nŘazení\nDoporučené\nZobrazit 14 produktů\n"));

        // a change of mind: black off again, then on, comes back from the filters fetched before
        pick(filters, "Barva", "Černá");
        pick(filters, "Barva", "Černá");
        pick(filters, "Barva", "Černá");
        assertEquals(3, filterCalls());
        pick(filters, "Barva", "Bílá");
        assertTrue(ShopHost.texts(filters).contains("Barva\nČerná, Bílá\n") && ShopHost.texts(filters).endsWith("Zobrazit 7 produktů\n"));
        pick(filters, "Velikost", "XL");
        Browse.tap(filters.findViewById(R.id.filter_list), "Řazení");
        Dialog sorting = Browse.dialog();
        Browse.tap(sorting.findViewById(R.id.gridView), "Od nejdražšího");
        assertFalse(sorting.isShowing());

        // no product between 300 and 500: the dialog stays
        type(filters, R.id.minEditText, "300");
        type(filters, R.id.maxEditText, "500");
        Browse.await(() -> ShopHost.texts(filters).endsWith("Parametrům neodpovídá žádný produkt\n"));
        ShopHost.click(filters.findViewById(R.id.confirm_button));
        assertTrue(filters.isShowing());
        // a price under the cheapest is raised to it
        type(filters, R.id.minEditText, "100");
        Browse.await(() -> ShopHost.texts(filters).endsWith("Zobrazit 1 produkt\n"));
        assertEquals("category=10&color=4&size=5&price=299-500&sort=3", DataTools.getProductFilters().getFilterString());

        ShopHost.click(filters.findViewById(R.id.confirm_button));
        assertTrue(ShopHost.texts(list).startsWith("Oblečení\n3\nŠaty\nTopy a halenky\nKalhoty a sukně\nBundy a kabáty\n1 produkt\nZákladní tričko\n"));

        ShopHost.click(list.findViewById(R.id.filter));
        Dialog again = Browse.dialog();
        ShopHost.click(again.findViewById(R.id.dbl_clearAllFilters));
        assertTrue(ShopHost.texts(again).endsWith("Zobrazit 14 produktů\n"));
        ShopHost.click(again.findViewById(R.id.confirm_button));
        assertTrue(ShopHost.texts(list).contains("\n14 produktů\n"));

        // the slider: its lower end dragged to the middle of the range the dialog still shows
        ShopHost.click(list.findViewById(R.id.filter));
        Dialog third = Browse.dialog();
        Thread.sleep(2100);
        RangeSlider slider = third.findViewById(R.id.rangeSlider);
        int y = slider.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth() / 2, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth() / 2, y, 0));
        Browse.await(() -> ShopHost.texts(third).endsWith("Zobrazit 4 produkty\n"));
        assertEquals("category=10&price=499-699", DataTools.getProductFilters().getFilterString());
    }
}
