/*
 * Wraps the whole user under a single field named user.
 */
package com.zenmevia.underarmour.network.requests

import com.zenmevia.underarmour.model.user.User
import kotlinx.serialization.Serializable

@Serializable
class UpdateProfileReq() {
    var user: User? = null
}
