/*
 * Response carrying one WebPageData page in data, null when absent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.webPageData.WebPageData
import kotlinx.serialization.Serializable

@Serializable
class WebPageDetailResp : BasicResp() {
    var data: WebPageData? = null
}
