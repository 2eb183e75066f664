// Stand-in for the payment SDK's analytics event: an event name with its payloads.
package com.selviren.mobile.sdk.core.analytics

class AnalyticsEvent(val event: Analytics.Event) {
    val payloads = mutableListOf<Any>()

    fun addPayload(payload: Any): AnalyticsEvent = apply { payloads.add(payload) }
}
