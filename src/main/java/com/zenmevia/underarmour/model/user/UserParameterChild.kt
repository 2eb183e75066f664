/*
 * One interest in a UserParameters group; isChecked holds the user's choice.
 */
package com.zenmevia.underarmour.model.user

import kotlinx.serialization.Serializable

@Serializable
class UserParameterChild() {
    var parameterEcomId: Int = 0
    var name: String? = null
    var isChecked: Boolean = false
}
