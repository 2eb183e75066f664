/*
 * Page of Product entries with pagination and a description text; each field is null when omitted.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Pagination
import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

@Serializable
class ProductListResp : BasicResp() {
    var data: List<Product>? = null
    var pagination: Pagination? = null
    var description: String? = null
}
