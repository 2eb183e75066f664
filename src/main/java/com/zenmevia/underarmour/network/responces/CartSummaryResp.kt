/*
 * Cart summary response; data stays null when the JSON omits it.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.product.CartSummaryData
import kotlinx.serialization.Serializable

@Serializable
class CartSummaryResp : BasicResp() {
    var data: CartSummaryData? = null
}
