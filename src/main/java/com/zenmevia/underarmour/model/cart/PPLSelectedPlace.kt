/*
 * Holds a pickup point chosen in the "ppl" picker; isAllSet also needs pointPlace, pointStreet and
 * code non-empty.
 */
package com.zenmevia.underarmour.model.cart

class PPLSelectedPlace() : SelectedPlace() {
    var pointPlace: String? = null
    var pointStreet: String? = null
    var code: String? = null

    constructor(parent: ShippingParent?, variant: ShippingVariant?) : this() {
        start(parent, variant)
        // Taken from the existing variant's title; stays null when the cart has no point yet.
        pointPlace = variant?.title
    }

    /** Every field the picker reports has come. */
    fun isAllSet(): Boolean = allSet(pointPlace, pointStreet, code)
}
