package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Localized string lookups for the order, orders, packeta, params, parcelshop and password
// entries, each with a fallback text used when no localization context is set.

private var localizationContext: Context? = null

// Order_done_subtitle2
fun L.Order_done_subtitle2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_UNDERARMOUR) ?: "V nejbližší době ti přijde potvrzení a shrnutí objednávky e-mailem."
/**
 * Each variant reads its own resource id. getString runs only when a context is set; otherwise the
 * fixed fallback is returned, so the text then ignores the device locale.
 */
fun L.Order_done_subtitle2.GAP(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_GAP) ?: "V nejbližší době Vám přijde potvrzení a shrnutí objednávky e-mailem."
/**
 * The three fallbacks differ only in the form of address ("ti", "Vám", "vám"). Keep that
 * difference when editing any one of them.
 */
fun L.Order_done_subtitle2.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_ORSAY) ?: "V nejbližší době vám přijde potvrzení a shrnutí objednávky e-mailem."

// Order_done_title
fun L.Order_done_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_done_title_UNDERARMOUR) ?: "Objednávka dokončena"
/**
 * All three fallbacks are identical, yet each brand keeps its own resource id, so a translation
 * can change for one brand without touching the others.
 */
fun L.Order_done_title.GAP(): String =
    localizationContext?.getString(R.string.l_order_done_title_GAP) ?: "Objednávka dokončena"
fun L.Order_done_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_done_title_ORSAY) ?: "Objednávka dokončena"

// Order_download_invoice
fun L.Order_download_invoice.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_UNDERARMOUR) ?: "Stáhnout fakturu"
fun L.Order_download_invoice.GAP(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_GAP) ?: "Stáhnout fakturu"
fun L.Order_download_invoice.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_ORSAY) ?: "Stáhnout fakturu"

// Order_none
fun L.Order_none.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_none_UNDERARMOUR) ?: "Zatím jsi ještě nenakoupil/a"
/**
 * Here the fallbacks differ per brand in wording, not just in the pronoun, so each variant has to
 * be edited on its own.
 */
fun L.Order_none.GAP(): String =
    localizationContext?.getString(R.string.l_order_none_GAP) ?: "Ještě jste si nic nekoupili"
fun L.Order_none.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_none_ORSAY) ?: "Zatím jste ještě nic nekoupili"

// Order_status
fun L.Order_status.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_status_UNDERARMOUR) ?: "Stav:"
fun L.Order_status.GAP(): String =
    localizationContext?.getString(R.string.l_order_status_GAP) ?: "Stav:"
fun L.Order_status.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_status_ORSAY) ?: "Stav:"

// Order_summary2
fun L.Order_summary2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_summary2_UNDERARMOUR) ?: "Shrnutí objednávky"
fun L.Order_summary2.GAP(): String =
    localizationContext?.getString(R.string.l_order_summary2_GAP) ?: "Shrnutí objednávky"
fun L.Order_summary2.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_summary2_ORSAY) ?: "Shrnutí objednávky"

// Order_track
fun L.Order_track.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_track_UNDERARMOUR) ?: "Sledovat zásilku"
fun L.Order_track.GAP(): String =
    localizationContext?.getString(R.string.l_order_track_GAP) ?: "Sledovat zásilku"
fun L.Order_track.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_track_ORSAY) ?: "Sledovat zásilku"

// Orders
fun L.Orders.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_UNDERARMOUR) ?: "Objednávky"
fun L.Orders.GAP(): String =
    localizationContext?.getString(R.string.l_orders_GAP) ?: "Objednávky"
fun L.Orders.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_ORSAY) ?: "Objednávky"

// Orders_dsc
fun L.Orders_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_dsc_UNDERARMOUR) ?: "Všechny vaše objednávky"
fun L.Orders_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_orders_dsc_GAP) ?: "Všechny vaše objednávky"
fun L.Orders_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_dsc_ORSAY) ?: "Všechny vaše objednávky"

// Orders_header_dsc
fun L.Orders_header_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_UNDERARMOUR) ?: "Zde najdeš přehled všech svých objednávek. Snadno zjistíš veškeré jejich detaily včetně aktuálního stavu a nebo si stáhneš fakturu."
/**
 * This fallback matches the ORSAY one, but each reads a separate resource, so the localized texts
 * can still diverge.
 */
fun L.Orders_header_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_GAP) ?: "Zde najdete přehled všech svých objednávek. Snadno zjistíte veškeré jejich detaily včetně aktuálního stavu a nebo si stáhnete fakturu."
fun L.Orders_header_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_ORSAY) ?: "Zde najdete přehled všech svých objednávek. Snadno zjistíte veškeré jejich detaily včetně aktuálního stavu a nebo si stáhnete fakturu."

// Packeta
fun L.Packeta.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_packeta_UNDERARMOUR) ?: "Zásilkovna"
fun L.Packeta.GAP(): String =
    localizationContext?.getString(R.string.l_packeta_GAP) ?: "Zásilkovna"
fun L.Packeta.ORSAY(): String =
    localizationContext?.getString(R.string.l_packeta_ORSAY) ?: "Zásilkovna"

// Params
fun L.Params.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_params_UNDERARMOUR) ?: "Parametry"
fun L.Params.GAP(): String =
    localizationContext?.getString(R.string.l_params_GAP) ?: "Parametry"
/**
 * Unlike the other two brands, the ORSAY fallback here is "Popis" rather than "Parametry", so the
 * three variants of this label are not interchangeable.
 */
fun L.Params.ORSAY(): String =
    localizationContext?.getString(R.string.l_params_ORSAY) ?: "Popis"

// Parcelshop_not_found
fun L.Parcelshop_not_found.ORSAY(): String =
    localizationContext?.getString(R.string.l_parcelshop_not_found_ORSAY) ?: "V okolí nenalezeny žádné parcelshopy."

// Password
fun L.Password.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_password_UNDERARMOUR) ?: "Heslo"
fun L.Password.GAP(): String =
    localizationContext?.getString(R.string.l_password_GAP) ?: "Heslo"
fun L.Password.ORSAY(): String =
    localizationContext?.getString(R.string.l_password_ORSAY) ?: "Heslo"

// Password_change_ok
fun L.Password_change_ok.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_password_change_ok_UNDERARMOUR) ?: "Úspěšně jsi změnil své přístupové heslo."
/**
 * The GAP fallback uses "změnil/a" while the ORSAY one uses the plural "změnili". Edits to one do
 * not carry over to the other.
 */
fun L.Password_change_ok.GAP(): String =
    localizationContext?.getString(R.string.l_password_change_ok_GAP) ?: "Úspěšně jste změnil/a své přístupové heslo."
fun L.Password_change_ok.ORSAY(): String =
    localizationContext?.getString(R.string.l_password_change_ok_ORSAY) ?: "Úspěšně jste změnili své přístupové heslo."
