/*
 * Serializable sale with a value, code and title, checked by validate.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.tools.Tools
import kotlinx.serialization.Serializable

@Serializable
class Sale {
    var value: Double = 0.0
    var code: String = ""
    var title: String = ""

    /**
     * False when value is exactly 0.0 or Tools.isNullOrEmpty reports code or title; negative
     * values still pass.
     */
    fun validate(): Boolean {
        if (value == 0.0)
            return false
        if (Tools.isNullOrEmpty(code))
            return false
        if (Tools.isNullOrEmpty(title))
            return false
        return true
    }

}
