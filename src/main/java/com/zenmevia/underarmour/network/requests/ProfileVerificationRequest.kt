/*
 * An e-mail and the code it received, posted to profile/verification.
 */
package com.zenmevia.underarmour.network.requests

import kotlinx.serialization.Serializable

@Serializable
class ProfileVerificationRequest() {
    var verificationEmail: String? = null
    var verificationCode: String? = null
}
