/*
 * Response listing WebPageData pages in data, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.webPageData.WebPageData
import kotlinx.serialization.Serializable

@Serializable
class WebPageListResp : BasicResp() {
    var data: List<WebPageData>? = null
}
