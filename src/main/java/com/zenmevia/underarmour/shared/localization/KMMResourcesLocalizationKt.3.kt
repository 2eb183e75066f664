package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Extension functions that look up a localized string for each key, falling back to a
// built-in default when no context is available.

private var localizationContext: Context? = null

/**
 * When localizationContext is null, the Czech text after ?: is returned. getString returns a
 * non-null String, so the fallback is never used once a context is set. A missing resource id
 * throws Resources.NotFoundException instead of falling back.
 */
fun L.Club_voucher_eshop_use.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_eshop_use_ORSAY)
        ?: "Klubovou poukázku můžete uplatnit také online v našem e-shopu. Stačí zkopírovat kód níže a vložit ho v košíku do pole slevový kód."

/**
 * The text is returned with two unfilled %s slots, which the caller must supply in that order. The
 * fallback's wording suggests an amount then a currency.
 */
fun L.Club_voucher_max_points.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_max_points_ORSAY)
        ?: "Dosáhli jste maximálního počtu bodů pro získání slevové poukázky. Ihned si můžete vygenerovat poukázku v hodnotě %s %s!"

fun L.Club_voucher_new_voucher_description.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_description_ORSAY)
        ?: "Poukázka je platná tři měsíce od vygenerování, je možné uplatnit vždy jednu poukázku na jeden nákup a platí pouze na nezlevněné zboží."

fun L.Club_voucher_new_voucher_generate.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_generate_ORSAY)
        ?: "Vygenerovat poukázku"

fun L.Club_voucher_new_voucher_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_title_ORSAY)
        ?: "Gratulujeme, máte nárok na odměnu!"

fun L.Club_voucher_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_number_ORSAY)
        ?: "Poukázka č."

/**
 * Unlike Club_voucher_number, this key carries a %s slot, so the two are not interchangeable.
 */
fun L.Club_voucher_number2.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_number2_ORSAY)
        ?: "Poukázka č. %s"

/**
 * The single %s is filled by the caller. The same applies to the used and validity keys below.
 */
fun L.Club_voucher_old.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_old_ORSAY)
        ?: "Platnost skončila %s"

/**
 * Each brand has its own resource id, so one brand's text can change in resources without
 * affecting the others, even though all three fallbacks match today.
 */
fun L.Club_voucher_use_warning.GAP(): String =
    localizationContext?.getString(R.string.l_club_voucher_use_warning_GAP)
        ?: "Nepodařilo se přidat slevový kód."

fun L.Club_voucher_use_warning.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_use_warning_ORSAY)
        ?: "Nepodařilo se přidat slevový kód."

fun L.Club_voucher_use_warning.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_club_voucher_use_warning_UNDERARMOUR)
        ?: "Nepodařilo se přidat slevový kód."

fun L.Club_voucher_used.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_used_ORSAY)
        ?: "Použito %s"

fun L.Club_voucher_validity.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_validity_ORSAY)
        ?: "Platnost do %s"

fun L.Club_vouchers_none.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_vouchers_none_ORSAY)
        ?: "Zatím nemáte žádné poukázky."

/**
 * Both the resource and the fallback hold four %s slots, filled in order. The format string is
 * returned unformatted, so the caller must pass all four values, e.g. String.format(s, days, 2,
 * 15, 30).
 */
fun L.Code_validity.GAP(): String =
    localizationContext?.getString(R.string.l_code_validity_GAP)
        ?: "Kód vyprší za %s %s h %s m %s s"

fun L.Code_validity.ORSAY(): String =
    localizationContext?.getString(R.string.l_code_validity_ORSAY)
        ?: "Kód vyprší za %s %s h %s m %s s"

fun L.Code_validity.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_code_validity_UNDERARMOUR)
        ?: "Kód vyprší za %s %s h %s m %s s"

fun L.Commit_changes.GAP(): String =
    localizationContext?.getString(R.string.l_commit_changes_GAP)
        ?: "Potvrdit změny"

fun L.Commit_changes.ORSAY(): String =
    localizationContext?.getString(R.string.l_commit_changes_ORSAY)
        ?: "Potvrdit změny"

fun L.Commit_changes.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_commit_changes_UNDERARMOUR)
        ?: "Potvrdit změny"

fun L.Company_name.GAP(): String =
    localizationContext?.getString(R.string.l_company_name_GAP)
        ?: "Název firmy"

fun L.Company_name.ORSAY(): String =
    localizationContext?.getString(R.string.l_company_name_ORSAY)
        ?: "Název firmy"

fun L.Company_name.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_company_name_UNDERARMOUR)
        ?: "Název firmy"

fun L.Confirm.GAP(): String =
    localizationContext?.getString(R.string.l_confirm_GAP)
        ?: "Potvrdit"

fun L.Confirm.ORSAY(): String =
    localizationContext?.getString(R.string.l_confirm_ORSAY)
        ?: "Potvrdit"

fun L.Confirm.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_confirm_UNDERARMOUR)
        ?: "Potvrdit"

/**
 * This fallback has no trailing "!", while the ORSAY one does. Keep the difference if the brands'
 * texts are expected to differ.
 */
fun L.Congratulations.GAP(): String =
    localizationContext?.getString(R.string.l_congratulations_GAP)
        ?: "Gratulujeme"

fun L.Congratulations.ORSAY(): String =
    localizationContext?.getString(R.string.l_congratulations_ORSAY)
        ?: "Gratulujeme!"

/**
 * The per-brand variants share one fallback. Editing one fallback does not update the others.
 */
fun L.Contact_information.GAP(): String =
    localizationContext?.getString(R.string.l_contact_information_GAP)
        ?: "Kontaktní údaje"

fun L.Contact_information.ORSAY(): String =
    localizationContext?.getString(R.string.l_contact_information_ORSAY)
        ?: "Kontaktní údaje"

fun L.Contact_information.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_contact_information_UNDERARMOUR)
        ?: "Kontaktní údaje"

fun L.ContinueWithOrder.GAP(): String =
    localizationContext?.getString(R.string.l_continueWithOrder_GAP)
        ?: "Pokračovat v objednávce"

fun L.ContinueWithOrder.ORSAY(): String =
    localizationContext?.getString(R.string.l_continueWithOrder_ORSAY)
        ?: "Pokračovat v objednávce"

fun L.ContinueWithOrder.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_continueWithOrder_UNDERARMOUR)
        ?: "Pokračovat v objednávce"

fun L.Continue_shopping.GAP(): String =
    localizationContext?.getString(R.string.l_continue_shopping_GAP)
        ?: "Pokračovat v nákupu"

fun L.Continue_shopping.ORSAY(): String =
    localizationContext?.getString(R.string.l_continue_shopping_ORSAY)
        ?: "Pokračovat v nákupu"

fun L.Continue_shopping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_continue_shopping_UNDERARMOUR)
        ?: "Pokračovat v nákupu"

fun L.Continue_to_payment.GAP(): String =
    localizationContext?.getString(R.string.l_continue_to_payment_GAP)
        ?: "Pokračovat k platbě"

fun L.Continue_to_payment.ORSAY(): String =
    localizationContext?.getString(R.string.l_continue_to_payment_ORSAY)
        ?: "Pokračovat k platbě"

fun L.Continue_to_payment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_continue_to_payment_UNDERARMOUR)
        ?: "Pokračovat k platbě"

fun L.Continue_to_shipping.GAP(): String =
    localizationContext?.getString(R.string.l_continue_to_shipping_GAP)
        ?: "Pokračovat na výběr dopravy"

fun L.Continue_to_shipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_continue_to_shipping_ORSAY)
        ?: "Pokračovat na výběr dopravy"
