package com.zenmevia.underarmour.model.productFilter

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

/**
 * One value of a product filter: a checkable option (a colour, a size, ...) or, in a range filter,
 * a span from min to max of which defaultFrom to defaultTo is chosen.
 */
@Serializable
class FilterValue() {
    var id: Int = 0
    var title: String? = null
    var isChecked: Boolean = false
    var color: String? = null
    var media: Array<Media>? = null
    var bgUrl: String? = null
    var unit: String? = null
    var min: Double = 0.0
    var max: Double = 0.0
    var defaultFrom: Double = 0.0
    var defaultTo: Double = 0.0

    val isBetweenFilterValue: Boolean
        get() = max > min

    /** The title, or for a range the chosen span with its unit, e.g. "10 - 200 Kč". */
    val displayedText: String
        get() = if (isBetweenFilterValue) "${number(defaultFrom)} - ${number(defaultTo)} ${unit ?: ""}".trim()
        else title ?: ""

    /** bgUrl as an absolute address: a path is put after the server's. */
    fun getBgUrlPath(serverUrl: String?): String? =
        if (bgUrl == null || bgUrl!!.startsWith("http")) bgUrl else (serverUrl ?: "") + bgUrl

    private fun number(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    override fun toString(): String = "FilterValue(id=$id, title=$title, isChecked=$isChecked)"
}
