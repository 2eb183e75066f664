// Stand-in for the payment SDK's RenderResult: the outcome of rendering a message placement (null
// when it rendered).
package com.selviren.mobile.sdk.api.osm

import com.selviren.mobile.sdk.KlarnaMobileSDKError

fun interface RenderResult {
    fun onResult(error: KlarnaMobileSDKError?)
}
