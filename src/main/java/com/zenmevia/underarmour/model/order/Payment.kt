/*
 * Serializable order payment whose defaulted fields may be absent from decoded input; toString
 * leaves out type.
 */
package com.zenmevia.underarmour.model.order

import kotlinx.serialization.Serializable

@Serializable
class Payment {
    var method: String = ""
    var price: Double = 0.0
    var type: String? = null

    override fun toString(): String {
        return "Payment(method='$method', price=$price)"
    }
}
