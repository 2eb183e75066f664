// Stand-in for the payment SDK's analytics helpers: starts an event to which payloads are added.
package com.selviren.mobile.sdk.core.analytics.extensions

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsEvent

fun createAnalyticsEvent(event: Analytics.Event): AnalyticsEvent = AnalyticsEvent(event)
