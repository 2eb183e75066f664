/*
 * Holds a product's price figures in a serializable form, filled from an optional
 * CalculatedPrices. getActualLowestCouponPrice scans couponPrices for entries that are shown in
 * the app, active, and inside their publish window right now. It returns the entry with the
 * smallest priceApp, or null if none qualify.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.datetime.Clock
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

@Serializable
class Prices {
    var selling: Double = 0.0
    var recommended: Double = 0.0
    var delivery: Double = 0.0
    var lowestHistoryPrice: Double=0.0
    var klarnaPrice: Int = 0
    var discount: Discount?=null
    var appliedCoupons:Array<Coupon>? = null
    var couponPrices: Array<CouponPrice>? = null
    /**
     * A null argument leaves every field at its default; otherwise only selling, recommended,
     * discount and appliedCoupons are copied.
     */
    constructor(calculatedPrices: CalculatedPrices?) {
        if (calculatedPrices != null) {
            selling = calculatedPrices.selling
            recommended = calculatedPrices.recommended
            discount = calculatedPrices.discount
            appliedCoupons = calculatedPrices.appliedCoupons
        }
    }

    fun getActualLowestCouponPrice(): CouponPrice? {
        if (couponPrices?.isNotEmpty() == true) {
            var lowestCouponPrice: CouponPrice? = null

            couponPrices?.forEach { couponPrice ->
                if ((couponPrice.displayChannels == "app" || couponPrice.displayChannels == "both")&& couponPrice.isActive) {
                    // Entries with a missing or empty start or end are skipped.
                    val publishedFrom = couponPrice.publishedFrom?.takeIf { it.isNotEmpty() } ?: return@forEach
                    val publishedTo = couponPrice.publishedTo?.takeIf { it.isNotEmpty() } ?: return@forEach

                    // Parse the ISO-8601 publish window
                    val from = publishedFrom.toInstant().toEpochMilliseconds()
                    val to = publishedTo.toInstant().toEpochMilliseconds()
                    val currentTimeMillis = Clock.System.now().toEpochMilliseconds()

                    // The window includes both ends: with from 1000 and to 2000, a current time of
                    // 2000 qualifies.
                    if (from != 0L && to != 0L && currentTimeMillis in from..to) {
                        // The strict comparison keeps the earlier entry when two have equal
                        // priceApp.
                        if (lowestCouponPrice == null || (couponPrice.priceApp < lowestCouponPrice!!.priceApp)) {
                            lowestCouponPrice = couponPrice
                        }
                    }
                }
            }
            return lowestCouponPrice
        }

        return null
    }
}
