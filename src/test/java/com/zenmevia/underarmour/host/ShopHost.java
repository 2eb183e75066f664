package com.zenmevia.underarmour.host;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.SplashScreen;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.fragments.AppFragment;
import com.zenmevia.underarmour.network.ApiClient;
import com.zenmevia.underarmour.network.ShopType;
import com.zenmevia.underarmour.tools.UserDeviceManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import shopstub.ShopServer;

/**
 * The host's part for tests and the start command: the shop server stand-in on the port that the
 * `shop.server` setting names, and the app started as a user starts it, from its launcher
 * activity (MainActivity, which opens SplashScreen over itself), with the main looper run until
 * the screen settles.
 */
public final class ShopHost {
    private static ShopServer server;

    private ShopHost() {
    }

    public static synchronized void serverUp() {
        if (server == null) {
            try {
                server = ShopServer.start(URI.create(System.getProperty(ShopType.SERVER_PROPERTY)).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static ActivityController<MainActivity> started;

    /** The started MainActivity re-created by the system (as after a configuration change), settled. */
    public static MainActivity recreate() {
        started.recreate();
        settle();
        return started.get();
    }

    /** A new server on the same port: it knows none of the old sessions. */
    public static synchronized void restartServer() {
        server.stop();
        server = null;
        serverUp();
    }

    /** Hears each screen the start settles on. */
    public interface Screens {
        void settled(String name, Activity activity);
    }

    /** The launcher activity through the first run (first country, then "skip") into the home tab. */
    public static MainActivity start() {
        return start((name, activity) -> { });
    }

    public static MainActivity start(Screens screens) {
        serverUp();
        newProcess();
        Application.splashShown = false;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started = main;
        Intent splashIntent = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertNotNull("MainActivity opens the splash", splashIntent);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class, splashIntent).setup();
        screens.settled("1-splash", splash.get());
        settle();
        screens.settled("2-country-choice", splash.get());
        click(splash.get(), R.id.selectCountry);
        screens.settled("3-first-run", splash.get());
        click(splash.get(), R.id.skip);
        splash.pause().stop().destroy();
        main.pause().resume();
        settle();
        screens.settled("4-home", main.get());
        return main.get();
    }

    /**
     * Runs the main looper, clock included, until it has had nothing to do for a while and no
     * thread of the app's is at work: network answers come from other threads.
     */
    public static void settle() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int quiet = 0, round = 0; quiet < 30 && round < 3000; round++) {
            quiet = looper.isIdle() && !appThreadsBusy() ? quiet + 1 : 0;
            looper.idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * A thread other than this one at the app's work: inside an API call, however it waits (its
     * answer is still to come), or running the app's code (an image download).
     */
    private static boolean appThreadsBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread())
                continue;
            boolean running = thread.getKey().getState() == Thread.State.RUNNABLE;
            for (StackTraceElement frame : thread.getValue())
                if (frame.getClassName().startsWith("com.zenmevia.underarmour.network.ApiClient")
                        || running && frame.getClassName().startsWith("com.zenmevia."))
                    return true;
        }
        return false;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    /** A tap on the view: where the view itself has no listener, on the part of it that has one. */
    public static void click(View view) {
        View target = clickable(view);
        assertNotNull("nothing to tap in " + view, target);
        target.performClick();
        settle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners())
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The texts of the shown views below root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The texts of the dialog's window. */
    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The running stand-in (its e-mails, for the links a user would tap). */
    public static ShopServer server() {
        serverUp();
        return server;
    }

    /**
     * The app's classes stay loaded from one test to the next: what a new process of the app
     * starts with (no country chosen, no cached data, no user, no token) is set here.
     */
    private static void newProcess() {
        DataTools.deleteSelectedCountry();
        DataTools.dropAllCachedData();
        UserDeviceManager.Companion.getInstance().setLoggedUser(null);
        ApiClient.Companion.getInstance().removeDataFromPreferences();
    }

    /**
     * A start as after the app's process ended, for a test that follows others in this process:
     * the stand-in restarted (full stock, no sessions), and what the app keeps in memory across
     * activities (the chosen country, the stored user) forgotten.
     */
    public static MainActivity startAnew() {
        serverUp();
        restartServer();
        return start();
    }

    /** The screen shown on a tab: its innermost child fragment that is one of the app's. */
    public static Fragment top(Fragment tab) {
        for (Fragment child : tab.getChildFragmentManager().getFragments())
            if (child instanceof AppFragment)
                return top(child);
        return tab;
    }
}
