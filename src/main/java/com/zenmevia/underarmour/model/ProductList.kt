package com.zenmevia.underarmour.model

import com.zenmevia.underarmour.model.banners.HomepageBanner
import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

/** One entry of the new product list: a product or a banner. */
@Serializable
class ProductList() {
    var product: Product? = null
    var banner: HomepageBanner? = null
}
