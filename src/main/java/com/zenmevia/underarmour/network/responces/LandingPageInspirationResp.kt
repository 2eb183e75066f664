package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.banners.HomepageBanner
import kotlinx.serialization.Serializable

/**
 * Serializable response that extends BasicResp, with a nested payload: data holds one inspiration
 * entry, and that entry's own data field carries the banner list.
 */
@Serializable
class LandingPageInspirationResp : BasicResp() {
    @Serializable
    class Data {
        var id = 0
        var title: String? = null
        var perex: String? = null
        var content: String? = null
        var type: String? = null

        /**
         * Defaults to null, like the other nullable fields, so callers must null-check each level
         * before reaching the banners.
         */
        var data: Data2? = null
        override fun toString(): String {
            return "LandingPageInspirationResp(id=$id, title=$title, perex=$perex, content=$content, type=$type, data=$data)"
        }
    }

    @Serializable
    class Data2 {
        /**
         * Null when not set, which is distinct from an empty list.
         */
        var banners: List<HomepageBanner>? = null

        override fun toString(): String {
            return "Data(banners=$banners)"
        }
    }

    var data: Data? = null

}
