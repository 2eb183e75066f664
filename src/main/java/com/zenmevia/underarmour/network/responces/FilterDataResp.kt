/*
 * Response carrying the product filters as an array in data.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.productFilter.ProductFilter
import kotlinx.serialization.Serializable

@Serializable
class FilterDataResp : BasicResp() {
    var data: Array<ProductFilter>? = null
}
