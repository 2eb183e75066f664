/*
 * Response carrying one Order's details in data, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.order.Order
import kotlinx.serialization.Serializable

@Serializable
class OrderDetailResp : BasicResp() {
    var data: Order? = null
}
