/*
 * The answer of cart/payment: the PaymentParent entries under data, which is null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.cart.PaymentParent
import kotlinx.serialization.Serializable

@Serializable
class CartPaymentListResp : BasicResp() {
    var data: List<PaymentParent>? = null
}
