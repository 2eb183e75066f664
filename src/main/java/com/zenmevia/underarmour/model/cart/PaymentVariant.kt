/*
 * One choice within a payment method; PaymentParent takes its lowest price, highest price and
 * selected variant from these.
 */
package com.zenmevia.underarmour.model.cart

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

@Serializable
class PaymentVariant() {
    var id: Int = 0
    var title: String? = null
    var price: Double = 0.0
    var media: Array<Media>? = null
    var isSelected: Boolean = false
}
