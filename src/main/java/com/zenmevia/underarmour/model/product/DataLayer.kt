/*
 * Serializable product category and variant fields; when a field is absent from the input, the
 * numeric ids decode as 0 and the strings as null.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class DataLayer {
    var oldId: String? = null
    var itemCategoryId: Int = 0
    var itemCategory: String? = null
    var itemCategory2: String? = null
    var itemCategoryName: String? = null
    var variantId: Int = 0
}
