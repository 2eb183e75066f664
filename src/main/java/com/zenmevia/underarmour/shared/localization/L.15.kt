package com.zenmevia.underarmour.shared.localization

// Each text is resolved per brand through the ORSAY/GAP/UNDERARMOUR extensions in KMMResourcesLocalization.
class L {
    /**
     * Each nested class stands for one text key. Indexing an instance with a brand name, as in
     * Rating_dialog_title()["GAP"], gives that brand's text through the matching extension
     * function.
     */
    class Rating_dialog_title {
        /**
         * Matching is exact and case-sensitive. Only "ORSAY", "GAP" and "UNDERARMOUR" are
         * accepted, so "", "gap" or "Gap" return null rather than throwing, and callers need their
         * own fallback text. The extension runs again on every lookup; nothing is cached here.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Every class below follows the same brand-to-extension mapping. A new brand needs a branch in
     * each class, or its lookups return null for that key alone while other keys resolve.
     */
    class Recommended_categories {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Recommended_products {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_button_text {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_bank_input_hint {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_bank_subtitle {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_bank_title {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_header {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_no_returns_warning {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_select_item {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_detail_send_button {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_email {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_end_make_happy {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_login {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_order_not_found_subtitle {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_order_not_found_title {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_order_number {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_search_order {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_title {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_title_order_number {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_title_short {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Refunds_your_order_list {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Reg_account_detail_subtitle {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Reg_account_detail_title {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register_but {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register_error {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register_error_title {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register_stop_dsc {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Register_stop_tit {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    /**
     * Unlike every other entry, this class has no "GAP" branch. A GAP lookup falls through to else
     * and yields null, so any screen showing this text for GAP must handle a missing value.
     */
    class Register_with_fb {
        /**
         * Only "ORSAY" and "UNDERARMOUR" resolve here. For example this["GAP"] and
         * this["UNDERARMOUR "] (trailing space) both return null.
         */
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Registration {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Remove {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

    class Remove_from_wish_list_dsc {
        operator fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }

    }

}
