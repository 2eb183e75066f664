package com.zenmevia.underarmour.shared.localization

/**
 * Nested lookup classes that resolve a brand key to that brand's localized string.
 */
class L {
    /**
     * Each nested class repeats the same when over the brand keys. A new brand has to be added to
     * every class that should serve it. Any class it is left out of returns null for that brand
     * rather than failing at compile time.
     */
    class Password_change_ok {
        /**
         * Matching uses exact, case-sensitive String equality. A key differing only in case or
         * surrounding spaces, or an empty key, reaches else and returns null. There is no default
         * brand's text to fall back on, so callers must handle null.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Password_change_same {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Password_change_title {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Only one of the three brand keys is matched here. The other two fall to else and return
     * null, although most sibling classes answer all three. A caller cannot assume a non-null
     * result for a brand just because it resolves elsewhere.
     */
    class Parcelshop_not_found {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Packeta {
        /**
         * The matching branch's function is invoked on every lookup. Nothing in this class stores
         * the result between calls.
         */
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Params {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
    }
    }

    class Order_track {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Order_status {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_summary2 {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Payment {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Like Parcelshop_not_found, this answers a single brand key. Every other key, including ones
     * that resolve in the neighbouring password classes, yields null.
     */
    class Password_your {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }

    class Password_warning {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_short {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_old {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_new_title {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_new_subtitle {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_new_button {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_new {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_missing {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_hint {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_error_old {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_error {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_dsc {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password_confirmation {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Password {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Orders_header_dsc {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Orders_dsc {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Orders {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_none {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_download_invoice {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_done_title {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_done_subtitle2 {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }

    class Order_done_subtitle1 {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Order_done_subtitle {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Order_detail2 {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
        else -> null
        }
    }
}
