package com.zenmevia.underarmour.model

import java.net.URLEncoder
import kotlinx.serialization.Serializable

@Serializable
class Shop() {
    var ecomId: Int = 0
    var name: String? = null
    var description: String? = null
    var streetAddress: String? = null
    var postalCode: String? = null
    var city: String? = null
    var email: String? = null
    var phone: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var isOpen: Boolean = false
    var pictures: List<Picture>? = null
    var openingHours: List<OpeningHour>? = null
    /** Distance from the user in metres, set on the device. */
    var distance: Float = 0f

    /** The hours of one day; Sunday may be asked for as 0 or as 7. */
    fun getOpeningHours(day: Int): List<OpeningHour> =
        openingHours?.filter { it.day % 7 == day % 7 } ?: emptyList()

    val oneLineAddress: String
        get() = listOf(streetAddress, cityLine).filter { !it.isNullOrBlank() }.joinToString(", ")

    val multiLineAddress: String
        get() = listOf(streetAddress, cityLine).filter { !it.isNullOrBlank() }.joinToString("\n")

    /** The address as a navigation query. */
    val googleAddress: String
        get() = URLEncoder.encode(oneLineAddress, "UTF-8")

    private val cityLine: String
        get() = listOfNotNull(postalCode, city).joinToString(" ")
}
