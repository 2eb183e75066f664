/*
 * Tests a return through two ways in. A visitor with no login reaches it through the profile tab,
 * the shopping-info pages and the order search by e-mail and number. A logged-in user reaches it
 * through returnOfThirdOrder, from the orders list. choose ticks an item's box only when it is
 * unchecked, then picks return or complaint. The send button holds back until each selected item
 * has a reason and, for a complaint, a bank account is given; the tests check that the detail
 * stays on top after incomplete sends. An item already sent back cannot be chosen again.
 */
package com.zenmevia.underarmour.android.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A return found by order number and e-mail, its items and reasons, the summary. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    @Test
    public void anOrderFoundByNumberAndEmailGoesBackWithItsReasons() {
        MainActivity main = ShopHost.startAnew();
        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(Steps.top(main).findViewById(R.id.about_shopping));
        ViewGroup pages = Steps.top(main).findViewById(R.id.fpas_list);
        // Every page whose text contains the title is clicked.
        for (int i = 0; i < pages.getChildCount(); i++)
            if (ShopHost.texts(pages.getChildAt(i)).contains("Online vrácení zboží"))
                ShopHost.click(pages.getChildAt(i));
        View search = Steps.top(main);
        Steps.type(search.findViewById(R.id.email), "marek@shop.example");
        Steps.type(search.findViewById(R.id.order_number), "2400099");
        ShopHost.click(search.findViewById(R.id.search_order));
        // The unknown number 2400099 brings up an error dialog instead of the detail.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(ShopHost.texts(error.getWindow().getDecorView()).contains("Objednávka nenalezena"));
        error.dismiss();
        Steps.type(search.findViewById(R.id.order_number), "2400011");
        ShopHost.click(search.findViewById(R.id.search_order));

        View detail = Steps.top(main);
        String shown = ShopHost.texts(detail);
        assertTrue(shown, shown.contains("Midi šaty s květinovým vzorem\nVelikost: S\nMnožství: 1") && shown.contains("Kabelka crossbody"));
        // Sending with no item chosen leaves the detail on top.
        ShopHost.click(detail.findViewById(R.id.send_refund));
        assertEquals(detail, Steps.top(main));
        ViewGroup items = detail.findViewById(R.id.item_list);
        choose(items.getChildAt(0), R.id.rb_select_return);
        ((Spinner) items.getChildAt(0).findViewById(R.id.return_reason)).setSelection(2);
        choose(items.getChildAt(1), R.id.rb_select_refund);
        Steps.type(items.getChildAt(1).findViewById(R.id.refund_reason), "Rozpáraný šev");
        // A complaint also needs a bank account, so this send still leaves the detail on top; the
        // next one, after the account is typed, goes through.
        ShopHost.click(detail.findViewById(R.id.send_refund));
        assertEquals(detail, Steps.top(main));
        Steps.type(detail.findViewById(R.id.bank_account), "123456789/0100");
        ShopHost.click(detail.findViewById(R.id.send_refund));

        // The summary is HTML loaded into a WebView, read back from the shadow's last loaded data.
        String summary = Shadows.shadowOf((WebView) Steps.top(main).findViewById(R.id.htmlContent)).getLastLoadData().data;
        // The sizes (S) and (UNI) identify the two items in the summary.
        for (String text : new String[]{"2400011", "(S) – vrácení: Nelíbí se mi", "(UNI) – reklamace: Rozpáraný šev", "123456789/0100"})
            assertTrue(summary, summary.contains(text));
    }

    @Test
    public void aReturnNeedsAReasonForEachItemAndAnItemGoesBackOnce() {
        MainActivity main = Steps.loggedIn("marek@shop.example", R.id.orders);
        View detail = returnOfThirdOrder(main);
        View item = ((ViewGroup) detail.findViewById(R.id.item_list)).getChildAt(0);
        View send = detail.findViewById(R.id.send_refund);
        choose(item, R.id.rb_select_refund);
        assertFalse(send.isActivated());
        // Choosing a complaint shows the bank-account field; switching to a return hides it again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bank_account).getVisibility());
        choose(item, R.id.rb_select_return);
        assertFalse(send.isActivated());
        assertEquals(View.GONE, detail.findViewById(R.id.bank_account).getVisibility());
        ((Spinner) item.findViewById(R.id.return_reason)).setSelection(1);
        // Lets the spinner's selection callback run before isActivated is read.
        ShopHost.settle();
        assertTrue(send.isActivated());
        ShopHost.click(send);
        // Leaves the confirmation screen before the order is opened again.
        ShopHost.click(Steps.top(main).findViewById(R.id.goShopping));

        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(Steps.top(main).findViewById(R.id.orders));
        detail = returnOfThirdOrder(main);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_no_returns).getVisibility());
        item = ((ViewGroup) detail.findViewById(R.id.item_list)).getChildAt(0);
        // The item already sent back has its box disabled, and the no-returns notice is shown.
        assertFalse(item.findViewById(R.id.select_for_return).isEnabled());
    }

    /** From the orders list: the third order, then its return. */
    private static View returnOfThirdOrder(MainActivity main) {
        RecyclerView list = Steps.top(main).findViewById(R.id.fpo_list);
        // Scrolls first so that the holder for position 2 exists.
        list.scrollToPosition(2);
        ShopHost.settle();
        ShopHost.click(list.findViewHolderForAdapterPosition(2).itemView);
        ShopHost.click(Steps.top(main).findViewById(R.id.return_or_refund));
        return Steps.top(main);
    }

    /** Checks the item's box, then its return or complaint choice. */
    private static void choose(View item, int choice) {
        CheckBox box = item.findViewById(R.id.select_for_return);
        // performClick toggles the box, so it is clicked only when unchecked; this keeps it ticked
        // when choose is called again on the same item.
        if (!box.isChecked())
            box.performClick();
        item.findViewById(choice).performClick();
        ShopHost.settle();
    }
}
