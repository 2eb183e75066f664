package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// When no context is set, each getter returns its built-in fallback text.
private var localizationContext: Context? = null

/**
 * Each getter reads the context on every call, so setting or clearing it later changes what the
 * next call returns. The fallback is always this Czech text, whatever the device locale. The
 * string comes back unformatted, with two %s placeholders and <b> tags; going by the wording,
 * callers pass the order number first and then the date.
 */
fun L.Refunds_detail_header.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_GAP) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

/**
 * This fallback matches the GAP text, but each brand has its own resource key, so translations can
 * differ per brand without code changes.
 */
fun L.Refunds_detail_header.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_ORSAY) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

fun L.Refunds_detail_header.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_UNDERARMOUR) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

fun L.Refunds_detail_no_returns_warning.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_GAP) ?: "Uplynula lhůta pro vrácení, produkty už jdou jenom reklamovat"

/**
 * ORSAY's fallback here uses formal address and different punctuation, so it is not
 * interchangeable with the GAP or UNDERARMOUR wording.
 */
fun L.Refunds_detail_no_returns_warning.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_ORSAY) ?: "Uplynula lhůta pro vrácení. Nyní můžete produkty pouze reklamovat."

fun L.Refunds_detail_no_returns_warning.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_UNDERARMOUR) ?: "Uplynula lhůta pro vrácení, produkty už jdou jenom reklamovat"

fun L.Refunds_detail_select_item.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_GAP) ?: "Vybrat k vrácení"

fun L.Refunds_detail_select_item.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_ORSAY) ?: "Vybrat k vrácení"

fun L.Refunds_detail_select_item.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_UNDERARMOUR) ?: "Vybrat k vrácení"

fun L.Refunds_detail_send_button.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_GAP) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_detail_send_button.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_ORSAY) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_detail_send_button.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_UNDERARMOUR) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_email.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_email_GAP) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_email.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_email_ORSAY) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_email.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_email_UNDERARMOUR) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_end_make_happy.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_GAP) ?: "Udělej si radost"

/**
 * ORSAY shows a different label for this button than the other two brands.
 */
fun L.Refunds_end_make_happy.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_ORSAY) ?: "Prohlédnout novinky"

fun L.Refunds_end_make_happy.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_UNDERARMOUR) ?: "Udělej si radost"

/**
 * All three brands use different fallbacks here; the UNDERARMOUR text capitalises "Tvému", unlike
 * GAP.
 */
fun L.Refunds_login.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_login_GAP) ?: "Přihlášení k tvému účtu"

fun L.Refunds_login.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_login_ORSAY) ?: "Přihlásit se"

fun L.Refunds_login.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_login_UNDERARMOUR) ?: "Přihlášení k Tvému účtu"

/**
 * ORSAY's not-found title and subtitle use formal address, while GAP and UNDERARMOUR share
 * informal wording, so keep the three variants separate when editing.
 */
fun L.Refunds_order_not_found_subtitle.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_GAP) ?: "Zkontroluj prosím zadaný email a číslo objednávky."

fun L.Refunds_order_not_found_subtitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_ORSAY) ?: "Zkontrolujte zadaný e-mail a číslo objednávky."

fun L.Refunds_order_not_found_subtitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_UNDERARMOUR) ?: "Zkontroluj prosím zadaný email a číslo objednávky."

fun L.Refunds_order_not_found_title.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_GAP) ?: "Takovou objednávku u nás nemáme."

fun L.Refunds_order_not_found_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_ORSAY) ?: "Objednávku se nepodařilo dohledat."

fun L.Refunds_order_not_found_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_UNDERARMOUR) ?: "Takovou objednávku u nás nemáme."

fun L.Refunds_order_number.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_GAP) ?: "Číslo objednávky"

fun L.Refunds_order_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_ORSAY) ?: "Číslo objednávky"

fun L.Refunds_order_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_UNDERARMOUR) ?: "Číslo objednávky"

fun L.Refunds_search_order.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_GAP) ?: "Vyhledat objednávku"

fun L.Refunds_search_order.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_ORSAY) ?: "Vyhledat objednávku"

fun L.Refunds_search_order.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_UNDERARMOUR) ?: "Vyhledat objednávku"

fun L.Refunds_title.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_GAP) ?: "Online vrácení nebo reklamace"

fun L.Refunds_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_ORSAY) ?: "Online vrácení nebo reklamace"

fun L.Refunds_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_title_UNDERARMOUR) ?: "Online vrácení nebo reklamace"

/**
 * This string has a single %s placeholder, for the order number, which the caller fills in.
 */
fun L.Refunds_title_order_number.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_GAP) ?: "Vrácení objednávky %s"

fun L.Refunds_title_order_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_ORSAY) ?: "Vrácení objednávky %s"

fun L.Refunds_title_order_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_UNDERARMOUR) ?: "Vrácení objednávky %s"

fun L.Refunds_title_short.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_short_GAP) ?: "Vrácení a reklamace"

fun L.Refunds_title_short.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_short_ORSAY) ?: "Vrácení a reklamace"
