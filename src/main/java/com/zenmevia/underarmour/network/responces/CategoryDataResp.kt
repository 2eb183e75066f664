/*
 * Response listing product categories in data, which stays null when the JSON omits it.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.product.ProductCategory
import kotlinx.serialization.Serializable

@Serializable
class CategoryDataResp : BasicResp() {
    var data: List<ProductCategory>? = null
}
