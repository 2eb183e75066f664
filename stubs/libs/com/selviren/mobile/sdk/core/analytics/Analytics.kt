// Stand-in for the payment SDK's Analytics: the names of the analytics events it records.
package com.selviren.mobile.sdk.core.analytics

object Analytics {
    enum class Event {
        MERCHANT_CALLBACK_SET, MERCHANT_CALLBACK_REMOVED, MERCHANT_SET_VALUE, SDK_NOT_AVAILABLE
    }
}
