package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class UpdateProfileNewPasswordReq() {
    /** The code of the password-reset link. */
    var verificationCode: String? = null
    var newPassword: String? = null
    var newPasswordRepeat: String? = null
}
