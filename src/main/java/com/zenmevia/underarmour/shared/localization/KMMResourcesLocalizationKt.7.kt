package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// When no context has been set, every lookup falls back to the built-in default text.
private var localizationContext: Context? = null

/**
 * Each key has one function per brand, each reading its own resource id. The fallback after ?: is
 * the same for all three brands, so with no context set the brand makes no difference. getString
 * returns a non-null String, so the fallback is used only when the context is null. A resource id
 * that does not exist makes getString throw rather than fall back.
 */
fun L.Man.GAP(): String =
    localizationContext?.getString(R.string.l_man_GAP) ?: "Mu\u017e"
fun L.Man.ORSAY(): String =
    localizationContext?.getString(R.string.l_man_ORSAY) ?: "Mu\u017e"
fun L.Man.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_man_UNDERARMOUR) ?: "Mu\u017e"

/**
 * The leading space is part of the text. Joined straight after a field label, "Jméno" + this gives
 * "Jméno je povinné pole." Trimming the space would glue the label to the message.
 */
fun L.Mandatory_field_sufix.GAP(): String =
    localizationContext?.getString(R.string.l_mandatory_field_sufix_GAP) ?: " je povinn\u00e9 pole."
fun L.Mandatory_field_sufix.ORSAY(): String =
    localizationContext?.getString(R.string.l_mandatory_field_sufix_ORSAY) ?: " je povinn\u00e9 pole."
fun L.Mandatory_field_sufix.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_mandatory_field_sufix_UNDERARMOUR) ?: " je povinn\u00e9 pole."

fun L.Material.GAP(): String =
    localizationContext?.getString(R.string.l_material_GAP) ?: "Materi\u00e1l"
fun L.Material.ORSAY(): String =
    localizationContext?.getString(R.string.l_material_ORSAY) ?: "Materi\u00e1l"
fun L.Material.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_material_UNDERARMOUR) ?: "Materi\u00e1l"

fun L.Men.GAP(): String =
    localizationContext?.getString(R.string.l_men_GAP) ?: "Mu\u017ei"
fun L.Men.ORSAY(): String =
    localizationContext?.getString(R.string.l_men_ORSAY) ?: "Mu\u017ei"
fun L.Men.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_men_UNDERARMOUR) ?: "Mu\u017ei"

/**
 * The all-caps form comes from its own resource rather than from uppercasing the L.Men text. Its
 * casing therefore follows whatever each resource file holds.
 */
fun L.Men_capital.GAP(): String =
    localizationContext?.getString(R.string.l_men_capital_GAP) ?: "MU\u017dI"
fun L.Men_capital.ORSAY(): String =
    localizationContext?.getString(R.string.l_men_capital_ORSAY) ?: "MU\u017dI"
fun L.Men_capital.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_men_capital_UNDERARMOUR) ?: "MU\u017dI"

fun L.Mo_to_su.GAP(): String =
    localizationContext?.getString(R.string.l_mo_to_su_GAP) ?: "PO-P\u00c1"
fun L.Mo_to_su.ORSAY(): String =
    localizationContext?.getString(R.string.l_mo_to_su_ORSAY) ?: "PO-P\u00c1"
fun L.Mo_to_su.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_mo_to_su_UNDERARMOUR) ?: "PO-P\u00c1"

fun L.Monday.GAP(): String =
    localizationContext?.getString(R.string.l_monday_GAP) ?: "Pond\u011bl\u00ed"
fun L.Monday.ORSAY(): String =
    localizationContext?.getString(R.string.l_monday_ORSAY) ?: "Pond\u011bl\u00ed"
fun L.Monday.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_monday_UNDERARMOUR) ?: "Pond\u011bl\u00ed"

fun L.Month.GAP(): String =
    localizationContext?.getString(R.string.l_month_GAP) ?: "M\u011bs\u00edc"
fun L.Month.ORSAY(): String =
    localizationContext?.getString(R.string.l_month_ORSAY) ?: "M\u011bs\u00edc"
fun L.Month.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_month_UNDERARMOUR) ?: "M\u011bs\u00edc"

/**
 * This key has only an ORSAY function in this file. GAP and UNDERARMOUR callers have no lookup for
 * it here.
 */
fun L.More_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_more_info_ORSAY) ?: "V\u00edce info"

fun L.My_address.GAP(): String =
    localizationContext?.getString(R.string.l_my_address_GAP) ?: "Moje adresy"
fun L.My_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_my_address_ORSAY) ?: "Moje adresy"
fun L.My_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_my_address_UNDERARMOUR) ?: "Moje adresy"

fun L.My_address_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_my_address_dsc_GAP) ?: "Nastavte si sv\u00e9 nej\u010dast\u011bj\u0161\u00ed adresy"
fun L.My_address_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_my_address_dsc_ORSAY) ?: "Nastavte si sv\u00e9 nej\u010dast\u011bj\u0161\u00ed adresy"
fun L.My_address_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_my_address_dsc_UNDERARMOUR) ?: "Nastavte si sv\u00e9 nej\u010dast\u011bj\u0161\u00ed adresy"

fun L.My_size.GAP(): String =
    localizationContext?.getString(R.string.l_my_size_GAP) ?: "Jak zjistit sv\u00e9 m\u00edry?"
fun L.My_size.ORSAY(): String =
    localizationContext?.getString(R.string.l_my_size_ORSAY) ?: "Jak zjistit sv\u00e9 m\u00edry?"
fun L.My_size.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_my_size_UNDERARMOUR) ?: "Jak zjistit sv\u00e9 m\u00edry?"

fun L.Name.GAP(): String =
    localizationContext?.getString(R.string.l_name_GAP) ?: "Jm\u00e9no"
fun L.Name.ORSAY(): String =
    localizationContext?.getString(R.string.l_name_ORSAY) ?: "Jm\u00e9no"
fun L.Name.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_name_UNDERARMOUR) ?: "Jm\u00e9no"

fun L.Name_error.GAP(): String =
    localizationContext?.getString(R.string.l_name_error_GAP) ?: "Jm\u00e9no je zad\u00e1no chybn\u011b."
fun L.Name_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_name_error_ORSAY) ?: "Jm\u00e9no je zad\u00e1no chybn\u011b."
fun L.Name_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_name_error_UNDERARMOUR) ?: "Jm\u00e9no je zad\u00e1no chybn\u011b."

fun L.Name_hint.GAP(): String =
    localizationContext?.getString(R.string.l_name_hint_GAP) ?: "Zadejte jm\u00e9no"
fun L.Name_hint.ORSAY(): String =
    localizationContext?.getString(R.string.l_name_hint_ORSAY) ?: "Zadejte jm\u00e9no"
fun L.Name_hint.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_name_hint_UNDERARMOUR) ?: "Zadejte jm\u00e9no"

fun L.Name_surname.GAP(): String =
    localizationContext?.getString(R.string.l_name_surname_GAP) ?: "Jm\u00e9no a p\u0159\u00edjmen\u00ed"
fun L.Name_surname.ORSAY(): String =
    localizationContext?.getString(R.string.l_name_surname_ORSAY) ?: "Jm\u00e9no a p\u0159\u00edjmen\u00ed"
fun L.Name_surname.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_name_surname_UNDERARMOUR) ?: "Jm\u00e9no a p\u0159\u00edjmen\u00ed"

/**
 * Only a GAP function exists for this key here. ORSAY and UNDERARMOUR have no lookup for it in
 * this file.
 */
fun L.Name_your.GAP(): String =
    localizationContext?.getString(R.string.l_name_your_GAP) ?: "Va\u0161e jm\u00e9no"
