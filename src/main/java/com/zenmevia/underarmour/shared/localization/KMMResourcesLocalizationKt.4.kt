package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

/**
 * While this is null, every getter in this file returns its inline Czech fallback instead of
 * reading a resource. Once it is set, the resource text always wins. The elvis only covers a null
 * context, so a missing resource id throws from getString rather than falling back.
 */
private var localizationContext: Context? = null

/**
 * Both paths return an unformatted template. The caller must fill the %s placeholder, for example
 * String.format(text, "3") gives "3 produkty". The _two and _zero keys hold different Czech plural
 * forms: "produkty" here, "produktů" for the zero key.
 */
public fun L.Count_product_two.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_product_two_UNDERARMOUR) ?: "%s produkty"

/**
 * The fallback is a format template with one %s, the same as the _two key. Only the noun form
 * differs, so switching keys changes the grammar.
 */
public fun L.Count_product_zero.GAP(): String = localizationContext?.getString(R.string.l_count_product_zero_GAP) ?: "%s produktů"

public fun L.Count_product_zero.ORSAY(): String = localizationContext?.getString(R.string.l_count_product_zero_ORSAY) ?: "%s produktů"

public fun L.Count_product_zero.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_product_zero_UNDERARMOUR) ?: "%s produktů"

public fun L.Country.GAP(): String = localizationContext?.getString(R.string.l_country_GAP) ?: "Country"

public fun L.Country.ORSAY(): String = localizationContext?.getString(R.string.l_country_ORSAY) ?: "Country"

public fun L.Country.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_country_UNDERARMOUR) ?: "Country"

public fun L.Country_change_positive.GAP(): String = localizationContext?.getString(
    R.string.l_country_change_positive_GAP) ?: "Změnit zemi"

public fun L.Country_change_positive.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_change_positive_ORSAY) ?: "Změnit zemi"

public fun L.Country_change_positive.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_change_positive_UNDERARMOUR) ?: "Změnit zemi"

/**
 * Each brand keeps its own fallback string even where the text looks the same. The ORSAY variant
 * below is spelled differently, so copying one brand's text over another changes what users see.
 */
public fun L.Country_change_subtitle.GAP(): String = localizationContext?.getString(
    R.string.l_country_change_subtitle_GAP) ?: "Pokud změníte zemi, dojde k vyprázdění nákupního košíku a zároveň se upraví měna a jazyk podle nově zvolené země. Přejete si pokračovat?"

public fun L.Country_change_subtitle.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_change_subtitle_ORSAY) ?: "Pokud změníte zemi, dojde k vyprázdnění nákupního košíku a zároveň se upraví měna a jazyk podle nově zvolené země. Přejete si pokračovat?"

public fun L.Country_change_subtitle.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_change_subtitle_UNDERARMOUR) ?: "Pokud změníte zemi, dojde k vyprázdění nákupního košíku a zároveň se upraví měna a jazyk podle nově zvolené země. Přejete si pokračovat?"

public fun L.Country_change_title.GAP(): String = localizationContext?.getString(
    R.string.l_country_change_title_GAP) ?: "Změna regionu"

public fun L.Country_change_title.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_change_title_ORSAY) ?: "Změna regionu"

public fun L.Country_change_title.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_change_title_UNDERARMOUR) ?: "Změna regionu"

public fun L.Country_settings.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_GAP) ?: "Země"

public fun L.Country_settings.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_ORSAY) ?: "Země"

public fun L.Country_settings.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_UNDERARMOUR) ?: "Země"

public fun L.Country_settings_description.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_description_GAP) ?: "Podle nastavené země Vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

/**
 * This ORSAY fallback uses lower-case "vám" where the other two brands use "Vám". Keep it per
 * brand when editing.
 */
public fun L.Country_settings_description.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_description_ORSAY) ?: "Podle nastavené země vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

public fun L.Country_settings_description.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_description_UNDERARMOUR) ?: "Podle nastavené země Vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

public fun L.Country_settings_dsc.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_GAP) ?: "V jaké zemi nakupujete"

public fun L.Country_settings_dsc.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_ORSAY) ?: "V jaké zemi nakupujete"

/**
 * Only the UNDERARMOUR fallback uses the informal verb form. The other brands use the formal one.
 */
public fun L.Country_settings_dsc.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_UNDERARMOUR) ?: "V jaké zemi nakupuješ"

public fun L.Country_settings_title.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_title_GAP) ?: "Země nákupu"

public fun L.Country_settings_title.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_title_ORSAY) ?: "Země nákupu"

public fun L.Country_settings_title.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_title_UNDERARMOUR) ?: "Země nákupu"

public fun L.Create_account.GAP(): String = localizationContext?.getString(R.string.l_create_account_GAP)
    ?: "Vytvořte si nový účet"

public fun L.Create_account.ORSAY(): String = localizationContext?.getString(
    R.string.l_create_account_ORSAY) ?: "Vytvořit účet"

public fun L.Create_account.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_account_UNDERARMOUR) ?: "Vytvoř si nový účet"

public fun L.Create_account2.GAP(): String = localizationContext?.getString(R.string.l_create_account2_GAP)
    ?: "Vytvořit nový účet"

public fun L.Create_account2.ORSAY(): String = localizationContext?.getString(
    R.string.l_create_account2_ORSAY) ?: "Vytvořit nový účet"

public fun L.Create_account2.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_account2_UNDERARMOUR) ?: "Vytvořit nový účet"

public fun L.Create_account3.GAP(): String = localizationContext?.getString(R.string.l_create_account3_GAP)
    ?: "Vytvořit účet"

public fun L.Create_account3.ORSAY(): String = localizationContext?.getString(
    R.string.l_create_account3_ORSAY) ?: "Vytvořit účet"

/**
 * This fallback contains literal <u> tags, so a caller that shows it has to parse them.
 * Context.getString returns plain text without style spans, so the two paths may render
 * differently.
 */
public fun L.Create_account3.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_account3_UNDERARMOUR) ?: "Jsi tu poprvé? <u>Vytvoř si nový účet</u>"

public fun L.Create_new_profile.GAP(): String = localizationContext?.getString(
    R.string.l_create_new_profile_GAP) ?: "Nový účet"

public fun L.Create_new_profile.ORSAY(): String = localizationContext?.getString(
    R.string.l_create_new_profile_ORSAY) ?: "Nový účet"

public fun L.Create_new_profile.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_new_profile_UNDERARMOUR) ?: "Nový účet"

public fun L.Customer_service.GAP(): String = localizationContext?.getString(
    R.string.l_customer_service_GAP) ?: "Zákaznický servis"

public fun L.Customer_service.ORSAY(): String = localizationContext?.getString(
    R.string.l_customer_service_ORSAY) ?: "Zákaznický servis"
