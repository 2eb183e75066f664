package com.zenmevia.underarmour.shared.localization

// Nested lookup classes that each resolve a localized string for a brand key.
// The per-brand values come from the ORSAY/GAP/UNDERARMOUR extensions; unknown keys give null.
class L {

    /**
     * The brand function runs again on every indexing call, e.g. Count_product_zero()["GAP"] calls
     * GAP() each time; nothing here keeps the result.
     */
    class Count_product_zero {
        /**
         * Keys match by exact, case-sensitive string equality, so "orsay", " GAP" or an empty key
         * all give null. Branch order has no effect because the three keys are distinct.
         */
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Country and the Country_* classes share only the prefix; each resolves its own brand
     * functions.
     */
    class Country {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_change_positive {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_change_subtitle {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_change_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_settings {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Country_settings_description and Country_settings_dsc are distinct classes; neither
     * delegates to the other.
     */
    class Country_settings_description {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_settings_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Country_settings_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Create_account {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Create_account, Create_account2 and Create_account3 are separate lookups with separate brand
     * functions. The number suffix does not make one fall back to another when it yields null.
     */
    class Create_account2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Create_account3 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Create_new_profile {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Customer_service {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Customer_service_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Customer_service_dsc, _dsc2 and _dsc3 are resolved independently; a null from one says
     * nothing about the others.
     */
    class Customer_service_dsc2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Customer_service_dsc3 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Day {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_club {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_complete_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_complete_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_dsc {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * The Delete_account_dsc series is independent per class, so adding a brand means adding its
     * branch to each class.
     */
    class Delete_account_dsc2 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_dsc3 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_account_dsc4 {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * Delete_no and Delete_yes are separate lookups, and each maps the brand key on its own.
     */
    class Delete_no {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_title {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Delete_yes {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * This lookup has no UNDERARMOUR branch, so "UNDERARMOUR" falls to else and gives null here,
     * unlike every sibling class. Callers must handle null for that brand.
     */
    class Detail {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Detail_care {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    class Detail_description_short {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }

    /**
     * A new brand key gives null from every class until each one gains a matching branch.
     */
    class Detail_last_visited {
        operator fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR()
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            else -> null
        }
    }
}
