package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

/** A value for the server to check, e.g. type "phoneNumber". */
@Serializable
class ValidationReq() {
    var type: String? = null
    var value: String? = null
}
