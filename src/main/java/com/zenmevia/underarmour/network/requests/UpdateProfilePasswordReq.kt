/*
 * The current password and the new one twice, sent by PUT to profile/password.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class UpdateProfilePasswordReq() {
    var oldPassword: String? = null
    var newPassword: String? = null
    var newPasswordRepeat: String? = null
}
