package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// Each brand variant reads its localized text from the resources and falls back to the
// built-in Czech text while no context is set.
private var localizationContext: Context? = null

/**
 * The Czech literal is used only when the context is null. A missing resource id makes getString
 * throw rather than fall back. Otherwise the text follows the locale of whatever context is
 * stored.
 */
fun L.Return_label.ORSAY(): String =
    localizationContext?.getString(R.string.l_return_label_ORSAY) ?: "Vratkov\u00fd \u0161t\u00edtek"

fun L.Return_label.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_return_label_UNDERARMOUR) ?: "Vratkov\u00fd \u0161t\u00edtek"

fun L.Saturday.GAP(): String =
    localizationContext?.getString(R.string.l_saturday_GAP) ?: "Sobota"

fun L.Saturday.ORSAY(): String =
    localizationContext?.getString(R.string.l_saturday_ORSAY) ?: "Sobota"

fun L.Saturday.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_saturday_UNDERARMOUR) ?: "Sobota"

fun L.Search_hint.GAP(): String =
    localizationContext?.getString(R.string.l_search_hint_GAP) ?: "Hledat nap\u0159. \u0160aty Northwind"

fun L.Search_hint.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_hint_ORSAY) ?: "Hledat nap\u0159. \u0161aty"

fun L.Search_hint.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_hint_UNDERARMOUR) ?: "Hledat nap\u0159. HOVR Phantom"

fun L.Search_hint_shops.GAP(): String =
    localizationContext?.getString(R.string.l_search_hint_shops_GAP) ?: "M\u011bsto nebo PS\u010c"

fun L.Search_hint_shops.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_hint_shops_ORSAY) ?: "M\u011bsto nebo PS\u010c"

fun L.Search_hint_shops.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_hint_shops_UNDERARMOUR) ?: "M\u011bsto nebo PS\u010c"

/**
 * The GAP fallback is already upper case. The other variants are in sentence case, so any
 * upper-casing belongs to the caller, not to this text.
 */
fun L.Search_last.GAP(): String =
    localizationContext?.getString(R.string.l_search_last_GAP) ?: "NAPOSLEDY JSTE HLEDALI"

fun L.Search_last.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_last_ORSAY) ?: "Naposledy jste hledali"

fun L.Search_last.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_last_UNDERARMOUR) ?: "Naposledy jsi hledal/a"

fun L.Search_no_results.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_GAP) ?: "Bohu\u017eel jsme nic nenalezli"

fun L.Search_no_results.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_ORSAY) ?: "Bohu\u017eel jsme nic nena\u0161li"

fun L.Search_no_results.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_UNDERARMOUR) ?: "Bohu\u017eel jsme nic nena\u0161li"

/**
 * The GAP fallback ends without a full stop, and the GAP fallback of Search_no_results_dsc2 starts
 * in lower case. The two are one sentence split in two and must be shown together, dsc1 first.
 */
fun L.Search_no_results_dsc1.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc1_GAP)
        ?: "Nepod\u00e1\u0159ilo se V\u00e1m nic naj\u00edt? Kontaktujte na\u0161i"

fun L.Search_no_results_dsc1.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc1_ORSAY)
        ?: "Zkontrolujte pravopis nebo zkuste \u0161t\u011bst\u00ed s jin\u00fdm hledan\u00fdm term\u00ednem."

fun L.Search_no_results_dsc1.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc1_UNDERARMOUR)
        ?: "Pot\u0159ebuje\u0161 pomoct s v\u00fdb\u011brem zbo\u017e\u00ed?"

/**
 * This is the second half of the GAP sentence begun in Search_no_results_dsc1. It reads as a
 * fragment when shown alone.
 */
fun L.Search_no_results_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_GAP) ?: "zak\u00e1znickou podporu."

fun L.Search_no_results_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_ORSAY)
        ?: "Kontaktujte na\u0161i z\u00e1kaznickou podporu."

fun L.Search_no_results_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_UNDERARMOUR)
        ?: "Kontaktuj na\u0161i zak\u00e1znickou podporu."

fun L.Search_no_results_dsc_shop.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc_shop_GAP)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c."

fun L.Search_no_results_dsc_shop.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc_shop_ORSAY)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c."

fun L.Search_no_results_dsc_shop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc_shop_UNDERARMOUR)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"

/**
 * Only the GAP variant exists for this key, so it cannot be called for the other brands.
 */
fun L.Search_trends.GAP(): String =
    localizationContext?.getString(R.string.l_search_trends_GAP) ?: "Proj\u00edt trendy"

fun L.Send.GAP(): String =
    localizationContext?.getString(R.string.l_send_GAP) ?: "Odeslat"

fun L.Send.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_ORSAY) ?: "Odeslat"

fun L.Send.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_UNDERARMOUR) ?: "Odeslat"

fun L.Send_again.GAP(): String =
    localizationContext?.getString(R.string.l_send_again_GAP) ?: "Poslat e-mail znovu"

fun L.Send_again.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_again_ORSAY) ?: "Nedorazil v\u00e1m e-mail?"

fun L.Send_again.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_again_UNDERARMOUR) ?: "Nedorazil ti e-mail?"

fun L.Send_again2.GAP(): String =
    localizationContext?.getString(R.string.l_send_again2_GAP) ?: ""

fun L.Send_again2.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_again2_ORSAY) ?: "Poslat znovu"

fun L.Send_again2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_again2_UNDERARMOUR) ?: "Poslat znovu"

/**
 * Only the GAP variant exists here. Its fallback matches Send_again.GAP.
 */
fun L.Send_again3.GAP(): String =
    localizationContext?.getString(R.string.l_send_again3_GAP) ?: "Poslat e-mail znovu"

fun L.Send_to_another_address.GAP(): String =
    localizationContext?.getString(R.string.l_send_to_another_address_GAP)
        ?: "P\u0159eji si doru\u010dit zbo\u017e\u00ed na jinou adresu"

fun L.Send_to_another_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_to_another_address_ORSAY)
        ?: "P\u0159eji si doru\u010dit zbo\u017e\u00ed na jinou adresu"

fun L.Send_to_another_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_to_another_address_UNDERARMOUR)
        ?: "P\u0159eji si doru\u010dit zbo\u017e\u00ed na jinou adresu"

/**
 * The text carries one %s placeholder, an HTML bold tag and a newline. Neither the resource lookup
 * nor the fallback fills them in, so callers must format the result with exactly one argument and
 * render it as HTML.
 */
fun L.Sended_text.GAP(): String =
    localizationContext?.getString(R.string.l_sended_text_GAP)
        ?: "Pr\u00e1v\u011b jsme V\u00e1m na V\u00e1\u0161 e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k va\u0161emu \u00fa\u010dtu."

/**
 * This has the same placeholder and markup as the GAP variant, so it needs the same formatting by
 * the caller.
 */
fun L.Sended_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_sended_text_ORSAY)
        ?: "Pr\u00e1v\u011b jsme v\u00e1m na v\u00e1\u0161 e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k va\u0161emu \u00fa\u010dtu."

/**
 * This also takes one %s argument and renders as HTML, like the other two variants.
 */
fun L.Sended_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_sended_text_UNDERARMOUR)
        ?: "Pr\u00e1v\u011b jsme ti na tv\u016fj e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k tv\u00e9mu \u00fa\u010dtu."
