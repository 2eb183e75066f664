/*
 * One page of orders: data holds the Order entries and pagination holds the paging details.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Pagination
import com.zenmevia.underarmour.model.order.Order
import kotlinx.serialization.Serializable

@Serializable
class OrderListResp : BasicResp() {
    var data: List<Order>? = null
    var pagination: Pagination? = null
}
