/*
 * Serializable order line with display text, quantity, prices, media, extra item data and tags,
 * each defaulted so absent fields still deserialize. Complementary status is read from the extra
 * item data rather than a dedicated flag.
 */
package com.zenmevia.underarmour.model.order

import com.zenmevia.underarmour.model.Media
import com.zenmevia.underarmour.model.product.CalculatedPrices
import com.zenmevia.underarmour.model.product.Prices
import kotlinx.serialization.Serializable

@Serializable
class OrderItem {
    var id: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var code: String? = null
    var size: String? = null
    var quantity: Int = 0
    var calculatedPrices: CalculatedPrices? = null
    var prices: Prices? = null
    var media: Array<Media>? = null
    var additionalItemData: Array<AdditionalItemData>? = null
    var tags: Array<Tag>? = null

    /**
     * Returns true on the first entry whose type matches, and false when the array is null or
     * empty or nothing matches.
     */
    fun isComplementaryProduct(): Boolean {
        additionalItemData?.let {
            for (itemData in it) {
                // compareTo with ignoreCase is case-insensitive equality, so "Complementary"
                // matches too.
                if (itemData.type.compareTo("complementary", true) == 0) {
                    return true
                }
            }
        }

        return false
    }

    override fun toString(): String {
        // Both null arrays print as "null".
        return "OrderItem(id=$id, title='$title', subtitle='$subtitle', code=$code, size=$size, quantity=$quantity, calculatedPrices=$calculatedPrices, prices=$prices, media=${media.contentToString()}, additionalItemData=${additionalItemData?.contentToString()})"
    }


}
