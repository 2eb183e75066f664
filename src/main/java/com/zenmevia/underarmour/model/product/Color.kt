/*
 * Serializable color option for a product, holding a name, color value, image, availability flag
 * and optional media. Every field has a default, so decoding accepts missing keys.
 */
package com.zenmevia.underarmour.model.product

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

@Serializable
class Color {
    var id:Int = 0
    var title:String = ""
    var color:String = ""
    var image:String = ""
    /**
     * Defaults to true, so a color counts as available unless the data says otherwise.
     */
    var isAvailable:Boolean = true
    var media:Array<Media>? = null

    fun Color() {}

    // Sets every field except media in one call
    fun Color(id:Int, title:String, color:String, image:String, isAvailable:Boolean) {
        this.id = id
        this.title = title
        this.color = color
        this.image = image
        this.isAvailable = isAvailable
    }
}
