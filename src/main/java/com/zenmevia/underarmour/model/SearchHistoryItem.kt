package com.zenmevia.underarmour.model

import kotlinx.serialization.Serializable

/** A search the user made; type is a SearchHistoryType name. */
@Serializable
class SearchHistoryItem() {
    var id: String? = null
    var title: String? = null
    var type: String? = null
}
