package com.zenmevia.underarmour.model.cart

/**
 * A pickup point chosen in a web picker, for the shipping method with id shippingGroupId. The
 * pickers pass it around as Gson JSON.
 */
open class SelectedPlace() {
    var shippingGroupId: Int = 0
    var pointId: String? = null
    var pointName: String? = null
    var pointZip: String? = null
    var pointCity: String? = null

    /** Starts from the method and, when the cart already has a point, from that variant. */
    protected fun start(parent: ShippingParent?, variant: ShippingVariant?) {
        shippingGroupId = parent?.id ?: 0
        if (variant != null) {
            pointId = variant.id.toString()
            pointName = variant.title
        }
    }

    protected fun allSet(vararg values: String?): Boolean =
        listOf(pointId, pointName, pointZip, pointCity, *values).none { it.isNullOrEmpty() }

    override fun toString(): String =
        "${javaClass.simpleName}(shippingGroupId=$shippingGroupId, pointId=$pointId, pointName=$pointName, pointZip=$pointZip, pointCity=$pointCity)"
}
