/*
 * Serializable coupon holding an optional title, code and discount labels, a price and discount
 * that default to zero, and an optional cart Description.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.cart.Description
import kotlinx.serialization.Serializable

@Serializable
class Coupon {
    var title:String? = null
    var code:String? = null
    var price:Double = 0.0
    var discount:Double = 0.0
    var discountDescription:String? = null
    var discountLabel:String? = null
    var description:Description? = null
}
