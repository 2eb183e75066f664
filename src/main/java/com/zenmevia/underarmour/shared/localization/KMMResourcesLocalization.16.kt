package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * While this is null every function here returns its hard-coded Czech fallback instead of the
 * resource. Being file-private, it can only be assigned from within this file.
 */
private var localizationContext: Context? = null

/**
 * No count is passed in, so the caller has to pick this or the Points_other variant. Both fall
 * back to the same Czech forms.
 */
fun L.Points_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_points_one_ORSAY) ?: "bod"
fun L.Points_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_points_other_ORSAY) ?: "bodů"
fun L.Ppl_parcelshop.GAP(): String =
    localizationContext?.getString(R.string.l_ppl_parcelshop_GAP) ?: "PPL parcelshop"
fun L.Ppl_parcelshop.ORSAY(): String =
    localizationContext?.getString(R.string.l_ppl_parcelshop_ORSAY) ?: "PPL parcelshop"
fun L.Ppl_parcelshop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_ppl_parcelshop_UNDERARMOUR) ?: "PPL parcelshop"
fun L.Previously.GAP(): String =
    localizationContext?.getString(R.string.l_previously_GAP) ?: "Původně"
fun L.Previously.ORSAY(): String =
    localizationContext?.getString(R.string.l_previously_ORSAY) ?: "Původně"
fun L.Previously.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_previously_UNDERARMOUR) ?: "Původně"
/**
 * Both the resource and the fallback are format patterns. The caller must fill the single %s with
 * a value, e.g. a price string, before showing the text.
 */
fun L.Price_lowest.GAP(): String =
    localizationContext?.getString(R.string.l_price_lowest_GAP) ?: "Nejnižší cena za posledních 30 dní: %s"
fun L.Price_lowest.ORSAY(): String =
    localizationContext?.getString(R.string.l_price_lowest_ORSAY) ?: "Nejnižší cena za posledních 30 dní: %s"
fun L.Price_lowest.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_price_lowest_UNDERARMOUR) ?: "Nejnižší cena za posledních 30 dní: %s"
/**
 * The fallback wraps the %s slot in <s> markup. It shows as struck-through only if the caller
 * formats it and renders it as HTML; otherwise the tags appear as literal text.
 */
fun L.Price_old.GAP(): String =
    localizationContext?.getString(R.string.l_price_old_GAP) ?: "<s>%s</s>"
fun L.Price_old.ORSAY(): String =
    localizationContext?.getString(R.string.l_price_old_ORSAY) ?: "<s>%s</s>"
fun L.Price_old.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_price_old_UNDERARMOUR) ?: "<s>%s</s>"
fun L.Price_with_dph.GAP(): String =
    localizationContext?.getString(R.string.l_price_with_dph_GAP) ?: "Cena s DPH"
fun L.Price_with_dph.ORSAY(): String =
    localizationContext?.getString(R.string.l_price_with_dph_ORSAY) ?: "Cena s DPH"
fun L.Price_with_dph.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_price_with_dph_UNDERARMOUR) ?: "Cena s DPH"
fun L.Price_witnout_code.GAP(): String =
    localizationContext?.getString(R.string.l_price_witnout_code_GAP) ?: "Bez kódu %s"
fun L.Price_witnout_code.ORSAY(): String =
    localizationContext?.getString(R.string.l_price_witnout_code_ORSAY) ?: "Bez kódu %s"
fun L.Price_witnout_code.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_price_witnout_code_UNDERARMOUR) ?: "Bez kódu %s"
fun L.Product_code.GAP(): String =
    localizationContext?.getString(R.string.l_product_code_GAP) ?: "Kód produktu: %s"
fun L.Product_code.ORSAY(): String =
    localizationContext?.getString(R.string.l_product_code_ORSAY) ?: "Kód produktu: %s"
fun L.Product_code.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_product_code_UNDERARMOUR) ?: "Kód produktu: %s"
fun L.Product_code_title.GAP(): String =
    localizationContext?.getString(R.string.l_product_code_title_GAP) ?: "Kód produktu"
fun L.Product_code_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_product_code_title_ORSAY) ?: "Kód produktu"
fun L.Product_code_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_product_code_title_UNDERARMOUR) ?: "Kód produktu"
fun L.Product_size.GAP(): String =
    localizationContext?.getString(R.string.l_product_size_GAP) ?: "Velikost: %s"
fun L.Product_size.ORSAY(): String =
    localizationContext?.getString(R.string.l_product_size_ORSAY) ?: "Velikost: %s"
fun L.Product_size.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_product_size_UNDERARMOUR) ?: "Velikost: %s"
/**
 * The trailing space is part of the text, so a name appended directly after it stays separated,
 * e.g. "...v záložce " + tab name.
 */
fun L.Profile_info_more.GAP(): String =
    localizationContext?.getString(R.string.l_profile_info_more_GAP) ?: "Více informací najdeš v záložce "
fun L.Profile_info_more.ORSAY(): String =
    localizationContext?.getString(R.string.l_profile_info_more_ORSAY) ?: "Více informací najdeš v záložce "
fun L.Profile_info_more.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_profile_info_more_UNDERARMOUR) ?: "Více informací najdeš v záložce "
/**
 * The fallback carries <b> markup and ends in two newlines. It needs HTML rendering, and text
 * placed after it starts below a blank line.
 */
fun L.Profile_info_text.GAP(): String =
    localizationContext?.getString(R.string.l_profile_info_text_GAP) ?: "Čerpej výhody i v našich kamenných prodejnách - stačí u pokladny ukázat tuto věrnostní kartu.\n\nPro bezplatné vrácení nevhodného zboží využij Zásilkovnu - kód <b>99917068</b>.\n\n"
fun L.Profile_info_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_profile_info_text_ORSAY) ?: "Víte, že můžete získat výhody i v našich kamenných prodejnách? Stačí u pokladny ukázat ve svém telefonu věrnostní kartu.\n\nVšichni členové klubu VELMARO mají také nárok na dopravu zdarma na online objednávky v hodnotě 1 000 Kč a více.\n\n"
fun L.Profile_info_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_profile_info_text_UNDERARMOUR) ?: "Víte, že můžete získat výhody i v našich kamenných prodejnách? Stačí u pokladny ukázat v telefonu vaši věrnostní kartu.\n\nPro bezplatné vrácení zboží využijte Zásilkovnu. Kód pro vrácení je <b>94240750</b>."
fun L.Profile_title.GAP(): String =
    localizationContext?.getString(R.string.l_profile_title_GAP) ?: "Váš profil"
fun L.Profile_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_profile_title_ORSAY) ?: "Váš profil"
fun L.Profile_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_profile_title_UNDERARMOUR) ?: "Váš profil"
fun L.Psc.GAP(): String =
    localizationContext?.getString(R.string.l_psc_GAP) ?: "PSČ"
fun L.Psc.ORSAY(): String =
    localizationContext?.getString(R.string.l_psc_ORSAY) ?: "PSČ"
fun L.Psc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_psc_UNDERARMOUR) ?: "PSČ"
fun L.Psc_error.GAP(): String =
    localizationContext?.getString(R.string.l_psc_error_GAP) ?: "Poštovní směrovací číslo je zadáno chybně."
fun L.Psc_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_psc_error_ORSAY) ?: "Poštovní směrovací číslo je zadáno chybně."
