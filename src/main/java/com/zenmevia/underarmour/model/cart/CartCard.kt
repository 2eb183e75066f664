package com.zenmevia.underarmour.model.cart

import kotlinx.serialization.Serializable

/** A discount card stored with the cart; type names the card ("isic"). */
@Serializable
class CartCard() {
    var type: String = ""
    var firstName: String? = null
    var lastName: String? = null
    var number: String? = null
}
