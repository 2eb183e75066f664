package com.zenmevia.underarmour.network.requests

import com.zenmevia.underarmour.model.user.User
import kotlinx.serialization.Serializable

/** A registration: the new user's sign-in and name, and the consent given. */
@Serializable
class CreateProfileReq() {
    var email: String? = null
    var password: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var gdpr: Boolean = false

    constructor(user: User) : this() {
        email = user.email
        password = user.password
        firstname = user.firstname
        lastname = user.lastname
        gdpr = user.gdpr
    }
}
