package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** One product filter of a menu item or banner: key and value of the list query. */
@Serializable
class MenuFilter() {
    var key: String? = null
    var value: String? = null

    constructor(key: String?, value: String?) : this() {
        this.key = key
        this.value = value
    }

    /** "key=value", or null while either is missing. */
    val filterString: String?
        get() = if (key.isNullOrEmpty() || value.isNullOrEmpty()) null else "$key=$value"
}
