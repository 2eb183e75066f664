/*
 * Serializable holder for an attachment's uuid and type, both nullable and null until set.
 */
package com.zenmevia.underarmour.model.order

import kotlinx.serialization.Serializable

@Serializable
class OrderAttachment {
    var uuid: String? = null
    var type: String? = null
}
