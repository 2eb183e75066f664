/*
 * Drives the rating prompt through JVM system properties prefixed "remoteconfig.". remoteConfig
 * sets them before a start, and the @After method clears them so no later test inherits them.
 * relaunch rebuilds MainActivity and runs the splash it asks for, as a later start of the app
 * would. ratingShown reports the latest dialog only if it is a showing RatingDialog. The tests
 * check the launch threshold, that a good answer stores app_rated and stops further prompts, and
 * that a bad answer stores a date 120 days ahead and offers an e-mail.
 */
package com.zenmevia.underarmour.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.ui.activities.SplashScreen;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.MessageDialog;
import com.zenmevia.underarmour.android.ui.components.dlgs.RatingDialog;
import com.zenmevia.underarmour.host.ShopHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog after the launches the remote config names, its two answers. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    static void remoteConfig(String launches) {
        // Both keys are needed: the switch and the launch count, which is given as a string.
        System.setProperty("remoteconfig.AppRatingPopup_Enabled", "true");
        System.setProperty("remoteconfig.AppRatingPopup_ShowFirstAfter_AppOpenCount", launches);
    }

    @After
    public void noRemoteConfig() {
        // System properties are shared by the whole JVM, so they are cleared after each test.
        System.clearProperty("remoteconfig.AppRatingPopup_Enabled");
        System.clearProperty("remoteconfig.AppRatingPopup_ShowFirstAfter_AppOpenCount");
    }

    /** A later start of the app: the country chosen before, the splash's load, the home tab. */
    static MainActivity relaunch() {
        // Cleared so that this start goes through the splash again, as a fresh launch would.
        Application.splashShown = false;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is built from the very intent that MainActivity started, so it gets the same
        // extras.
        Robolectric.buildActivity(SplashScreen.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        ShopHost.settle();
        // The rating check is observed after this pause and resume, once the splash has done its
        // load.
        main.pause().resume();
        ShopHost.settle();
        return main.get();
    }

    /** The rating dialog shown by this start, if one is. */
    static Dialog ratingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null rather than another dialog, so assertEquals(null, ...) still holds when a
        // different dialog is the latest.
        return dialog instanceof RatingDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void theSecondLaunchAsksForARatingAndAPositiveAnswerEndsTheQuestions() {
        remoteConfig("2");
        ShopHost.start();
        // With a threshold of "2", the first start is below it and shows nothing; the relaunch is
        // the second start and shows the dialog.
        assertEquals(null, ratingShown());
        MainActivity main = relaunch();
        ShopHost.click(ratingShown().findViewById(R.id.tile_good));
        assertTrue(DataTools.getBooleanParam(main, "app_rated", false));
        assertEquals(null, ratingShown());
        // The good answer also starts an ACTION_VIEW activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        relaunch();
        assertEquals(null, ratingShown());
    }

    @Test
    public void aNegativeAnswerOffersTheEmailAndAsksAgainOnlyAfterTheNextDate() {
        remoteConfig("1");
        MainActivity main = ShopHost.start();
        // now is taken just before the answer, so next - now is close to the stored offset.
        long now = System.currentTimeMillis();
        ShopHost.click(ratingShown().findViewById(R.id.tile_not_good));
        // app_srad holds the next date as a decimal string of milliseconds.
        long next = Long.parseLong(DataTools.getStringParam(main, "app_srad"));
        // 120 days is 120 × 86,400,000 = 10,368,000,000 ms; the check allows 2 × 3,600,000 =
        // 7,200,000 ms (two hours) either way.
        assertTrue(Math.abs(next - now - 120L * 86_400_000) < 2 * 3_600_000);
        assertFalse(DataTools.getBooleanParam(main, "app_rated", false));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof MessageDialog);
        ShopHost.click(offer.findViewById(R.id.positiveButton));
        Intent mail = shadowOf(main).getNextStartedActivity();
        // Action and data are joined into one string, so a failure shows both.
        assertEquals(Intent.ACTION_SENDTO + " mailto:info@shop.example", mail.getAction() + " " + mail.getDataString());
        relaunch();
        // Although the threshold of 1 is passed again, the next date is 120 days away, so no
        // dialog appears.
        assertEquals(null, ratingShown());
    }
}
