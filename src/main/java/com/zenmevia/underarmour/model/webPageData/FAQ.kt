/*
 * One FaqGroup entry: a plain title and HTML text.
 */
package com.zenmevia.underarmour.model.webPageData

import kotlinx.serialization.Serializable

@Serializable
class FAQ() {
    var title: String? = null
    /** HTML. */
    var text: String? = null
}
