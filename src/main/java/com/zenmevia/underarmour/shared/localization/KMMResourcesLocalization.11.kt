package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Context used to resolve string resources; when it is not set, the built-in Czech text is returned.
private var localizationContext: Context? = null

/**
 * Each brand reads its own resource ID, and the literal after ?: is shown only while no context is
 * set, so a wording change has to be made in the resource and here, once per brand.
 */
fun L.Input_data_error.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_input_data_error_ORSAY) } ?: "Zadané údaje u nás neevidujeme."
}

fun L.Input_data_error.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_input_data_error_UNDERARMOUR) } ?: "Zadané údaje u nás neevidujeme."
}

fun L.Inspire.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_inspire_GAP) } ?: "Inspirujte se"
}

fun L.Inspire.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_inspire_ORSAY) } ?: "Inspirujte se"
}

fun L.Inspire.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_inspire_UNDERARMOUR) } ?: "Inspirujte se"
}

fun L.Internet_down_dsc.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_GAP) } ?: "Zkontrolujte své připojení k internetu, případně se připojte jiným způsobem."
}

fun L.Internet_down_dsc.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_ORSAY) } ?: "Zkontrolujte své připojení k internetu, případně se připojte jiným způsobem."
}

/**
 * Unlike the GAP and ORSAY variants, this fallback addresses the user informally ("Zkontroluj",
 * "připoj").
 */
fun L.Internet_down_dsc.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_UNDERARMOUR) } ?: "Zkontroluj své připojení k internetu, případně se připoj jiným způsobem."
}

fun L.Internet_down_title.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_title_GAP) } ?: "Připojení k internetu se NEZDAŘILO"
}

/**
 * ORSAY writes the last word in lower case, while GAP and UNDERARMOUR write "NEZDAŘILO" in
 * capitals.
 */
fun L.Internet_down_title.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_title_ORSAY) } ?: "Připojení k internetu se nezdařilo"
}

fun L.Internet_down_title.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_title_UNDERARMOUR) } ?: "Připojení k internetu se NEZDAŘILO"
}

fun L.Isic_card_dsc.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_dsc_GAP) } ?: "Jsi držitelem ISIC karty?"
}

fun L.Isic_card_dsc.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_dsc_ORSAY) } ?: "Jsi držitelem ISIC karty?"
}

fun L.Isic_card_dsc.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_dsc_UNDERARMOUR) } ?: "Jsi držitelem ISIC karty?"
}

fun L.Isic_card_number.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_GAP) } ?: "Číslo ISIC karty"
}

fun L.Isic_card_number.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_ORSAY) } ?: "Číslo ISIC karty"
}

fun L.Isic_card_number.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_UNDERARMOUR) } ?: "Číslo ISIC karty"
}

/**
 * Returns an unfilled template with one %s slot. String.format with "S1234567" gives "Číslo ISIC
 * karty: S1234567", and formatting it without an argument throws MissingFormatArgumentException.
 */
fun L.Isic_card_number_number.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_number_GAP) } ?: "Číslo ISIC karty: %s"
}

fun L.Isic_card_number_number.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_number_ORSAY) } ?: "Číslo ISIC karty: %s"
}

fun L.Isic_card_number_number.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_card_number_number_UNDERARMOUR) } ?: "Číslo ISIC karty: %s"
}

/**
 * Also returns an unfilled template. Formatting it with "10 %" yields "Sleva ISIC (10 %)".
 */
fun L.Isic_discount.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_discount_GAP) } ?: "Sleva ISIC (%s)"
}

fun L.Isic_discount.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_discount_ORSAY) } ?: "Sleva ISIC (%s)"
}

fun L.Isic_discount.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_isic_discount_UNDERARMOUR) } ?: "Sleva ISIC (%s)"
}

fun L.Item_refund.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_GAP) } ?: "Reklamace"
}

fun L.Item_refund.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_ORSAY) } ?: "Reklamace"
}

fun L.Item_refund.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_UNDERARMOUR) } ?: "Reklamace"
}

/**
 * The trailing asterisk is part of the returned text itself. The Item_return_reason texts have
 * none.
 */
fun L.Item_refund_reason.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_reason_GAP) } ?: "Důvod reklamace *"
}

fun L.Item_refund_reason.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_reason_ORSAY) } ?: "Důvod reklamace *"
}

fun L.Item_refund_reason.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_refund_reason_UNDERARMOUR) } ?: "Důvod reklamace *"
}

fun L.Item_return.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_GAP) } ?: "Vrácení"
}

fun L.Item_return.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_ORSAY) } ?: "Vrácení"
}

fun L.Item_return.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_UNDERARMOUR) } ?: "Vrácení"
}

fun L.Item_return_reason.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_reason_GAP) } ?: "Důvod vrácení"
}

fun L.Item_return_reason.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_reason_ORSAY) } ?: "Důvod vrácení"
}

fun L.Item_return_reason.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_item_return_reason_UNDERARMOUR) } ?: "Důvod vrácení"
}

/**
 * This fallback is the key word itself rather than Czech text, so it reads the same with or
 * without a context.
 */
fun L.Judets.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_judets_GAP) } ?: "Judets"
}

fun L.Judets.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_judets_ORSAY) } ?: "Judets"
}

fun L.Judets.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_judets_UNDERARMOUR) } ?: "Judets"
}

/**
 * The fallback is only the %s slot, so formatting it with 3 gives "3". The UNDERARMOUR fallback
 * appends "ks" and gives "3ks" for the same input.
 */
fun L.Ks.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_ks_GAP) } ?: "%s"
}

fun L.Ks.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_ks_ORSAY) } ?: "%s"
}

fun L.Ks.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_ks_UNDERARMOUR) } ?: "%sks"
}

fun L.Load_more.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_load_more_GAP) } ?: "Načíst další"
}

fun L.Load_more.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_load_more_ORSAY) } ?: "Načíst další"
}

fun L.Location.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_location_GAP) } ?: "Poloha"
}

fun L.Location.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_location_ORSAY) } ?: "Poloha"
}
