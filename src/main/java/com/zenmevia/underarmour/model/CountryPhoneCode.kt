package com.zenmevia.underarmour.model

/** A country's calling code; image is the flag's path in the app's assets. */
class CountryPhoneCode(var countryCode: String, var phoneCode: String, var preferred: Boolean) {
    var name: String? = null
    var image: String? = null

    override fun toString(): String =
        "CountryPhoneCode(countryCode=$countryCode, phoneCode=$phoneCode, name=$name, image=$image, preferred=$preferred)"
}
