package com.zenmevia.underarmour.network.requests

import com.zenmevia.underarmour.model.user.User
import kotlinx.serialization.Serializable

/** The user's interests: the ids of the checked profile parameters. */
@Serializable
class UpdateProfilePreferences() {
    var parameters: String? = null

    fun setUser(user: User) {
        parameters = user.getSelectedParametersIDs()
    }
}
