/*
 * Wish list response that splits its Product entries into active and soldout lists, each null when
 * omitted.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

@Serializable
class WishlistResp : BasicResp() {
    var data: WishListData? = null

    @Serializable
    class WishListData {
        var active: List<Product>? = null
        var soldout: List<Product>? = null
    }
}
