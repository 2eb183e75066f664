/*
 * Serializable title with an optional array of string values, also readable as one joined string.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class ProductParameters {

    var title:String = ""
    var values:Array<String>? = null

    // Joins the values with commas
    fun getValuesString():String
    {
        var sRes = ""
        if (values != null) {
            for (str in values!!)
                sRes += ",$str"
        }
        // Each value gets a leading comma, so dropping the first character turns ",a,b" into
        // "a,b"; null or empty values give "".
        return if (sRes.isEmpty()) "" else sRes.substring(1)
    }

    fun ProductParameters() {}
}
