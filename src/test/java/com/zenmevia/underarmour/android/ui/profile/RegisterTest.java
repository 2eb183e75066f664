/*
 * Drives registration and password flows through the profile tab, using Profile's helpers to tap,
 * type and read the top screen and the top dialog. Each test starts the app with ShopHost.start
 * and walks the screens in a user's order. It then checks which fragment ends on top, the texts
 * shown, the dialogs raised and the mails the server recorded per address. Mail links go back in
 * through openLink, so confirmation and reset steps only work after a mail was sent. The class
 * itself keeps no state between tests; the server is restarted after each one.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static com.zenmevia.underarmour.android.ui.profile.Profile.answerDialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.dialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.lastMail;
import static com.zenmevia.underarmour.android.ui.profile.Profile.login;
import static com.zenmevia.underarmour.android.ui.profile.Profile.openLink;
import static com.zenmevia.underarmour.android.ui.profile.Profile.shown;
import static com.zenmevia.underarmour.android.ui.profile.Profile.tap;
import static com.zenmevia.underarmour.android.ui.profile.Profile.tapText;
import static com.zenmevia.underarmour.android.ui.profile.Profile.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileDetail;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRegister;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileRegisterThanks;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registration with its e-mail link, and the passwords (forgotten, new, changed). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The address the tests register. The first test expects exactly two mails to it and the last
     * expects none, so each test relies on the previous test's mails being gone.
     */
    private static final String PETR = "petr@shop.example";

    /**
     * Runs after every test, including failed ones, so accounts, changed passwords and mails left
     * by one test do not reach the next through the server.
     */
    @After
    public void freshShop() {
        ShopHost.restartServer();
    }

    /**
     * Overwrites all four fields of the registration form on the top screen. The password has
     * eight characters, a capital and a digit, which passes the rule that
     * registrationFormRefusesBadFields checks. The consent (R.id.gdpr) is left untouched, so
     * callers tap it themselves.
     */
    private static void fillRegistration(MainActivity main, String email) {
        Profile.type(main, R.id.email, email);
        Profile.type(main, R.id.name, "Petr");
        Profile.type(main, R.id.surname, "Dvořák");
        Profile.type(main, R.id.password, "Tajne123");
    }

    @Test
    public void registersConfirmsTheLinkAndSetsUpTheProfile() throws Exception {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.register);
        fillRegistration(main, "jana@shop.example");
        // Sent before the consent tap, so the form must stay on the registration screen, as the
        // next assertion checks.
        tap(main, R.id.register);
        assertTrue(top(main) instanceof FragProfileRegister);
        // With consent, the first address is refused as already registered, so the server's
        // starting data holds that account. The dialog is closed with its positive button before
        // retrying.
        tap(main, R.id.gdpr);
        tap(main, R.id.register);
        assertTrue(dialog(), dialog().contains("Účet s tímto e-mailem již existuje."));
        answerDialog(R.id.positiveButton);
        // Refilling replaces every field, so only the address differs from the refused attempt.
        fillRegistration(main, PETR);
        tap(main, R.id.register);

        assertTrue(top(main) instanceof FragProfileRegisterThanks);
        // One resend after the registration mail is why the server must hold exactly two mails for
        // the address.
        tap(main, R.id.sendAgain);
        assertTrue(shown(main).contains("E-mail už je na cestě"));
        assertEquals(2, ShopHost.server().mails(PETR).size());
        openLink(main, lastMail(PETR));
        // openLink already waits about three seconds. This longer sleep and settle give the
        // confirmation time to put the detail screen on top before the assertion.
        Thread.sleep(5500);
        ShopHost.settle();

        assertTrue(top(main) instanceof FragProfileDetail);
        // tapText finds the view showing this text and climbs to its nearest parent with a click
        // listener. The last assertion expects this choice to be stored as parameter ID 2.
        tapText(main, "sportovní");
        Profile.type(main, R.id.day, "2");
        Profile.type(main, R.id.month, "9");
        Profile.type(main, R.id.year, "1994");
        tap(main, R.id.set_profile);
        assertTrue(top(main) instanceof FragProfile);
        assertTrue(shown(main), shown(main).contains("Petr\nDvořák\n"));
        // The selected parameters come back as a string, so the check compares against the text
        // "[2]" rather than a list.
        assertEquals("[2]", UserDeviceManager.Companion.getInstance().getLoggedUser().getSelectedParametersIDs());
    }

    /** A user whose details are not set yet is asked for them at the login too. */
    @Test
    public void aLoginWithoutTheProfileDetailsAsksForThem() throws Exception {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.register);
        // Consent is tapped before the only send, so exactly one registration mail exists and
        // lastMail returns its link.
        fillRegistration(main, PETR);
        tap(main, R.id.gdpr);
        tap(main, R.id.register);
        openLink(main, lastMail(PETR));
        Thread.sleep(5500);
        ShopHost.settle();
        // The details screen was never filled in, so logging out and back in with the same
        // password must land on FragProfileDetail again.
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.logout);
        login(main, PETR, "Tajne123");
        assertTrue(top(main) instanceof FragProfileDetail);
    }

    @Test
    public void resetsAForgottenPasswordAndChangesIt() throws Exception {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.login);
        tap(main, R.id.forgottenPassword);
        // An unknown address is refused with a message on the same screen, so the field can be
        // retyped and sent again without navigating back.
        Profile.type(main, R.id.email, "nikdo@shop.example");
        tap(main, R.id.send);
        assertTrue(shown(main).contains("Účet s tímto e-mailem neexistuje."));
        Profile.type(main, R.id.email, "jana@shop.example");
        tap(main, R.id.send);
        // The reset link opens the new-password screen. set_profile saves it, and the login below
        // proves the reset took effect.
        openLink(main, lastMail("jana@shop.example"));
        Profile.type(main, R.id.new_password, "Nove2024x");
        tap(main, R.id.set_profile);

        login(main, "jana@shop.example", "Nove2024x");
        // After login, R.id.password is tapped on the profile screen, not the login form; it leads
        // to the screen with old_password and new_password fields.
        tap(main, R.id.password);
        // This old password no longer matches after the reset, so the change is refused in a
        // dialog.
        Profile.type(main, R.id.old_password, "Heslo123");
        Profile.type(main, R.id.new_password, "Treti2024x");
        tap(main, R.id.set_profile);
        assertTrue(dialog(), dialog().contains("Současné heslo není správné."));
        answerDialog(R.id.positiveButton);
        // Only the old password is retyped; the new one typed before the failed attempt stays in
        // its field and is sent again.
        Profile.type(main, R.id.old_password, "Nove2024x");
        tap(main, R.id.set_profile);
        assertTrue(dialog(), dialog().contains("Úspěšně jste změnili své přístupové heslo."));
        answerDialog(R.id.positiveButton);
        // Logging out and in with the third password confirms the change reached the server, not
        // just the screen.
        tap(main, R.id.logout);
        login(main, "jana@shop.example", "Treti2024x");
        assertTrue(UserDeviceManager.Companion.getInstance().isUserLogged());
    }

    /** The form is sent only with a valid e-mail, names, a strong password and the consent. */
    @Test
    public void registrationFormRefusesBadFields() {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.register);
        tap(main, R.id.gdpr);
        // Parallel arrays: index i gives the field, its bad value and the expected message. For
        // example, index 0 has no dot after the @, index 1 empties the surname, and index 2 lacks
        // a capital letter.
        int[] fields = {R.id.email, R.id.surname, R.id.password};
        String[] values = {"petr@shop", "", "tajne123"};
        String[] errors = {"Litujeme, ale zadaný e-mail není platný.", "Příjmení je zadáno chybně.",
                "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé, obsahovat jedno velké písmo a jedno číslo."};
        for (int i = 0; i < fields.length; i++) {
            // Refilled each round so only the field under test is wrong; the consent tapped once
            // before the loop stays set.
            fillRegistration(main, PETR);
            Profile.type(main, fields[i], values[i]);
            tap(main, R.id.register);
            assertTrue(errors[i], shown(main).contains(errors[i]));
        }
        // After all three refusals the form is still on top and no registration mail went out.
        assertTrue(top(main) instanceof FragProfileRegister);
        assertTrue(ShopHost.server().mails(PETR).isEmpty());
    }
}
