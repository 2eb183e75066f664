package com.zenmevia.underarmour.shared.localization

/**
 * Per-brand localized texts. Each nested holder returns its text for a brand key,
 * or null when that brand has no text for it.
 */
class L {
    /**
     * Each holder is created once, when the companion is first accessed, and is then reused for
     * every lookup. The holder classes shown keep no state, so one shared instance per text serves
     * all callers. A text is read by indexing with a brand, for example L.product_size["GAP"].
     */
    companion object {
        /**
         * Each property name is its holder class name with the first letter lowercased.
         */
        val product_size: Product_size = Product_size()
        val profile_info_more: Profile_info_more = Profile_info_more()
        val profile_info_text: Profile_info_text = Profile_info_text()
        val profile_title: Profile_title = Profile_title()
        val psc: Psc = Psc()
        val psc_error: Psc_error = Psc_error()
        val rating_dialog_negative: Rating_dialog_negative = Rating_dialog_negative()
        val rating_dialog_positive: Rating_dialog_positive = Rating_dialog_positive()
        val rating_dialog_rating_positive: Rating_dialog_rating_positive = Rating_dialog_rating_positive()
        val rating_dialog_rating_subtitle: Rating_dialog_rating_subtitle = Rating_dialog_rating_subtitle()
        val rating_dialog_rating_title: Rating_dialog_rating_title = Rating_dialog_rating_title()
        val rating_dialog_subtitle: Rating_dialog_subtitle = Rating_dialog_subtitle()
        val rating_dialog_title: Rating_dialog_title = Rating_dialog_title()
        val recommended_categories: Recommended_categories = Recommended_categories()
        val recommended_products: Recommended_products = Recommended_products()
        val refunds_button_text: Refunds_button_text = Refunds_button_text()
        val refunds_detail_bank_input_hint: Refunds_detail_bank_input_hint = Refunds_detail_bank_input_hint()
        val refunds_detail_bank_subtitle: Refunds_detail_bank_subtitle = Refunds_detail_bank_subtitle()
        val refunds_detail_bank_title: Refunds_detail_bank_title = Refunds_detail_bank_title()
        val refunds_detail_header: Refunds_detail_header = Refunds_detail_header()
        val refunds_detail_no_returns_warning: Refunds_detail_no_returns_warning = Refunds_detail_no_returns_warning()
        val refunds_detail_select_item: Refunds_detail_select_item = Refunds_detail_select_item()
        val refunds_detail_send_button: Refunds_detail_send_button = Refunds_detail_send_button()
        val refunds_email: Refunds_email = Refunds_email()
        val refunds_end_make_happy: Refunds_end_make_happy = Refunds_end_make_happy()
        val refunds_login: Refunds_login = Refunds_login()
        val refunds_order_not_found_subtitle: Refunds_order_not_found_subtitle = Refunds_order_not_found_subtitle()
        val refunds_order_not_found_title: Refunds_order_not_found_title = Refunds_order_not_found_title()
        val refunds_order_number: Refunds_order_number = Refunds_order_number()
        val refunds_search_order: Refunds_search_order = Refunds_search_order()
        val refunds_title: Refunds_title = Refunds_title()
        val refunds_title_order_number: Refunds_title_order_number = Refunds_title_order_number()
        val refunds_title_short: Refunds_title_short = Refunds_title_short()
        val refunds_your_order_list: Refunds_your_order_list = Refunds_your_order_list()
        val reg_account_detail_subtitle: Reg_account_detail_subtitle = Reg_account_detail_subtitle()
        val reg_account_detail_title: Reg_account_detail_title = Reg_account_detail_title()
        val register: Register = Register()
        val register_but: Register_but = Register_but()
        val register_error: Register_error = Register_error()
        val register_error_title: Register_error_title = Register_error_title()
        val register_stop_dsc: Register_stop_dsc = Register_stop_dsc()
        val register_stop_tit: Register_stop_tit = Register_stop_tit()
        val register_with_fb: Register_with_fb = Register_with_fb()
        val registration: Registration = Registration()
        val remove: Remove = Remove()
        val remove_from_wish_list_dsc: Remove_from_wish_list_dsc = Remove_from_wish_list_dsc()
        val remove_isic_card: Remove_isic_card = Remove_isic_card()
        val return_label: Return_label = Return_label()
        val saturday: Saturday = Saturday()
        val search_hint: Search_hint = Search_hint()
        val search_hint_shops: Search_hint_shops = Search_hint_shops()
        val search_last: Search_last = Search_last()
        val search_no_results: Search_no_results = Search_no_results()
        val search_no_results_dsc1: Search_no_results_dsc1 = Search_no_results_dsc1()
        val search_no_results_dsc2: Search_no_results_dsc2 = Search_no_results_dsc2()
        val search_no_results_dsc_shop: Search_no_results_dsc_shop = Search_no_results_dsc_shop()
        val search_trends: Search_trends = Search_trends()
        val send: Send = Send()
        val send_again: Send_again = Send_again()
        val send_again2: Send_again2 = Send_again2()
        val send_again3: Send_again3 = Send_again3()
        val send_to_another_address: Send_to_another_address = Send_to_another_address()
        val sended_text: Sended_text = Sended_text()
        val set_profile: Set_profile = Set_profile()
        val set_shipping_address: Set_shipping_address = Set_shipping_address()
        val settings: Settings = Settings()
        val settings_app: Settings_app = Settings_app()
        val settings_dsc: Settings_dsc = Settings_dsc()
        val settings_open: Settings_open = Settings_open()
        val share: Share = Share()
        val share_description: Share_description = Share_description()
        val shipping: Shipping = Shipping()
        val shipping_payment: Shipping_payment = Shipping_payment()
        val shipping_type: Shipping_type = Shipping_type()
        val shop: Shop = Shop()
        val shop_banner_button: Shop_banner_button = Shop_banner_button()
        val shop_banner_subtitle: Shop_banner_subtitle = Shop_banner_subtitle()
        val shop_banner_subtitle2: Shop_banner_subtitle2 = Shop_banner_subtitle2()
        val shop_banner_title: Shop_banner_title = Shop_banner_title()
        val shop_chooser_title: Shop_chooser_title = Shop_chooser_title()
        val shopping: Shopping = Shopping()
        val shops: Shops = Shops()
        val shops_dsc: Shops_dsc = Shops_dsc()
        val show: Show = Show()
        val show2: Show2 = Show2()
        val show_less: Show_less = Show_less()
        val show_more: Show_more = Show_more()
        val size: Size = Size()
        val sizesChoose: SizesChoose = SizesChoose()
        val sizes_guide: Sizes_guide = Sizes_guide()
        val skip: Skip = Skip()
        val sold: Sold = Sold()
        val sold_caps: Sold_caps = Sold_caps()
        val sold_out: Sold_out = Sold_out()
        val sold_out_dsc: Sold_out_dsc = Sold_out_dsc()
        val sold_out_edit2: Sold_out_edit2 = Sold_out_edit2()
        val sold_out_remove: Sold_out_remove = Sold_out_remove()
        val sold_out_subtitle1: Sold_out_subtitle1 = Sold_out_subtitle1()
        val sold_out_subtitle2: Sold_out_subtitle2 = Sold_out_subtitle2()
        val sold_out_subtitle3: Sold_out_subtitle3 = Sold_out_subtitle3()
        val sold_out_subtitle4: Sold_out_subtitle4 = Sold_out_subtitle4()
        val sold_out_title: Sold_out_title = Sold_out_title()
        val sold_out_title1: Sold_out_title1 = Sold_out_title1()
        val sold_out_title3: Sold_out_title3 = Sold_out_title3()
        val sold_out_title4: Sold_out_title4 = Sold_out_title4()
        val splash_country_select_button: Splash_country_select_button = Splash_country_select_button()
        val splash_country_select_dsc: Splash_country_select_dsc = Splash_country_select_dsc()
        val sunday: Sunday = Sunday()
        val surname: Surname = Surname()
        val surname_error: Surname_error = Surname_error()
        val surname_hint: Surname_hint = Surname_hint()
        val surname_your: Surname_your = Surname_your()
        val tabBar_cart: TabBar_cart = TabBar_cart()
        val tabBar_favourite: TabBar_favourite = TabBar_favourite()
        val tabBar_home: TabBar_home = TabBar_home()
        val tabBar_profile: TabBar_profile = TabBar_profile()
        val tabBar_shopping: TabBar_shopping = TabBar_shopping()
        val teen: Teen = Teen()
        val terms_and_conditions: Terms_and_conditions = Terms_and_conditions()
        val text_error: Text_error = Text_error()
        val text_gdpr_checkbox: Text_gdpr_checkbox = Text_gdpr_checkbox()
        val thankyou: Thankyou = Thankyou()
        val thursday: Thursday = Thursday()
        val total: Total = Total()
        val tryAgain: TryAgain = TryAgain()
        val tuesday: Tuesday = Tuesday()
        val type_of_delivery: Type_of_delivery = Type_of_delivery()
        val type_of_delivery_parcelbox: Type_of_delivery_parcelbox = Type_of_delivery_parcelbox()
        val type_of_delivery_parcelshop: Type_of_delivery_parcelshop = Type_of_delivery_parcelshop()
        val type_of_delivery_post: Type_of_delivery_post = Type_of_delivery_post()
        val ua_profile_packeta_info: Ua_profile_packeta_info = Ua_profile_packeta_info()
        val ua_profile_packeta_info2: Ua_profile_packeta_info2 = Ua_profile_packeta_info2()
        val ua_profile_packeta_info3: Ua_profile_packeta_info3 = Ua_profile_packeta_info3()
        val ua_profile_packeta_info4: Ua_profile_packeta_info4 = Ua_profile_packeta_info4()
        val understand: Understand = Understand()
        val update: Update = Update()
        val use: Use = Use()
        val use_discount_code: Use_discount_code = Use_discount_code()
        val verify_card: Verify_card = Verify_card()
        val viewed_all_products: Viewed_all_products = Viewed_all_products()
        val voucher_cancel_title: Voucher_cancel_title = Voucher_cancel_title()
        val vouchers: Vouchers = Vouchers()
        val vouchers_header_dsc: Vouchers_header_dsc = Vouchers_header_dsc()
        val vouchers_header_dsc_short: Vouchers_header_dsc_short = Vouchers_header_dsc_short()
        val vouchers_overview: Vouchers_overview = Vouchers_overview()
        val web_view_title: Web_view_title = Web_view_title()
        val wednesday: Wednesday = Wednesday()
        val why_login: Why_login = Why_login()
        val why_login_desc1: Why_login_desc1 = Why_login_desc1()
        val wishlist_empty: Wishlist_empty = Wishlist_empty()
        val wishlist_empty_dsc: Wishlist_empty_dsc = Wishlist_empty_dsc()
        val wishlist_empty_dsc2: Wishlist_empty_dsc2 = Wishlist_empty_dsc2()
        val with_code: With_code = With_code()
        val woman: Woman = Woman()
        val women: Women = Women()
        val women_capital: Women_capital = Women_capital()
        val write_email: Write_email = Write_email()
        val year: Year = Year()
        val your_club_points: Your_club_points = Your_club_points()
    }

    /**
     * Holder for one text. Its get operator is the only entry point and takes the brand key.
     */
    class Company_name {
        /**
         * Declared as operator so callers can index with brackets. It returns null for any brand
         * that has no branch of its own.
         */
        operator fun get(key: String): String? {
            // Matching is exact and case-sensitive. "gap", " GAP" or an empty key match no branch
            // and give null, so callers need their own fallback for null. The brand literals are
            // distinct, so the order of the branches never changes the result.
            return when {
                // The int comparison runs first as a cheap filter. String.hashCode is cached after
                // its first call, so most wrong keys are turned away without comparing characters.
                // The equality check is still needed because different strings can share a hash.
                // If a brand literal is edited, its hash constant has to change with it, or the
                // branch never matches and the lookup returns null. This constant is negative
                // because the 32-bit hash arithmetic wraps around for an eleven-letter string.
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                // Worked hash for this literal, with O=79, R=82, S=83, A=65 and Y=89: 79*31^4 +
                // 82*31^3 + 83*31^2 + 65*31 + 89 = 72958159 + 2442862 + 79763 + 2015 + 89 =
                // 75482888.
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                // Worked hash for this literal, with 'G'=71, 'A'=65 and 'P'=80: 71*31*31 + 65*31 +
                // 80 = 68231 + 2015 + 80 = 70326.
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Confirm {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    /**
     * The key set here is narrower than in the other holders, so a brand that resolves elsewhere
     * can get null from this one.
     */
    class Congratulations {
        operator fun get(key: String): String? {
            return when {
                // This holder compares by equality alone, with no hash filter, and gives the same
                // result for every key. UNDERARMOUR has no branch here, so that key falls through
                // to null.
                key == "ORSAY" -> ORSAY(this)
                key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Contact_information {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class ContinueWithOrder {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Product_size {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Profile_info_more {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Profile_info_text {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Profile_title {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Psc {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }

    class Psc_error {
        operator fun get(key: String): String? {
            return when {
                key.hashCode() == -1518330840 && key == "UNDERARMOUR" -> UNDERARMOUR(this)
                key.hashCode() == 75482888 && key == "ORSAY" -> ORSAY(this)
                key.hashCode() == 70326 && key == "GAP" -> GAP(this)
                else -> null
            }
        }
    }
}
