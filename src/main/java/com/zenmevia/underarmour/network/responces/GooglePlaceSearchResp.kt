/*
 * Place text-search answer: each candidate holds a match's name, its formatted address, and its
 * coordinates nested under geometry.location; message carries the reason when nothing matched.
 */
package com.zenmevia.underarmour.network.responces

import kotlinx.serialization.Serializable

@Serializable
class GooglePlaceSearchResp : BasicResp() {
    var candidates: List<Candidate>? = null
    /** Why nothing was found, e.g. "ZERO_RESULTS". */
    var message: String? = null

    /** A place found by text search. */
    @Serializable
    class Candidate {
        var name: String? = null
        var formatted_address: String? = null
        var geometry: Geometry? = null
    }

    @Serializable
    class Geometry {
        var location: Location? = null
    }

    @Serializable
    class Location {
        /**
         * Both coordinates default to 0.0 when the JSON omits them.
         */
        var lat: Double = 0.0
        var lng: Double = 0.0
    }
}
