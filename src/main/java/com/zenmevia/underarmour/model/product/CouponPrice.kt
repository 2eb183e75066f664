/*
 * Mutable kotlinx-serializable holder for a coupon's code, publication strings, and per-channel
 * prices and discount percentages, with no logic of its own.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class CouponPrice {
    /**
     * Every property has a default, so fields missing from input decode to false, null, 0 or 0.0
     * instead of failing.
     */
    var isActive: Boolean = false


    var displayChannels: String? = null


    var discountPercentFinalEshop: Double = 0.toDouble()


    var publishedTo: String? = null


    var discountEcomId: Int = 0


    var discountPercentFinalApp: Double = 0.toDouble()


    var priceEshop: Double = 0.toDouble()


    var priceApp: Double = 0.toDouble()


    var code: String? = null


    var publishedFrom: String? = null


    var discountPercentRecommended: Double = 0.toDouble()

}
