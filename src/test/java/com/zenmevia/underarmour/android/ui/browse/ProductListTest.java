/*
 * Robolectric tests that drive the shopping tab's product lists through taps, scrolls and dialogs,
 * checking what they show. The first test walks a category list: its header and row holders,
 * narrowing to a subcategory and back, paging to the end, switching cells, adding a heart and
 * opening a product. The second test reaches the same category through search suggestions and then
 * sorts it through the filter and sorting dialogs. toEnd is the paging step for both tests, and
 * SearchTest also calls it.
 */
package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.components.ProductListItemBig;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderOnlyBanner;
import com.zenmevia.underarmour.android.ui.components.productList.ViewHolderRightBanner;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.android.ui.fragments.detail.FragProductDetail;
import com.zenmevia.underarmour.host.ShopHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product lists, their pages, subcategories, cells, banners, hearts and sorting. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    /** Scrolls to the list's last row, so the next page loads. */
    static void toEnd(RecyclerView list) {
        // The last adapter position is the item count minus one, and reaching it is what asks for
        // the next page. The settle after it lets the appended rows arrive before a caller reads
        // the count again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShopHost.settle();
    }

    @Test
    public void categoryListPagesNarrowsSwitchesCellsAndOpensAProduct() {
        FragCategoryLVL1 shopping = Browse.shopping();
        Browse.tap(shopping.getView().findViewById(R.id.lvl1list), "zobrazit vše");
        AppFragment products = shopping.getChildFragment();
        View view = products.getView();
        RecyclerView list = view.findViewById(R.id.productList);
        // The header lists the top category, its subcategories and the product count before any
        // product row.
        assertTrue(ShopHost.texts(view).startsWith("Oblečení\nŠaty\nTopy a halenky\nKalhoty a sukně\nBundy a kabáty\n14 produktů\n"));
        // the list banners sit in their holders: one beside a product, one across the row
        List<Class<?>> holders = new ArrayList<>();
        // RecyclerView only binds holders for rows it has laid out, and
        // findViewHolderForAdapterPosition returns null for the others. So each row is scrolled to
        // and settled before its holder class is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShopHost.settle();
            holders.add(list.findViewHolderForAdapterPosition(i).getClass());
        }
        // The message lists every holder class seen, so a failure shows which banner kind never
        // appeared.
        assertTrue(holders.toString(), holders.contains(ViewHolderRightBanner.class) && holders.contains(ViewHolderOnlyBanner.class));

        // The subcategory is tapped inside the first child of the category strip, which narrows
        // the header to that subcategory and its count of 4.
        Browse.tap((ViewGroup) ((ViewGroup) view.findViewById(R.id.categoryList)).getChildAt(0), "Topy a halenky");
        assertTrue(ShopHost.texts(view).startsWith("Topy a halenky\n4 produkty\n"));
        // Back returns to the parent list, so the header again starts with the top category and
        // its first subcategory.
        ShopHost.click(view.findViewById(R.id.backButton));
        assertTrue(ShopHost.texts(view).startsWith("Oblečení\nŠaty\n"));

        // the second page is the top category's, and the end note follows it; no page past it
        toEnd(list);
        // The first toEnd loads the second page. A second toEnd that leaves the count unchanged
        // shows that no third page is requested.
        int rows = list.getAdapter().getItemCount();
        toEnd(list);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertTrue(ShopHost.texts(view).contains("Lněné šortky\n549 Kč\n"));
        assertTrue(view.findViewById(R.id.list_footer_end).isShown());

        // The list goes back to the top so that the cells switch and the first product row are
        // laid out again.
        list.scrollToPosition(0);
        ShopHost.settle();
        ShopHost.click(view.findViewById(com.zenmevia.orsay.android.R.id.cellsSwitch));
        // Row 0 is the header, so row 1 is the first product row, which now holds the big item
        // view.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product0) instanceof ProductListItemBig);

        // findViewById returns the first match in the tree, so this is the first product's heart,
        // and product 101 must land in the wish list.
        ShopHost.click(view.findViewById(R.id.favouriteButton));
        assertTrue(WishList.getInstance().isInWishList(101));
        ShopHost.click(view.findViewById(R.id.product));
        assertTrue(products.getChildFragment() instanceof FragProductDetail);
        assertTrue(ShopHost.texts(products.getChildFragment().getView()).startsWith("Midi šaty s květinovým vzorem\n"));
    }

    @Test
    public void searchedCategoryListPagesAndSortsAsChosen() {
        FragCategoryLVL1 shopping = Browse.shopping();
        ShopHost.click(shopping.getView().findViewById(R.id.search));
        Dialog search = Browse.dialog();
        ((EditText) search.findViewById(R.id.searchEdit)).setText("oble");
        // Suggestions arrive asynchronously, so the test waits for the discount category to appear
        // before tapping the plain category.
        Browse.await(() -> ShopHost.texts(search).contains("Oblečení ve slevě"));
        Browse.tap(search.findViewById(R.id.categoryList), "Oblečení");

        FragProductList products = (FragProductList) shopping.getChildFragment();
        View view = products.getView();
        // One scroll to the end is enough for the second page's shorts to appear.
        toEnd(view.findViewById(R.id.productList));
        assertTrue(ShopHost.texts(view).contains("Lněné šortky\n549 Kč\n"));

        ShopHost.click(view.findViewById(R.id.filter));
        Dialog filters = Browse.dialog();
        // Choosing the sorting entry opens a second dialog over the filters. Picking an order
        // closes only that dialog, and the choice applies once the filters are confirmed.
        Browse.tap(filters.findViewById(R.id.filter_list), "Řazení");
        Dialog sorting = Browse.dialog();
        Browse.tap(sorting.findViewById(R.id.gridView), "Od nejlevnějšího");
        assertFalse(sorting.isShowing());
        ShopHost.click(filters.findViewById(R.id.confirm_button));
        // Sorted from the cheapest, the list starts with the 299 Kč T-shirt. The message shows the
        // whole text on failure.
        assertTrue(ShopHost.texts(view), ShopHost.texts(view).startsWith("Oblečení\nOblečení\n14 produktů\nZákladní tričko\n299 Kč\n"));
    }
}
