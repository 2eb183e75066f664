// Stand-in for the payment SDK's analytics manager: one session id per component; with no
// analytics service, the events go to the SDK's log.
package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.core.log.Logger
import java.util.UUID

class AnalyticsManager {
    private val id = UUID.randomUUID().toString()

    fun getSessionId(): String = id

    fun send(event: AnalyticsEvent) {
        Logger.log(KlarnaLoggingLevel.Verbose, "[$id] ${event.event} ${event.payloads}")
    }
}
