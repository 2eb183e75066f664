/*
 * Serializable banner model whose nullable fields default to null and whose numeric fields default
 * to zero. The secondary constructor fills only title and media. getSingleButton picks the first
 * button, and getFilterString builds one string from linkBaseFilter and the filterString of each
 * linkFilters entry.
 */
package com.zenmevia.underarmour.model.banners

import com.zenmevia.underarmour.model.Button
import com.zenmevia.underarmour.model.Media
import com.zenmevia.underarmour.model.MenuFilter
import com.zenmevia.underarmour.model.product.Product
import kotlinx.serialization.Serializable

@Serializable
class BannerData() {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var text: String? = null
    var backgroundColor: String? = null
    var backgroundColorOpacity: Int = 0
    var media: Array<Media>? = null
    var products: Array<Product>? = null
    var buttons: Array<Button>? = null
    var position: Int = 0
    var linkUrl: String? = null
    var textColor: String? = null
    var displayCategoryEcomId: Int = 0
    var textHorizontalAlign: String? = null
    var textVerticalAlign: String? = null
    var linkBaseFilter: String? = null
    var linkFilters: Array<MenuFilter>? = null
    var couponCode: String? = null
    var size: String? = null

    constructor(title: String?, media: Array<Media>?) : this() {
        // The !! throws NullPointerException if title is null, even though the parameter type
        // allows null.
        this.title = title!!
        this.media = media
    }

    fun getSingleButton(): Button? {
        // Returns null when buttons is null or empty, and any buttons after index 0 are ignored.
        return if (buttons != null && buttons!!.isNotEmpty()) buttons!![0] else null
    }

    // Base filter followed by every non-empty link filter, joined with "&"
    fun getFilterString(): String {
        val builder = StringBuilder()
        if (linkBaseFilter != null && linkBaseFilter!!.isNotEmpty()) builder.append(linkBaseFilter)
        if (linkFilters != null && linkFilters!!.isNotEmpty())
            for (index in linkFilters!!.indices) {
                val filter = linkFilters!![index]
                val filterString = filter.filterString
                if (filterString != null && filterString.isNotEmpty())
                    // The "&" goes only between parts, so base "a=1" with filters "b=2" and ""
                    // gives "a=1&b=2". With no base, the string starts with the first filter and
                    // no leading "&".
                    if (builder.isNotEmpty()) builder.append("&").append(filterString)
                    else builder.append(filterString)
            }
        return builder.toString()
    }

    override fun toString(): String {
        // Arrays print element by element through contentToString, or as "null" when unset.
        return "BannerData(id=$id, title='$title', text=$text, backgroundColor=$backgroundColor, media=${media?.contentToString()}, products=${products?.contentToString()}, buttons=${buttons?.contentToString()}, position=$position, linkUrl=$linkUrl, textColor=$textColor, displayCategoryEcomId=$displayCategoryEcomId, textHorizontalAlign=$textHorizontalAlign, textVerticalAlign=$textVerticalAlign, linkBaseFilter=$linkBaseFilter, linkFilters=${linkFilters?.contentToString()}, couponCode=$couponCode)"
    }

}
