/*
 * Walks login and logout on the profile tab: a wrong then a right password, the member's card with
 * its QR code, logout, biometric login, and losing the session on the server. Failed and
 * successful biometric attempts are driven by Robolectric's ShadowBiometricPrompt, and its outcome
 * is read from ShadowToast and UserDeviceManager. The first test needs its steps in order: the
 * biometric button is hidden before any password login and offered only after one, so the
 * biometric part comes after logout. qrText decodes the shown QR bitmap with ZXing so the code can
 * be compared with the number printed beside it.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static com.zenmevia.underarmour.android.ui.profile.Profile.answerDialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.dialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.login;
import static com.zenmevia.underarmour.android.ui.profile.Profile.shown;
import static com.zenmevia.underarmour.android.ui.profile.Profile.tap;
import static com.zenmevia.underarmour.android.ui.profile.Profile.top;
import static com.zenmevia.underarmour.android.ui.profile.Profile.type;
import static com.zenmevia.underarmour.android.ui.profile.Profile.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileLogin;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/** Log in and out on the profile tab; Robolectric's biometric prompt plays the sensor. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInWithPasswordOutAndInAgainWithBiometrics() throws Exception {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        assertTrue(shown(main).contains("Vrácení zboží do 30 dnů"));
        tap(main, R.id.login);
        // Before any password login on this device the biometric button is hidden.
        assertEquals(View.GONE, view(main, R.id.biometric).getVisibility());
        tap(main, R.id.login_button);
        assertTrue(top(main) instanceof FragProfileLogin);
        type(main, R.id.email, "jana@shop.example");
        type(main, R.id.password, "Heslo12");
        tap(main, R.id.login);
        // A wrong password shows the failure dialog. Its positive button closes it, and the
        // password is then typed again.
        assertTrue(dialog(), dialog().contains("Přihlášení se nezdařilo"));
        answerDialog(R.id.positiveButton);
        type(main, R.id.password, "Heslo123");
        tap(main, R.id.login);

        assertTrue(top(main) instanceof FragProfile);
        assertTrue(shown(main), shown(main).contains("Jana\nNováková\n2900000000017\n"));
        // The QR code must hold the same number as the one shown in text on the member's card.
        assertEquals("2900000000017", qrText((ImageView) view(main, R.id.ean_image)));
        // The Profile tab pressed on it uncovers its root, which shows the login as it is now.
        ShopHost.click(main, R.id.buttonProfile);
        assertEquals(main.getCurrentItem(), top(main));
        assertTrue(shown(main), shown(main).contains("Odhlásit se"));

        tap(main, R.id.logout);
        assertFalse(UserDeviceManager.Companion.getInstance().isUserLogged());
        assertEquals(View.VISIBLE, view(main, R.id.notLoggedHeader).getVisibility());
        tap(main, R.id.orders);
        // Opening orders while logged out leads to the login page, where the biometric button is
        // offered after the earlier password login.
        assertTrue(top(main) instanceof FragProfileLogin);
        tap(main, R.id.biometric);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShopHost.settle();
        // A failed biometric attempt shows a toast and keeps the user logged out, and the session
        // stays open so the next attempt can succeed.
        assertEquals("Ověření se nezdařilo", ShadowToast.getTextOfLatestToast());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShopHost.settle();
        assertTrue(UserDeviceManager.Companion.getInstance().isUserLogged());
        assertTrue(shown(main), shown(main).contains("Odhlásit se"));
    }

    /** The text of the QR code shown. */
    private static String qrText(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied row by row into one array, as RGBLuminanceSource
        // expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes the
        // text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** A session the server no longer knows (its restart) ends the login at the next profile refresh. */
    @Test
    public void sessionLostOnTheServerLogsOut() {
        MainActivity main = ShopHost.start();
        login(main, "jana@shop.example", "Heslo123");
        ShopHost.restartServer();
        // Switching to Home and back to Profile makes the profile refresh hit the restarted
        // server, which no longer knows the session and so logs the user out.
        ShopHost.click(main, R.id.buttonHome);
        ShopHost.click(main, R.id.buttonProfile);
        assertFalse(UserDeviceManager.Companion.getInstance().isUserLogged());
        assertEquals(View.VISIBLE, view(main, R.id.notLoggedHeader).getVisibility());
    }
}
