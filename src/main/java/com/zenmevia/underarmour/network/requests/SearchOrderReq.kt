/*
 * An order number and an e-mail, posted to returns/search; the number stays 0 until it is set.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class SearchOrderReq() {
    var orderNumber: Long = 0
    var email: String? = null

    constructor(orderNumber: Long, email: String?) : this() {
        this.orderNumber = orderNumber
        this.email = email
    }
}
