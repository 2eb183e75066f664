/*
 * Drives the wish list through the whole app under Robolectric: hearts on the home cards, merging
 * with an account's list at login, removal from the wish list page, sharing, and opening the
 * shared link. Results are read off the favourites badge, the page texts and the WishList cache
 * singleton. The steps of the first test depend on their order. The heart given before login has
 * to exist when the login merges the lists, and the dress has to be removed before sharing so the
 * shared list lacks it. The second test checks the cache alone, comparing its state before and
 * after ShopHost.settle.
 */
package com.zenmevia.underarmour.android.ui.product;

import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.card;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.child;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.counter;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.dialog;
import static com.zenmevia.underarmour.android.ui.product.ProductDetailTest.openLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.WishList;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.DeleteFromWishlistDlg;
import com.zenmevia.underarmour.android.ui.components.dlgs.WishListShareDialog;
import com.zenmevia.underarmour.android.ui.fragments.FragWishlistShare;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.model.product.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hearts, the account's list at login, FragWishlist, removal, sharing and a shared list. */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Test
    public void heartsLoginRemovalShareAndTheSharedList() {
        MainActivity main = ShopHost.startAnew();
        View home = main.getCurrentItem().getView();
        // Two hearts make the badge read 2. A second tap on the same heart takes the cardigan out
        // again, so only the dress is left before login.
        ShopHost.click(card(home, "Midi šaty").findViewById(R.id.favouriteButton));
        ShopHost.click(card(home, "Kardigan").findViewById(R.id.favouriteButton));
        assertEquals("2", counter(main, R.id.buttonFavourite));
        ShopHost.click(card(home, "Kardigan").findViewById(R.id.favouriteButton));
        assertEquals("1", counter(main, R.id.buttonFavourite));

        // eva's account keeps a blouse and a sold-out jacket; the heart given before login joins them
        ShopHost.click(main, R.id.buttonProfile);
        ShopHost.click(main.getCurrentItem().getView().findViewById(R.id.login));
        View login = child(main).getView();
        ((EditText) login.findViewById(R.id.email).findViewById(R.id.editText)).setText("eva@shop.example");
        ((EditText) login.findViewById(R.id.password).findViewById(R.id.editText)).setText("Heslo456");
        ShopHost.click(login.findViewById(R.id.login));
        // One heart from before login plus the account's two items gives 3, so login merges the
        // local list with the account's list instead of replacing it.
        assertEquals("3", counter(main, R.id.buttonFavourite));

        ShopHost.click(main, R.id.buttonFavourite);
        View page = main.getCurrentItem().getView();
        ViewGroup rows = page.findViewById(R.id.productList);
        // The product list has a single child, and its texts carry both available products, blouse
        // before dress. The sold-out jacket is shown apart in its own layout.
        assertEquals(1, rows.getChildCount());
        assertTrue(ShopHost.texts(rows), ShopHost.texts(rows).matches("(?s).*Halenka se saténovým leskem.*Midi šaty s květinovým vzorem.*"));
        assertTrue(ShopHost.texts(page.findViewById(R.id.soldOutLayout)).contains("Bunda z umělé kůže"));

        // the trash tapped by mistake keeps the dress; tapped again and confirmed, it goes
        View trash = card(rows, "Midi šaty").findViewById(R.id.favouriteButton);
        // On the wish list page the card's favourite button works as the trash: it opens a
        // confirmation dialog and removes nothing yet, as the count of 3 after Back shows.
        ShopHost.click(trash);
        assertTrue(dialog() instanceof DeleteFromWishlistDlg);
        ShopHost.click(dialog().findViewById(R.id.buttonBack));
        assertEquals("3", counter(main, R.id.buttonFavourite));
        ShopHost.click(trash);
        ShopHost.click(dialog().findViewById(R.id.buttonDelete));
        assertEquals("2", counter(main, R.id.buttonFavourite));
        assertFalse(ShopHost.texts(rows).contains("Midi šaty"));

        ShopHost.click(page.findViewById(R.id.share));
        assertTrue(dialog() instanceof WishListShareDialog);
        ShopHost.click(dialog().findViewById(R.id.copy_code));
        // The copy button puts the share URL into the clipboard as the first item of the primary
        // clip. The expected prefix is built from the shop.server system property.
        String url = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(url, url.startsWith(System.getProperty("shop.server") + "/wishlist/shared/"));
        dialog().dismiss();

        // The lambda is the condition passed to openLink: it holds once the activity's child
        // fragment is the shared list page.
        openLink(main, url, () -> child(main) instanceof FragWishlistShare);
        String shared = ShopHost.texts(child(main).getView());
        // The shared list reflects the server's state after removal, so it has the blouse and the
        // jacket but not the dress.
        assertTrue(shared, shared.contains("Halenka se saténovým leskem") && shared.contains("Bunda z umělé kůže") && !shared.contains("Midi šaty"));
    }

    @Test
    public void aLocalAddTheServerRefusesIsUndoneAndTheServersListReplacesTheLocalOne() {
        MainActivity main = ShopHost.startAnew();
        WishList list = WishList.getInstance();
        // Product 999 is in the cache at once, before any server answer. After settle it is gone
        // and the badge reads 0, so an add that the server refuses is rolled back locally.
        list.addToWishList(main, new Product(999));
        assertTrue(list.isInWishList(999));
        ShopHost.settle();
        assertFalse(list.isInWishList(999));
        assertEquals("0", counter(main, R.id.buttonFavourite));

        list.addToWishList(main, new Product(104));
        // A product added by id alone has an empty title. Only after settle does the server's list
        // replace the local one and bring the real title and a badge of 1.
        assertEquals("", list.getWishList(main).get(0).getTitle());
        ShopHost.settle();
        assertEquals("Halenka se saténovým leskem", list.getWishList(main).get(0).getTitle());
        assertEquals("1", counter(main, R.id.buttonFavourite));
    }
}
