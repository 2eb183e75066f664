/*
 * Validation response: data.isValid defaults to false when omitted, and message carries an
 * optional text.
 */
package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class ValidationResp : BasicResp() {
    var data: Data? = null

    @Serializable
    class Data {
        var isValid: Boolean = false
        var message: String? = null
    }
}
