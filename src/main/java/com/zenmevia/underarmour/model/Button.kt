/*
 * A button's label and the discount code it carries, read from serialized data.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Button() {
    var text: String? = null
    var discountCode: String? = null
}
