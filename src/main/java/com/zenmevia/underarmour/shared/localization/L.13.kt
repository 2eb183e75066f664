package com.zenmevia.underarmour.shared.localization

// Nested lookup classes, each with a get(key) method that maps a brand key ("ORSAY", "GAP", "UNDERARMOUR")
// to the matching localized string extension, or null when that brand has no entry.
class L {
    /**
     * These classes hold no fields. The only input to get is the key, so a caller can use a new
     * instance for each lookup or keep one.
     */
    class Month {
        /**
         * Matching is exact, case-sensitive string equality, so "orsay" or a padded key falls to
         * else and returns null just like an unknown brand. Callers must handle null from every
         * get in this file.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Only ORSAY is listed here. GAP and UNDERARMOUR keys return null, unlike most lookups in this
     * file, which cover all three brands.
     */
    class More_info {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class My_address {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class My_address_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class My_size {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Name {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Name_error {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Name_hint {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Name_surname {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Only GAP is listed, so ORSAY and UNDERARMOUR keys return null.
     */
    class Name_your {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Only ORSAY is listed. Navigate_to_shop below covers all three brands, so it is the lookup
     * that resolves for every brand.
     */
    class Navigate_to_location {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Navigate_to_shop {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * NetworkErrorButton, NetworkErrorSubtitle and NetworkErrorTitle list the same three brands.
     * Any brand that resolves one of them resolves all three, so a network error view never gets
     * only part of its text.
     */
    class NetworkErrorButton {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class NetworkErrorSubtitle {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class NetworkErrorTitle {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * New_app_version_dsc, New_app_version_dsc2 and New_app_version_title list the same three
     * brands. Adding a brand to one without the others would leave that view with some texts null.
     */
    class New_app_version_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class New_app_version_dsc2 {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class New_app_version_title {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    /**
     * GAP is the one brand left out, so a GAP key returns null while ORSAY and UNDERARMOUR
     * resolve.
     */
    class NotFullyUsedVoucher {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Only GAP is listed; ORSAY and UNDERARMOUR keys return null.
     */
    class Not_finished_registration {
        fun get(key: String): String? = when (key) {
            "GAP" -> GAP()
            else -> null
        }
    }
    class Note {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Note_hint {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Notification {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Notification_center_empty_subtitle {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Notification_center_empty_title {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Notifications {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Notifications_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Number_error {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class Opened {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
    class OpeningTime {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    /**
     * Only ORSAY is listed. OpeningTime above covers all three brands, so for GAP or UNDERARMOUR
     * this returns null while OpeningTime still resolves.
     */
    class Opening_hours {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    /**
     * Only ORSAY is listed, the same as Opening_hours. GAP and UNDERARMOUR get null from both.
     */
    class Opening_hours_nonstop {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            else -> null
        }
    }

    class Or {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Order {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Order_and_pay {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Order_date_text {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Order_delivery_info {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Order_detail {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
}
