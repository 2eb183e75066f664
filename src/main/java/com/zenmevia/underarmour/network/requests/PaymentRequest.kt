/*
 * The payment chosen for the cart, which Gson writes into the body posted to cart/payment.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class PaymentRequest() {
    var paymentId: Int = 0
    var isGooglePay: Boolean = false
    var nameForFirebase: String? = null
}
