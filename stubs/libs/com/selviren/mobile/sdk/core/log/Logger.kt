// Stand-in for the payment SDK's Logger: one logging level for the whole SDK; messages at or below
// it go to Android's log.
package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

object Logger {
    private var level = KlarnaLoggingLevel.Off

    fun getLoggingLevel(): KlarnaLoggingLevel = level

    fun setLoggingLevel(level: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
        this.level = level
        log(KlarnaLoggingLevel.Verbose, "logging level $level set by $modifier")
    }

    fun log(messageLevel: KlarnaLoggingLevel, message: String) {
        if (messageLevel != KlarnaLoggingLevel.Off && messageLevel <= level)
            Log.println(if (messageLevel == KlarnaLoggingLevel.Error) Log.ERROR else Log.VERBOSE, "KlarnaMobileSDK", message)
    }
}
