/*
 * Builds analytics events and writes each one as a single verbose log line. Every public method
 * fills a Bundle of parameters and passes it, with an event name, to logEvent(name, params), which
 * flattens it into text. The product fields are built by item() and shared by several events.
 * currency() and selectItem() are the other shared builders. The object keeps no state besides its
 * tag, so calls may come in any order.
 */
package com.zenmevia.underarmour.android.tools.analytics

import android.content.Context
import android.os.Bundle
import com.zenmevia.underarmour.android.tools.Log
import com.zenmevia.underarmour.android.tools.Tools
import com.zenmevia.underarmour.model.Country
import com.zenmevia.underarmour.model.product.CartSummaryData
import com.zenmevia.underarmour.model.product.Product
import com.zenmevia.underarmour.model.product.Size

/**
 * The app's analytics events. The analytics service is not rebuilt here: each event, with the
 * parameters it would send, is written to the local log under the tag "AnalyticsLogging".
 */
object AnalyticsLogging {

    private const val TAG = "AnalyticsLogging"

    @JvmStatic
    fun logEvent(name: String?) = logEvent(name, Bundle())

    @JvmStatic
    fun logEvent(name: String?, paramName: String?, paramValue: String?) =
        logEvent(name, Bundle().apply { putString(paramName, paramValue) })

    @JvmStatic
    fun logEvent(name: String?, params: Bundle?) {
        // A null name starts the text empty, so the line then begins with the space before the
        // first parameter. For example, "search" with {search_term=shoes} gives "search
        // search_term=shoes".
        val text = StringBuilder(name ?: "")
        // With null params, only the name is logged. Values are appended through their string
        // form, so a parameter put with a null value prints as "key=null".
        params?.keySet()?.forEach { text.append(' ').append(it).append('=').append(params.get(it)) }
        Log.v(TAG, text.toString())
    }

    /**
     * Shared product parameters. A null product or size leaves out its keys, and "price" is added
     * only when the product has prices, taking the selling price. A quantity of 0 or below omits
     * "quantity", which is why events without a count pass 0.
     */
    private fun item(product: Product?, size: Size?, quantity: Int) = Bundle().apply {
        if (product != null) {
            putString("item_id", product.id.toString())
            putString("item_name", product.title)
            product.prices?.let { putDouble("price", it.selling) }
        }
        if (size != null) putString("item_variant", size.title)
        if (quantity > 0) putLong("quantity", quantity.toLong())
    }

    /**
     * Yields null for a null country. Otherwise it uses Tools' code for the country's number
     * format, and that code becomes the "currency" parameter.
     */
    private fun currency(country: Country?): String? =
        if (country == null) null else Tools.getCurrencyISO4712(country.numberFormat)

    /**
     * Shared by the banner and search taps. The int id is sent as a string, so id 7 becomes "7".
     */
    private fun selectItem(name: String?, index: Int, productId: Int, title: String?) =
        logEvent(name, Bundle().apply {
            putLong("index", index.toLong())
            putString("item_id", productId.toString())
            putString("item_name", title)
        })

    /** A product tapped in a home-page banner; key is the banner's event name. */
    @JvmStatic
    fun logEventBannerProductType(key: String?, index: Int, productId: Int, title: String?) =
        selectItem(key, index, productId, title)

    @JvmStatic
    fun logEventSearchProduct(index: Int, productId: Int, title: String?) =
        selectItem("select_item", index, productId, title)

    @JvmStatic
    fun logEventBeginCheckout(total: Double, currency: String?, items: String?) =
        logEvent("begin_checkout", Bundle().apply {
            putDouble("value", total)
            putString("currency", currency)
            putString("items", items)
        })

    @JvmStatic
    fun logEventCheckoutProductSizeChange(productId: Int, title: String?, from: Size?, to: Size?, quantity: Int) =
        logEvent("checkout_size_change", Bundle().apply {
            putString("item_id", productId.toString())
            putString("item_name", title)
            putString("size_from", from?.title)
            putString("size_to", to?.title)
            // Unlike item(), this always puts quantity, even when it is 0.
            putLong("quantity", quantity.toLong())
        })

    @JvmStatic
    fun logEventOrderDone(country: Country?, cart: CartSummaryData?, affiliation: String?, brand: String?) =
        logEvent("purchase", Bundle().apply {
            // A null country still puts the key, with a null value.
            putString("currency", currency(country))
            putString("affiliation", affiliation)
            putString("item_brand", brand)
            // With no cart, the event carries only currency, affiliation and brand.
            if (cart != null) {
                putString("transaction_id", cart.number.toString())
                cart.prices?.let {
                    putDouble("value", it.total)
                    putDouble("shipping", it.shipping)
                }
                // Sends the number of order lines, not the lines themselves. A null list counts as
                // 0.
                putLong("items", (cart.orderItems?.size ?: 0).toLong())
            }
        })

    @JvmStatic
    fun logEventProductCartAddRemove(country: Country?, add: Boolean, product: Product?, size: Size?, quantity: Int, brand: String?) =
        logEvent(if (add) "add_to_cart" else "remove_from_cart", item(product, size, quantity).apply {
            putString("currency", currency(country))
            putString("item_brand", brand)
        })

    @JvmStatic
    fun logEventProductCartRemoveComplete(country: Country?, product: Product?, size: Size?, brand: String?) =
        logEvent("remove_from_cart", item(product, size, size?.quantityInCart ?: 0).apply {
            putString("currency", currency(country))
            putString("item_brand", brand)
        })

    @JvmStatic
    fun logEventProductClickOutfit(product: Product?, clicked: Product?, index: Int) =
        logEvent("select_item", item(clicked, null, 0).apply {
            // The list id is built from the viewed product's id: id 42 gives "outfit_42", and a
            // null product gives "outfit_".
            putString("item_list_id", "outfit_" + (product?.id ?: ""))
            putLong("index", index.toLong())
        })

    @JvmStatic
    fun logEventProductClickSimilar(product: Product?, clicked: Product?, index: Int) =
        logEvent("select_item", item(clicked, null, 0).apply {
            // Same as the outfit event but with the "similar_" prefix, so 42 gives "similar_42".
            putString("item_list_id", "similar_" + (product?.id ?: ""))
            putLong("index", index.toLong())
        })

    @JvmStatic
    fun logEventProductFilters() = logEvent("filter_apply")

    /**
     * Passes 0, so only the product and size fields are logged.
     */
    @JvmStatic
    fun logEventProductSizeChanged(product: Product?, size: Size?) = logEvent("size_change", item(product, size, 0))

    @JvmStatic
    fun logEventProductViewed(country: Country?, product: Product?, category: String?, brand: String?) =
        logEvent("view_item", item(product, null, 0).apply {
            putString("currency", currency(country))
            putString("item_category", category)
            putString("item_brand", brand)
        })

    @JvmStatic
    fun logEventSearch(term: String?) = logEvent("search", "search_term", term)

    @JvmStatic
    fun logEventSearchHistory(term: String?) = logEvent("search_history", "search_term", term)

    @JvmStatic
    fun logEventWishListAdd(product: Product?, context: Context?, category: String?) =
        logEvent("add_to_wishlist", item(product, null, 0).apply { putString("item_category", category) })

    @JvmStatic
    fun logEventWishListRemove(product: Product?) = logEvent("remove_from_wishlist", item(product, null, 0))
}
