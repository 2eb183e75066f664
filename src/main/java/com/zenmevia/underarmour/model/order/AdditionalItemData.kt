/*
 * Carries only a type tag, empty unless the answer sets it.
 */
package com.zenmevia.underarmour.model.order

import kotlinx.serialization.Serializable

@Serializable
class AdditionalItemData() {
    var type: String = ""
}
