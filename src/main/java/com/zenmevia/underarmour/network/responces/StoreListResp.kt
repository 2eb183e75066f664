/*
 * Store list response; data holds the Shop entries, null if absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Shop
import kotlinx.serialization.Serializable

@Serializable
class StoreListResp : BasicResp() {
    var data: List<Shop>? = null
}
