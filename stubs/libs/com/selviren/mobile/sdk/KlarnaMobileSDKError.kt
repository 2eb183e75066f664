// Stand-in for the payment SDK's KlarnaMobileSDKError: the base of the errors its components report.
package com.selviren.mobile.sdk

open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean,
    open val sessionId: String?
)
