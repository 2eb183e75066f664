package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Context used to resolve the string resources; while it is null the built-in defaults are returned.
private var localizationContext: Context? = null

/**
 * getString never returns null, so the Czech default after ?: is used only while
 * localizationContext is null. Each brand has its own resource key, so a resource edit affects one
 * brand only.
 */
fun L.Notifications.GAP(): String = localizationContext?.getString(R.string.l_notifications_GAP) ?: "Notifikace"
fun L.Notifications.ORSAY(): String = localizationContext?.getString(R.string.l_notifications_ORSAY) ?: "Notifikace"
fun L.Notifications.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notifications_UNDERARMOUR) ?: "Notifikace"

fun L.Notifications_dsc.GAP(): String = localizationContext?.getString(R.string.l_notifications_dsc_GAP) ?: "Díky zapnutým notifikacím se ihned dozvíte o nových akcích, slevách a stavu své objednávky"
fun L.Notifications_dsc.ORSAY(): String = localizationContext?.getString(R.string.l_notifications_dsc_ORSAY) ?: "Díky zapnutým notifikacím se ihned dozvíte o nových akcích, slevách a stavu své objednávky"
/**
 * The UNDERARMOUR defaults address the reader informally ("dozvíš", "tebe"), and GAP and ORSAY use
 * the formal form.
 */
fun L.Notifications_dsc.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notifications_dsc_UNDERARMOUR) ?: "Díky zapnutým notifikacím se ihned dozvíš o nových akcích, slevách a stavu své objednávky"

fun L.Number_error.GAP(): String = localizationContext?.getString(R.string.l_number_error_GAP) ?: "Číslo je zadáno chybně."
fun L.Number_error.ORSAY(): String = localizationContext?.getString(R.string.l_number_error_ORSAY) ?: "Číslo je zadáno chybně."
fun L.Number_error.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_number_error_UNDERARMOUR) ?: "Číslo je zadáno chybně."

fun L.Opened.GAP(): String = localizationContext?.getString(R.string.l_opened_GAP) ?: "Otevřeno"
/**
 * Only the ORSAY default is lower-case.
 */
fun L.Opened.ORSAY(): String = localizationContext?.getString(R.string.l_opened_ORSAY) ?: "otevřeno"
fun L.Opened.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_opened_UNDERARMOUR) ?: "Otevřeno"

fun L.OpeningTime.GAP(): String = localizationContext?.getString(R.string.l_openingTime_GAP) ?: "Otevírací doba"
fun L.OpeningTime.ORSAY(): String = localizationContext?.getString(R.string.l_openingTime_ORSAY) ?: "Otevírací doba"
fun L.OpeningTime.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_openingTime_UNDERARMOUR) ?: "Otevírací doba"

/**
 * Only ORSAY defines this key and the nonstop one below.
 */
fun L.Opening_hours.ORSAY(): String = localizationContext?.getString(R.string.l_opening_hours_ORSAY) ?: "Otevírací hodiny"

fun L.Opening_hours_nonstop.ORSAY(): String = localizationContext?.getString(R.string.l_opening_hours_nonstop_ORSAY) ?: "nonstop"

fun L.Or.GAP(): String = localizationContext?.getString(R.string.l_or_GAP) ?: "nebo"
fun L.Or.ORSAY(): String = localizationContext?.getString(R.string.l_or_ORSAY) ?: "nebo"
fun L.Or.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_or_UNDERARMOUR) ?: "nebo"

fun L.Order.GAP(): String = localizationContext?.getString(R.string.l_order_GAP) ?: "Objednat"
fun L.Order.ORSAY(): String = localizationContext?.getString(R.string.l_order_ORSAY) ?: "Objednat"
fun L.Order.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_UNDERARMOUR) ?: "Objednat"

fun L.Order_and_pay.GAP(): String = localizationContext?.getString(R.string.l_order_and_pay_GAP) ?: "Objednat a zaplatit"
fun L.Order_and_pay.ORSAY(): String = localizationContext?.getString(R.string.l_order_and_pay_ORSAY) ?: "Objednat a zaplatit"
fun L.Order_and_pay.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_and_pay_UNDERARMOUR) ?: "Objednat a zaplatit"

/**
 * The result is a format pattern, not display text; shown without String.format it shows a literal
 * %s.
 */
fun L.Order_date_text.GAP(): String = localizationContext?.getString(R.string.l_order_date_text_GAP) ?: "Datum objednávky: %s"
fun L.Order_date_text.ORSAY(): String = localizationContext?.getString(R.string.l_order_date_text_ORSAY) ?: "Datum objednávky: %s"
fun L.Order_date_text.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_date_text_UNDERARMOUR) ?: "Datum objednávky: %s"

/**
 * Both placeholders are positional: the first %s takes the store, the second the date, so callers
 * must pass them in that order. The ORSAY and UNDERARMOUR defaults put "pátku" before the date and
 * GAP's does not, so the date argument must read correctly in both sentences.
 */
fun L.Order_delivery_info.GAP(): String = localizationContext?.getString(R.string.l_order_delivery_info_GAP) ?: "Objednávka na vás počká na prodejně %s až do %s."
fun L.Order_delivery_info.ORSAY(): String = localizationContext?.getString(R.string.l_order_delivery_info_ORSAY) ?: "Objednávka na vás počká na prodejně %s až do pátku %s."
fun L.Order_delivery_info.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_delivery_info_UNDERARMOUR) ?: "Objednávka na tebe počká na prodejně %s až do pátku %s."

/**
 * No space separates "č." from %s, so the number follows it directly, e.g. "Objednávka č.12345".
 */
fun L.Order_detail.GAP(): String = localizationContext?.getString(R.string.l_order_detail_GAP) ?: "Objednávka č.%s"
fun L.Order_detail.ORSAY(): String = localizationContext?.getString(R.string.l_order_detail_ORSAY) ?: "Objednávka č.%s"
fun L.Order_detail.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_detail_UNDERARMOUR) ?: "Objednávka č.%s"

fun L.Order_detail2.GAP(): String = localizationContext?.getString(R.string.l_order_detail2_GAP) ?: "Objednávka: %s"
fun L.Order_detail2.ORSAY(): String = localizationContext?.getString(R.string.l_order_detail2_ORSAY) ?: "Objednávka: %s"
fun L.Order_detail2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_detail2_UNDERARMOUR) ?: "Objednávka: %s"

/**
 * The embedded \n forces a line break before the order number, and the result still needs
 * formatting with exactly one argument. The GAP and UNDERARMOUR defaults keep a space after the
 * break, and ORSAY's does not.
 */
fun L.Order_done_subtitle.GAP(): String = localizationContext?.getString(R.string.l_order_done_subtitle_GAP) ?: "Děkujeme, vaše objednávka \n č. %s byla úspešně odeslána."
fun L.Order_done_subtitle.ORSAY(): String = localizationContext?.getString(R.string.l_order_done_subtitle_ORSAY) ?: "Děkujeme, vaše objednávka \nč. %s byla úspěšně odeslána."
fun L.Order_done_subtitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_done_subtitle_UNDERARMOUR) ?: "Děkujeme, tvá objednávka \n č. %s bola úspešně odeslaná."

/**
 * Unlike Order_done_subtitle, this has no placeholder and needs no formatting.
 */
fun L.Order_done_subtitle1.GAP(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_GAP) ?: "byla úspešně odeslána."
fun L.Order_done_subtitle1.ORSAY(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_ORSAY) ?: "byla úspešně odeslána."
fun L.Order_done_subtitle1.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_UNDERARMOUR) ?: "byla úspešně odeslána."
