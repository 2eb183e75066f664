package com.zenmevia.underarmour.shared.localization

/**
 * All lookup instances below are created together the first time this object is accessed. Kotlin
 * runs that initialization once, and it is thread-safe, so every later lookup reuses the same
 * instances.
 */
object L {
    // Each entry returns the brand-specific text for the given brand key, or null for unknown brands.
    class Inactive_points_info {
        /**
         * Only one brand key is matched here. Brand keys that the other entries accept return null
         * from this one, so a caller showing this text must handle null even for a known brand.
         */
        fun get(key: String): String? =
            when (key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Input_data_error {
        /**
         * Brand keys are matched exactly and case-sensitively. A lowercase key, a key with
         * surrounding spaces or an empty key falls through to else and returns null. Only the
         * branch that matches is evaluated, so the other brands' text functions are never called
         * for this key.
         */
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * This three-key mapping is repeated in each entry class. A new brand needs a branch in every
     * class; any class left without one returns null for that brand.
     */
    class Inspire {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Internet_down_dsc {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Internet_down_title {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Isic_card_dsc {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Isic_card_number {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    class Isic_card_number_number {
        fun get(key: String): String? =
            when (key) {
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                "ORSAY" -> ORSAY()
                else -> null
            }
    }

    /**
     * These fields are assigned in declaration order during object initialization. If any of these
     * constructors threw, initializing this object would fail, and every later access to it would
     * fail as well.
     */
    private val inactive_points_info = Inactive_points_info()
    private val input_data_error = Input_data_error()
    private val inspire = Inspire()
    private val internet_down_dsc = Internet_down_dsc()
    private val internet_down_title = Internet_down_title()
    private val isic_card_dsc = Isic_card_dsc()
    private val isic_card_number = Isic_card_number()
    private val isic_card_number_number = Isic_card_number_number()
    private val isic_discount = Isic_discount()
    private val item_refund = Item_refund()
    private val item_refund_reason = Item_refund_reason()
    private val item_return = Item_return()
    private val item_return_reason = Item_return_reason()
    private val judets = Judets()
    private val ks = Ks()
    private val load_more = Load_more()
    private val location = Location()
    private val location_dsc = Location_dsc()
    private val login = Login()
    private val login_after_verification = Login_after_verification()
    private val login_but = Login_but()
    private val login_error = Login_error()
    private val login_error_subtitle = Login_error_subtitle()
    private val login_error_title = Login_error_title()
    private val login_first = Login_first()
    private val login_for_faster_shopping = Login_for_faster_shopping()
    private val login_or_email = Login_or_email()
    private val login_with_fb = Login_with_fb()
    private val logout = Logout()
    private val mailing_address = Mailing_address()
    private val make_phone_call = Make_phone_call()
    private val man = Man()
    private val mandatory_field_sufix = Mandatory_field_sufix()
    private val material = Material()
    private val men = Men()
    private val men_capital = Men_capital()
    private val mo_to_su = Mo_to_su()
    private val monday = Monday()
    private val month = Month()
    private val more_info = More_info()
    private val my_address = My_address()
    private val my_address_dsc = My_address_dsc()
    private val my_size = My_size()
    private val name = Name()
    private val name_error = Name_error()
    private val name_hint = Name_hint()
    private val name_surname = Name_surname()
    private val name_your = Name_your()
    private val navigate_to_location = Navigate_to_location()
    private val navigate_to_shop = Navigate_to_shop()
    private val networkErrorButton = NetworkErrorButton()
    private val networkErrorSubtitle = NetworkErrorSubtitle()
    private val networkErrorTitle = NetworkErrorTitle()
    private val new_app_version_dsc = New_app_version_dsc()
    private val new_app_version_dsc2 = New_app_version_dsc2()
    private val new_app_version_title = New_app_version_title()
    private val notFullyUsedVoucher = NotFullyUsedVoucher()
    private val not_finished_registration = Not_finished_registration()
    private val note = Note()
    private val note_hint = Note_hint()
    private val notification = Notification()
    private val notification_center_empty_subtitle = Notification_center_empty_subtitle()
    private val notification_center_empty_title = Notification_center_empty_title()
    private val notifications = Notifications()
    private val notifications_dsc = Notifications_dsc()
    private val number_error = Number_error()
    private val opened = Opened()
    private val openingTime = OpeningTime()
    private val opening_hours = Opening_hours()
    private val opening_hours_nonstop = Opening_hours_nonstop()
    private val or = Or()
    private val order = Order()
    private val order_and_pay = Order_and_pay()
    private val order_date_text = Order_date_text()
    private val order_delivery_info = Order_delivery_info()
    private val order_detail = Order_detail()
    private val order_detail2 = Order_detail2()
    private val order_done_subtitle = Order_done_subtitle()
    private val order_done_subtitle1 = Order_done_subtitle1()
    private val order_done_subtitle2 = Order_done_subtitle2()
    private val order_done_title = Order_done_title()
    private val order_download_invoice = Order_download_invoice()
    private val order_none = Order_none()
    private val order_status = Order_status()
    private val order_summary2 = Order_summary2()
    private val order_track = Order_track()
    private val orders = Orders()
    private val orders_dsc = Orders_dsc()
    private val orders_header_dsc = Orders_header_dsc()
    private val packeta = Packeta()
    private val params = Params()
    private val parcelshop_not_found = Parcelshop_not_found()
    private val password = Password()
    private val password_change_ok = Password_change_ok()
    private val password_change_same = Password_change_same()
    private val password_change_title = Password_change_title()
    private val password_confirmation = Password_confirmation()
    private val password_dsc = Password_dsc()
    private val password_error = Password_error()
    private val password_error_old = Password_error_old()
    private val password_hint = Password_hint()
    private val password_missing = Password_missing()
    private val password_new = Password_new()
    private val password_new_button = Password_new_button()
    private val password_new_subtitle = Password_new_subtitle()
    private val password_new_title = Password_new_title()
    private val password_old = Password_old()
    private val password_short = Password_short()
    private val password_warning = Password_warning()
    private val password_your = Password_your()
    private val payment = Payment()
    private val payment2 = Payment2()
    private val payment_chooser_title = Payment_chooser_title()
    private val payment_method = Payment_method()
    private val payment_method_app = Payment_method_app()
    private val payment_method_card = Payment_method_card()
    private val payment_method_cash = Payment_method_cash()
    private val payu = Payu()
    private val permission_storage = Permission_storage()
    private val personal_data = Personal_data()
    private val phone = Phone()
    private val phone_error = Phone_error()
    private val phone_number_hint = Phone_number_hint()
    private val phone_short = Phone_short()
    private val phone_your = Phone_your()
    private val pickup_here = Pickup_here()
    private val piece_short = Piece_short()
    private val points = Points()
    private val points_few = Points_few()
    private val points_one = Points_one()
    private val points_other = Points_other()
    private val ppl_parcelshop = Ppl_parcelshop()
    private val previously = Previously()
    private val price_lowest = Price_lowest()
    private val price_old = Price_old()
    private val price_with_dph = Price_with_dph()
    private val price_witnout_code = Price_witnout_code()
    private val product_code = Product_code()
    private val product_code_title = Product_code_title()
    private val product_size = Product_size()
    private val profile_info_more = Profile_info_more()
    private val profile_info_text = Profile_info_text()
    private val profile_title = Profile_title()
    private val psc = Psc()
    private val psc_error = Psc_error()
    private val rating_dialog_negative = Rating_dialog_negative()
    private val rating_dialog_positive = Rating_dialog_positive()
    private val rating_dialog_rating_positive = Rating_dialog_rating_positive()
    private val rating_dialog_rating_subtitle = Rating_dialog_rating_subtitle()
    private val rating_dialog_rating_title = Rating_dialog_rating_title()
    private val rating_dialog_subtitle = Rating_dialog_subtitle()
    private val rating_dialog_title = Rating_dialog_title()
    private val recommended_categories = Recommended_categories()
    private val recommended_products = Recommended_products()
    private val refunds_button_text = Refunds_button_text()
    private val refunds_detail_bank_input_hint = Refunds_detail_bank_input_hint()
    private val refunds_detail_bank_subtitle = Refunds_detail_bank_subtitle()
    private val refunds_detail_bank_title = Refunds_detail_bank_title()
    private val refunds_detail_header = Refunds_detail_header()
    private val refunds_detail_no_returns_warning = Refunds_detail_no_returns_warning()
    private val refunds_detail_select_item = Refunds_detail_select_item()
    private val refunds_detail_send_button = Refunds_detail_send_button()
    private val refunds_email = Refunds_email()
    private val refunds_end_make_happy = Refunds_end_make_happy()
    private val refunds_login = Refunds_login()
    private val refunds_order_not_found_subtitle = Refunds_order_not_found_subtitle()
    private val refunds_order_not_found_title = Refunds_order_not_found_title()
    private val refunds_order_number = Refunds_order_number()
    private val refunds_search_order = Refunds_search_order()
    private val refunds_title = Refunds_title()
    private val refunds_title_order_number = Refunds_title_order_number()
    private val refunds_title_short = Refunds_title_short()
    private val refunds_your_order_list = Refunds_your_order_list()
    private val reg_account_detail_subtitle = Reg_account_detail_subtitle()
    private val reg_account_detail_title = Reg_account_detail_title()
    private val register = Register()
    private val register_but = Register_but()
    private val register_error = Register_error()
    private val register_error_title = Register_error_title()
    private val register_stop_dsc = Register_stop_dsc()
    private val register_stop_tit = Register_stop_tit()
    private val register_with_fb = Register_with_fb()
    private val registration = Registration()
    private val remove = Remove()
    private val remove_from_wish_list_dsc = Remove_from_wish_list_dsc()
    private val remove_isic_card = Remove_isic_card()
    private val return_label = Return_label()
    private val saturday = Saturday()
    private val search_hint = Search_hint()
    private val search_hint_shops = Search_hint_shops()
    private val search_last = Search_last()
    private val search_no_results = Search_no_results()
    private val search_no_results_dsc1 = Search_no_results_dsc1()
    private val search_no_results_dsc2 = Search_no_results_dsc2()
    private val search_no_results_dsc_shop = Search_no_results_dsc_shop()
    private val search_trends = Search_trends()
    private val send = Send()
    private val send_again = Send_again()
    private val send_again2 = Send_again2()
    private val send_again3 = Send_again3()
    private val send_to_another_address = Send_to_another_address()
    private val sended_text = Sended_text()
    private val set_profile = Set_profile()
    private val set_shipping_address = Set_shipping_address()
    private val settings = Settings()
    private val settings_app = Settings_app()
    private val settings_dsc = Settings_dsc()
    private val settings_open = Settings_open()
    private val share = Share()
    private val share_description = Share_description()
    private val shipping = Shipping()
    private val shipping_payment = Shipping_payment()
    private val shipping_type = Shipping_type()
    private val shop = Shop()
    private val shop_banner_button = Shop_banner_button()
    private val shop_banner_subtitle = Shop_banner_subtitle()
    private val shop_banner_subtitle2 = Shop_banner_subtitle2()
    private val shop_banner_title = Shop_banner_title()
    private val shop_chooser_title = Shop_chooser_title()
    private val shopping = Shopping()
    private val shops = Shops()
    private val shops_dsc = Shops_dsc()
    private val show = Show()
    private val show2 = Show2()
    private val show_less = Show_less()
    private val show_more = Show_more()
    private val size = Size()
    private val sizesChoose = SizesChoose()
    private val sizes_guide = Sizes_guide()
    private val skip = Skip()
    private val sold = Sold()
    private val sold_caps = Sold_caps()
    private val sold_out = Sold_out()
    private val sold_out_dsc = Sold_out_dsc()
    private val sold_out_edit2 = Sold_out_edit2()
    private val sold_out_remove = Sold_out_remove()
    private val sold_out_subtitle1 = Sold_out_subtitle1()
    private val sold_out_subtitle2 = Sold_out_subtitle2()
    private val sold_out_subtitle3 = Sold_out_subtitle3()
    private val sold_out_subtitle4 = Sold_out_subtitle4()
    private val sold_out_title = Sold_out_title()
    private val sold_out_title1 = Sold_out_title1()
    private val sold_out_title3 = Sold_out_title3()
    private val sold_out_title4 = Sold_out_title4()
    private val splash_country_select_button = Splash_country_select_button()
    private val splash_country_select_dsc = Splash_country_select_dsc()
    private val sunday = Sunday()
    private val surname = Surname()
    private val surname_error = Surname_error()
    private val surname_hint = Surname_hint()
    private val surname_your = Surname_your()
    private val tabBar_cart = TabBar_cart()
    private val tabBar_favourite = TabBar_favourite()
    private val tabBar_home = TabBar_home()
    private val tabBar_profile = TabBar_profile()
    private val tabBar_shopping = TabBar_shopping()
    private val teen = Teen()
    private val terms_and_conditions = Terms_and_conditions()
    private val text_error = Text_error()
    private val text_gdpr_checkbox = Text_gdpr_checkbox()
    private val thankyou = Thankyou()
    private val thursday = Thursday()
    private val total = Total()
    private val tryAgain = TryAgain()
    private val tuesday = Tuesday()
    private val type_of_delivery = Type_of_delivery()
    private val type_of_delivery_parcelbox = Type_of_delivery_parcelbox()
}
