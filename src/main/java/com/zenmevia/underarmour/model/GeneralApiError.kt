package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** One error of a cart answer: its id names the kind ("sizeNotInStock"), variantEcomId the size. */
@Serializable
class GeneralApiError() {
    var id: String? = null
    var variantEcomId: Int = 0
}
