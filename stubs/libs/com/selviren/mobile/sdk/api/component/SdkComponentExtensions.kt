// Stand-in for the payment SDK's component helpers: the kill switch, and the analytics records of
// settings and of "SDK not available" errors. A null component records nothing.
package com.selviren.mobile.sdk.api.component

import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.extensions.createAnalyticsEvent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.Logger

/** The SDK is switched off only by its remote configuration, which the stand-in does not have. */
val SdkComponent?.isSdkDisabled: Boolean
    get() = false

fun SdkComponent?.logSetEnvironment(environment: KlarnaEnvironment?) = logSet("environment", environment)

fun SdkComponent?.logSetRegion(region: KlarnaRegion?) = logSet("region", region)

fun SdkComponent?.logSetTheme(theme: KlarnaTheme?) = logSet("theme", theme)

fun SdkComponent?.logSetResourceEndpoint(resourceEndpoint: KlarnaResourceEndpoint?) = logSet("resourceEndpoint", resourceEndpoint)

fun SdkComponent?.logSetEventHandler(eventHandler: KlarnaEventHandler?) = logSet("eventHandler", eventHandler?.javaClass?.name)

fun SdkComponent?.logSetReturnURL(returnURL: String?) = logSet("returnURL", returnURL)

private fun SdkComponent?.logSet(name: String, value: Any?) {
    sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.MERCHANT_SET_VALUE).addPayload("$name=$value"))
}

fun sendSdkNotAvailableError(
    sdkComponent: SdkComponent?,
    error: KlarnaMobileSDKError,
    sdkDisabled: Boolean,
    action: String?,
    errorMessage: String?
) {
    Logger.log(KlarnaLoggingLevel.Error, "${error.name} in $action (disabled: $sdkDisabled): ${errorMessage ?: error.message}")
    sdkComponent.sendAnalyticsEvent(createAnalyticsEvent(Analytics.Event.SDK_NOT_AVAILABLE).addPayload("action=$action"))
}
