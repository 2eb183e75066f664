/*
 * Uses ProductDetailTest's helpers to open a product and read the latest dialog and the tab
 * counters. When no size is chosen, addToCart opens AddedToChartDlg as a size picker. When a size
 * is chosen, it adds at once and shows the confirmation, or a MessageDialog when the stock is
 * already in the cart. The test ends on the cart tab, checking its badge count and its total.
 */
package com.zenmevia.underarmour.android.ui.product;

import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.counter;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.dialog;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.open;
import static com.zenmevia.underarmour.host.ShopHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.AddedToChartDlg;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AddedToChartDlg picking a size or taking the chosen one; the cart holds what it added. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Test
    public void addsWithThePickerOrTheChosenSizeAndRefusesWhatIsNotInStock() {
        MainActivity main = ShopHost.startAnew();
        View d = open(main, "Trenčkot");
        ViewGroup sizes = d.findViewById(R.id.sizesGridView);
        // S chosen and unchosen again: the dialog asks for a size
        ShopHost.click(sizes.getChildAt(1));
        ShopHost.click(sizes.getChildAt(1));
        ShopHost.click(d.findViewById(R.id.addToCart));
        Dialog picker = dialog();
        assertTrue(picker instanceof AddedToChartDlg && texts(picker).contains("Výběr velikosti"));
        // Size child 4 is disabled in the picker.
        assertFalse(((ViewGroup) picker.findViewById(R.id.sizesGridView)).getChildAt(4).isEnabled());
        View add = picker.findViewById(R.id.buttonAddToCart);
        ShopHost.click(add);
        // Adding with no size disables the button and shows a prompt to pick one.
        assertFalse(add.isEnabled());
        assertTrue(texts(picker), texts(picker).contains("Vyberte si velikost"));
        // Child 0 is XS.
        ShopHost.click(((ViewGroup) picker.findViewById(R.id.sizesGridView)).getChildAt(0));
        ShopHost.click(add);
        assertTrue(texts(picker), texts(picker).contains("Přidáno do košíku\nTrenčkot\nVelikost: XS\n2 499 Kč"));
        ShopHost.click(picker.findViewById(R.id.buttonContinueShopping));

        // XS stays chosen: the dialog adds it at once, but the last piece is in the cart already
        ShopHost.click(d.findViewById(R.id.addToCart));
        // Only one XS is in stock and it is already in the cart, so the second add is refused and
        // the counter stays at 1.
        assertTrue(dialog() instanceof MessageDialog && texts(dialog()).contains("Skladem jsou jen 1 ks."));
        ShopHost.click(dialog().findViewById(R.id.positiveButton));
        assertEquals("1", counter(main, R.id.buttonCart));

        ShopHost.click(d.findViewById(R.id.backButton));
        d = open(main, "Kardigan");
        // Child 2 is size M.
        ShopHost.click(((ViewGroup) d.findViewById(R.id.sizesGridView)).getChildAt(2));
        ShopHost.click(d.findViewById(R.id.addToCart));
        assertTrue(texts(dialog()), texts(dialog()).contains("Kardigan\nVelikost: M\n799 Kč"));
        ShopHost.click(dialog().findViewById(R.id.buttonGoToCart));

        assertEquals(MainActivity.CART, main.getSelectedPage());
        assertEquals("2", counter(main, R.id.buttonCart));
        String cart = ShopHost.texts(main.getCurrentItem().getView());
        // 2 499 Kč + 799 Kč = 3 298 Kč.
        assertTrue(cart, cart.contains("Trenčkot") && cart.contains("Kardigan") && cart.contains("Celkem\n3 298 Kč"));
    }
}
