/*
 * Models a search response read with kotlinx.serialization and turns its entries into app models.
 * Result holds full product hits, quick-search hits and a total count. Hit.getProduct maps a hit's
 * Attributes into a Product and parses the text prices into numbers, so attributes, master_id and
 * both price fields must be present. QuickSearchHits can also be built from a SearchHistoryItem,
 * giving a quick-search entry that points at a category path.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Media
import com.zenmevia.underarmour.model.SearchHistoryItem
import com.zenmevia.underarmour.model.product.Badge
import com.zenmevia.underarmour.model.product.CalculatedPrices
import com.zenmevia.underarmour.model.product.Discount
import com.zenmevia.underarmour.model.product.Prices
import com.zenmevia.underarmour.model.product.Product
import com.zenmevia.underarmour.model.product.Size
import com.zenmevia.underarmour.tools.Tools
import kotlinx.serialization.Serializable

@Serializable
class LuigisSearchResp : BasicResp() {

    var results: Result? = null

    @Serializable
    class Result {
        var hits: Array<Hit>? = null
        var quicksearch_hits: Array<QuickSearchHits>? = null
        /**
         * Stays 0 when the response leaves out the count.
         */
        var total_hits: Int = 0
    }

    @Serializable
    class Hit {
        var url: String? = null
        var attributes: Attributes? = null

        /**
         * Throws if attributes, master_id or either price is null, or if master_id is empty; only
         * the first master_id becomes the id. For example, a price of "12,50abc" is trimmed to
         * "12,50", turned into "12.50" and parsed as 12.5. A Discount is built only from the first
         * discount_percent_app value, and only when that array is not empty.
         */
        fun getProduct(): Product {
            return Product().also { product ->
                product.id = attributes!!.master_id!![0]
                product.title = attributes!!.title.orEmpty()
                product.media = attributes!!.media
                product.badges = attributes!!.badges
                product.isAvailable = true
                // Price strings have their last three characters cut off before being parsed
                product.prices = Prices(CalculatedPrices(attributes!!.price_recommended!!.substring(0, attributes!!.price_recommended!!.length - 3).replace(",", ".").replace(" ", "").toDouble(), attributes!!.price_app!!.substring(0, attributes!!.price_app!!.length - 3).replace(",", ".").replace(" ", "").toDouble(), if (!attributes!!.discount_percent_app.isNullOrEmpty()) Discount(attributes!!.discount_percent_app!![0].toDouble(), 0.0, null, 0.0) else null, null)).apply { couponPrices = null }
                // The product gets one default Size, followed by whatever Size.getFakeForLuigis
                // returns.
                product.sizes = arrayOf(Size())
                product.sizes = product.sizes!! + Size.getFakeForLuigis()
            }
        }
    }

    @Serializable
    class Attributes {
        var master_id: IntArray? = null
        var badges: Array<Badge>? = null
        var media: Array<Media>? = null
        var discount_percent_app: Array<Int>? = null
        var brand: Array<String>? = null
        var size: Array<String>? = null
        var price_recommended: String? = null
        var description: String? = null
        var title: String? = null
        var ean: Array<String>? = null
        var price_app: String? = null
        var type: String? = null
    }

    @Serializable
    class QuickSearchHits {
        var url: String? = null
        var attributes: AttributesQSH? = null
        var type: String? = null
        constructor()
        constructor(item: SearchHistoryItem) : this() {
            attributes = AttributesQSH().apply { title = item.title }
            // A history item with no title falls back to its id, so the entry still has text to
            // show.
            if (Tools.isNullOrEmpty(attributes!!.title)) attributes!!.title = item.id
            url = "category/${item.id}"
        }
    }

    @Serializable
    class AttributesQSH {
        var title: String? = null
    }
}
