package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// Localized string getters per brand, each keyed to a localization receiver type.
// Without a context the built-in Czech text is returned.
private var localizationContext: Context? = null


/**
 * The fallback text applies only when no context is set. With a context, getString returns the
 * resource string, so a blank or missing translation never falls back to the Czech text here.
 */
fun L.Continue_to_shipping.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_continue_to_shipping_UNDERARMOUR)?: "Pokračovat na výběr dopravy"
fun L.Copied_code.GAP(): String = localizationContext?.getString(R.string.l_copied_code_GAP)?: "Kód zkopírován"
fun L.Copied_code.ORSAY(): String = localizationContext?.getString(R.string.l_copied_code_ORSAY)?: "Kód zkopírován"
fun L.Copied_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copied_code_UNDERARMOUR)?: "Kód zkopírován"
fun L.Copied_general.GAP(): String = localizationContext?.getString(R.string.l_copied_general_GAP)?: "Zkopírováno"
fun L.Copied_general.ORSAY(): String = localizationContext?.getString(R.string.l_copied_general_ORSAY)?: "Zkopírováno"
fun L.Copied_general.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copied_general_UNDERARMOUR)?: "Zkopírováno"
fun L.Copied_link.GAP(): String = localizationContext?.getString(R.string.l_copied_link_GAP)?: "Zkopírováno"
fun L.Copied_link.ORSAY(): String = localizationContext?.getString(R.string.l_copied_link_ORSAY)?: "Zkopírováno"
fun L.Copied_link.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copied_link_UNDERARMOUR)?: "Zkopírováno"
fun L.Copied_url.GAP(): String = localizationContext?.getString(R.string.l_copied_url_GAP)?: "Zkopírováno"
fun L.Copied_url.ORSAY(): String = localizationContext?.getString(R.string.l_copied_url_ORSAY)?: "Zkopírováno"
fun L.Copied_url.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copied_url_UNDERARMOUR)?: "Zkopírováno"
fun L.Copy_code.GAP(): String = localizationContext?.getString(R.string.l_copy_code_GAP)?: "Kopírovat kód"
fun L.Copy_code.ORSAY(): String = localizationContext?.getString(R.string.l_copy_code_ORSAY)?: "Kopírovat kód"
/**
 * This fallback spells the word differently from the GAP and ORSAY fallbacks, so the brands can
 * show different text when no context is set.
 */
fun L.Copy_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copy_code_UNDERARMOUR)?: "Kopírovat kod"
/**
 * Only ORSAY has this key, so callers for other brands need a different getter.
 */
fun L.Copy_code_club_voucher.ORSAY(): String = localizationContext?.getString(R.string.l_copy_code_club_voucher_ORSAY)?: "Zkopírovat kód"
fun L.Copy_link.GAP(): String = localizationContext?.getString(R.string.l_copy_link_GAP)?: "Kopírovat odkaz"
fun L.Copy_link.ORSAY(): String = localizationContext?.getString(R.string.l_copy_link_ORSAY)?: "Kopírovat odkaz"
fun L.Copy_link.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copy_link_UNDERARMOUR)?: "Kopírovat odkaz"
fun L.Copy_url.GAP(): String = localizationContext?.getString(R.string.l_copy_url_GAP)?: "Kopírovat odkaz"
fun L.Copy_url.ORSAY(): String = localizationContext?.getString(R.string.l_copy_url_ORSAY)?: "Kopírovat odkaz"
fun L.Copy_url.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copy_url_UNDERARMOUR)?: "Kopírovat odkaz"
fun L.Corporate_address.GAP(): String = localizationContext?.getString(R.string.l_corporate_address_GAP)?: "Kupuji zboží na firmu"
fun L.Corporate_address.ORSAY(): String = localizationContext?.getString(R.string.l_corporate_address_ORSAY)?: "Kupuji zboží na firmu"
fun L.Corporate_address.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_corporate_address_UNDERARMOUR)?: "Kupuji zboží na firmu"
/**
 * Count strings come in plural-category variants (zero, one, two, few, other). The caller picks
 * the category for the number and fills the %s placeholder itself, because these getters return
 * the unformatted template. With the Czech fallbacks, 1 selects "%s barva", 3 selects "%s barvy"
 * and 5 selects "%s barev".
 */
fun L.Count_color_few.GAP(): String = localizationContext?.getString(R.string.l_count_color_few_GAP)?: "%s barvy"
fun L.Count_color_few.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_few_ORSAY)?: "%s barvy"
fun L.Count_color_few.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_few_UNDERARMOUR)?: "%s barvy"
fun L.Count_color_one.GAP(): String = localizationContext?.getString(R.string.l_count_color_one_GAP)?: "%s barva"
fun L.Count_color_one.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_one_ORSAY)?: "%s barva"
fun L.Count_color_one.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_one_UNDERARMOUR)?: "%s barva"
fun L.Count_color_other.GAP(): String = localizationContext?.getString(R.string.l_count_color_other_GAP)?: "%s barev"
fun L.Count_color_other.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_other_ORSAY)?: "%s barev"
fun L.Count_color_other.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_other_UNDERARMOUR)?: "%s barev"
/**
 * The two variant repeats the few text, because Czech uses the same form for 2 as for 3 and 4.
 */
fun L.Count_color_two.GAP(): String = localizationContext?.getString(R.string.l_count_color_two_GAP)?: "%s barvy"
fun L.Count_color_two.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_two_ORSAY)?: "%s barvy"
fun L.Count_color_two.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_two_UNDERARMOUR)?: "%s barvy"
/**
 * The zero variant repeats the other text, so 0 reads "0 barev".
 */
fun L.Count_color_zero.GAP(): String = localizationContext?.getString(R.string.l_count_color_zero_GAP)?: "%s barev"
fun L.Count_color_zero.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_zero_ORSAY)?: "%s barev"
fun L.Count_color_zero.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_zero_UNDERARMOUR)?: "%s barev"
/**
 * Day counts follow the same plural scheme, with 1 giving "%s den" and 2 to 4 giving "%s dny".
 */
fun L.Count_day_few.GAP(): String = localizationContext?.getString(R.string.l_count_day_few_GAP)?: "%s dny"
fun L.Count_day_few.ORSAY(): String = localizationContext?.getString(R.string.l_count_day_few_ORSAY)?: "%s dny"
fun L.Count_day_few.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_day_few_UNDERARMOUR)?: "%s dny"
fun L.Count_day_one.GAP(): String = localizationContext?.getString(R.string.l_count_day_one_GAP)?: "%s den"
fun L.Count_day_one.ORSAY(): String = localizationContext?.getString(R.string.l_count_day_one_ORSAY)?: "%s den"
fun L.Count_day_one.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_day_one_UNDERARMOUR)?: "%s den"
