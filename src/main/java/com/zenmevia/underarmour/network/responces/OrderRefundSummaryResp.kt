/*
 * Refund summary response whose data.summary holds HTML text, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class OrderRefundSummaryResp : BasicResp() {
    var data: Data? = null

    @Serializable
    class Data {
        /** HTML. */
        var summary: String? = null
    }
}
