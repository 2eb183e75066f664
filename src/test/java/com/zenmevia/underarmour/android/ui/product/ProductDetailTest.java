/*
 * Tests a product's detail and exposes helpers that AddToCartTest reuses. card walks the view tree
 * depth-first for a ProductListItemSmall whose texts contain the title; open clicks that card's
 * product view and returns the view of the current tab's child fragment; counter reads a
 * bottom-bar badge; dialog gives the latest dialog. openLink delivers a link through onNewIntent
 * and polls until a condition holds. The tests cover the gallery, the size guide, colour variants
 * with their stock, back through the variant history, and a product that no longer exists.
 */
package com.zenmevia.underarmour.android.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selviren.mobile.sdk.api.osm.KlarnaOSMView;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.ProductListItemSmall;
import com.zenmevia.underarmour.android.ui.components.dlgs.GalleryZoomDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.SizesGuideDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.android.ui.fragments.detail.FragProductDetail;
import com.zenmevia.underarmour.host.ShopHost;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A product's detail from the home page, its gallery, size guide, colour variants and stock. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /** The first product card below root whose texts hold the title. */
    static View card(View root, String title) {
        // The title is matched with contains, so a prefix such as "Midi šaty" finds the longer
        // name; the first match in child order wins.
        if (root instanceof ProductListItemSmall && ShopHost.texts(root).contains(title))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = card(((ViewGroup) root).getChildAt(i), title);
                if (found != null)
                    return found;
            }
        // Returns null when nothing matches.
        return null;
    }

    static AppFragment child(MainActivity main) {
        // getChildFragment is null when no detail is open, which the tests assert after closing
        // it.
        return ((AppFragment) main.getCurrentItem()).getChildFragment();
    }

    /** Taps the product's card on the current tab; gives the detail's view. */
    static View open(MainActivity main, String title) {
        // card returns null for an unknown title, so a missing title fails here with a
        // NullPointerException.
        ShopHost.click(card(main.getCurrentItem().getView(), title).findViewById(R.id.product));
        return child(main).getView();
    }

    static String counter(MainActivity main, int tab) {
        return ((TextView) main.findViewById(tab).findViewById(R.id.bmb_counter_count)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** A link the system hands to the app (MainActivity routes it a second later). */
    static void openLink(MainActivity main, String url, BooleanSupplier shown) {
        // onNewIntent is protected on Activity, hence the reflective call.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent",
                ClassParameter.from(Intent.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // Polls at most 20 times, 300 ms apart (up to 6 s), stopping once shown is true; it does
        // not fail on timeout, so the caller's asserts decide the outcome.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // The method declares no checked exceptions, so an interrupt becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
            ShopHost.settle();
        }
    }

    @Test
    public void detailShowsGalleryGuideVariantsAndStock() {
        MainActivity main = ShopHost.startAnew();
        View d = open(main, "Midi šaty");
        String shown = ShopHost.texts(d);
        assertTrue(shown, shown.contains("Novinka\nMidi šaty s květinovým vzorem\n1 299 Kč") && shown.contains("Skladem")
                && shown.contains("100 % viskóza") && shown.contains("Mohlo by se vám líbit"));
        // Three dots mean three gallery images.
        assertEquals(3, ((ViewGroup) d.findViewById(R.id.slidersDotsProductDetail)).getChildCount());
        // The amount is in hundredths: 1 299 Kč gives 129900.
        assertEquals(Long.valueOf(129900), ((KlarnaOSMView) d.findViewById(R.id.klarnaOsmView)).getPurchaseAmount());
        assertEquals(View.GONE, d.findViewById(R.id.klarna_content).getVisibility());

        // Tapping the first pager image opens the zoom dialog, which has the same three dots.
        ShopHost.click(((ViewGroup) d.findViewById(R.id.imagePager)).getChildAt(0));
        assertTrue(dialog() instanceof GalleryZoomDialog);
        assertEquals(3, ((ViewGroup) dialog().findViewById(R.id.SliderDots)).getChildCount());
        dialog().dismiss();
        ShopHost.click(d.findViewById(R.id.sizesGuide));
        assertTrue(dialog() instanceof SizesGuideDialogBottom && ShopHost.texts(dialog()).contains("Hrudník\n80\n84"));
        dialog().dismiss();

        // the second colour is the discounted dark blue dress, its XS sold out
        ShopHost.click(((ViewGroup) d.findViewById(R.id.colourVariants)).getChildAt(1));
        shown = ShopHost.texts(d);
        // The discount is (1 299 − 999) / 1 299 ≈ 23.1 %, shown as "-23 %", with the old price
        // after the new one.
        assertTrue(shown, shown.contains("-23 %") && shown.contains("999 Kč\n1 299 Kč") && shown.contains("tmavě modrá"));
        ViewGroup sizes = d.findViewById(R.id.sizesGridView);
        // Size XS (child 0) is sold out in this colour, while S (child 1) can be chosen.
        assertFalse(sizes.getChildAt(0).isEnabled());
        assertTrue(sizes.getChildAt(1).isEnabled());

        // back walks the variant history, then closes the detail
        ShopHost.click(d.findViewById(R.id.backButton));
        // The first back returns to the first colour and its full price.
        assertEquals("Novinka\nMidi šaty s květinovým vzorem\n1 299 Kč\n", ShopHost.texts(d.findViewById(R.id.price_view)));
        ShopHost.click(d.findViewById(R.id.backButton));
        // The second back closes the detail.
        assertNull(child(main));

        ShopHost.click(main, R.id.buttonFavourite);
        String visited = ShopHost.texts(main.getCurrentItem().getView().findViewById(R.id.lastVisitedView));
        // Both colours were visited, so the last-visited block on the favourites tab shows both
        // prices.
        assertTrue(visited, visited.contains("1 299 Kč") && visited.contains("999 Kč\n1 299 Kč"));
    }

    @Test
    public void productThatIsGoneShowsAnErrorWhoseCloseEndsTheDetail() {
        MainActivity main = ShopHost.startAnew();
        // The link is for product 999; the detail opens and then shows a MessageDialog.
        openLink(main, System.getProperty("shop.server") + "/p/999", () -> dialog() instanceof MessageDialog);
        assertTrue(child(main) instanceof FragProductDetail);
        // The dialog's negative button also closes the detail.
        ShopHost.click(dialog().findViewById(R.id.negativeButton));
        assertNull(child(main));
    }
}
