/*
 * District list response: data is an array of Disctrict entries, each with an id and a name.
 */
package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class DistrictResp : BasicResp() {
    var data: Array<Disctrict>? = null

    @Serializable
    class Disctrict {
        var id: Int = 0
        var name: String? = null
    }
}
