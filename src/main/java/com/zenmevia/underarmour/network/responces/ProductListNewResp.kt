/*
 * Product list page: data holds ProductList entries, pagination holds the paging details, and
 * catalogBanner holds an optional HomepageBanner for the catalog.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Pagination
import com.zenmevia.underarmour.model.ProductList
import com.zenmevia.underarmour.model.banners.HomepageBanner
import kotlinx.serialization.Serializable

@Serializable
class ProductListNewResp : BasicResp() {
    var data: List<ProductList>? = null
    var pagination: Pagination? = null
    var catalogBanner: HomepageBanner? = null
}
