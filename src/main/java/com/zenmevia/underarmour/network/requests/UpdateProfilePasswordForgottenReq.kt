/*
 * The e-mail that profile/password-forgotten is posted with.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class UpdateProfilePasswordForgottenReq() {
    var email: String? = null
}
