package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * File-private and null until assigned, so every function here returns its literal fallback until
 * a context is set. Context.getString never returns null; the fallback only applies while this is
 * null, and a bad resource id throws instead of falling back.
 */
private var localizationContext: Context? = null

// Extension functions that resolve the localized label for each filter, find,
// forgotten-password, free-caps, Friday and gap entry, falling back to a fixed
// default text when no context or string is available.

fun L.Filter_order_lowest_price.ORSAY(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_ORSAY) ?: "Nejnižší cena"

/**
 * Each brand variant reads its own resource id but shares the same fallback. Brand differences
 * therefore appear only once a context is set.
 */
fun L.Filter_order_lowest_price.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_UNDERARMOUR) ?: "Nejnižší cena"

/**
 * A new brand variant needs a matching R.string entry with the same l_<key>_<BRAND> pattern.
 * Otherwise the reference to R.string fails to compile.
 */
fun L.Filter_order_recommended.GAP(): String = localizationContext?.getString(R.string.l_filter_order_recommended_GAP) ?: "Doporučujeme"

fun L.Filter_order_recommended.ORSAY(): String = localizationContext?.getString(R.string.l_filter_order_recommended_ORSAY) ?: "Doporučujeme"

fun L.Filter_order_recommended.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_order_recommended_UNDERARMOUR) ?: "Doporučujeme"

fun L.Filter_size.GAP(): String = localizationContext?.getString(R.string.l_filter_size_GAP) ?: "Velikosti"

fun L.Filter_size.ORSAY(): String = localizationContext?.getString(R.string.l_filter_size_ORSAY) ?: "Velikosti"

fun L.Filter_size.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_size_UNDERARMOUR) ?: "Velikosti"

fun L.Filter_sort.GAP(): String = localizationContext?.getString(R.string.l_filter_sort_GAP) ?: "Sort"

fun L.Filter_sort.ORSAY(): String = localizationContext?.getString(R.string.l_filter_sort_ORSAY) ?: "Sort"

fun L.Filter_sort.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_sort_UNDERARMOUR) ?: "Sort"

fun L.Filter_titleMain_title.GAP(): String = localizationContext?.getString(R.string.l_filter_titleMain_title_GAP) ?: "Filtry"

fun L.Filter_titleMain_title.ORSAY(): String = localizationContext?.getString(R.string.l_filter_titleMain_title_ORSAY) ?: "Filtry"

fun L.Filter_titleMain_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_titleMain_title_UNDERARMOUR) ?: "Filtry"

fun L.Filter_zero_products.GAP(): String = localizationContext?.getString(R.string.l_filter_zero_products_GAP) ?: "Parametrům neodpovídá žádný produkt"

fun L.Filter_zero_products.ORSAY(): String = localizationContext?.getString(R.string.l_filter_zero_products_ORSAY) ?: "Parametrům neodpovídá žádný produkt"

fun L.Filter_zero_products.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_zero_products_UNDERARMOUR) ?: "Parametrům neodpovídá žádný produkt"

fun L.Find_company.GAP(): String = localizationContext?.getString(R.string.l_find_company_GAP) ?: "Vyhledat firmu"

fun L.Find_company.ORSAY(): String = localizationContext?.getString(R.string.l_find_company_ORSAY) ?: "Vyhledat firmu"

fun L.Find_company.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_find_company_UNDERARMOUR) ?: "Vyhledat firmu"

/**
 * The only fallback in this file that is empty, so without a context this label comes back as ""
 * rather than Czech text.
 */
fun L.FinishOrder.ORSAY(): String = localizationContext?.getString(R.string.l_finishOrder_ORSAY) ?: ""

fun L.Forgotten_password.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_GAP) ?: "Zapomenuté heslo"

fun L.Forgotten_password.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_ORSAY) ?: "Zapomenuté heslo"

fun L.Forgotten_password.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_UNDERARMOUR) ?: "Zapomenuté heslo"

fun L.Forgotten_password2.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password2_GAP) ?: "Zapomenuté heslo?"

fun L.Forgotten_password2.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password2_ORSAY) ?: "Zapomenuté heslo?"

fun L.Forgotten_password2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password2_UNDERARMOUR) ?: "Zapomenuté heslo?"

fun L.Forgotten_password_sended_title.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_GAP) ?: "Odesláno"

fun L.Forgotten_password_sended_title.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_ORSAY) ?: "Odesláno"

fun L.Forgotten_password_sended_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_UNDERARMOUR) ?: "Odesláno"

fun L.Forgotten_password_title.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_title_GAP) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

fun L.Forgotten_password_title.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_title_ORSAY) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

fun L.Forgotten_password_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_title_UNDERARMOUR) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

fun L.Free_caps.GAP(): String = localizationContext?.getString(R.string.l_free_caps_GAP) ?: "ZDARMA"

fun L.Free_caps.ORSAY(): String = localizationContext?.getString(R.string.l_free_caps_ORSAY) ?: "ZDARMA"

fun L.Free_caps.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_free_caps_UNDERARMOUR) ?: "ZDARMA"

fun L.Friday.GAP(): String = localizationContext?.getString(R.string.l_friday_GAP) ?: "Pátek"

fun L.Friday.ORSAY(): String = localizationContext?.getString(R.string.l_friday_ORSAY) ?: "Pátek"

fun L.Friday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_friday_UNDERARMOUR) ?: "Pátek"

/**
 * Like Gap_for_good_title and the Gap_profile_packeta keys, this key has only a GAP variant in
 * this file.
 */
fun L.Gap_for_good_link.GAP(): String = localizationContext?.getString(R.string.l_gap_for_good_link_GAP) ?: "CHCI VĚDĚT VÍC"

fun L.Gap_for_good_title.GAP(): String = localizationContext?.getString(R.string.l_gap_for_good_title_GAP) ?: "Pokud vidíte tuto značku, tak ihned poznáte, že jde o produkt zodpovědně vyrobený s ohledem k naší planetě."

/**
 * The fallback holds <b> tags and ends with two newlines, so it only looks right where the caller
 * renders HTML. Without that, the tags show as literal text.
 */
fun L.Gap_profile_packeta_info.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info_GAP) ?: "Čerpej výhody i v našich kamenných prodejnách - stačí u pokladny ukázat tuto věrnostní kartu.\n\nPro bezplatné vrácení nevhodného zboží využij Zásilkovnu - kód <b>99917068</b>.\n\n"

fun L.Gap_profile_packeta_info2.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info2_GAP) ?: "Více informací najdeš v záložce"

fun L.Gap_profile_packeta_info3.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info3_GAP) ?: "O nákupu"
