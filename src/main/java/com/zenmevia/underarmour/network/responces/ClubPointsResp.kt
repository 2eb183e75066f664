/*
 * Response carrying ClubPoints in data, null when the JSON omits it.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.user.ClubPoints
import kotlinx.serialization.Serializable

@Serializable
class ClubPointsResp : BasicResp() {
    var data: ClubPoints? = null
}
