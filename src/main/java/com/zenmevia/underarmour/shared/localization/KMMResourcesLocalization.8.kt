package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

/**
 * Shared by every accessor below. While it is null, each accessor returns its hard-coded Czech
 * fallback instead of the resource string. Once it is set, the resource wins. Context.getString
 * throws if the resource id is missing, so each R.string referenced here must exist in the module.
 */
private var localizationContext: Context? = null

/**
 * Each accessor pairs one string key with one brand suffix and falls back to that pair's own
 * literal. Keep the resource id and the fallback in step when renaming.
 */
fun L.Filter_order_lowest_price.GAP(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_GAP) ?: "Nejnižší cena"

fun L.Empty_search.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_empty_search_UNDERARMOUR) ?: "Nic nenalezeno"

fun L.Enter_barcode.GAP(): String = localizationContext?.getString(R.string.l_enter_barcode_GAP) ?: "Zadejte číselný kód"

fun L.Enter_barcode.ORSAY(): String = localizationContext?.getString(R.string.l_enter_barcode_ORSAY) ?: "Zadejte číselný kód"

fun L.Enter_barcode.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_enter_barcode_UNDERARMOUR) ?: "Zadejte číselný kod"

fun L.Enter_location.ORSAY(): String = localizationContext?.getString(R.string.l_enter_location_ORSAY) ?: "Zadejte polohu"

fun L.Error_general.GAP(): String = localizationContext?.getString(R.string.l_error_general_GAP) ?: "Bohužel došlo k chybě"

fun L.Error_general.ORSAY(): String = localizationContext?.getString(R.string.l_error_general_ORSAY) ?: "Bohužel došlo k chybě"

fun L.Error_general.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_error_general_UNDERARMOUR) ?: "Bohužel došlo k chybě"

fun L.Eshop.GAP(): String = localizationContext?.getString(R.string.l_eshop_GAP) ?: "E-shop"

fun L.Eshop.ORSAY(): String = localizationContext?.getString(R.string.l_eshop_ORSAY) ?: "E-shop"

fun L.Eshop.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_eshop_UNDERARMOUR) ?: "E-shop"

/**
 * This returns the unformatted pattern. The caller must fill the single %s, for example with
 * String.format, or the raw placeholder is shown.
 */
fun L.Eshop_code.ORSAY(): String = localizationContext?.getString(R.string.l_eshop_code_ORSAY) ?: "Kód e-shop: %s"

fun L.External_email.GAP(): String = localizationContext?.getString(R.string.l_external_email_GAP) ?: "Do you want to open a mailbox?"

fun L.External_email.ORSAY(): String = localizationContext?.getString(R.string.l_external_email_ORSAY) ?: "Do you want to open a mailbox?"

fun L.External_email.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_external_email_UNDERARMOUR) ?: "Do you want to open a mailbox?"

fun L.External_email_add.GAP(): String = localizationContext?.getString(R.string.l_external_email_add_GAP) ?: "Add an email account to your device."

fun L.External_email_add.ORSAY(): String = localizationContext?.getString(R.string.l_external_email_add_ORSAY) ?: "Add an email account to your device."

fun L.External_email_add.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_external_email_add_UNDERARMOUR) ?: "Add an email account to your device."

/**
 * Two %s slots, filled in order. The first is the extra and the second is the code, so "Extra %s s
 * kódem %s" with "10 %" and "SALE" reads "Extra 10 % s kódem SALE".
 */
fun L.Extra_code.GAP(): String = localizationContext?.getString(R.string.l_extra_code_GAP) ?: "Extra %s s kódem %s"

fun L.Extra_code.ORSAY(): String = localizationContext?.getString(R.string.l_extra_code_ORSAY) ?: "Extra %s s kódem %s"

fun L.Extra_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_extra_code_UNDERARMOUR) ?: "Extra %s s kódem %s"

/**
 * Same two positional slots as Extra_code, in the same order, behind a leading dash.
 */
fun L.Extra_code2.GAP(): String = localizationContext?.getString(R.string.l_extra_code2_GAP) ?: "- %s s kódem %s"

fun L.Extra_code2.ORSAY(): String = localizationContext?.getString(R.string.l_extra_code2_ORSAY) ?: "- %s s kódem %s"

fun L.Extra_code2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_extra_code2_UNDERARMOUR) ?: "- %s s kódem %s"

/**
 * With no context, this yields the literal placeholder text, not a usable id.
 */
fun L.Facebook_app_id.GAP(): String = localizationContext?.getString(R.string.l_facebook_app_id_GAP) ?: "YOUR_FACEBOOK_APP_ID"

fun L.Facebook_app_id.ORSAY(): String = localizationContext?.getString(R.string.l_facebook_app_id_ORSAY) ?: "YOUR_FACEBOOK_APP_ID"

fun L.Facebook_app_id.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_facebook_app_id_UNDERARMOUR) ?: "YOUR_FACEBOOK_APP_ID"

fun L.Facebook_client_token.GAP(): String = localizationContext?.getString(R.string.l_facebook_client_token_GAP) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Facebook_client_token.ORSAY(): String = localizationContext?.getString(R.string.l_facebook_client_token_ORSAY) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Facebook_client_token.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_facebook_client_token_UNDERARMOUR) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Faq_service_title.GAP(): String = localizationContext?.getString(R.string.l_faq_service_title_GAP) ?: "Časté otázky"

fun L.Faq_service_title.ORSAY(): String = localizationContext?.getString(R.string.l_faq_service_title_ORSAY) ?: "Časté otázky"

fun L.Faq_service_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_faq_service_title_UNDERARMOUR) ?: "Časté otázky"

/**
 * The brand fallbacks can differ. Here GAP has its own wording while ORSAY and UNDERARMOUR share
 * one.
 */
fun L.Favourite_sport.GAP(): String = localizationContext?.getString(R.string.l_favourite_sport_GAP) ?: "Nejvíce se zajímám o"

fun L.Favourite_sport.ORSAY(): String = localizationContext?.getString(R.string.l_favourite_sport_ORSAY) ?: "Oblíbené sporty"

fun L.Favourite_sport.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_favourite_sport_UNDERARMOUR) ?: "Oblíbené sporty"

fun L.Favourite_title.GAP(): String = localizationContext?.getString(R.string.l_favourite_title_GAP) ?: "Oblíbené"

fun L.Favourite_title.ORSAY(): String = localizationContext?.getString(R.string.l_favourite_title_ORSAY) ?: "Oblíbené"

fun L.Favourite_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_favourite_title_UNDERARMOUR) ?: "Oblíbené"

fun L.Filter_clearAll.GAP(): String = localizationContext?.getString(R.string.l_filter_clearAll_GAP) ?: "Zrušit filtry"

fun L.Filter_clearAll.ORSAY(): String = localizationContext?.getString(R.string.l_filter_clearAll_ORSAY) ?: "Zrušit filtry"

fun L.Filter_clearAll.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_clearAll_UNDERARMOUR) ?: "Zrušit filtry"

fun L.Filter_discount.GAP(): String = localizationContext?.getString(R.string.l_filter_discount_GAP) ?: "Sleva"

fun L.Filter_discount.ORSAY(): String = localizationContext?.getString(R.string.l_filter_discount_ORSAY) ?: "Sleva"

fun L.Filter_discount.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_discount_UNDERARMOUR) ?: "Sleva"
