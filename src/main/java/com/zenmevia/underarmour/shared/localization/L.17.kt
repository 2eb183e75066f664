package com.zenmevia.underarmour.shared.localization

// Each nested class maps a brand key to its localized text, or null when that brand has no entry.
@Suppress("FunctionName")
object L {

    class Viewed_all_products {
        /**
         * Keys match exactly and case-sensitively. A lowercase or padded brand key, or an empty
         * string, falls to else and gives null rather than an error. Every class below that lists
         * three keys follows this same rule.
         */
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Wednesday {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Woman {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Women {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Thursday {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Voucher_cancel_title {
        /**
         * This class accepts only one brand key. The other two brand keys get null just like an
         * unknown key, so callers must handle null even when the brand is valid.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null

    }

    class Wishlist_empty {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Year {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Your_club_points {
        /**
         * This class also accepts a single key; any other brand key returns null.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null

    }

    class Total {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Wishlist_empty_dsc {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class With_code {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Write_email {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Web_view_title {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Terms_and_conditions {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Understand {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class TryAgain {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Tuesday {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Type_of_delivery {
        /**
         * The delivery-type classes all accept the same single key. For any other brand, every
         * delivery label is null, so a list built from them would be empty or full of nulls.
         */
        operator fun get(key: String): String? = if (key == "ORSAY")  ORSAY(this) else null
    }

    class Type_of_delivery_parcelbox {
        /**
         * This class uses the same single key as the other delivery-type classes.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null
    }

    class Type_of_delivery_parcelshop {
        /**
         * This class uses the same single key as the other delivery-type classes.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null
    }

    class Update {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Wishlist_empty_dsc2 {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Vouchers_header_dsc {
        /**
         * This voucher text answers only the single key; its short form further down follows the
         * same rule.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null

    }

    class Women_capital {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Use_discount_code {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Use {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Type_of_delivery_post {
        /**
         * This class uses the same single key as the other delivery-type classes, so every
         * delivery label stays null for the other brands.
         */
        operator fun get(key: String): String? =  if (key == "ORSAY") ORSAY(this) else null

    }

    class Text_gdpr_checkbox {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Text_error {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Teen {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Why_login {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Why_login_desc1 {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Verify_card {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Vouchers {
        /**
         * The voucher classes share one accepted key with the delivery classes. A brand without
         * vouchers gets null here rather than an empty string.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null
    }

    class Vouchers_header_dsc_short {
        /**
         * This class accepts the same single key as the other voucher classes.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null
    }

    class Vouchers_overview {
        /**
         * This class accepts the same single key as the other voucher classes.
         */
        operator fun get(key: String): String? = if (key == "ORSAY") ORSAY(this) else null
    }

    class Thankyou {
        operator fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Ua_profile_packeta_info {
        /**
         * The packeta info classes accept a different single key than the voucher and delivery
         * classes. No one brand key gets text from both groups.
         */
        operator fun get(key: String): String? = if (key == "UNDERARMOUR") UNDERARMOUR(this) else null
    }

    class Ua_profile_packeta_info2 {
        /**
         * This class follows the same single-key rule as the first packeta info class.
         */
        operator fun get(key: String): String? =  if (key == "UNDERARMOUR") UNDERARMOUR(this) else null
    }

    class Ua_profile_packeta_info3 {
        /**
         * This class follows the same single-key rule as the first packeta info class.
         */
        operator fun get(key: String): String? =  if (key == "UNDERARMOUR") UNDERARMOUR(this) else null
    }

    class Ua_profile_packeta_info4 {
        /**
         * This class follows the same single-key rule as the first packeta info class.
         */
        operator fun get(key: String): String? =  if (key == "UNDERARMOUR") UNDERARMOUR(this) else null
    }
}
