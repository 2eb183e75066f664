package com.zenmevia.underarmour.android.ui.profile;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.activities.SplashScreen;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.host.ShopHost;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A user's steps on the profile tab: taps and typing on the screen on top, dialogs, e-mail links. */
final class Profile {
    private Profile() {
    }

    /** The screen on top of the shown tab (its deepest child fragment). */
    static AppFragment top(MainActivity main) {
        AppFragment screen = (AppFragment) main.getCurrentItem();
        while (screen.getChildFragment() != null)
            screen = screen.getChildFragment();
        return screen;
    }

    static View view(MainActivity main, int id) {
        View view = top(main).getView().findViewById(id);
        assertNotNull(main.getResources().getResourceEntryName(id), view);
        return view;
    }

    static void tap(MainActivity main, int id) {
        ShopHost.click(view(main, id));
    }

    /** A tap on the shown text: on the nearest view around it that takes taps. */
    static void tapText(MainActivity main, String text) {
        View view = find(top(main).getView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        ShopHost.click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Types into the edit text of a ValidationEditText. */
    static void type(MainActivity main, int id, String text) {
        ((EditText) view(main, id).findViewById(R.id.editText)).setText(text);
    }

    static String shown(MainActivity main) {
        return ShopHost.texts(top(main).getView());
    }

    /** The texts of the dialog on top, "" when none shows. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ShopHost.texts(dialog) : "";
    }

    static void answerDialog(int button) {
        ShopHost.click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    static void login(MainActivity main, String email, String password) {
        ShopHost.click(main, R.id.buttonProfile);
        tap(main, R.id.login);
        type(main, R.id.email, email);
        type(main, R.id.password, password);
        tap(main, R.id.login);
    }

    /** The link in the newest e-mail the shop sent to the address. */
    static String lastMail(String email) {
        List<String> mails = ShopHost.server().mails(email);
        return mails.get(mails.size() - 1);
    }

    /** The user taps a link of the shop: the system hands it to MainActivity, which routes it. */
    static void openLink(MainActivity main, String url) throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        Thread.sleep(1200);
        ShopHost.settle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShopHost.settle();
    }

    /** The app started anew from the intent it started (its launcher): the splash's data load, then MainActivity. */
    static MainActivity restart(Intent launcher) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        Intent splashIntent = Shadows.shadowOf(main.get()).getNextStartedActivity();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, splashIntent).setup();
        ShopHost.settle();
        splash.pause().stop().destroy();
        main.pause().resume();
        ShopHost.settle();
        return main.get();
    }
}
