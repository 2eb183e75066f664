/*
 * Serializable, open voucher model with optional title, code and description; price defaults to
 * 0.0.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.cart.Description
import kotlinx.serialization.Serializable

@Serializable
open class Voucher constructor() {

    var title: String? = null
    var code: String? = null
    var price = 0.0
    var description: Description? = null
}
