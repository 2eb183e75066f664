package com.zenmevia.underarmour.tools

import kotlinx.serialization.json.Json

class Tools {
    companion object {
        /** The JSON parser of the model: server payloads may carry keys the model does not know. */
        val jsonParser = Json { ignoreUnknownKeys = true }

        fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
    }
}
