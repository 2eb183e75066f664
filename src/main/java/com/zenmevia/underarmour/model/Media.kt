package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Media() {
    var path: String? = null
    var type: String? = null

    constructor(path: String?) : this() {
        this.path = path
    }

    val isVideo: Boolean
        get() = VIDEO.equals(type, ignoreCase = true)

    /** The path without its query part: the image cache and the image proxy key on the file alone. */
    val plainPath: String?
        get() = path?.substringBefore('?')

    companion object {
        const val VIDEO = "video"
    }
}
