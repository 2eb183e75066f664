package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** The server's reading of an app URL: which screen (controller, action) and its parameters. */
@Serializable
class RoutingTable() {
    var controller: String? = null
    var action: String? = null
    var idParam: String? = null
    var orderNumber: String? = null
    var ean: String? = null
    var code: String? = null
    var verificationEmail: String? = null
    var verificationCode: String? = null
    var token: String? = null
    var parameters: Array<RoutingTableParam>? = null

    @Serializable
    class RoutingTableParam() {
        var name: String? = null
        var value: String? = null
    }
}
