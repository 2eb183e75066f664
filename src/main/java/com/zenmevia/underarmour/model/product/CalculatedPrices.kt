/*
 * Serializable price model holding recommended and selling amounts, an optional discount and
 * applied coupons; the discount-value accessors treat a missing discount as zero.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class CalculatedPrices() {
    var recommended: Double = 0.0
    var selling: Double = 0.0
    var discount: Discount? = null
    var appliedCoupons: Array<Coupon>? = null

    constructor(
        recommended: Double,
        selling: Double,
        discount: Discount?,
        appliedCoupons: Array<Coupon>?,
    ) : this() {
        this.recommended = recommended
        this.selling = selling
        this.discount = discount
        this.appliedCoupons = appliedCoupons
    }

    fun getDiscountValue() = discount?.price ?: 0.0
    fun setDiscountValue(value: Double) {
        // Creates a Discount with its no-argument constructor when none exists, so the first set
        // always has an object to store the price on.
        if (discount === null)
            discount = Discount();
        discount!!.price = value
    }
}
