package com.zenmevia.underarmour.shared.localization

/**
 * Each text key is a nested class whose get(brand) returns that brand's text or null. The
 * companion holds one instance per key, so a lookup reads as L.cancel.get(brand).
 */
class L {
    /**
     * A companion object initializes as a whole, so every property below is created on the first
     * access to any one of them. Each holder keeps no state, so one shared instance per key is
     * enough.
     */
    companion object {
        /**
         * The type CHANNEL_ID here names the nested class, not this property. Types and values are
         * resolved separately, so sharing the name does not clash. This is the only entry with a
         * declared type, and it equals the inferred one.
         */
        val CHANNEL_ID: CHANNEL_ID = CHANNEL_ID()
        val about_shopping = About_shopping()
        val about_shopping_dsc = About_shopping_dsc()
        val about_shopping_shipping_title = About_shopping_shipping_title()
        val accept_change = Accept_change()
        val account_detail = Account_detail()
        val account_detail_dsc = Account_detail_dsc()
        val active_points = Active_points()
        val active_points_info = Active_points_info()
        val addToCartDlg_go = AddToCartDlg_go()
        val addToChart = AddToChart()
        val addedToChart = AddedToChart()
        val address = Address()
        val address_number = Address_number()
        val address_simple = Address_simple()
        val adyen = Adyen()
        val affiliation = Affiliation()
        val after_login = After_login()
        val after_ver_user_warning_text = After_ver_user_warning_text()
        val after_ver_user_warning_title = After_ver_user_warning_title()
        val again = Again()
        val all = All()
        val amount = Amount()
        /**
         * Numbered names such as amount2 are separate keys with their own holder classes. Nothing
         * here ties them to the unnumbered key or picks between them by count.
         */
        val amount2 = Amount2()
        val amount_ks = Amount_ks()
        val another = Another()
        val api_error_change_passwd = Api_error_change_passwd()
        val api_error_default = Api_error_default()
        val app_name = App_name()
        val aresErrorTitle = AresErrorTitle()
        val babies = Babies()
        val back = Back()
        val back_to_stores = Back_to_stores()
        val banner_gender_title = Banner_gender_title()
        val barCodeManually_title = BarCodeManually_title()
        val bar_code_error = Bar_code_error()
        val bar_code_scanner_error_dsc = Bar_code_scanner_error_dsc()
        val bar_code_scanner_error_title = Bar_code_scanner_error_title()
        val bar_code_title = Bar_code_title()
        val billing_address = Billing_address()
        val biometric_auth_failed = Biometric_auth_failed()
        val biometric_auth_succeeded = Biometric_auth_succeeded()
        val biometric_negative = Biometric_negative()
        val biometric_subtitle = Biometric_subtitle()
        val biometric_title = Biometric_title()
        val birth_date = Birth_date()
        val birth_date_error = Birth_date_error()
        val birth_date_help = Birth_date_help()
        val boys = Boys()
        val boys_capital = Boys_capital()
        val brand = Brand()
        val can_claim_voucher_info = Can_claim_voucher_info()
        val cancel = Cancel()
        val cannot_claim_voucher_info = Cannot_claim_voucher_info()
        val cartErrorTitle = CartErrorTitle()
        val cartPaymentErrorAgain = CartPaymentErrorAgain()
        val cartPaymentErrorBasic = CartPaymentErrorBasic()
        val cartPaymentErrorNoPayment = CartPaymentErrorNoPayment()
        val cartPaymentErrorNoPayment3 = CartPaymentErrorNoPayment3()
        val cartPaymentErrorTitle = CartPaymentErrorTitle()
        val cartPaymentTwistoErrorSubtitle = CartPaymentTwistoErrorSubtitle()
        val cartPaymentTwistoErrorTitle = CartPaymentTwistoErrorTitle()
        val cartShippingErrorNoShipping = CartShippingErrorNoShipping()
        val cartShippingErrorTitle = CartShippingErrorTitle()
        val cart_title = Cart_title()
        val cart_title_short = Cart_title_short()
        val cash_on_delivery = Cash_on_delivery()
        val change_payment = Change_payment()
        val change_profile = Change_profile()
        val change_shipping_address = Change_shipping_address()
        val change_shop = Change_shop()
        val channel_description = Channel_description()
        val check_address = Check_address()
        val check_email_text = Check_email_text()
        val check_email_text2 = Check_email_text2()
        val check_mail = Check_mail()
        val chooseSize = ChooseSize()
        val choose_location = Choose_location()
        val choose_payment = Choose_payment()
        val choose_reason = Choose_reason()
        val choose_shipping = Choose_shipping()
        val choose_shop = Choose_shop()
        val city = City()
        val claim_voucher_info_no_next = Claim_voucher_info_no_next()
        val close = Close()
        val closed = Closed()
        val closes_at = Closes_at()
        val club_points_help_text = Club_points_help_text()
        val club_points_none = Club_points_none()
        val club_voucher_detail_header_dsc = Club_voucher_detail_header_dsc()
        val club_voucher_eshop_use = Club_voucher_eshop_use()
        val club_voucher_max_points = Club_voucher_max_points()
        val club_voucher_new_voucher_description = Club_voucher_new_voucher_description()
        val club_voucher_new_voucher_generate = Club_voucher_new_voucher_generate()
        val club_voucher_new_voucher_title = Club_voucher_new_voucher_title()
        val club_voucher_number = Club_voucher_number()
        val club_voucher_number2 = Club_voucher_number2()
        val club_voucher_old = Club_voucher_old()
        val club_voucher_use_warning = Club_voucher_use_warning()
        val club_voucher_used = Club_voucher_used()
        val club_voucher_validity = Club_voucher_validity()
        val club_vouchers_none = Club_vouchers_none()
        val code_validity = Code_validity()
        val commit_changes = Commit_changes()
        val company_name = Company_name()
        val confirm = Confirm()
        val congratulations = Congratulations()
        val contact_information = Contact_information()
        val continueWithOrder = ContinueWithOrder()
        val continue_shopping = Continue_shopping()
        val continue_to_payment = Continue_to_payment()
        val continue_to_shipping = Continue_to_shipping()
        val copied_code = Copied_code()
        val copied_general = Copied_general()
        val copied_link = Copied_link()
        val copied_url = Copied_url()
        val copy_code = Copy_code()
        val copy_code_club_voucher = Copy_code_club_voucher()
        val copy_link = Copy_link()
        val copy_url = Copy_url()
        val corporate_address = Corporate_address()
        /**
         * The _zero, _one, _two, _few and _other suffixes follow the CLDR plural categories.
         * Nothing in L chooses among them, so the category must be settled before get is called on
         * the matching entry.
         */
        val count_color_few = Count_color_few()
        val count_color_one = Count_color_one()
        val count_color_other = Count_color_other()
        val count_color_two = Count_color_two()
        val count_color_zero = Count_color_zero()
        /**
         * The day group has no _zero entry, unlike the color, item and product groups. A count
         * whose plural category is zero has nothing to read in this group.
         */
        val count_day_few = Count_day_few()
        val count_day_one = Count_day_one()
        val count_day_other = Count_day_other()
        val count_day_two = Count_day_two()
        val count_item_few = Count_item_few()
        val count_item_one = Count_item_one()
        val count_item_other = Count_item_other()
        val count_item_two = Count_item_two()
        val count_item_zero = Count_item_zero()
        val count_product2_few = Count_product2_few()
        val count_product2_one = Count_product2_one()
        val count_product2_other = Count_product2_other()
        val count_product2_two = Count_product2_two()
        val count_product2_zero = Count_product2_zero()
        val count_product_few = Count_product_few()
        val count_product_one = Count_product_one()
        val count_product_other = Count_product_other()
        val count_product_two = Count_product_two()
        val count_product_zero = Count_product_zero()
        val country = Country()
        val country_change_positive = Country_change_positive()
        val country_change_subtitle = Country_change_subtitle()
        val country_change_title = Country_change_title()
        val country_settings = Country_settings()
        val country_settings_description = Country_settings_description()
        val country_settings_dsc = Country_settings_dsc()
        val country_settings_title = Country_settings_title()
        val create_account = Create_account()
        val create_account2 = Create_account2()
        val create_account3 = Create_account3()
        val create_new_profile = Create_new_profile()
        val customer_service = Customer_service()
        val customer_service_dsc = Customer_service_dsc()
        val customer_service_dsc2 = Customer_service_dsc2()
        val customer_service_dsc3 = Customer_service_dsc3()
        val day = Day()
        val delete_account = Delete_account()
        val delete_account2 = Delete_account2()
        val delete_account_club = Delete_account_club()
        val delete_account_complete_dsc = Delete_account_complete_dsc()
        val delete_account_complete_title = Delete_account_complete_title()
        val delete_account_dsc = Delete_account_dsc()
        val delete_account_dsc2 = Delete_account_dsc2()
        val delete_account_dsc3 = Delete_account_dsc3()
        val delete_account_dsc4 = Delete_account_dsc4()
        val delete_no = Delete_no()
        val delete_title = Delete_title()
        val delete_yes = Delete_yes()
        val detail = Detail()
        val detail_care = Detail_care()
        val detail_description_short = Detail_description_short()
        val detail_last_visited = Detail_last_visited()
        val detail_outfit = Detail_outfit()
        val detail_similar = Detail_similar()
    }

    // Each entry maps a brand key to its text; a brand without this text gives null.
    class About_shopping {
        /**
         * Keys match exactly and are case-sensitive. "ORSAY" resolves, while "orsay", " ORSAY" or
         * an empty string all return null. The branch runs on every call, so nothing is cached
         * here.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class About_shopping_dsc {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class About_shopping_shipping_title {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Accept_change {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Account_detail {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Active_points {
        /**
         * Only "ORSAY" yields text here. "GAP" and "UNDERARMOUR" fall through to null like any
         * unknown key, so a caller showing active points under another brand gets nothing back and
         * needs its own fallback.
         */
        fun get(key: String): String? = if (key == "ORSAY") ORSAY() else null
    }

    class CHANNEL_ID {
        /**
         * CHANNEL_ID resolves per brand like any text key, so a brand without an entry gets null
         * rather than a shared default.
         */
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Code_validity {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }

    class Commit_changes {
        fun get(key: String): String? = when (key) {
            "ORSAY" -> ORSAY()
            "GAP" -> GAP()
            "UNDERARMOUR" -> UNDERARMOUR()
            else -> null
        }
    }
}
