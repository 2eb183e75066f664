/*
 * Serializable discount amounts and labels for a product, optionally carrying a cart Description;
 * numeric fields default to 0.0 when unset.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.cart.Description

import kotlinx.serialization.Serializable

@Serializable
class Discount() {
    var percentage: Double = 0.0
    var value: Double = 0.0
    var title: String? = null
    var price: Double = 0.0
    var description: Description? = null

    /**
     * Fills every field except description, which keeps its null default.
     */
    constructor(percentage: Double, value: Double, title: String?, price: Double) : this() {
        this.percentage = percentage
        this.value = value
        this.title = title
        this.price = price
    }
}
