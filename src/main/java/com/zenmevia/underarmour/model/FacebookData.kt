/*
 * A Facebook account id and email, read from serialized data.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class FacebookData() {
    var id: String? = null
    var email: String? = null
}
