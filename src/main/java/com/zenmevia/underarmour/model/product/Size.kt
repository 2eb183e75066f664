/*
 * Serializable mutable model of one size option, holding availability, selection and cart
 * quantity, a link to its parent Product and optional calculated prices. A secondary constructor
 * and a companion factory build preset instances.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class Size() {
    var id: Int = 0
    var title: String = ""
    var isAvailable: Boolean = false
    var isSelected: Boolean = false
    var isInCart: Boolean = false
    var quantityInCart: Int = 0
    var maxAvailable: Int = 0
    var parent: Product? = null
    var sizeIndex: Int = 0
    var calculatedPrices: CalculatedPrices? = null

    /**
     * The non-null assertion makes a null title throw NullPointerException.
     */
    constructor(value: Int, title: String?, isAvailable: Boolean) : this() {
        id = value
        this.title = title!!
        this.isAvailable = isAvailable
    }

    /**
     * Ignores the receiver and counts the array entries with isAvailable set, returning 0 for a
     * null array; for example, three sizes with two available gives 2.
     */
    fun getAvailableSizesNum(sizeArray: Array<Size>?): Int {
        if (sizeArray == null) {
            return 0
        }
        var availableSizesNum = 0
        for (sizeObj1 in sizeArray) {
            if (sizeObj1.isAvailable) {
                availableSizesNum++
            }
        }
        return availableSizesNum
    }

    /**
     * A title of only whitespace passes the emptiness check and yields an empty string rather than
     * "??".
     */
    val displayedText: String
        get() =
            if (!(this.title as String?).isNullOrEmpty()) {
                this.title.trim()
            } else {
                "??"
            }

    companion object {
        fun getFakeForLuigis(): Size {
            val fakeForLuigisSize = Size()
            fakeForLuigisSize.isAvailable = true
            fakeForLuigisSize.maxAvailable = 1
            return fakeForLuigisSize
        }
    }
}
