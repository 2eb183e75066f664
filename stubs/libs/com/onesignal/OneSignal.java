// Stand-in for the OneSignal push SDK: no push service here. It keeps the set-up, the signed-in
// external id and the log level, and answers the permission request from the device's own
// notification setting.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.debug.LogLevel;

public final class OneSignal {
    private static final Debug debug = new Debug();
    private static final Notifications notifications = new Notifications();
    private static Context context;
    private static String appId;
    private static String externalId;

    private OneSignal() {}

    public static Debug getDebug() {
        return debug;
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    public static void initWithContext(Context context, String appId) {
        OneSignal.context = context.getApplicationContext();
        OneSignal.appId = appId;
        debug.log("initWithContext " + appId);
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static void login(String externalId) {
        OneSignal.externalId = externalId;
        debug.log("login " + externalId);
    }

    public static void logout() {
        debug.log("logout " + externalId);
        externalId = null;
    }

    public static final class Debug {
        private LogLevel logLevel = LogLevel.WARN;

        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }

        void log(String message) {
            if (logLevel.compareTo(LogLevel.DEBUG) >= 0)
                Log.d("OneSignal", message);
        }
    }

    public static final class Notifications {
        /** No prompt is shown: the answer is whether the app may already post notifications. */
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            if (context == null) {
                continuation.finish(new ContinueResult<>(false, null, new IllegalStateException("initWithContext was not called")));
                return;
            }
            continuation.finish(new ContinueResult<>(true, NotificationManagerCompat.from(context).areNotificationsEnabled(), null));
        }
    }
}
