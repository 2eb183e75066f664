/*
 * Holds a serializable product category node with display flags, media, nested subcategories in
 * data and menu filters. Instances come from the copy constructor or createFromSearch, and
 * categoryFilterString joins baseFilter with each filter's filterString into one
 * ampersand-separated string.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.Media
import com.zenmevia.underarmour.model.MenuFilter
import com.zenmevia.underarmour.model.webPageData.WebPageData
import kotlinx.serialization.Serializable

@Serializable
class ProductCategory {

    var title: String? = null
    var level: Long = 0L
    var isSales: Boolean = false
    var isAccessories: Boolean = false
    var color: String? = null
    var media: Array<Media>? = null
    var data: List<ProductCategory>? = null
    var filters: Array<MenuFilter>? = null
    var categoryEcomId: Int = 0
    var pageEcomId: Int = 0
    var redirectToPage: Boolean = false
    var baseFilter: String? = null
    var isAllItem: Boolean = false
    var webPageData: WebPageData? = null

    constructor()


    /**
     * Copies each field by reference, so media, data, filters and webPageData stay shared with the
     * source; changing an element of one array shows through both objects.
     */
    constructor(category: ProductCategory) {
        title = category.title
        level = category.level
        isSales = category.isSales
        isAccessories = category.isAccessories
        color = category.color
        media = category.media
        data = category.data
        filters = category.filters
        categoryEcomId = category.categoryEcomId
        pageEcomId = category.pageEcomId
        redirectToPage = category.redirectToPage
        baseFilter = category.baseFilter
        isAllItem = category.isAllItem
        webPageData = category.webPageData
    }

    /**
     * Recomputed on every read; a null or empty baseFilter and empty filter strings are skipped,
     * so no leading or doubled ampersand appears, e.g. baseFilter "a=1" with filter strings "b=2"
     * and "" gives "a=1&b=2", and with nothing set the result is an empty string.
     */
    val categoryFilterString: String
        get() {
            val sb = StringBuilder()

            if (!baseFilter.isNullOrEmpty()) {
                sb.append(baseFilter)
            }

            filters?.map { it.filterString }?.filter { !it.isNullOrEmpty() }?.forEach {
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                sb.append(it)
            }

            return sb.toString()
        }

    override fun toString(): String {
        // isAllItem and webPageData are left out of this output.
        return "ProductCategory(title=$title, level=$level, isSales=$isSales, isAccessories=$isAccessories, color=$color, media=${media?.contentToString()}, data=$data, filters=${filters?.contentToString()}, categoryEcomId=$categoryEcomId, pageEcomId=$pageEcomId, redirectToPage=$redirectToPage, baseFilter=$baseFilter)"
    }

    companion object{
        /**
         * Uses searchTitle when title is null or empty, and sets exactly one MenuFilter built from
         * "category" and id, which may be null.
         */
        fun createFromSearch(title: String?, id : String?, searchTitle : String): ProductCategory {
            val productCategory = ProductCategory()
            productCategory.title = if (title.isNullOrEmpty()) searchTitle else title
            productCategory.filters = arrayOf(
                MenuFilter(
                    "category", id
                )
            )
            return productCategory
        }
    }


}
