/*
 * Wish list share response; data.url holds the link for sharing the list.
 */
package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class WishListShareResp : BasicResp() {
    var data: WishListShareData? = null

    @Serializable
    class WishListShareData {
        var url: String? = null
    }
}
