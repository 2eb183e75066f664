/*
 * The body of the Facebook login: the account's token, id and e-mail.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class FacebookLoginReq() {
    var token: String? = null
    var id: String? = null
    var email: String? = null
}
