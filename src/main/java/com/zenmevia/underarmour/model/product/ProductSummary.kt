/*
 * Serializable product summary; getSizeInCart scans its sizes for the one flagged as in the cart.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

@Serializable
open class ProductSummary {

    var id: Int = 0
    var title: String = ""
    var code: String? = null
    var media: Array<Media>? = null
    var prices: Prices? = null
    var sizes: Array<Size>? = null

    /**
     * Returns the first flagged size in array order, or null when sizes is null, empty or has none
     * flagged.
     */
    fun getSizeInCart(): Size? {
        sizes?.let {
            if(it.isNotEmpty()) {
                for(size in it) {
                    if(size.isInCart) return size
                }
            }
        }
        return null
    }


}
