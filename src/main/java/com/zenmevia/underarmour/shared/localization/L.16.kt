package com.zenmevia.underarmour.shared.localization

// Each nested class looks up one localized string by a brand key.
class L {
    /**
     * Every class keeps its own branch list, so a new brand key must be added to each class
     * separately; any class left out returns null for it.
     */
    class Remove_isic_card {
        /**
         * Keys match by exact, case-sensitive equality, so "gap" or " GAP" falls to else. Any key
         * outside the listed ones gives null rather than another brand's text. get keeps no result
         * of its own; the brand function is called anew on each lookup.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Return_label {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Saturday {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_hint {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_hint_shops {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_last {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_no_results {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_no_results_dsc1 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_no_results_dsc2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Search_no_results_dsc_shop {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Only "GAP" has an entry here, so "UNDERARMOUR" and "ORSAY" get null and callers need their
     * own fallback for them.
     */
    class Search_trends {
        operator fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    class Send {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Send_again {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Send_again2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Like Search_trends, this answers only for "GAP"; the other two keys yield null even though
     * Send_again and Send_again2 cover all three.
     */
    class Send_again3 {
        operator fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    class Send_to_another_address {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Sended_text {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Set_profile {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Set_shipping_address {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Settings {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * "GAP" is absent from this table and falls to else, returning null. Branch order has no
     * effect, since the keys are distinct literals.
     */
    class Settings_app {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Settings_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Settings_open {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Share {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Share_description {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shipping {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shipping_payment {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shipping_type {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shop {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Same as Settings_app: "GAP" returns null here, while Shop_banner_subtitle and
     * Shop_banner_title do answer for it.
     */
    class Shop_banner_button {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Shop_banner_subtitle {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    /**
     * Only "ORSAY" resolves. A screen that shows Shop_banner_subtitle for every brand cannot
     * assume this second line exists for the others.
     */
    class Shop_banner_subtitle2 {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shop_banner_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shop_chooser_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shopping {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shops {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
    class Shops_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "GAP" -> GAP()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }
}
