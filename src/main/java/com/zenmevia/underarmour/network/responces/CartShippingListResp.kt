/*
 * The answer of cart/shipping: the ShippingParent entries offered for the cart, kept under data
 * and null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.cart.ShippingParent
import kotlinx.serialization.Serializable

@Serializable
class CartShippingListResp : BasicResp() {
    var data: List<ShippingParent>? = null
}
