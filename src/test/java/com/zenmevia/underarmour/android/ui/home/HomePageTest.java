/*
 * Tests the home page's banners. The test first collects the class names of the home content's
 * children and expects eleven distinct banner types, then taps text on each kind and checks which
 * screen or dialog opens. text searches depth-first, tap climbs from the text to the nearest view
 * with a click listener, link fires a text's first clickable span, and back presses back and
 * returns the current tab's top fragment. The other home tests import these helpers.
 */
package com.zenmevia.underarmour.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.banners.BannerWithProductType;
import com.zenmevia.underarmour.android.ui.components.dlgs.IFrameDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.FragProductList;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRegister;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileStores;
import com.zenmevia.underarmour.host.ShopHost;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home page's banners of every type, what a tap on each kind opens, the stripe. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** The first shown text view below root whose text starts so. */
    static TextView text(View root, String start) {
        // The root's own text is checked before its visibility, so only view groups that are not
        // VISIBLE are skipped, together with all their children.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start))
            return (TextView) root;
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), start);
                if (found != null)
                    return found;
            }
        // null when nothing matches; tap and link then fail with a NullPointerException.
        return null;
    }

    /** A tap on the text, or on the nearest view around it that listens. */
    static void tap(View root, String start) {
        View view = text(root, start);
        // Text that has no listening view anywhere above it ends in an exception rather than a
        // click.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        ShopHost.click(view);
    }

    static void link(View root, String start) {
        TextView view = text(root, start);
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
        ShopHost.settle();
    }

    static Fragment back(MainActivity main) {
        main.onBackPressed();
        ShopHost.settle();
        return ShopHost.top(main.getCurrentItem());
    }

    @Test
    public void everyBannerTypeOpensItsTargetTheCodeIsCopiedAndTheStripeStaysClosed() throws Exception {
        MainActivity main = ShopHost.start();
        View home = main.getCurrentItem().getView();
        ViewGroup content = home.findViewById(R.id.fhp_content);
        // The TreeSet sorts and deduplicates, so several banners of one type count once and the
        // expected string is alphabetical.
        Set<String> types = new TreeSet<>();
        for (int i = 0; i < content.getChildCount(); i++)
            types.add(content.getChildAt(i).getClass().getSimpleName());
        assertEquals("[BannerBigType, BannerCategoryType, BannerImageFeedType, BannerLastVisitedType, BannerMainType, "
                + "BannerMainType2, BannerProductType, BannerRowType, BannerShopType, BannerSmallType, BannerWithProductType]",
                types.toString());

        tap(content, "Nakupovat doplňky");
        FragProductList list = (FragProductList) ShopHost.top(main.getCurrentItem());
        assertTrue(ShopHost.texts(list.getView()).startsWith("Sleva 20 % na doplňky\nDoplňky\n4 produkty\n"));
        back(main);
        tap(content, "Kopírovat kód");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying the code puts it in the clipboard's first clip item.
        assertEquals("JARO20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(content, "Džíny slim");
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Džíny slim\n"));
        // The Home button from another tab brings the home page back to its root.
        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(main, R.id.buttonHome);
        // After another tab, the Home button pops the home stack, so its top is the home fragment
        // itself.
        assertEquals(main.getCurrentItem(), ShopHost.top(main.getCurrentItem()));
        tap(content, "Topy a halenky");
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Topy a halenky\n"));
        back(main);
        tap(content, "Stores");
        assertTrue(ShopHost.top(main.getCurrentItem()) instanceof FragProfileStores);
        back(main);
        // The small banner's button and the products banner's button open their lists.
        tap(content, "Nakupovat oblečení");
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Doprava zdarma od 1 500 Kč\nOblečení\n14 produktů\n"));
        back(main);
        // The search runs inside each products banner, so an earlier button starting with
        // Nakupovat elsewhere on the page can't match first.
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof BannerWithProductType)
                tap(content.getChildAt(i), "Nakupovat");
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).startsWith("Šátky a šperky\n3 produkty\n"));
        back(main);
        // The club banner's link opens the registration, and the browser stays closed.
        shadowOf(main).clearNextStartedActivities();
        link(content, "Body za každý nákup");
        assertTrue(ShopHost.top(main.getCurrentItem()) instanceof FragProfileRegister);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShopHost.click(main, R.id.buttonHome);

        View stripe = home.findViewById(R.id.stripeBannerBottom);
        assertEquals("Doprava zdarma od 1 500 Kč\n", ShopHost.texts(stripe));
        link(stripe, "Doprava zdarma");
        assertTrue(ShadowDialog.getLatestDialog() instanceof IFrameDialogBottom);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The page that the dialog's web view opens.
        HttpURLConnection page = (HttpURLConnection) new URL(((IFrameDialogBottom) ShadowDialog.getLatestDialog()).getUrl()).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Doprava a platba</h1>"));
        ShadowDialog.getLatestDialog().dismiss();
        ShopHost.click(stripe.findViewById(R.id.close));
        ShopHost.click(main, R.id.buttonFavourite);
        ShopHost.click(main, R.id.buttonHome);
        // Once closed, the stripe stays GONE after leaving the home tab and coming back.
        assertEquals(View.GONE, stripe.getVisibility());
    }
}
