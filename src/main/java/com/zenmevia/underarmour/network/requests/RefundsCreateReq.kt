package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

/** A return or complaint of order items; a refund goes to bankAccount. */
@Serializable
class RefundsCreateReq() {
    var bankAccount: String? = null
    var items: ArrayList<RefundsCreateItemReq>? = null

    constructor(bankAccount: String?) : this() {
        this.bankAccount = bankAccount
    }

    /** One item: type is a return reason's type or "complaint", description the reason's text. */
    @Serializable
    class RefundsCreateItemReq() {
        var sizeVariantId: Int = 0
        var type: String? = null
        var description: String? = null

        constructor(sizeVariantId: Int, type: String?, description: String?) : this() {
            this.sizeVariantId = sizeVariantId
            this.type = type
            this.description = description
        }
    }
}
