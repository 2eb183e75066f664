/*
 * The body posted to cart/vouchers: the voucher code, set through the constructor.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class AddVoucherToCartReq() {
    var code: String? = null

    constructor(code: String?) : this() {
        this.code = code
    }
}
