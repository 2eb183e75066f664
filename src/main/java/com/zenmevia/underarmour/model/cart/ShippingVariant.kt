package com.zenmevia.underarmour.model.cart

import kotlinx.serialization.Serializable

/** One choice of a shipping method, e.g. one shop for a personal pickup. */
@Serializable
class ShippingVariant() {
    var id: Int = 0
    var title: String? = null
    var description: String? = null
    var price: Double = 0.0
    var isSelected: Boolean = false
    var isAddressEditable: Boolean = false
}
