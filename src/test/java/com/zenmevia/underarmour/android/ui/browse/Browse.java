package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.FragCategoryLVL1;
import com.zenmevia.underarmour.host.ShopHost;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the browsing tests share: the way to the Shopping tab, dialogs, rows found by their text. */
final class Browse {
    private Browse() {
    }

    /** The Shopping tab's category screen, reached from the start. */
    static FragCategoryLVL1 shopping() {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonShopping);
        return (FragCategoryLVL1) main.getCurrentItem();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The child of parent that shows text as one of its lines. */
    static View row(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++)
            if (("\n" + ShopHost.texts(parent.getChildAt(i))).contains("\n" + text + "\n"))
                return parent.getChildAt(i);
        return null;
    }

    /** Taps the row showing text. */
    static void tap(ViewGroup parent, String text) {
        View row = row(parent, text);
        assertNotNull(text, row);
        ShopHost.click(row);
    }

    /** Waits for what the app's own timers (real time, other threads) bring about. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShopHost.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}
