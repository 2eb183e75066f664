/*
 * A titled list of FAQ entries, read from WebPageData.Data.faqGroups.
 */
package com.zenmevia.underarmour.model.webPageData

import kotlinx.serialization.Serializable

@Serializable
class FaqGroup() {
    var title: String? = null
    var faqs: List<FAQ>? = null
}
