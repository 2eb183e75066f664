// Stand-in for the payment SDK's KlarnaPostPurchaseError: an error of the post-purchase component.
package com.selviren.mobile.sdk.api.postpurchase

import com.selviren.mobile.sdk.KlarnaMobileSDKError

class KlarnaPostPurchaseError(
    name: String,
    message: String,
    val status: String?,
    isFatal: Boolean,
    sessionId: String?
) : KlarnaMobileSDKError(name, message, isFatal, sessionId)
