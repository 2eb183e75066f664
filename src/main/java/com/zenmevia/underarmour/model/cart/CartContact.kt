package com.zenmevia.underarmour.model.cart

import com.zenmevia.underarmour.model.Address
import kotlinx.serialization.Serializable

/** The buyer's contact and billing address in the cart, with the consents given at checkout. */
@Serializable
class CartContact() : Address() {
    var note: String? = null
    var newsletter: Boolean = false
    var agreeWithTerms: Boolean = false
}
