package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class UpdateProfileNewPasswordReq() {
    var newPassword: String? = null
    var newPasswordRepeat: String? = null
}
