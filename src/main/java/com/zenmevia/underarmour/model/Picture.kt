/*
 * Holds a single picture URL, read from serialized data.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Picture() {
    var pictureUrl: String? = null
}
