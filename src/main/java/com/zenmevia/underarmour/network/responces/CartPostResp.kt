/*
 * Describes a serializable cart-post reply holding optional payment URLs and nested sold-out
 * products, all nullable and defaulting to null.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

@Serializable
class CartPostResp: BasicResp() {
    var goPayUrl: String? = null
    var payUUrl: String? = null
    var adyenUrl: String? = null
    var data: Data? = null

    @Serializable
    class Data {
        var soldOut: List<Product>? = null
    }

}
