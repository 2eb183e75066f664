/*
 * Tests the shipping step, whose list rows are shipping methods chosen by index. Shop pickup
 * chooses a store in a dialog. The pickup-point rows open a picker activity; picked fetches that
 * activity's page from the server and imitates a tap on one of its buttons by replaying the
 * button's console messages to the web chrome client. The courier row's address can be edited in a
 * dialog. Tests check the row text and the shipping stored in DataTools.cartSummaryData.
 */
package com.zenmevia.underarmour.android.ui.cart;

import static com.zenmevia.underarmour.android.ui.cart.Checkout.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.InPostGeoWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PBHWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PPLWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.PacketaWebViewActivity;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartPayment;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartShipping;
import com.zenmevia.underarmour.host.ShopHost;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The checkout's shipping (FragCartShipping, CartShippingView and their pickers). */
@RunWith(RobolectricTestRunner.class)
public class ShippingTest {

    @Test
    public void shopPickupIsChosenInTheShopChooserAndContinueOpensPayment() {
        start(10102);
        contact();
        cart(2);
        // Continuing before any method is chosen only brings up a dialog asking for one.
        tap(R.id.b_continue);
        assertTrue(dialogTexts(), dialogTexts().contains("Zvolte si způsob doručení své objednávky."));
        ShopHost.click(dialog().findViewById(R.id.positiveButton));

        ShopHost.click(row(R.id.ll_list, 0));
        assertTrue(dialogTexts(), dialogTexts().contains("Praha – Palladium") && dialogTexts().contains("Brno – Vaňkovka"));
        // Child 1 of the store list is the second store, which the row then shows with its
        // address.
        ShopHost.click(((ViewGroup) dialog().findViewById(R.id.ll_list)).getChildAt(1));
        ShopHost.click(dialog().findViewById(R.id.choose));
        assertTrue(texts(row(R.id.ll_list, 0)), texts(row(R.id.ll_list, 0)).contains("Brno – Vaňkovka\nVe Vaňkovce 1, Brno"));
        assertTrue(DataTools.cartSummaryData.getShipping().isPersonalPickup());

        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartPayment);
    }

    /** A tap on button i of the picker's page (the stand-in's): the page tells the app through console messages. */
    private static void picked(int row, Class<? extends Activity> picker, int i) throws IOException {
        ShopHost.click(row(R.id.ll_list, row));
        Activity activity = started(picker);
        WebView page = activity.findViewById(R.id.webView);
        // Each match is one send([...])'> call in the page; group 1 is its JSON array of strings,
        // and the lazy .*? ends it at the first ].
        Matcher button = Pattern.compile("send\\((\\[.*?])\\)'>").matcher(PaymentTest.fetch(Shadows.shadowOf(page).getLastLoadedUrl()));
        // find runs i + 1 times, so i = 3 stops on the fourth button; with fewer buttons than
        // that, group throws IllegalStateException.
        for (int n = 0; n <= i; n++)
            button.find();
        // Each string becomes a LOG-level console message, as if the page had logged it.
        for (String message : new Gson().fromJson(button.group(1), String[].class))
            Shadows.shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "", 0, ConsoleMessage.MessageLevel.LOG));
        back(activity);
    }

    private static String rowTexts(int row) {
        return texts(row(R.id.ll_list, row));
    }

    @Test
    public void pickupPointPickersBringTheChosenPointIntoItsRow() throws IOException {
        start(10102);
        contact();
        cart(2);
        picked(1, PacketaWebViewActivity.class, 3);
        ShopHost.click(row(R.id.ll_list, 1));
        tap(R.id.b_continue);
        // After button 3 and another tap on row 1, continue is refused with a dialog, which is
        // closed before the next pick.
        assertTrue(top() instanceof FragCartShipping && dialog() != null);
        ShopHost.click(dialog().findViewById(R.id.positiveButton));

        picked(1, PacketaWebViewActivity.class, 0);
        assertTrue(rowTexts(1), rowTexts(1).contains("Z-BOX Palladium"));
        picked(4, PPLWebViewActivity.class, 1);
        // Choosing a point on row 4 also removes the point from row 1, so only one row holds a
        // point.
        assertTrue(rowTexts(4), rowTexts(4).contains("Výdejní místo Vaňkovka") && !rowTexts(1).contains("Z-BOX"));
        picked(5, InPostGeoWebViewActivity.class, 2);
        assertTrue(rowTexts(5), rowTexts(5).contains("Výdejní místo Forum"));
        // A second tap on the row with its point clears the choice; the picker stays closed.
        while (Shadows.shadowOf(main).getNextStartedActivityForResult() != null) ;
        ShopHost.click(row(R.id.ll_list, 5));
        assertNull(Shadows.shadowOf(main).peekNextStartedActivityForResult());
        picked(6, PBHWebViewActivity.class, 0);
        assertTrue(rowTexts(6), rowTexts(6).contains("Z-BOX Palladium"));
        // The chosen point's name is stored as the shipping address's street.
        assertEquals("Z-BOX Palladium", DataTools.cartSummaryData.getShipping().getAddress().getStreetAddress());

        tap(R.id.b_continue);
        assertTrue(top() instanceof FragCartPayment);
    }

    @Test
    public void addressDialogChangesTheCourierDeliveryAddress() {
        start(10102);
        contact();
        cart(2);
        ShopHost.click(row(R.id.ll_list, 2));
        // The courier row starts with the contact's name and address.
        assertTrue(texts(row(R.id.ll_list, 2)), texts(row(R.id.ll_list, 2)).contains("Jan Dvořák\nDlouhá 12\n11000 Praha"));

        ShopHost.click(row(R.id.ll_list, 2).findViewById(R.id.change_shop));
        type(dialog().findViewById(R.id.street), "");
        ShopHost.click(dialog().findViewById(R.id.confirm_button));
        // An empty street is rejected inside the dialog, which stays open.
        assertTrue(dialogTexts(), dialogTexts().contains("Text je zadán chybně."));
        type(dialog().findViewById(R.id.street), "Krátká 5");
        ShopHost.click(dialog().findViewById(R.id.confirm_button));
        // A valid street closes the dialog and updates both the row and the stored shipping
        // address.
        assertTrue(dialog() == null && texts(row(R.id.ll_list, 2)).contains("Krátká 5\n11000 Praha"));
        assertEquals("Krátká 5", DataTools.cartSummaryData.getShipping().getAddress().getStreetAddress());
    }
}
