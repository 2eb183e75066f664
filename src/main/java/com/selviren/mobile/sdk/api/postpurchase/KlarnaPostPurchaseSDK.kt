/*
 * Exposes the post-purchase flow to the host app: construction stores configuration, tries to
 * create a PostPurchaseSDKController, then registers the callback. Each public action follows one
 * pattern: if the controller is missing or disabled, it reports an SdkNotAvailable error, and
 * otherwise it delegates to the controller. Errors go first to the merchant callback and then to
 * sendSdkNotAvailableError. Property setters pass each new value to the controller's logging
 * helpers. The callback is kept through WeakReferenceDelegate rather than a plain field.
 */
package com.selviren.mobile.sdk.api.postpurchase

import android.app.Activity
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.component.KlarnaSingleComponent
import com.selviren.mobile.sdk.api.component.KlarnaStandaloneComponent
import com.selviren.mobile.sdk.api.component.isSdkDisabled
import com.selviren.mobile.sdk.api.component.logSetEnvironment
import com.selviren.mobile.sdk.api.component.logSetEventHandler
import com.selviren.mobile.sdk.api.component.logSetRegion
import com.selviren.mobile.sdk.api.component.logSetResourceEndpoint
import com.selviren.mobile.sdk.api.component.logSetReturnURL
import com.selviren.mobile.sdk.api.component.logSetTheme
import com.selviren.mobile.sdk.api.component.sendSdkNotAvailableError
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.extensions.createAnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.general.MerchantCallbackInstancePayload
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.ConsoleLoggerModifier
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.postpurchase.PostPurchaseAction
import com.selviren.mobile.sdk.core.postpurchase.PostPurchaseSDKController
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class KlarnaPostPurchaseSDK @JvmOverloads constructor(
    hostActivity: Activity,
    environment: KlarnaEnvironment? = null,
    region: KlarnaRegion? = null,
    callback: KlarnaPostPurchaseSDKCallback,
    resourceEndpoint: KlarnaResourceEndpoint? = null
) : KlarnaSingleComponent, KlarnaStandaloneComponent {

    /**
     * Fixed to the post-purchase product; callers cannot change it.
     */
    override val products: Set<KlarnaProduct> = KlarnaProduct.KLARNA_POST_PURCHASE.toSet()

    override var environment: KlarnaEnvironment? = null
        set(value) {
            field = value
            // The receiver can be null here, as it is during init before the controller exists, so
            // the log helper is called without a safe-call operator.
            postPurchaseSDKController.logSetEnvironment(field)
        }

    override var region: KlarnaRegion? = null
        set(value) {
            field = value
            postPurchaseSDKController.logSetRegion(field)
        }

    override var theme: KlarnaTheme = KlarnaTheme.getDefault()
        set(value) {
            field = value
            postPurchaseSDKController.logSetTheme(field)
        }

    override var resourceEndpoint: KlarnaResourceEndpoint = KlarnaResourceEndpoint.getDefault()
        set(value) {
            field = value
            postPurchaseSDKController.logSetResourceEndpoint(field)
        }

    override var eventHandler: KlarnaEventHandler? = null
        set(value) {
            field = value
            postPurchaseSDKController.logSetEventHandler(field)
        }

    override var returnURL: String? = null
        set(value) {
            postPurchaseSDKController.logSetReturnURL(value)
            // Logging happens before assignment, and a null value does not clear the URL: setting
            // "a" and then null leaves "a".
            field = value ?: field
        }

    /**
     * Not stored per instance: both accessors go to Logger, and the setter tags the change with
     * the MERCHANT console modifier.
     */
    override var loggingLevel: KlarnaLoggingLevel
        get() = Logger.getLoggingLevel()
        set(value) {
            Logger.setLoggingLevel(value, ConsoleLoggerModifier.MERCHANT)
        }

    /**
     * Can become null through removeCallback; notifyError skips delivery when it is null.
     */
    internal var callback: KlarnaPostPurchaseSDKCallback? by WeakReferenceDelegate<KlarnaPostPurchaseSDKCallback>()

    /**
     * Stays null if controller construction threw, and every public action checks for that case.
     */
    internal var postPurchaseSDKController: PostPurchaseSDKController? = null

    init {
        this.environment = environment
        this.region = region
        // Assigns only when an endpoint was passed, so the getDefault value otherwise remains.
        if (resourceEndpoint != null) {
            this.resourceEndpoint = resourceEndpoint
        }
        // Any Throwable from building the controller is caught and reported with action
        // "instantiate" instead of escaping the constructor, leaving the controller null.
        try {
            val controller = PostPurchaseSDKController(
                postPurchaseSDK = this,
                hostActivity = hostActivity
            )
            // The property setters above ran while the controller was still null, so these values
            // are logged again on the new controller.
            controller.logSetRegion(region)
            controller.logSetEnvironment(environment)
            if (resourceEndpoint != null) {
                controller.logSetResourceEndpoint(resourceEndpoint)
            }
            postPurchaseSDKController = controller
        } catch (t: Throwable) {
            reportSdkUnavailable(
                sdkComponent = null,
                sdkDisabled = false,
                action = "instantiate",
                errorMessage = t.message
            )
        }
        // Runs after the controller attempt so the callback-set analytics event can be sent. If
        // the controller is null, setCallback reports its own SdkNotAvailable error with action
        // "setCallback".
        setCallback(callback)
        // A disabled controller is reported again here with action "instantiate", after any report
        // setCallback already made.
        if (postPurchaseSDKController.isSdkDisabled) {
            reportSdkUnavailable(
                sdkComponent = postPurchaseSDKController,
                sdkDisabled = true,
                action = "instantiate"
            )
        }
    }

    //region Utils
    internal fun notifyError(error: KlarnaPostPurchaseError) {
        // Does nothing when no callback is currently held.
        callback?.onError(sdk = this, error = error)
    }
    //endregion

    fun setCallback(callback: KlarnaPostPurchaseSDKCallback) {
        // The callback is stored before any availability check, so it is kept even when the SDK is
        // disabled.
        if (this.callback != callback) {
            this.callback = callback
        }
        postPurchaseSDKController?.let { controller ->
            controller.apply {
                // The analytics event is sent before the disabled check, so it is recorded even
                // when the call then reports unavailability.
                sendAnalyticsEvent(
                    createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_SET).addPayload(
                        MerchantCallbackInstancePayload.create(
                            KlarnaPostPurchaseSDKCallback::class.java
                        )
                    )
                )
                if (isSdkDisabled) {
                    reportSdkUnavailable(sdkComponent = controller, sdkDisabled = true, action = "setCallback")
                    return
                }
            }
        } ?: run {
            reportSdkUnavailable(sdkComponent = null, sdkDisabled = false, action = "setCallback")
            return
        }
    }

    private fun reportSdkUnavailable(
        sdkComponent: SdkComponent?,
        sdkDisabled: Boolean,
        action: String? = null,
        errorMessage: String? = null
    ) {
        // Null when no component is given, for example after a failed construction.
        val sessionId = sdkComponent?.analyticsManager?.getSessionId()
        // Always marked fatal, with a fixed name and message; the only values that vary are the
        // session id and the action and message passed to the reporter.
        KlarnaPostPurchaseError(
            "SdkNotAvailable",
            "Klarna SDK is not available at this moment. Please try again later.",
            null,
            true,
            sessionId
        ).also { error ->
            notifyError(error = error)
            // Reports the same error object the merchant callback just received, together with the
            // action and any exception message.
            sendSdkNotAvailableError(sdkComponent, error, sdkDisabled, action, errorMessage)
        }
    }

    //region Interface Functions
    @JvmOverloads
    fun authorizationRequest(
        clientId: String,
        scope: String,
        redirectUri: String,
        locale: String? = null,
        state: String? = null,
        loginHint: String? = null,
        responseType: String? = null
    ) {
        // Same guard as the other actions: a disabled controller reports with the controller's
        // session id, and a null controller reports with none.
        postPurchaseSDKController?.let { controller ->
            controller.apply {
                if (isSdkDisabled) {
                    reportSdkUnavailable(
                        sdkComponent = controller,
                        sdkDisabled = true,
                        action = PostPurchaseAction.PostPurchaseAuthorizationRequest.name
                    )
                    return
                }
                // Inside apply, the controller is the innermost receiver, so this call goes to the
                // controller's authorizationRequest rather than recursing into this method.
                authorizationRequest(
                    clientId,
                    scope,
                    redirectUri,
                    locale,
                    state,
                    loginHint,
                    responseType
                )
            }
        } ?: run {
            reportSdkUnavailable(
                sdkComponent = null,
                sdkDisabled = false,
                action = PostPurchaseAction.PostPurchaseAuthorizationRequest.name
            )
            return
        }
    }

    @JvmOverloads
    fun initialize(locale: String, purchaseCountry: String, design: String? = null) {
        // A missing controller produces an unavailability report named after
        // PostPurchaseInitialize, and nothing is initialized.
        postPurchaseSDKController?.let { controller ->
            controller.apply {
                if (isSdkDisabled) {
                    reportSdkUnavailable(
                        sdkComponent = controller,
                        sdkDisabled = true,
                        action = PostPurchaseAction.PostPurchaseInitialize.name
                    )
                    return
                }
                // Resolves to the controller's initialize through the apply receiver, passing
                // design as null when omitted.
                initialize(
                    locale,
                    purchaseCountry,
                    design
                )
            }
        } ?: run {
            reportSdkUnavailable(
                sdkComponent = null,
                sdkDisabled = false,
                action = PostPurchaseAction.PostPurchaseInitialize.name
            )
            return
        }
    }

    fun removeCallback(callback: KlarnaPostPurchaseSDKCallback) {
        postPurchaseSDKController?.let { controller ->
            controller.apply {
                // When disabled, the callback is not cleared and no removal event is sent.
                if (isSdkDisabled) {
                    reportSdkUnavailable(sdkComponent = controller, sdkDisabled = true, action = "removeCallback")
                    return
                }
                // Clears only if the given callback is the one currently held; a different
                // callback leaves it in place, but the removal event is still sent.
                if (this@KlarnaPostPurchaseSDK.callback == callback) {
                    this@KlarnaPostPurchaseSDK.callback = null
                }
                sendAnalyticsEvent(
                    createAnalyticsEvent(Analytics.Event.MERCHANT_CALLBACK_REMOVED).addPayload(
                        MerchantCallbackInstancePayload.create(
                            KlarnaPostPurchaseSDKCallback::class.java
                        )
                    )
                )
            }
        } ?: run {
            reportSdkUnavailable(sdkComponent = null, sdkDisabled = false, action = "removeCallback")
            return
        }
    }

    @JvmOverloads
    fun renderOperation(operationToken: String, locale: String? = null, redirectUri: String? = null) {
        // Delegates rendering of the token only when the controller exists and is enabled;
        // otherwise it reports with the PostPurchaseRenderOperation action name.
        postPurchaseSDKController?.let { controller ->
            controller.apply {
                if (isSdkDisabled) {
                    reportSdkUnavailable(
                        sdkComponent = controller,
                        sdkDisabled = true,
                        action = PostPurchaseAction.PostPurchaseRenderOperation.name
                    )
                    return
                }
                // Calls the controller's renderOperation through the apply receiver, not this
                // method again.
                renderOperation(
                    operationToken,
                    locale,
                    redirectUri
                )
            }
        } ?: run {
            reportSdkUnavailable(
                sdkComponent = null,
                sdkDisabled = false,
                action = PostPurchaseAction.PostPurchaseRenderOperation.name
            )
            return
        }
    }
    //endregion
}
