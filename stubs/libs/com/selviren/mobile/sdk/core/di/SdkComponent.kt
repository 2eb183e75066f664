// Stand-in for the payment SDK's SdkComponent: an SDK part with its analytics, and the helper that
// records an analytics event for it (nothing for a null component).
package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.core.analytics.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager

interface SdkComponent {
    val analyticsManager: AnalyticsManager?
}

fun SdkComponent?.sendAnalyticsEvent(event: AnalyticsEvent) {
    this?.analyticsManager?.send(event)
}
