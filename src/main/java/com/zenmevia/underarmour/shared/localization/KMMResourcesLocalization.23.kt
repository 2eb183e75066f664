package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Context used to look up localized strings. Each extension below returns the resource text,
// or a built-in fallback text when no context is available.
private var localizationContext: Context? = null

/**
 * The literal is used only while localizationContext is null. Once it is set, the resource text
 * wins even where it differs from the literal here.
 */
fun L.Thankyou.GAP(): String = localizationContext?.getString(R.string.l_thankyou_GAP) ?: "Děkujeme"
fun L.Thankyou.ORSAY(): String = localizationContext?.getString(R.string.l_thankyou_ORSAY) ?: "Děkujeme"
fun L.Thankyou.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_thankyou_UNDERARMOUR) ?: "Děkujeme"

fun L.Thursday.GAP(): String = localizationContext?.getString(R.string.l_thursday_GAP) ?: "Čtvrtek"
fun L.Thursday.ORSAY(): String = localizationContext?.getString(R.string.l_thursday_ORSAY) ?: "Čtvrtek"
fun L.Thursday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_thursday_UNDERARMOUR) ?: "Čtvrtek"

fun L.Total.GAP(): String = localizationContext?.getString(R.string.l_total_GAP) ?: "Celkem"
fun L.Total.ORSAY(): String = localizationContext?.getString(R.string.l_total_ORSAY) ?: "Celkem"
fun L.Total.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_total_UNDERARMOUR) ?: "Celkem"

fun L.TryAgain.GAP(): String = localizationContext?.getString(R.string.l_tryAgain_GAP) ?: "Zkusit znovu"
fun L.TryAgain.ORSAY(): String = localizationContext?.getString(R.string.l_tryAgain_ORSAY) ?: "Zkusit znovu"
/**
 * This fallback ends with a full stop that the GAP and ORSAY fallbacks lack.
 */
fun L.TryAgain.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tryAgain_UNDERARMOUR) ?: "Zkusit znovu."

fun L.Tuesday.GAP(): String = localizationContext?.getString(R.string.l_tuesday_GAP) ?: "Úterý"
fun L.Tuesday.ORSAY(): String = localizationContext?.getString(R.string.l_tuesday_ORSAY) ?: "Úterý"
fun L.Tuesday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tuesday_UNDERARMOUR) ?: "Úterý"

/**
 * Only an ORSAY variant is defined for the delivery keys, so calling another brand's variant will
 * not compile.
 */
fun L.Type_of_delivery.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_ORSAY) ?: "Druh dopravy"

fun L.Type_of_delivery_parcelbox.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_parcelbox_ORSAY) ?: "Parcelbox"

fun L.Type_of_delivery_parcelshop.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_parcelshop_ORSAY) ?: "Parcelshop"

fun L.Type_of_delivery_post.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_post_ORSAY) ?: "Post"

/**
 * The fallback carries <b> markup, newlines and runs of spaces. Callers that want the code in bold
 * must render it as HTML; plain text shows the tags.
 */
fun L.Ua_profile_packeta_info.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info_UNDERARMOUR) ?: "Víte, že můžete získat výhody i v našich kamenných prodejnách? Stačí u pokladny ukázat v telefonu vaši věrnostní kartu.     \n\n     Pro bezplatné vrácení zboží využijte Zásilkovnu. Kód pro vrácení je <b>94240750</b>.     \n"

/**
 * Info2, info3 and info4 are pieces of one sentence, with info4 being only the closing full stop.
 * They must be joined in this order.
 */
fun L.Ua_profile_packeta_info2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info2_UNDERARMOUR) ?: "Více informací najdeš v záložce"

fun L.Ua_profile_packeta_info3.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info3_UNDERARMOUR) ?: "O nákupu"

fun L.Ua_profile_packeta_info4.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info4_UNDERARMOUR) ?: "."

fun L.Understand.GAP(): String = localizationContext?.getString(R.string.l_understand_GAP) ?: "Rozumím"
fun L.Understand.ORSAY(): String = localizationContext?.getString(R.string.l_understand_ORSAY) ?: "Rozumím"
fun L.Understand.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_understand_UNDERARMOUR) ?: "Rozumím"

fun L.Update.GAP(): String = localizationContext?.getString(R.string.l_update_GAP) ?: "Aktualizovat"
fun L.Update.ORSAY(): String = localizationContext?.getString(R.string.l_update_ORSAY) ?: "Aktualizovat"
fun L.Update.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_update_UNDERARMOUR) ?: "Aktualizovat"

fun L.Use.GAP(): String = localizationContext?.getString(R.string.l_use_GAP) ?: "Použít"
fun L.Use.ORSAY(): String = localizationContext?.getString(R.string.l_use_ORSAY) ?: "Použít"
fun L.Use.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_use_UNDERARMOUR) ?: "Použít"

/**
 * The texts differ per brand, so the GAP, ORSAY and UNDERARMOUR variants are not interchangeable.
 */
fun L.Use_discount_code.GAP(): String = localizationContext?.getString(R.string.l_use_discount_code_GAP) ?: "Zadejte slevový kód nebo číslo dárkového poukazu"
fun L.Use_discount_code.ORSAY(): String = localizationContext?.getString(R.string.l_use_discount_code_ORSAY) ?: "Máte slevový kód nebo dárkový poukaz?"
fun L.Use_discount_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_use_discount_code_UNDERARMOUR) ?: "Použít slevový kód"

fun L.Verify_card.GAP(): String = localizationContext?.getString(R.string.l_verify_card_GAP) ?: "Ověřit"
fun L.Verify_card.ORSAY(): String = localizationContext?.getString(R.string.l_verify_card_ORSAY) ?: "Ověřit"
fun L.Verify_card.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_verify_card_UNDERARMOUR) ?: "Ověřit"

fun L.Viewed_all_products.GAP(): String = localizationContext?.getString(R.string.l_viewed_all_products_GAP) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."
fun L.Viewed_all_products.ORSAY(): String = localizationContext?.getString(R.string.l_viewed_all_products_ORSAY) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."
fun L.Viewed_all_products.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_viewed_all_products_UNDERARMOUR) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."

/**
 * The fallback holds a %s placeholder, and getString without arguments returns it unfilled, so
 * callers must format it with exactly one argument or the literal %s is shown.
 */
fun L.Voucher_cancel_title.ORSAY(): String = localizationContext?.getString(R.string.l_voucher_cancel_title_ORSAY) ?: "Dárkový poukaz (%s)"

fun L.Vouchers.ORSAY(): String = localizationContext?.getString(R.string.l_vouchers_ORSAY) ?: "Poukázky"
