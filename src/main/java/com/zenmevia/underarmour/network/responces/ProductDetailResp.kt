/*
 * Response carrying one Product's details in data, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

@Serializable
class ProductDetailResp : BasicResp() {
    var data: Product? = null
}
