package com.zenmevia.underarmour.model.user

import kotlinx.serialization.Serializable

/** A group of profile interests (e.g. sports); the user checks children. */
@Serializable
class UserParameters() {
    var name: String? = null
    var parameters: Array<UserParameterChild>? = null
}
