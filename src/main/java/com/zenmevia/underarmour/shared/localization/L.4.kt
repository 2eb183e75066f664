package com.zenmevia.underarmour.shared.localization

// Each entry picks its brand text by key; the ORSAY(), GAP() and UNDERARMOUR() extensions supply the values.
class L {

    /**
     * Holds no state, so any instance gives the same answer. Every entry class repeats this same
     * lookup, so adding a brand key means adding a branch and a matching extension to each class,
     * or that brand gets null there.
     */
    class ChooseSize {
        /**
         * The result is nullable on purpose. Any key outside the handled brand keys returns null
         * instead of throwing, so the caller must supply its own fallback text.
         */
        fun get(key: String): String? {
            // Matching is exact and case-sensitive. A lowercase key, a key with spaces around it,
            // or an empty string falls through to else and yields null.
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class CartPaymentErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class CartPaymentTwistoErrorSubtitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class CartPaymentTwistoErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class CartShippingErrorNoShipping {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class CartShippingErrorTitle {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Cart_title {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Cart_title_short {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Cash_on_delivery {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Change_payment {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Change_profile {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Change_shipping_address {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Change_shop {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Channel_description {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Check_address {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Check_email_text {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Check_email_text2 {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Check_mail {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Choose_location {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Choose_payment {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Choose_reason {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Choose_shipping {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Choose_shop {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class City {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * This entry handles only one brand key. The other two brand keys, although valid everywhere
     * else, fall to else and get null, so a caller that shows this text for them must allow for it
     * being absent.
     */
    class Claim_voucher_info_no_next {
        fun get(key: String): String? {
            // With a single branch, null here means either an unknown key or a known brand that
            // has no text for this entry. The caller cannot tell the two cases apart.
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Close {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Closed {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    class Closes_at {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * From here the club entries answer only the first brand key, except Club_voucher_use_warning.
     * For the other brands these lookups always return null.
     */
    class Club_points_help_text {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_points_none {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_detail_header_dsc {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_eshop_use {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_max_points {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_new_voucher_description {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_new_voucher_generate {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_new_voucher_title {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_number {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_number2 {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_old {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    /**
     * Unlike the club entries around it, this one answers all three brand keys. The warning text
     * is therefore non-null for every brand that the general entries support, even where the other
     * club texts are null.
     */
    class Club_voucher_use_warning {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                "GAP" -> GAP()
                "UNDERARMOUR" -> UNDERARMOUR()
                else -> null
            }
        }
    }

    /**
     * This entry returns to the single-key pattern, so callers that read it next to
     * Club_voucher_use_warning can get text from one and null from the other for the same brand.
     */
    class Club_voucher_used {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_voucher_validity {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

    class Club_vouchers_none {
        fun get(key: String): String? {
            return when(key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
        }
    }

}
