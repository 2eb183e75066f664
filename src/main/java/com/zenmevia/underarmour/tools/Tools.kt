package com.zenmevia.underarmour.tools

import kotlinx.serialization.json.Json
import java.util.UUID

class Tools {
    companion object {
        /** The JSON parser of the model: server payloads may carry keys the model does not know. */
        val jsonParser = Json { ignoreUnknownKeys = true }

        fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

        /** This device's id towards the shop and the push service; the API client keeps it across starts. */
        var uuid: String = UUID.randomUUID().toString()
    }
}
