/*
 * Holds one order summary that kotlinx.serialization can decode: ids, status flags, nested
 * contact, payment, shipping and price objects, ordered products and attached cards. Every field
 * has a default of zero, false or null, so a key missing from the input keeps that default.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.cart.CartCard
import com.zenmevia.underarmour.model.cart.CartContact
import com.zenmevia.underarmour.model.cart.CartPrices
import com.zenmevia.underarmour.model.order.Delivery
import com.zenmevia.underarmour.model.order.Payment
import kotlinx.serialization.Serializable

@Serializable
class CartSummaryData {
    var id: Int = 0
    var number: Int = 0
    var createdAt: String? = null
    var updatedAt: String? = null
    var status: String? = null
    var isCanceled: Boolean = false
    var isEshop: Boolean = false
    var contact: CartContact? = null
    var payment: Payment? = null
    var shipping: Delivery? = null
    var itemsCount: Int = 0
    var prices: CartPrices? = null
    var note: String? = null
    var invoiceUrl: String? = null
    var orderItems: ArrayList<Product>? = null
    var districtName: String? = null
    var giftBoxData: Product? = null
    var cards: ArrayList<CartCard>? = null

    /**
     * Returns the first card whose type matches "isic" ignoring case, so "ISIC" also matches; null
     * when cards is null or nothing matches.
     */
    fun getIsicCard(): CartCard? {
        return cards?.find {
            it.type.compareTo("isic", true) == 0
        }
    }

    /**
     * Leaves out districtName, giftBoxData and cards.
     */
    override fun toString(): String {
        return "CartSummaryData(id=$id, number=$number, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "status=$status, isCanceled=$isCanceled, isEshop=$isEshop, contact=$contact, payment=$payment, " +
            "shipping=$shipping, itemsCount=$itemsCount, prices=$prices, note=$note, invoiceUrl=$invoiceUrl, " +
            "orderItems=$orderItems)"
    }
}
