// Stand-in for the payment SDK's MerchantCallbackInstancePayload: which callback class the merchant
// set or removed.
package com.selviren.mobile.sdk.core.analytics.model.payload.general

data class MerchantCallbackInstancePayload(val callbackClassName: String) {
    companion object {
        fun create(callbackClass: Class<*>) = MerchantCallbackInstancePayload(callbackClass.name)
    }
}
