/*
 * Serializable, mutable badge model; the no-argument constructor leaves the strings empty and the
 * picture null.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class Badge() {
    var title: String = ""
    var backgroundColor: String = ""
    var textColor: String = ""
    var picture: String? = null
    var type: String = ""

    /**
     * Sets only the title and background colour.
     */
    constructor(title: String, backgroundColor: String) : this() {
        this.title = title
        this.backgroundColor = backgroundColor
    }
}
