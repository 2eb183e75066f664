package com.zenmevia.underarmour.android.tools;

/**
 * The app's log: every line goes to Android's log under the app's tag prefix, so one filter on
 * "Shop/" shows them all.
 */
public class Log {
    private static final String PREFIX = "Shop/";

    public static void v(String tag, String message) {
        android.util.Log.v(PREFIX + tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        android.util.Log.d(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(PREFIX + tag, String.valueOf(message));
    }
}
