/*
 * Robolectric tests of the cart screen, driven through Checkout's static helpers: start fills the
 * cart with size ids, cart opens the tab, and texts and view read the screen on top. Each test
 * checks the shown totals after every change: quantities, sizes and removals, voucher and coupon
 * codes, an ISIC card, and lines another buyer has sold out.
 */
package com.zenmevia.underarmour.android.ui.cart;

import static com.zenmevia.underarmour.android.ui.cart.Checkout.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartMain;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartPersonalInfo;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart (FragCartMain) with its lines, vouchers, ISIC card and sold-out lines. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void cartListsItsLinesAndTheTotalsFollowEachChange() {
        start(10102, 10601);
        // The two lines cost 1 299 Kč and 299 Kč, which makes 1 598 Kč.
        cart(0);
        assertTrue(texts(), texts().contains("Váš košík (2 položky)") && texts().contains("Midi šaty s květinovým vzorem")
                && texts().contains("Základní tričko") && texts().contains("Celkem\n1 598 Kč"));

        // Spinner position 2 sets the dress line to three pieces: 3 × 1 299 + 299 = 4 196 Kč, with
        // 4 items.
        pick(row(R.id.productList, 0).findViewById(R.id.sp_amount), 2);
        assertTrue(texts(), texts().contains("Váš košík (4 položky)") && texts().contains("Celkem\n4 196 Kč"));

        pick(row(R.id.productList, 1).findViewById(R.id.sp_sizes), 1);
        // After the size change the T-shirt line holds one piece in size S, as read from the cart
        // data rather than the screen.
        assertEquals(1, DataTools.cartSummaryData.getOrderItems().get(1).getSizeInCart().getQuantityInCart());
        assertEquals("S", DataTools.cartSummaryData.getOrderItems().get(1).getSizeInCart().getTitle());

        ShopHost.click(row(R.id.productList, 1).findViewById(R.id.b_remove));
        // Only the three dresses remain, at 3 × 1 299 = 3 897 Kč.
        assertTrue(texts(), texts().contains("Celkem\n3 897 Kč") && !texts().contains("Základní tričko"));
        ShopHost.click(row(R.id.productList, 0).findViewById(R.id.b_remove));
        assertEquals(View.VISIBLE, view(R.id.cartEmpty).getVisibility());
        // Once the cart is empty, its heading loses the item count.
        assertTrue(texts(), texts().startsWith("Váš košík\n"));
    }

    @Test
    public void voucherCodeIsCheckedAppliedAndRemoved() {
        start(10102, 11101);
        cart(0);
        tap(R.id.discountCode1);
        type(view(R.id.code), "NIC");
        tap(R.id.addCode);
        // An unknown code leaves the total at 1 299 + 799 = 2 098 Kč.
        assertTrue(texts(), texts().contains("Kód NIC neexistuje nebo už neplatí.") && texts().contains("Celkem\n2 098 Kč"));

        type(view(R.id.code), "sleva100");
        tap(R.id.addCode);
        // The code is shown upper-cased, and the 100 Kč voucher gives 1 998 Kč while the earlier
        // error disappears.
        assertTrue(texts(), texts().contains("SLEVA100 (-100 Kč)") && texts().contains("Celkem\n1 998 Kč"));
        assertFalse(texts(), texts().contains("neexistuje"));

        // A coupon beside the voucher; once removed, its row goes and the voucher's stays.
        type(view(R.id.code), "jaro20");
        tap(R.id.addCode);
        // The 159,80 Kč discount is 20 % of the 799 Kč line alone, and 1 998 − 159,80 = 1 838,20
        // Kč.
        assertTrue(texts(), texts().contains("-20 % (-159,80 Kč)") && texts().contains("Celkem\n1 838,20 Kč"));
        ShopHost.click(view(R.id.ll_coupon_list).findViewById(R.id.voucherDelete));
        assertTrue(texts(), !texts().contains("-20 %") && texts().contains("SLEVA100 (-100 Kč)") && texts().contains("Celkem\n1 998 Kč"));

        tap(R.id.voucherDelete);
        assertTrue(texts(), !texts().contains("SLEVA100") && texts().contains("Celkem\n2 098 Kč"));
    }

    @Test
    public void isicCardIsCheckedThenDiscountsUntilRemoved() {
        start(10102);
        cart(0);
        tap(R.id.isicLL);
        type(view(R.id.name), "Petra");
        type(view(R.id.surname), "Nováková");
        type(view(R.id.numberOfIsic), "S420123456789A");
        tap(R.id.addIsic);
        // The first surname fails the card check, and the error comes in a dialog that must be
        // dismissed before retrying.
        assertTrue(dialogTexts(), dialogTexts().contains("Karta ISIC nebyla ověřena. Zkontrolujte číslo a příjmení."));
        ShopHost.click(dialog().findViewById(R.id.positiveButton));

        type(view(R.id.surname), "Svobodová");
        tap(R.id.addIsic);
        // The ISIC discount is 10 % of 1 299 Kč, which leaves 1 169,10 Kč.
        assertTrue(texts(), texts().contains("Sleva ISIC (-129,90 Kč)") && texts().contains("Celkem\n1 169,10 Kč"));

        tap(R.id.isicDelete);
        assertTrue(texts(), !texts().contains("Sleva ISIC") && texts().contains("Celkem\n1 299 Kč"));
    }

    @Test
    public void soldOutLinesStopTheCheckoutUntilTheyAreTrimmed() throws Exception {
        start(10102, 10102, 10102, 11101);
        // Another customer buys two of the dress in size S, so the cart's three pieces no longer
        // fit the stock and opening the cart reports that line.
        OtherCustomer.buys(10102, 2);
        cart(0);
        assertTrue(dialogTexts(), dialogTexts().contains("Midi šaty s květinovým vzorem") && dialogTexts().contains("Velikost: S"));

        ShopHost.click(dialog().findViewById(R.id.edit_cart));
        // While the line stays short, continuing keeps the user on the cart and shows the dialog
        // again.
        tap(R.id.dispatch);
        assertTrue(top() instanceof FragCartMain);
        ShopHost.click(dialog().findViewById(R.id.remove_from_cart));
        // One dress is removed, so 2 × 1 299 + 799 = 3 397 Kč with 3 items, and the checkout can
        // then go on to personal info.
        assertTrue(texts(), texts().contains("Váš košík (3 položky)") && texts().contains("Celkem\n3 397 Kč"));

        tap(R.id.dispatch);
        assertTrue(top() instanceof FragCartPersonalInfo);
        // The server is restarted after the other customer's purchase changed its stock.
        ShopHost.restartServer();
    }
}
