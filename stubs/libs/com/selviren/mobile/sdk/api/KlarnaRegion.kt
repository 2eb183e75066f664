// Stand-in for the payment SDK's KlarnaRegion: the market region of the merchant.
package com.selviren.mobile.sdk.api

enum class KlarnaRegion {
    EU
}
