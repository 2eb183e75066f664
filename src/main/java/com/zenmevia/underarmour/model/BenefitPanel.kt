/*
 * A panel with a title and a picture URL, read from serialized server data.
 */
package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

@Serializable
class BenefitPanel() {
    var title: String? = null
    var pictureUrl: String? = null
}
