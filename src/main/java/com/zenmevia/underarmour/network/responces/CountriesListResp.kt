/*
 * Response listing Country entries in data, null when not sent.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.Country
import kotlinx.serialization.Serializable

@Serializable
class CountriesListResp : BasicResp() {
    var data: List<Country>? = null
}
