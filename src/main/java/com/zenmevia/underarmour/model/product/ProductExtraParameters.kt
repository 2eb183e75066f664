/*
 * Serializable holder for a titled extra parameter; value and description may stay null.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class ProductExtraParameters
{
    fun ProductExtraParameters() {}

    var title = ""
    var value:String? = null
    var description:String? = null
}
