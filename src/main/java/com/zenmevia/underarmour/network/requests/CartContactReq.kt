/*
 * The body posted to cart/contact, which carries the cart's contact as one nested object named
 * contact.
 */
package com.zenmevia.underarmour.network.requests

import com.zenmevia.underarmour.model.cart.CartContact
import kotlinx.serialization.Serializable

@Serializable
class CartContactReq() {
    var contact: CartContact? = null

    constructor(contact: CartContact?) : this() {
        this.contact = contact
    }
}
