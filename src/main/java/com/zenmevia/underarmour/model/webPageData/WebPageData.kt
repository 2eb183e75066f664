package com.zenmevia.underarmour.model.webPageData

import kotlinx.serialization.Serializable

/** An information page of the shop; type tells how it shows ("faq", "lp_inspiration", text). */
@Serializable
class WebPageData() {
    var id: Int = 0
    var ecomId: Int = 0
    var type: String? = null
    var title: String? = null
    /** HTML. */
    var content: String? = null
    var url: String? = null
    var data: Data? = null

    @Serializable
    class Data() {
        var faqGroups: List<FaqGroup>? = null
    }
}
