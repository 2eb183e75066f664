package com.zenmevia.underarmour.model

/** The push-notification app of each brand and shop language. */
class OneSignalKeysIds {

    class OneSignalKeyId(val language: String, val brand: String, val appID: String)

    companion object {
        private val LANGUAGES = listOf("cs", "sk", "de", "pl", "hu", "ro", "sl", "hr", "lt", "lv", "et", "bg")

        /** One app per shop language; the id names brand and language. */
        private val KEYS: List<OneSignalKeyId> = LANGUAGES.map { OneSignalKeyId(it, "Orsay", "orsay-app-$it") }

        /** The app of a language and brand (both ignoring case), or null when there is none. */
        fun getKeyApi(language: String?, brand: String?): OneSignalKeyId? =
            KEYS.firstOrNull { it.language.equals(language, ignoreCase = true) && it.brand.equals(brand, ignoreCase = true) }
    }
}
