package com.zenmevia.underarmour.model.cart

import kotlinx.serialization.Serializable

@Serializable
class Description() {
    /** The kind of discount, e.g. "TYPE_ISIC". */
    var discountType: String? = null
}
