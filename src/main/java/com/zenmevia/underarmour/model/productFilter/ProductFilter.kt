package com.zenmevia.underarmour.model.productFilter

import kotlinx.serialization.Serializable

/**
 * One product filter: the server describes it (key, title, type "checkbox", "slider", "sorting",
 * "color" ..., its values and, for a slider, the possible range); the app adds the choice.
 */
@Serializable
class ProductFilter() {
    var key: String? = null
    var title: String? = null
    var type: String? = null
    var unit: String? = null
    var data: ArrayList<FilterValue>? = null
    var minPossibleValue: Double = 0.0
    var maxPossibleValue: Double = 0.0
    var minSelectedValue: Double = 0.0
    var maxSelectedValue: Double = 0.0
    /** A value set by the app rather than chosen from data, e.g. a category or a list of ids. */
    var stringManualValue: String? = null
    /** Row of the filter in the filter list. */
    var position: Int = 0

    /** The key that tells filters apart; filters of one kind share key's beginning. */
    var uniqueKey: String? = null
        get() = field ?: key

    constructor(key: String?) : this() {
        this.key = key
    }

    val isBetweenFilter: Boolean
        get() = type == "slider"

    /** The unit shown by the range's bounds. */
    val valueText: String
        get() = unit ?: ""

    /** Whether the chosen range is narrower than the possible one. */
    val isSalePriceFilterActive: Boolean
        get() = minSelectedValue > minPossibleValue || (maxSelectedValue > 0.0 && maxSelectedValue < maxPossibleValue)

    /** The titles of the checked values, comma separated. */
    val selectedString: String
        get() = data?.filter { it.isChecked }?.joinToString(", ") { it.displayedText } ?: ""

    fun putValue(value: String?) {
        stringManualValue = value
    }

    fun removeValue() {
        stringManualValue = null
    }

    /** Drops the choice: no value checked, the whole range chosen. */
    fun reset() {
        data?.forEach { it.isChecked = false }
        minSelectedValue = minPossibleValue
        maxSelectedValue = maxPossibleValue
    }

    override fun toString(): String =
        "ProductFilter(key=$key, uniqueKey=$uniqueKey, type=$type, title=$title, stringManualValue=$stringManualValue, data=$data)"
}
