// Stand-in for the payment SDK's KlarnaPaymentsSDKError: an error of the payment view, with the
// call it came from and the fields found invalid.
package com.selviren.mobile.sdk.api.payments

import com.selviren.mobile.sdk.KlarnaMobileSDKError

class KlarnaPaymentsSDKError(
    name: String,
    message: String,
    isFatal: Boolean,
    val action: String?,
    val invalidFields: List<String>?,
    sessionId: String?
) : KlarnaMobileSDKError(name, message, isFatal, sessionId)
