/*
 * Holds one order as a mutable, serializable bean whose nullable and zeroed defaults stand in for
 * absent data. The single derived flag comes from the warehouse field, and toString renders most
 * of the fields for logging.
 */
package com.zenmevia.underarmour.model.order

import com.zenmevia.underarmour.model.Address
import com.zenmevia.underarmour.model.cart.CartPrices
import kotlinx.serialization.Serializable

/**
 * Every property has an initializer, so kotlinx.serialization treats each one as optional and
 * keeps its default when the key is missing.
 */
@Serializable
class Order {
    var payment: Payment? = null
    var delivery: Delivery? = null
    var status: String? = null
    var prices: CartPrices? = null
    var isEshop: Boolean = false
    var items: List<OrderItem>? = null
    var itemsCount: Int = 0
    var createdAt: String? = null
    var updatedAt: String? = null
    var invoiceUrl: String? = null
    var id: Long = 0
    var address: Address? = null
    var statusCode: Int = 0
    var number: Long = 0
    var note: String? = null
    var isCancelled: Boolean = false
    var type: String? = null
    var countryId: Int = 0
    var invoiceToken: String? = null
    var orderAttachments: List<OrderAttachment>? = null
    var warehouse: String? = null
    var locale: String? = null
    var orderNumberHash:String? = null
    var emailHash:String? = null

    /**
     * The elvis operator turns a null warehouse into false, so only a non-null, non-empty value
     * such as "W1" yields true, while "" and null yield false.
     */
    fun isPersonalBuyOnShop():Boolean{
        return warehouse?.isNotEmpty() ?: false
    }
    /**
     * orderAttachments, orderNumberHash and emailHash are left out of this string.
     */
    override fun toString(): String {
        return "Order(payment=$payment, delivery=$delivery, status=$status, prices=$prices, isEshop=$isEshop, " +
                "items=$items, itemsCount=$itemsCount, createdAt=$createdAt, updatedAt=$updatedAt, invoiceUrl=$invoiceUrl, " +
                "id=$id, address=$address, statusCode=$statusCode, number=$number, note=$note, isCancelled=$isCancelled" +
                ", type=$type, countryId=$countryId, invoiceToken=$invoiceToken, warehouse=$warehouse, locale=$locale)"
    }

}
