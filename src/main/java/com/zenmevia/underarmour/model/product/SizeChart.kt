/*
 * Serializable size chart holding a title, a grid of string rows, text fields and optional media;
 * isEmpty checks the grid.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

@Serializable
class SizeChart constructor() {

    var title = ""
    var data: Array<Array<String>>? = null
    var description = ""
    var pictureName = ""
    var pictureDescription = ""
    var media: Media? = null

    /**
     * Returns true when data is null or has zero rows, even if text fields are filled.
     */
    fun isEmpty(): Boolean {
        data?.let {
            if(it.isNotEmpty())
                return false
        }
        return true
    }

    fun SizeChart() {}
}
