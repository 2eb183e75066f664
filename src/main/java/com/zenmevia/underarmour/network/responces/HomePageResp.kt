/*
 * Homepage response whose banners come as an array in data.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.banners.HomepageBanner
import kotlinx.serialization.Serializable

@Serializable
class HomePageResp : BasicResp() {
    var data: Array<HomepageBanner>? = null
}
