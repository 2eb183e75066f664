package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** An error answer of the server: the title and body shown to the user. */
@Serializable
class ApiError() {
    var generalErrorsTitle: String? = null
    var generalErrorsBody: String? = null
}
