package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
open class Address() {
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var streetAddress: String? = null
    var postalCode: String? = null
    var city: String? = null
    var country: String? = null
    var isCompany: Boolean = false
    var companyName: String? = null
    var companyId: String? = null
    var companyVatId: String? = null
    var districtId: Int = 0
    var districtName: String? = null

    /** First and last name joined by one space; a missing part is left out. */
    val personName: String
        get() = listOfNotNull(firstname, lastname).filter { it.isNotBlank() }.joinToString(" ")

    val name: String
        get() = personName

    /** Street, then postal code and city, then the country's title, one per line of HTML. */
    fun getAddress(country: Country?): String =
        listOf(streetAddress, listOfNotNull(postalCode, city).joinToString(" "), country?.title)
            .filter { !it.isNullOrBlank() }.joinToString("<br>")
}
