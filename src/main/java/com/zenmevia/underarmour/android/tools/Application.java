package com.zenmevia.underarmour.android.tools;

import android.content.Context;

/**
 * The app's Application: a static handle on itself for code that has no context at hand (caches,
 * preferences, the image cache), and whether the splash screen has been shown in this process.
 */
public class Application extends android.app.Application {
    public static Application instance;
    /** Set once MainActivity has passed the splash screen; a country change clears it. */
    public static boolean splashShown = false;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
