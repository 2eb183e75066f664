/*
 * The delivery of an order: method name, tracking URL, pickup flag and delivery address.
 */
package com.zenmevia.underarmour.model.order

import com.zenmevia.underarmour.model.Address
import kotlinx.serialization.Serializable

@Serializable
class Delivery {
    var method: String? = null
    var isPersonalPickup: Boolean = false
    var trackUrl: String? = null
    var address: Address? = null
}
