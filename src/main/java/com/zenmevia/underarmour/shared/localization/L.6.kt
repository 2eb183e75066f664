package com.zenmevia.underarmour.shared.localization

/**
 * Holder for localized strings. Each member is read as L.entry[key] and returns the text for that
 * key, or null when the key is not listed.
 */
class L {

	/**
	 * Every entry is built together, once, the first time the companion object is accessed. The
	 * shown entry classes hold no fields, so one shared instance per entry is enough and can be
	 * read from anywhere.
	 */
	companion object {
		val dic = Dic()
		val did_not_find = Did_not_find()
		val discount_code_limitations = Discount_code_limitations()
		val done = Done()
		val download_club_voucher = Download_club_voucher()
		val downloading_file = Downloading_file()
		val email = Email()
		/**
		 * An explicit type here changes nothing. The type is inferred from the constructor either
		 * way, so the entries with and without one behave the same.
		 */
		val email_client_error: Email_client_error = Email_client_error()
		val email_error: Email_error = Email_error()
		val email_adds = Email_adds()
		val email_on_the_way: Email_on_the_way = Email_on_the_way()
		val email_your: Email_your = Email_your()
		val emptyCart: EmptyCart = EmptyCart()
		val emptyCartDsc1: EmptyCartDsc1 = EmptyCartDsc1()
		val emptyCartDsc2: EmptyCartDsc2 = EmptyCartDsc2()
		val emptyCartDsc3: EmptyCartDsc3 = EmptyCartDsc3()
		val email_change_dsc = Email_change_dsc()
		val email_change_positive_button = Email_change_positive_button()
		val email_change_title = Email_change_title()
		val empty_search: Empty_search = Empty_search()
		val enter_barcode: Enter_barcode = Enter_barcode()
		val enter_location: Enter_location = Enter_location()
		val error_general: Error_general = Error_general()
		val eshop: Eshop = Eshop()
		val eshop_code: Eshop_code = Eshop_code()
		val external_email: External_email = External_email()
		val external_email_add: External_email_add = External_email_add()
		val extra_code: Extra_code = Extra_code()
		val extra_code2: Extra_code2 = Extra_code2()
		/**
		 * These two are read the same way as the display texts, with one value per key. An
		 * unlisted key returns null rather than failing.
		 */
		val facebook_app_id: Facebook_app_id = Facebook_app_id()
		val facebook_client_token: Facebook_client_token = Facebook_client_token()
		val faq_service_title: Faq_service_title = Faq_service_title()
		val favourite_sport: Favourite_sport = Favourite_sport()
		val favourite_title: Favourite_title = Favourite_title()
		val filter_clearAll: Filter_clearAll = Filter_clearAll()
		val filter_discount: Filter_discount = Filter_discount()
		val filter_order_lowest_price: Filter_order_lowest_price = Filter_order_lowest_price()
		val filter_order_recommended: Filter_order_recommended = Filter_order_recommended()
		val filter_size: Filter_size = Filter_size()
		val filter_sort: Filter_sort = Filter_sort()
		val filter_titleMain_title: Filter_titleMain_title = Filter_titleMain_title()
		val filter_zero_products: Filter_zero_products = Filter_zero_products()
		val find_company: Find_company = Find_company()
		val finishOrder: FinishOrder = FinishOrder()
		val forgotten_password: Forgotten_password = Forgotten_password()
		val forgotten_password2: Forgotten_password2 = Forgotten_password2()
		val forgotten_password_sended_title: Forgotten_password_sended_title = Forgotten_password_sended_title()
		val forgotten_password_title: Forgotten_password_title = Forgotten_password_title()
		val free_caps: Free_caps = Free_caps()
		val friday: Friday = Friday()
		val gap_for_good_link: Gap_for_good_link = Gap_for_good_link()
		val gap_for_good_title: Gap_for_good_title = Gap_for_good_title()
		val gap_profile_packeta_info: Gap_profile_packeta_info = Gap_profile_packeta_info()
		val gap_profile_packeta_info2: Gap_profile_packeta_info2 = Gap_profile_packeta_info2()
		val gap_profile_packeta_info3: Gap_profile_packeta_info3 = Gap_profile_packeta_info3()
		val gap_profile_packeta_info4: Gap_profile_packeta_info4 = Gap_profile_packeta_info4()
		val gdpr_checkbox_text: Gdpr_checkbox_text = Gdpr_checkbox_text()
		val gender: Gender = Gender()
		val gift_box_add: Gift_box_add = Gift_box_add()
		val girls: Girls = Girls()
		val girls_capital: Girls_capital = Girls_capital()
		val go_shopping: Go_shopping = Go_shopping()
		val gopay: Gopay = Gopay()
		val homeScreen_search_title: HomeScreen_search_title = HomeScreen_search_title()
		val homeScreen_showAllProducts: HomeScreen_showAllProducts = HomeScreen_showAllProducts()
		val how_to_use_voucher: How_to_use_voucher = How_to_use_voucher()
		val i_do_not_have_account: I_do_not_have_account = I_do_not_have_account()
		val ico: Ico = Ico()
		val ignore: Ignore = Ignore()
		val in_stock: In_stock = In_stock()
		val inactive_points: Inactive_points = Inactive_points()
		val inactive_points_info: Inactive_points_info = Inactive_points_info()
		val input_data_error: Input_data_error = Input_data_error()
		val inspire: Inspire = Inspire()
		val internet_down_dsc: Internet_down_dsc = Internet_down_dsc()
		val internet_down_title: Internet_down_title = Internet_down_title()
		val isic_card_dsc: Isic_card_dsc = Isic_card_dsc()
		val isic_card_number: Isic_card_number = Isic_card_number()
		val isic_card_number_number: Isic_card_number_number = Isic_card_number_number()
		val isic_discount: Isic_discount = Isic_discount()
		val item_refund: Item_refund = Item_refund()
		val item_refund_reason: Item_refund_reason = Item_refund_reason()
		val item_return: Item_return = Item_return()
		val item_return_reason: Item_return_reason = Item_return_reason()
		val judets: Judets = Judets()
		val ks: Ks = Ks()
		val load_more: Load_more = Load_more()
		val location = Location()
		val location_dsc: Location_dsc = Location_dsc()
		val login: Login = Login()
		val login_after_verification: Login_after_verification = Login_after_verification()
		val login_but: Login_but = Login_but()
		val login_error: Login_error = Login_error()
		val login_error_subtitle: Login_error_subtitle = Login_error_subtitle()
		val login_error_title: Login_error_title = Login_error_title()
		val login_first: Login_first = Login_first()
		val login_for_faster_shopping: Login_for_faster_shopping = Login_for_faster_shopping()
		val login_or_email: Login_or_email = Login_or_email()
		val login_with_fb: Login_with_fb = Login_with_fb()
		val logout: Logout = Logout()
		val mailing_address: Mailing_address = Mailing_address()
		val make_phone_call: Make_phone_call = Make_phone_call()
		val man: Man = Man()
		val mandatory_field_sufix: Mandatory_field_sufix = Mandatory_field_sufix()
		val material: Material = Material()
		val men: Men = Men()
		val men_capital: Men_capital = Men_capital()
		val mo_to_su: Mo_to_su = Mo_to_su()
		val monday: Monday = Monday()
		val month: Month = Month()
		val more_info: More_info = More_info()
		val my_address: My_address = My_address()
		val my_address_dsc: My_address_dsc = My_address_dsc()
		val my_size: My_size = My_size()
		val name: Name = Name()
		val name_error: Name_error = Name_error()
		val name_hint: Name_hint = Name_hint()
		val name_surname: Name_surname = Name_surname()
		val name_your: Name_your = Name_your()
		val navigate_to_location: Navigate_to_location = Navigate_to_location()
		val navigate_to_shop: Navigate_to_shop = Navigate_to_shop()
		val networkErrorButton: NetworkErrorButton = NetworkErrorButton()
		val networkErrorSubtitle: NetworkErrorSubtitle = NetworkErrorSubtitle()
		val networkErrorTitle: NetworkErrorTitle = NetworkErrorTitle()
		val new_app_version_dsc: New_app_version_dsc = New_app_version_dsc()
		val new_app_version_dsc2: New_app_version_dsc2 = New_app_version_dsc2()
		val new_app_version_title: New_app_version_title = New_app_version_title()
		val notFullyUsedVoucher: NotFullyUsedVoucher = NotFullyUsedVoucher()
		val not_finished_registration: Not_finished_registration = Not_finished_registration()
		val note: Note = Note()
		val note_hint: Note_hint = Note_hint()
		val notification: Notification = Notification()
		val notification_center_empty_subtitle: Notification_center_empty_subtitle = Notification_center_empty_subtitle()
		val notification_center_empty_title: Notification_center_empty_title = Notification_center_empty_title()
		val notifications: Notifications = Notifications()
		val notifications_dsc: Notifications_dsc = Notifications_dsc()
		val number_error: Number_error = Number_error()
		val opened: Opened = Opened()
		val openingTime: OpeningTime = OpeningTime()
		val opening_hours: Opening_hours = Opening_hours()
		val opening_hours_nonstop: Opening_hours_nonstop = Opening_hours_nonstop()
		val or: Or = Or()
		val order: Order = Order()
		val order_and_pay: Order_and_pay = Order_and_pay()
		val order_date_text: Order_date_text = Order_date_text()
		val order_delivery_info: Order_delivery_info = Order_delivery_info()
		val order_detail: Order_detail = Order_detail()
		val order_detail2: Order_detail2 = Order_detail2()
		val order_done_subtitle: Order_done_subtitle = Order_done_subtitle()
		val order_done_subtitle1: Order_done_subtitle1 = Order_done_subtitle1()
		val order_done_subtitle2: Order_done_subtitle2 = Order_done_subtitle2()
		val order_done_title: Order_done_title = Order_done_title()
		val order_download_invoice: Order_download_invoice = Order_download_invoice()
		val order_none: Order_none = Order_none()
		val order_status: Order_status = Order_status()
		val order_summary2: Order_summary2 = Order_summary2()
		val order_track: Order_track = Order_track()
		val orders: Orders = Orders()
		val orders_dsc: Orders_dsc = Orders_dsc()
		val orders_header_dsc: Orders_header_dsc = Orders_header_dsc()
		val packeta: Packeta = Packeta()
		val params: Params = Params()
		val parcelshop_not_found: Parcelshop_not_found = Parcelshop_not_found()
		val password: Password = Password()
		val password_change_ok: Password_change_ok = Password_change_ok()
		val password_change_same: Password_change_same = Password_change_same()
		val password_change_title: Password_change_title = Password_change_title()
		val password_confirmation: Password_confirmation = Password_confirmation()
		val password_dsc: Password_dsc = Password_dsc()
		val password_error: Password_error = Password_error()
		val password_error_old: Password_error_old = Password_error_old()
		val password_hint: Password_hint = Password_hint()
		val password_missing: Password_missing = Password_missing()
		val password_new: Password_new = Password_new()
		val password_new_button: Password_new_button = Password_new_button()
		val password_new_subtitle: Password_new_subtitle = Password_new_subtitle()
		val password_new_title: Password_new_title = Password_new_title()
		val password_old: Password_old = Password_old()
		val password_short: Password_short = Password_short()
		val password_warning: Password_warning = Password_warning()
		val password_your: Password_your = Password_your()
		val payment: Payment = Payment()
		val payment2: Payment2 = Payment2()
		val payment_chooser_title: Payment_chooser_title = Payment_chooser_title()
		val payment_method: Payment_method = Payment_method()
		val payment_method_app: Payment_method_app = Payment_method_app()
		val payment_method_card: Payment_method_card = Payment_method_card()
		val payment_method_cash: Payment_method_cash = Payment_method_cash()
		val payu: Payu = Payu()
		val permission_storage: Permission_storage = Permission_storage()
		val personal_data: Personal_data = Personal_data()
		val phone: Phone = Phone()
		val phone_error: Phone_error = Phone_error()
		val phone_number_hint: Phone_number_hint = Phone_number_hint()
		val phone_short: Phone_short = Phone_short()
		val phone_your: Phone_your = Phone_your()
		val pickup_here: Pickup_here = Pickup_here()
		val piece_short: Piece_short = Piece_short()
		/**
		 * The one/few/other suffixes name plural categories. Each form is its own entry and
		 * nothing here chooses between them, so the caller must pick the form that matches the
		 * count.
		 */
		val points: Points = Points()
		val points_few: Points_few = Points_few()
		val points_one: Points_one = Points_one()
		val points_other: Points_other = Points_other()
		val ppl_parcelshop: Ppl_parcelshop = Ppl_parcelshop()
		val previously: Previously = Previously()
		val price_lowest: Price_lowest = Price_lowest()
		val price_old: Price_old = Price_old()
		val price_with_dph: Price_with_dph = Price_with_dph()
		val price_witnout_code: Price_witnout_code = Price_witnout_code()
		val product_code: Product_code = Product_code()
		val product_code_title: Product_code_title = Product_code_title()
}

    /**
     * Lookup is an exact, case-sensitive match on the key. Any other key, including an empty
     * string or different casing, gives null, so callers must handle a missing text.
     */
    class Dic {
        operator fun get(key: String): String? {
            // The matching function is called on every lookup and its result is not cached, so
            // repeated reads repeat that call.
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            // A null result is returned unchanged. No fallback to another key's text happens here,
            // so any default is up to the caller.
            return result
        }
    }

    /**
     * Same rule as Dic: three keys are recognised and anything else gives null.
     */
    class Did_not_find {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            return result
        }
    }

    /**
     * Same three keys as Dic. Unknown keys give null.
     */
    class Discount_code_limitations {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            return result
        }
    }

    /**
     * Same three keys as Dic. Unknown keys give null.
     */
    class Done {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            return result
        }
    }

    /**
     * Only one key is handled here. The other two keys, which the neighbouring entries accept,
     * return null for this text, so any screen using it must cope with a missing string.
     */
    class Download_club_voucher {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                else -> null
            }
            return result
        }
    }

    /**
     * Same three keys as Dic. Unknown keys give null.
     */
    class Downloading_file {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            return result
        }
    }

    /**
     * Same three keys as Dic. Unknown keys give null.
     */
    class Email {
        operator fun get(key: String): String? {
            val result = when (key) {
                "ORSAY" -> ORSAY()
                "UNDERARMOUR" -> UNDERARMOUR()
                "GAP" -> GAP()
                else -> null
            }
            return result
        }
    }
}
