/*
 * A pickup point from the Packeta picker, tied to the carrier its shipping method names.
 */
package com.zenmevia.underarmour.model.cart

class PacketaSelectedPlace() : SelectedPlace() {
    var pointPlace: String? = null
    var pointStreet: String? = null
    var carrierId: String? = null

    constructor(parent: ShippingParent?, variant: ShippingVariant?) : this() {
        start(parent, variant)
        // Copied from the method; isAllSet never checks it, so a null carrier still counts as
        // complete.
        carrierId = parent?.widgetCarrierId
        pointPlace = variant?.title
    }

    /** Every field the picker reports has come. */
    fun isAllSet(): Boolean = allSet(pointPlace, pointStreet)
}
