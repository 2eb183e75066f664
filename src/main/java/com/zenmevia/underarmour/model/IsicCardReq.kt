package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** An ISIC card added to the cart; type is the card kind ("isic"). */
@Serializable
class IsicCardReq() {
    var type: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var number: String? = null
}
