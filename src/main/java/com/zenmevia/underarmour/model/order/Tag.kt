/*
 * Serializable order tag; each string field defaults to empty when absent from input.
 */
package com.zenmevia.underarmour.model.order

import kotlinx.serialization.Serializable

@Serializable
class Tag {
    var status: String = ""
    var type: String = ""
    var text: String = ""
}
