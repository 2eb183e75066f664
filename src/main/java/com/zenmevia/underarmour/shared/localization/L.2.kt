package com.zenmevia.underarmour.shared.localization

// Each lookup class returns the brand-specific text for a brand key, or null for a brand without one.
object L {

    /**
     * Parcelshop and post delivery texts exist only for ORSAY. UNDERARMOUR and GAP keys fall
     * through to null, so callers need their own fallback for those brands.
     */
    class Type_of_delivery_parcelshop {
        /**
         * Keys match exactly and case-sensitively, so "ORSAY" hits the branch while "Orsay" or
         * "orsay " returns null. An empty or unknown key also returns null rather than throwing.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    class Type_of_delivery_post {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    /**
     * The four packeta info lookups answer only for UNDERARMOUR. ORSAY and GAP keys get null.
     */
    class Ua_profile_packeta_info {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            else -> null
        }
    }

    class Ua_profile_packeta_info2 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            else -> null
        }
    }

    class Ua_profile_packeta_info3 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            else -> null
        }
    }

    class Ua_profile_packeta_info4 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            else -> null
        }
    }

    /**
     * This lookup covers all three brand keys. A null result here means the key is none of
     * "ORSAY", "UNDERARMOUR" or "GAP".
     */
    class Understand {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Update {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Use {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Use_discount_code {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    /**
     * Voucher texts are defined only for ORSAY. Any other brand key returns null.
     */
    class Voucher_cancel_title {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    class Vouchers {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    /**
     * The lookup classes keep no state, so a single instance of each serves every call. Each
     * instance is built once, when L is first accessed.
     */
    private val type_of_delivery_parcelshop = Type_of_delivery_parcelshop()
    private val type_of_delivery_post = Type_of_delivery_post()
    private val ua_profile_packeta_info = Ua_profile_packeta_info()
    private val ua_profile_packeta_info2 = Ua_profile_packeta_info2()
    private val ua_profile_packeta_info3 = Ua_profile_packeta_info3()
    private val ua_profile_packeta_info4 = Ua_profile_packeta_info4()
    private val understand = Understand()
    private val update = Update()
    private val use = Use()
    private val use_discount_code = Use_discount_code()
    private val verify_card = Verify_card()
    private val viewed_all_products = Viewed_all_products()
    private val voucher_cancel_title = Voucher_cancel_title()
    private val vouchers = Vouchers()
    private val vouchers_header_dsc = Vouchers_header_dsc()
    private val vouchers_header_dsc_short = Vouchers_header_dsc_short()
    private val vouchers_overview = Vouchers_overview()
    private val web_view_title = Web_view_title()
    private val wednesday = Wednesday()
    private val why_login = Why_login()
    private val why_login_desc1 = Why_login_desc1()
    private val wishlist_empty = Wishlist_empty()
    private val wishlist_empty_dsc = Wishlist_empty_dsc()
    private val wishlist_empty_dsc2 = Wishlist_empty_dsc2()
    private val with_code = With_code()
    private val woman = Woman()
    private val women = Women()
    private val women_capital = Women_capital()
    private val write_email = Write_email()
    private val year = Year()
    private val your_club_points = Your_club_points()

    /**
     * UNDERARMOUR is listed first here, unlike in some other lookups. The order changes nothing,
     * because each key can match at most one constant branch.
     */
    class About_shopping {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class About_shopping_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class About_shopping_shipping_title {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Accept_change {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Account_detail {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Account_detail_dsc {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    /**
     * Points texts are defined only for ORSAY, so other brands get null here.
     */
    class Active_points {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    class Active_points_info {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY(this)
            else -> null
        }
    }

    class AddToCartDlg_go {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class AddToChart {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class AddedToChart {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Address {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Address_number {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Address_simple {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Adyen {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Affiliation {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class After_login {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class After_ver_user_warning_text {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class After_ver_user_warning_title {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Again {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class All {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Amount {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Amount2 {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }

    class Amount_ks {
        fun get(key: String): String? = when (key) {
            "UNDERARMOUR" -> UNDERARMOUR(this)
            "ORSAY" -> ORSAY(this)
            "GAP" -> GAP(this)
            else -> null
        }
    }
}
