// Stand-in for the payment SDK's KlarnaTheme: the colour theme of the SDK's views.
package com.selviren.mobile.sdk.api

enum class KlarnaTheme {
    LIGHT;

    companion object {
        fun getDefault(): KlarnaTheme = LIGHT
    }
}
