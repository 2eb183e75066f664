/*
 * Serializable holder for a name, description and active flag, all mutable.
 */
package com.zenmevia.underarmour.model.product

import kotlinx.serialization.Serializable

@Serializable
class Shear {
    var name: String? = null
    var description: String? = null
    var isActive: Boolean = false
}
