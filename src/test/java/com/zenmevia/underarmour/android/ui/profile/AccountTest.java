/*
 * Exercises the account screens of the profile tab end to end: editing personal data and address
 * with their validation, saving settings, deleting the account, surviving activity re-creation and
 * changing the country. The tests go through the static helpers of Profile (login, tap, type,
 * shown, dialog) and check both the screen text and the state held by UserDeviceManager, DataTools
 * and ApiClient. These tests change data on the server, including deleting the account. A server
 * restart after every test keeps those changes from reaching the next one.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static com.zenmevia.underarmour.android.ui.profile.Profile.answerDialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.dialog;
import static com.zenmevia.underarmour.android.ui.profile.Profile.login;
import static com.zenmevia.underarmour.android.ui.profile.Profile.shown;
import static com.zenmevia.underarmour.android.ui.profile.Profile.tap;
import static com.zenmevia.underarmour.android.ui.profile.Profile.tapText;
import static com.zenmevia.underarmour.android.ui.profile.Profile.top;
import static com.zenmevia.underarmour.android.ui.profile.Profile.type;
import static com.zenmevia.underarmour.android.ui.profile.Profile.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileSettings;
import com.zenmevia.underarmour.host.ShopHost;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The account: personal data, address, settings, country, deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void freshShop() {
        // The first test deletes the account that every test logs in with, so the server is
        // restarted after each test rather than left in its changed state.
        ShopHost.restartServer();
    }

    private static UserDeviceManager users() {
        // Gives every check in this file the same singleton holding the logged-in user.
        return UserDeviceManager.Companion.getInstance();
    }

    @Test
    public void editsDataAddressAndSettingsThenDeletesTheAccount() {
        MainActivity main = ShopHost.start();
        login(main, "jana@shop.example", "Heslo123");
        tap(main, R.id.account_detail);
        type(main, R.id.name, "Janka");
        // A two-digit phone makes the form invalid. The error dialog has to be answered before the
        // field can be edited again.
        type(main, R.id.phone, "12");
        tap(main, R.id.set_profile);
        assertTrue(dialog(), dialog().contains("Formulář obsahuje chyby."));
        answerDialog(R.id.negativeButton);
        type(main, R.id.phone, "602111222");
        tap(main, R.id.set_profile);
        tap(main, R.id.set_profile);
        assertTrue(top(main) instanceof FragProfile);
        // Back on the profile root, the edited name is the first line of the shown text.
        assertTrue(shown(main), shown(main).startsWith("Janka\n"));

        tap(main, R.id.address);
        type(main, R.id.street, "Krátká 7");
        type(main, R.id.city, "Brno");
        type(main, R.id.postal_code, "6020");
        tap(main, R.id.set_profile);
        // A four-digit code "6020" is rejected with an inline message, while the spaced five-digit
        // "602 00" below is accepted.
        assertTrue(shown(main).contains("Poštovní směrovací číslo je zadáno chybně."));
        type(main, R.id.postal_code, "602 00");
        ((Spinner) view(main, R.id.sp_districts).findViewById(R.id.spinner)).setSelection(2);
        tap(main, R.id.set_profile);
        tap(main, R.id.address);
        // Reopening the address shows each saved value followed by its label. Spinner index 2
        // comes back as the region name Jihomoravský kraj.
        assertTrue(shown(main), shown(main).contains("Krátká 7\nAdresa\nBrno\nMěsto\n602 00\nPSČ\nJihomoravský kraj\n"));
        ShopHost.click(main, R.id.buttonProfile);

        tap(main, R.id.settings);
        assertFalse(((Switch) view(main, R.id.sw_location)).isChecked());
        tapText(main, "na večer");
        tap(main, R.id.save);
        // The check reads the logged-in user object, not the screen, so it proves the save reached
        // the user's stored selection.
        assertEquals("[1,4,5]", users().getLoggedUser().getSelectedParametersIDs());

        tap(main, R.id.delete_account);
        tap(main, R.id.deleteAccount);
        assertTrue(dialog(), dialog().contains("Váš účet byl úspěšně smazán."));
        answerDialog(R.id.negativeButton);
        // After the deletion dialog is closed, the app is on the home page with nobody logged in,
        // and the same credentials no longer log in.
        assertEquals(MainActivity.HOME, main.getSelectedPage());
        assertNull(users().getLoggedUser());
        login(main, "jana@shop.example", "Heslo123");
        assertTrue(dialog(), dialog().contains("Přihlášení se nezdařilo"));
    }

    /** The settings that the system re-creates with the activity still save. */
    @Test
    public void settingsSaveAfterTheActivityIsRecreated() {
        MainActivity main = ShopHost.start();
        login(main, "jana@shop.example", "Heslo123");
        tap(main, R.id.settings);
        // recreate hands back a new activity, so the old reference is replaced before anything
        // else is tapped.
        main = ShopHost.recreate();
        ShopHost.click(main, R.id.buttonProfile);
        Fragment settings = ShopHost.top(main.getCurrentItem());
        assertTrue(settings instanceof FragProfileSettings);
        ShopHost.click(settings.getView().findViewById(R.id.save));
        // Saving from the restored settings fragment leaves that same fragment on top of the
        // profile tab.
        assertEquals(settings, ShopHost.top(main.getCurrentItem()));
    }

    /** A new country logs the user out, drops the token and the cached data and starts the app anew in it. */
    @Test
    public void countryChangeClearsTheSessionAndLoadsTheNewCountry() {
        MainActivity main = ShopHost.start();
        login(main, "jana@shop.example", "Heslo123");
        // The API key is captured before the change so it can be compared with the one after the
        // restart.
        String token = ApiClient.Companion.getInstance().getX_API_Key();
        tap(main, R.id.country_settings);
        ((Spinner) view(main, R.id.countrySpinner).findViewById(R.id.spinner)).setSelection(1);
        tap(main, R.id.save);

        assertFalse(users().isUserLogged());
        assertNull(DataTools.getSettings());
        assertTrue(main.isFinishing());
        // The old activity is finishing and has started MainActivity again. Profile.restart brings
        // up that new activity from the captured intent.
        Intent launcher = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity again = Profile.restart(launcher);
        // Spinner index 1 selects the country whose code is SVK. The new session has a different
        // API key, and the profile shows that country's content.
        assertEquals("SVK", DataTools.getSelectedCountry().getCode());
        assertNotEquals(token, ApiClient.Companion.getInstance().getX_API_Key());
        ShopHost.click(again, R.id.buttonProfile);
        assertTrue(shown(again), shown(again).contains("Vrácení zboží do 30 dnů"));
    }
}
