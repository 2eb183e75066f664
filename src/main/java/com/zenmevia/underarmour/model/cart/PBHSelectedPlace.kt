package com.zenmevia.underarmour.model.cart

class PBHSelectedPlace() : SelectedPlace() {
    var pcourierId: String? = null
    var pointAddress: String? = null
    /** The carrier whose parcel shops the picker shows. */
    var widgetCarrierId: String? = null

    constructor(parent: ShippingParent?, variant: ShippingVariant?) : this() {
        start(parent, variant)
        widgetCarrierId = parent?.widgetCarrierId
    }

    /** Every field the picker reports has come. */
    fun isAllSet(): Boolean = allSet(pcourierId, pointAddress)
}
