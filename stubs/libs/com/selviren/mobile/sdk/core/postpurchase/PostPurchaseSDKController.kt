// Stand-in for the payment SDK's post-purchase controller: there is no post-purchase service, so
// every call reports an error to the SDK's callback.
package com.selviren.mobile.sdk.core.postpurchase

import android.app.Activity
import com.selviren.mobile.sdk.api.postpurchase.KlarnaPostPurchaseError
import com.selviren.mobile.sdk.api.postpurchase.KlarnaPostPurchaseSDK
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.di.SdkComponent

class PostPurchaseSDKController(
    private val postPurchaseSDK: KlarnaPostPurchaseSDK,
    hostActivity: Activity
) : SdkComponent {
    override val analyticsManager = AnalyticsManager()

    fun initialize(locale: String, purchaseCountry: String, design: String?) =
        reportNoService(PostPurchaseAction.PostPurchaseInitialize)

    fun authorizationRequest(
        clientId: String,
        scope: String,
        redirectUri: String,
        locale: String?,
        state: String?,
        loginHint: String?,
        responseType: String?
    ) = reportNoService(PostPurchaseAction.PostPurchaseAuthorizationRequest)

    fun renderOperation(operationToken: String, locale: String?, redirectUri: String?) =
        reportNoService(PostPurchaseAction.PostPurchaseRenderOperation)

    /**
     * In this stub every call ignores its arguments and at once reports a service-not-available
     * error to the SDK's callback on the calling thread, unlike the real SDK, which performs the
     * operation.
     */
    private fun reportNoService(action: PostPurchaseAction) {
        postPurchaseSDK.notifyError(
            KlarnaPostPurchaseError(
                "PostPurchaseServiceNotAvailable",
                "${action.name} needs the post-purchase service, which is not available.",
                null,
                false,
                analyticsManager.getSessionId()
            )
        )
    }
}
