// Stand-in for the payment SDK's KlarnaOSMView (on-site messaging): an empty view. Its placement
// content comes from the provider's messaging service, which is not available, so every render
// reports an error: first a missing setting, else the missing service.
package com.selviren.mobile.sdk.api.osm

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

class KlarnaOSMView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var clientId: String? = null
    var placementKey: String? = null
    var locale: String? = null
    var purchaseAmount: Long? = null
    var environment: KlarnaEnvironment? = null
    var region: KlarnaRegion? = null
    var theme: KlarnaTheme = KlarnaTheme.getDefault()
    var hostActivity: Activity? by WeakReferenceDelegate()

    fun render(callback: RenderResult) {
        val missing = listOf(
            "ClientId" to clientId, "PlacementKey" to placementKey, "Locale" to locale,
            "PurchaseAmount" to purchaseAmount, "Environment" to environment, "Region" to region,
            "HostActivity" to hostActivity
        ).firstOrNull { it.second == null }?.first
        val error = if (missing != null)
            KlarnaMobileSDKError("KlarnaOSMErrorMissing$missing", "$missing must be set before render.", false, null)
        else
            KlarnaMobileSDKError("KlarnaOSMErrorNetwork", "The messaging service is not available.", false, null)
        Handler(Looper.getMainLooper()).post { callback.onResult(error) }
    }
}
