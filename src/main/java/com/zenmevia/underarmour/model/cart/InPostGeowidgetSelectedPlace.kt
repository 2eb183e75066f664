package com.zenmevia.underarmour.model.cart

class InPostGeowidgetSelectedPlace() : SelectedPlace() {
    /** Made from city and street once the point is complete. */
    var pointPlace: String? = null
    var pointStreet: String? = null

    constructor(parent: ShippingParent?, variant: ShippingVariant?) : this() {
        start(parent, variant)
        pointPlace = variant?.title
    }

    /** Every field the picker reports has come. */
    fun isAllSet(): Boolean = allSet(pointStreet)
}
