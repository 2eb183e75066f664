/*
 * A notification's title, text and time, read from serialized server data.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Notification() {
    var title: String? = null
    var text: String? = null
    /** Epoch milliseconds. */
    var date: Long = 0
}
