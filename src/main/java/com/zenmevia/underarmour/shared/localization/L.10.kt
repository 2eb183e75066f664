package com.zenmevia.underarmour.shared.localization

// Nested classes that each look up a localized string by brand key.
class L {

    class Detail_outfit {
        fun get(key: String): String? {
            // Keys must match exactly, case included. "underarmour" or a key with padding returns
            // null rather than a fallback brand. Only the matching branch's call is evaluated, so
            // the other brands' calls never run for this key.
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Detail_similar {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Dic {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Did_not_find {
        /**
         * The return type is inferred from the branches. If a branch call starts returning another
         * type, the public signature changes with it, whereas the if-chain classes pin String?
         * explicitly.
         */
        fun get(key: String) = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Discount_code_limitations {
        /**
         * The return type is inferred as in Did_not_find, so a change to a branch's type changes
         * what callers receive.
         */
        fun get(key: String) = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Done {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Only ORSAY has an entry. UNDERARMOUR and GAP both get null, so this lookup cannot tell a
     * brand without the feature from a mistyped key.
     */
    class Download_club_voucher {
        fun get(key: String) = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Downloading_file {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_adds {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_change_dsc {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_change_positive_button {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_change_title {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_client_error {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_error {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Email_on_the_way {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * Only ORSAY and GAP resolve here. UNDERARMOUR falls through to null, unlike the neighbouring
     * email classes, so callers must handle a missing value for that brand.
     */
    class Email_your {
        fun get(key: String): String? {
            return if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class EmptyCart {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class EmptyCartDsc1 {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class EmptyCartDsc2 {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class EmptyCartDsc3 {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Empty_search {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Enter_barcode {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * ORSAY is the only brand that resolves here. Every other key, including the other two brands,
     * yields null.
     */
    class Enter_location {
        fun get(key: String) = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Error_general {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Eshop {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * ORSAY is the only brand that resolves here. The other brands yield null.
     */
    class Eshop_code {
        fun get(key: String) = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class External_email {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class External_email_add {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Extra_code {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Extra_code2 {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * This is resolved through the same brand lookup as the display strings. An unknown key gives
     * null, which callers must handle before passing the value on.
     */
    class Facebook_app_id {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    /**
     * This follows the same rule as Facebook_app_id: an unrecognised brand key gives null rather
     * than a default.
     */
    class Facebook_client_token {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Faq_service_title {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Favourite_sport {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

    class Favourite_title {
        fun get(key: String): String? {
            return if (key == "UNDERARMOUR") UNDERARMOUR() else if (key == "ORSAY") ORSAY() else if (key == "GAP") GAP() else null
        }
    }

}
