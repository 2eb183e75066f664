/*
 * Response carrying the RoutingTable in data, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.RoutingTable
import kotlinx.serialization.Serializable

@Serializable
class RoutingTableResp : BasicResp() {
    var data: RoutingTable? = null
}
