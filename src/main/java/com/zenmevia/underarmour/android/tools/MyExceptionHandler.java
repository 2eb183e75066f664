package com.zenmevia.underarmour.android.tools;

import android.app.Activity;
import android.content.Intent;

import com.zenmevia.underarmour.android.ui.activities.SplashScreen;

/**
 * The app's handler of uncaught exceptions: it logs the crash and starts the app again from the
 * splash screen, flagged "crash" (MainActivity.isAfterCrash), then hands the exception on to the
 * handler that was installed before it, which ends the process.
 */
public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public MyExceptionHandler(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second install (a recreated activity) must not chain to an earlier instance of itself.
        while (current instanceof MyExceptionHandler)
            current = ((MyExceptionHandler) current).previousHandler;
        this.previousHandler = current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("MyExceptionHandler", "uncaught in " + thread.getName() + ": " + android.util.Log.getStackTraceString(throwable));
        try {
            Intent intent = new Intent(activity, SplashScreen.class);
            intent.putExtra("crash", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            Log.e("MyExceptionHandler", "restart failed: " + e.getMessage());
        }
        if (previousHandler != null)
            previousHandler.uncaughtException(thread, throwable);
    }

    /**
     * Records a handled error that the app wants reported (crash reporting is not rebuilt: it is
     * logged locally).
     */
    public static void logCustomException(String message) {
        Log.e("MyExceptionHandler", "custom exception: " + message);
    }
}
