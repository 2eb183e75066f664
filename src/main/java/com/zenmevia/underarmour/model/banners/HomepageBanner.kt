package com.zenmevia.underarmour.model.banners

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

/** One block of the home page; type names its layout (a BannerType or a layout the page switches on). */
@Serializable
class HomepageBanner() {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var backgroundColor: String? = null
    var firebaseKey: String? = null
    /** "registered", "unregistered" or "both"; null shows the block to everyone. */
    var displayForClient: String? = null
    var publishedFrom: String? = null
    var publishedTo: String? = null
    var media: Array<Media>? = null
    var banners: Array<BannerData>? = null
    /** Set on the device for the topmost block, which gets no top margin. */
    var isFirst: Boolean = false

    constructor(id: String?, type: String?) : this() {
        this.id = id
        this.type = type
    }
}
