package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class OpeningHour() {
    /** Day of week: 1 = Monday ... 6 = Saturday, Sunday as 0 or 7. */
    var day: Int = 0
    var openFrom: String? = null
    var openTo: String? = null

    override fun toString(): String = "OpeningHour(day=$day, openFrom=$openFrom, openTo=$openTo)"
}
