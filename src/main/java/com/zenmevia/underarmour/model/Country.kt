/*
 * A shop country as the server sends it: ids, titles, ISO codes, languages, host and currency
 * format. The secondary constructor fills every field except name and numberFormat, which keep
 * their defaults. numberFormat starts as an empty object, so reading its currency symbol never
 * meets a null format.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class Country() {
    var ecomId: Int = 0
    var titleShort: String? = null
    var title: String? = null
    /** ISO 3166 alpha-3 code, e.g. "CZE". */
    var code: String? = null
    /** ISO 3166 alpha-2 code in lower case, e.g. "cz". */
    var name: String? = null
    var defaultLang: String? = null
    var languages: Array<String>? = null
    /** The server of this country's shop. */
    var host: String? = null
    var titleDetail: String? = null
    var luigisTrackerId: String? = null
    var numberFormat: NumberFormat = NumberFormat()

    constructor(ecomId: Int, titleShort: String?, title: String?, code: String?, defaultLang: String?,
                languages: Array<String>?, host: String?, titleDetail: String?) : this() {
        this.ecomId = ecomId
        this.titleShort = titleShort
        this.title = title
        this.code = code
        this.defaultLang = defaultLang
        this.languages = languages
        this.host = host
        this.titleDetail = titleDetail
    }

    @Serializable
    class NumberFormat() {
        var currencySymbol: String? = null
    }

    /**
     * Leaves out titleShort, languages, titleDetail and the number format, so the languages array
     * is never printed.
     */
    override fun toString(): String = "Country(ecomId=$ecomId, title=$title, code=$code, name=$name, defaultLang=$defaultLang, host=$host)"
}
