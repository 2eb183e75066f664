/*
 * Holds one catalogue product as a serializable model whose fields are filled from outside, with
 * read-only properties that derive views from the raw media and sizes arrays. Media getters either
 * order items with videos first or count images and videos, using the media type string in some
 * places and the isVideo flag in others. Size getters filter the sizes array by availability or
 * cart state. Companion helpers make a partial copy of a product or clear one field across a whole
 * array of products in place.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

@Serializable
open class Product() {

    /**
     * Upper bound applied by imagesNum, so eight non-video items report 6.
     */
    val MAX_IMAGES: Int = 6

    var media: Array<Media>? = null
    var isAvailable: Boolean =  true
    var prices: Prices? = null
    var colorVariants: Array<Color>? = null
    var colors: Array<Color>? = null
    var id: Int = 0
    var title: String = ""
    var sizes: Array<Size>? = null
    var currency: String? = null
    var badges: Array<Badge>? = null
    var description: String = ""
    var perex: String = ""
    var materialText: String? = null
    var sale: Sale? = null
    var outfits: Array<Product>? = null
    var mainCategoryId: Long = 0
    var categoryId: Long = 0
    var parameters: Array<ProductParameters>? = null
    var extraParameters: Array<ProductExtraParameters>? = null
    var sizeChart: SizeChart? = null
    var productCare: String? = null
    var code: String? = null
    var isInCart: Boolean = false
    var link: String? = null
    var discountDescription: String? = null
    var listPosition: Int = 0
    var positionReference: Int = 0
    var isGiftBox: Boolean = false
    var dataLayer: DataLayer? = null
    var slider: Array<Shear>? = null

    /**
     * Sets only the id; every other field keeps its default value.
     */
    constructor(id: Int) : this(){
        this.id = id
    }

    /**
     * Returns null when media is null or empty; otherwise gives a new array in which items whose
     * type matches Media.VIDEO, ignoring case, come first.
     */
    open val sortedMedia: Array<Media>?
        get() = if (media != null && media!!.isNotEmpty()) {
            val list = arrayListOf<Media>()
            for (i in media!!.indices) {
                if (media!![i].type!!.compareTo(Media.VIDEO, ignoreCase = true) == 0) {
                    // Inserting each video at index 0 puts videos in reverse order: [A, V1, B, V2]
                    // becomes [V1, A], then [V1, A, B], then [V2, V1, A, B].
                    list.add(0, media!![i])
                } else {
                    list.add(media!![i])
                }
            }
            list.toTypedArray()
        } else null

    /**
     * Keeps only sizes with isAvailable set, in their original order; gives an empty array when
     * sizes is null.
     */
    open val availableSizes: Array<Size>
        get() {
            val list = arrayListOf<Size>()
            if (sizes != null) {
                for (size in sizes!!) {
                    if (size.isAvailable) {
                        list.add(size)
                    }
                }
            }
            return list.toTypedArray()
        }
    open val availableOrInCartSizes: Array<Size>
        get() {
            val list:MutableList<Size> =ArrayList()
            if (sizes != null) {
                for (size in sizes!!) {
                    // Because && binds tighter than ||, a gift box with exactly one size always
                    // includes that size; in every other case a size is kept only if it is
                    // available or already in the cart.
                    if( isGiftBox && sizes!!.size == 1 || size.isAvailable || size.isInCart)
                        list.add(size)
                }
            }
            return list.toTypedArray()
        }

    /**
     * Returns the first size marked as in the cart, or null if none is; sizes must be non-null.
     */
    open val sizeInCart: Size?
        get() {
            for (size in sizes!!) {
                if (size.isInCart) {
                    return size
                }
            }
            return null
        }

    open fun getSizeByTitle(size: String): Size? {
        if (sizes != null) {
            for (sizeI in sizes!!) {
                // The match is exact and case-sensitive, and the first size with that title wins.
                if (sizeI.title.compareTo(size) == 0) return sizeI
            }
        }
        return null
    }

    /**
     * Starts from a copy of parameters, then appends a material row and a product-code row in that
     * order, each only when its source field is non-null.
     */
    open fun getProductParameters(materialTitle: String, productCodeTitle: String):  ArrayList<ProductParameters> {
        val list = arrayListOf<ProductParameters>()
        if (parameters != null && parameters!!.isNotEmpty()) {
            list.addAll(parameters!!)
        }

        var prodParameters: ProductParameters?
        if (materialText != null) {
            prodParameters = ProductParameters()
            prodParameters.title = materialTitle
            prodParameters.values = arrayOf(materialText!!.toString())
            list.add(prodParameters)
        }

        if (code != null) {
            prodParameters = ProductParameters()
            // Strips a format placeholder from the label, so "Code: %s" becomes "Code".
            prodParameters.title = productCodeTitle.replace(": %s", "")
            prodParameters.values = arrayOf(code!!.toString())
            list.add(prodParameters)
        }

        return list
    }

    /**
     * Scans the raw media order, not sortedMedia, and returns the first item that is not a video,
     * or null.
     */
    open fun getFirstImage(): Media? {
        if (media != null && media!!.size > 0) {
            for (i in media!!.indices) {
                if (!media!![i].isVideo) {
                    return media!![i]
                }
            }
        }
        return null
    }

    open val imagesNum: Int
        get() {
            var nImages = 0
            if (media != null && media!!.isNotEmpty()) {
                for (image in media!!) {
                    if (!image.isVideo) nImages++
                }
            }
            return if (nImages> MAX_IMAGES) MAX_IMAGES else nImages
        }

    open fun hasVideo(): Boolean {
        if (media != null && media!!.isNotEmpty()) {
            for (image in media!!) {
                if (image.type!!.compareTo(Media.VIDEO, ignoreCase = true) == 0) return true
            }
        }
        return false
    }

    /**
     * Spocita videa
     */
    open val videoImageCount: Int
        get() {
            var nVideos = 0
            // hasVideo matches the type string, but the count itself relies on isVideo.
            if (hasVideo() && media != null && media!!.isNotEmpty()) {
                for (image in media!!) {
                    if (image.isVideo) nVideos++
                }
            }
            return nVideos
        }

    /**
     * Uses colorVariants and falls back to colors only when colorVariants is null.
     */
    open val colorVariantsInternal: Array<Color>?
        get() = colorVariants ?: colors

    /**
     * The image part is capped, so eight images and one video give 6 + 1 = 7.
     */
    open val totalMediaNum: Int
        get() = imagesNum + videoImageCount

    /**
     * The index refers to the raw media array, not to sortedMedia.
     */
    open fun isVideo(index: Int): Boolean = media!![index].isVideo

    /**
     * Depends only on the sizes array, not on the isAvailable field; null or empty sizes give
     * false.
     */
    open fun isAvailableBySize() : Boolean{
        if(sizes != null && sizes!!.isNotEmpty()) {
            for (size in sizes!!) {
                if(size.isAvailable)
                    return true
            }
        }
        return false
    }

    fun toShortString(): String {
        return "Product(id='$id', title='$title')"
    }

    companion object {
        /**
         * Copies only the listed fields, so sale, colors, isGiftBox and the rest stay at their
         * defaults; arrays and objects are shared with the source rather than duplicated.
         */
        fun getCopy(data: Product): Product {

            val product = Product()
            product.id = data.id
            product.title = data.title
            product.description = data.description
            product.media = data.media
            product.badges = data.badges
            product.prices = data.prices
            product.currency = data.currency
            product.sizes = data.sizes
            product.colorVariants = data.colorVariants
            product.mainCategoryId = data.mainCategoryId
            product.categoryId = data.categoryId
            product.dataLayer = data.dataLayer
            return product
        }

        /**
         * Changes each product in place, so any other holder of these products sees the cleared
         * value.
         */
        fun removeSale(products: Array<Product>) {
            for (product in products) {
                product.sale = null
            }
        }

        fun removeSizes(products: Array<Product>) {
            for (product in products) {
                product.sizes = null
            }
        }

        fun removeColors(products: Array<Product>) {
            for (product in products) {
                product.colorVariants = null
            }
        }
    }

}
