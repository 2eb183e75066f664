// Stand-in for the payment SDK's KlarnaSingleComponent: the settings every SDK component has.
package com.selviren.mobile.sdk.api.component

import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaProduct
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.KlarnaTheme

interface KlarnaSingleComponent {
    val products: Set<KlarnaProduct>
    var environment: KlarnaEnvironment?
    var region: KlarnaRegion?
    var theme: KlarnaTheme
    var resourceEndpoint: KlarnaResourceEndpoint
    var eventHandler: KlarnaEventHandler?
    var loggingLevel: KlarnaLoggingLevel
}
