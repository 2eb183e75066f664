// Stand-in for the payment SDK's KlarnaPaymentView: an empty view that goes through the payment
// steps without the payment service, so it never approves a payment: authorize and finalize
// answer "not approved" with no token.
package com.selviren.mobile.sdk.api.payments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint

class KlarnaPaymentView(
    context: Context,
    val category: String?,
    private val callback: KlarnaPaymentViewCallback,
    val resourceEndpoint: KlarnaResourceEndpoint,
    val returnURL: String?
) : FrameLayout(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var clientToken: String? = null

    /** A blank client token is refused, as the service would. */
    fun initialize(clientToken: String?, returnUrl: String?) = answer("initialize") {
        if (clientToken.isNullOrBlank()) {
            callback.onErrorOccurred(this, KlarnaPaymentsSDKError("InvalidClientTokenError", "The client token is empty.", true, "initialize", null, null))
        } else {
            this.clientToken = clientToken
            callback.onInitialized(this)
        }
    }

    fun load(sessionData: String?) = answer("load") { callback.onLoaded(this) }

    fun authorize(autoFinalize: Boolean, sessionData: String?) = answer("authorize") {
        callback.onAuthorized(this, false, null, false)
    }

    fun finalize(sessionData: String?) = answer("finalize") { callback.onFinalized(this, false, null) }

    /** Answers on the main thread, later, like the SDK; any call but initialize needs it done first. */
    private fun answer(action: String, step: () -> Unit) {
        mainHandler.post {
            if (action != "initialize" && clientToken == null)
                callback.onErrorOccurred(this, KlarnaPaymentsSDKError("NotInitializedError", "Call initialize before $action.", false, action, null, null))
            else
                step()
        }
    }
}
