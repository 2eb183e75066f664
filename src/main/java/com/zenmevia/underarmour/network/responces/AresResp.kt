package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class AresResp : BasicResp() {
    var data: AresInfo? = null

    /** A company as the business register knows it, found by its id. */
    @Serializable
    class AresInfo {
        var companyName: String? = null
        var dic: String? = null
        var streetAddress: String? = null
        var city: String? = null
        var postalCode: String? = null
    }
}
