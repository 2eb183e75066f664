/*
 * Tests the checkout from the payment step to the finished order. toPayment builds a two-line cart
 * with a contact and the courier row, then each test picks a payment row by index, continues, and
 * checks either the order-done screen or the message that stops the order. Gateway payments go
 * through leaveUnpaid, which fetches the HTML the gateway activity's web view last loaded and
 * hands its link back to the shop to the web view client, as a tap on that link would. Each test
 * ends by restarting the server, so orders and stock it changed don't carry into the next test.
 */
package com.zenmevia.underarmour.android.ui.cart;

import static com.zenmevia.underarmour.android.ui.cart.Checkout.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.AdyenWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.GoPayWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.KlarnaPaymentActivity;
import com.zenmevia.underarmour.android.ui.activities.PayUWebViewActivity;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartOrderDone;
import com.zenmevia.underarmour.android.ui.fragments.cart.FragCartPayment;
import com.zenmevia.underarmour.host.ShopHost;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Payment and order (FragCartPayment, the payment activities, FragCartOrderDone). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** A cart with a contact and the courier chosen, on the payment step. */
    private static void toPayment() {
        // 10102 is also the size that OtherCustomer buys in the sold-out test, which is how that
        // cart line becomes unavailable there.
        start(10102, 11101);
        contact();
        cart(2);
        // Row 2 of the shipping list is the courier that the order-done summary shows with the
        // contact's address.
        ShopHost.click(row(R.id.ll_list, 2));
        tap(R.id.b_continue);
    }

    /** The payment page of the gateway's stand-in, left unpaid through its link back to the shop. */
    private static void leaveUnpaid(Class<? extends Activity> gateway) throws IOException {
        Activity activity = started(gateway);
        WebView page = activity.findViewById(R.id.webView);
        // The URL the activity gave its web view is fetched again, so the test reads the same HTML
        // the page would show.
        String html = fetch(Shadows.shadowOf(page).getLastLoadedUrl());
        // The HTML is the failure message, so a wrong page shows up whole in the report.
        assertTrue(html, html.contains("nebyla provedena"));
        // The greedy leading .* makes $1 the last href in the page; with two links, the second one
        // is passed to shouldOverrideUrlLoading.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        back(activity);
    }

    /** The page at the URL, as a web view loads it from the stand-in. */
    static String fetch(String url) throws IOException {
        // readAllBytes reads the whole body, which is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void cashOnDeliveryOrderShowsTheOrderDoneAndBackLeavesAnEmptyCart() {
        toPayment();
        ShopHost.click(row(R.id.ll_list, 1));
        // The cash-on-delivery row adds a 39 Kč fee: the 2 098 Kč shown when no payment is chosen,
        // plus 39, gives 2 137 Kč.
        assertTrue(texts(), texts().contains("Platba\n39 Kč\nCelkem\n2 137 Kč") && texts().contains("Objednat a zaplatit při převzetí"));
        tap(R.id.b_continue);

        assertTrue(top() instanceof FragCartOrderDone);
        // The order number must be 24001 followed by exactly two digits, and the summary lists
        // both cart lines, the payment, the delivery and the contact.
        assertTrue(texts(), texts().matches("(?s)Objednávka dokončena\nDěkujeme, vaše objednávka č. 24001\\d\\d byla úspěšně odeslána.*")
                && texts().contains("Midi šaty s květinovým vzorem") && texts().contains("Kabelka crossbody")
                && texts().contains("Dobírka\nKurýr na adresu\nStandardní doručení\nJan Dvořák\nDlouhá 12\nPraha\n11000\nTel: +420777123456")
                && texts().contains("Doprava\n0 Kč\nPlatba\n39 Kč\nCelkem\n2 137 Kč"));

        // Back from the order-done screen lands on the home page, and the cart it left behind is
        // empty.
        main.onBackPressed();
        ShopHost.settle();
        assertEquals(MainActivity.HOME, main.getSelectedPage());
        cart(0);
        assertEquals(View.VISIBLE, view(R.id.cartEmpty).getVisibility());
        ShopHost.restartServer();
    }

    @Test
    public void goPayLeftUnpaidPostsItsTransactionAndEndsOnTheOrderDone() throws IOException {
        toPayment();
        ShopHost.click(row(R.id.ll_list, 0));
        tap(R.id.b_continue);
        // Even when the gateway page is left unpaid, the order ends on the order-done screen with
        // the card payment named.
        leaveUnpaid(GoPayWebViewActivity.class);
        assertTrue(texts(), top() instanceof FragCartOrderDone && texts().contains("Platba kartou online"));
        ShopHost.restartServer();
    }

    @Test
    public void bankOfAnOnlineTransferIsChosenAndPayUEndsOnTheOrderDone() throws IOException {
        toPayment();
        ShopHost.click(row(R.id.ll_list, 2));
        // The online transfer row first opens a bank chooser; child 1 picks its second bank.
        assertTrue(dialogTexts(), dialogTexts().contains("Česká spořitelna\nZDARMA\nČSOB"));
        ShopHost.click(((ViewGroup) dialog().findViewById(R.id.ll_list)).getChildAt(1));
        ShopHost.click(dialog().findViewById(R.id.choose));
        // Once chosen, the bank is shown in its row together with the action to change it.
        assertTrue(texts(row(R.id.ll_list, 2)), texts(row(R.id.ll_list, 2)).contains("ČSOB\nZměnit banku"));
        tap(R.id.b_continue);
        leaveUnpaid(PayUWebViewActivity.class);
        assertTrue(texts(), top() instanceof FragCartOrderDone && texts().contains("Online převod – ČSOB"));
        ShopHost.restartServer();
    }

    @Test
    public void klarnaNotApprovedLeavesTheCartForAnotherPayment() throws IOException {
        toPayment();
        ShopHost.click(row(R.id.ll_list, 5));
        tap(R.id.b_continue);
        Activity klarna = started(KlarnaPaymentActivity.class);
        // The activity's positive button leads here to the failure dialog, not to a placed order.
        ShopHost.click(klarna.findViewById(R.id.positiveButton));
        assertTrue(dialogTexts(), dialogTexts().contains("Platba vaší objednávky se bohužel nezdařila."));
        ShopHost.click(dialog().findViewById(R.id.positiveButton));
        back(klarna);
        assertTrue(top() instanceof FragCartPayment);
        // After the failure the cart stays on the payment step; its total of 2 098 Kč carries no
        // payment fee, and another row can be chosen.
        assertTrue(texts(), texts().contains("Celkem\n2 098 Kč"));

        ShopHost.click(row(R.id.ll_list, 4));
        tap(R.id.b_continue);
        leaveUnpaid(AdyenWebViewActivity.class);
        assertTrue(texts(), top() instanceof FragCartOrderDone && texts().contains("Platba kartou (Adyen)"));
        ShopHost.restartServer();
    }

    @Test
    public void orderWithALineSoldOutMeanwhileIsStoppedUntilTheLineIsRemoved() throws IOException {
        toPayment();
        ShopHost.click(row(R.id.ll_list, 1));
        // The other session buys four of size 10102 after the payment is chosen and before
        // continuing, so the order is stopped with a dialog naming that line.
        OtherCustomer.buys(10102, 4);
        tap(R.id.b_continue);
        assertTrue(dialogTexts(), top() instanceof FragCartPayment && dialogTexts().contains("Midi šaty s květinovým vzorem"));
        ShopHost.click(dialog().findViewById(R.id.remove_from_cart));
        // Shipping was 0 Kč with both lines and is 99 Kč with one, so the remaining line costs 937
        // − 99 − 39 = 799 Kč.
        assertTrue(texts(), texts().contains("Doprava\n99 Kč\nPlatba\n39 Kč\nCelkem\n937 Kč"));
        tap(R.id.b_continue);
        assertTrue(texts(), top() instanceof FragCartOrderDone && !texts().contains("Midi šaty") && texts().contains("Kabelka crossbody"));
        ShopHost.restartServer();
    }
}
