/*
 * Walks the Shopping tab's categories: the top row switches the first-level list, a tapped group
 * opens its children in place, and a click on a leaf opens a product list as the category screen's
 * child fragment. The h1200dp qualifier gives a tall screen, so the list lays out all its rows and
 * their text can be read whole.
 */
package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.android.ui.fragments.FragProductListNew;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Shopping tab's category levels down to a product list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CategoriesTest {

    @Test
    public void topRowChildrenAndTheirChildrenLeadToAProductList() {
        FragCategoryLVL1 shopping = Browse.shopping();
        ViewGroup top = shopping.getView().findViewById(R.id.top_menu);
        ExpandableListView list = shopping.getView().findViewById(R.id.lvl1list);
        // Each row's text ends with a newline, so these strings list the rows in their order on
        // screen.
        assertEquals("Oblečení\nDoplňky\nVýprodej\nInspirace\n", ShopHost.texts(top));
        assertEquals("zobrazit vše\nŠaty\nTopy a halenky\nKalhoty a sukně\nBundy a kabáty\n", ShopHost.texts(list));

        Browse.tap(top, "Doplňky");
        assertEquals("zobrazit vše\nKabelky\nŠátky\nŠperky\n", ShopHost.texts(list));
        // a second tap on the chosen row adds no second "show all" entry
        Browse.tap(top, "Výprodej");
        Browse.tap(top, "Výprodej");
        assertEquals("zobrazit vše\nOblečení ve slevě\nDoplňky ve slevě\n", ShopHost.texts(list));

        Browse.tap(list, "Oblečení ve slevě");
        // The opened group gets its own "zobrazit vše" entry and its children right under it,
        // before its next sibling.
        assertEquals("zobrazit vše\nOblečení ve slevě\nzobrazit vše\nŠaty ve slevě\nTopy ve slevě\n"
                + "Kalhoty a sukně ve slevě\nDoplňky ve slevě\n", ShopHost.texts(list));
        View leaf = Browse.row(list, "Kalhoty a sukně ve slevě");
        // The leaf goes through the list's performItemClick at its flat position, so the list's
        // item-click handling runs.
        list.performItemClick(leaf, list.getPositionForView(leaf), 0);
        ShopHost.settle();

        FragProductListNew products = (FragProductListNew) shopping.getChildFragment();
        String shown = ShopHost.texts(products.getView());
        assertTrue(shown, shown.startsWith("Kalhoty a sukně ve slevě\n2 produkty\n")
                && shown.contains("Kalhoty culotte") && shown.contains("Plisovaná sukně"));
    }
}
