/*
 * Holds a cart's serializable price breakdown: amounts default to 0.0, the discount, voucher and
 * coupon lists default to null, and each has-check treats a null list and an empty list alike as
 * absent.
 */
package com.zenmevia.underarmour.model.cart

import com.zenmevia.underarmour.model.product.Coupon
import com.zenmevia.underarmour.model.product.Discount
import com.zenmevia.underarmour.model.product.Voucher
import kotlinx.serialization.Serializable

@Serializable
class CartPrices {
    var recommendedItems = 0.0
    var itemsDiscount = 0.0
    var discounts: List<Discount>? = null
    var vouchers: List<Voucher>? = null
    var coupons: List<Coupon>? = null
    var shipping = 0.0
    var payment = 0.0
    var total = 0.0
    var currency: String? = null

    /**
     * Returns true only for a non-null list with at least one voucher, so callers need no null
     * check of their own.
     */
    fun hasVoucher(): Boolean {
        return vouchers != null && vouchers!!.size != 0
    }

    fun hasDiscount(): Boolean {
        return discounts != null && discounts!!.size != 0
    }

    fun hasCoupon(): Boolean {
        return coupons != null && coupons!!.size != 0
    }

    companion object
}
