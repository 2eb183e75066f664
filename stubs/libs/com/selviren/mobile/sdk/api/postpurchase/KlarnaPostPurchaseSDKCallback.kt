// Stand-in for the payment SDK's KlarnaPostPurchaseSDKCallback: told of the post-purchase errors.
package com.selviren.mobile.sdk.api.postpurchase

interface KlarnaPostPurchaseSDKCallback {
    fun onError(sdk: KlarnaPostPurchaseSDK, error: KlarnaPostPurchaseError)
}
