package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Extension functions that look up localized strings for each L entry,
// falling back to a built-in default when no context is available.

private var localizationContext: Context? = null

/**
 * Each function reads the shared context once, asks Android for its own resource, and returns the
 * Czech text written here only when no context is held.
 */
fun L.Password_short.UNDERARMOUR(): String {
    // The context is copied into a local first because a top-level var can't be smart-cast; the
    // copy also keeps one reference for the whole call even if the shared var changes meanwhile.
    val locContext = localizationContext
    // The fallback runs only when the context is null. getString never yields null, and if the
    // resource id is missing it throws instead of falling through to the default.
    return (locContext?.getString(R.string.l_password_short_UNDERARMOUR)) ?: run { "Heslo musí mít alespoň 8 znaků." }
}

/**
 * The GAP, ORSAY and UNDERARMOUR variants have separate resource ids, so a translation can differ
 * per variant even where the defaults match.
 */
fun L.Password_warning.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_password_warning_GAP)) ?: run { "Pole musí mít alespoň 2 znaky." }
}

fun L.Password_warning.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_password_warning_ORSAY)) ?: run { "Pole musí mít alespoň 2 znaky." }
}

fun L.Password_warning.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_password_warning_UNDERARMOUR)) ?: run { "Pole musí mít alespoň 2 znaky." }
}

fun L.Password_your.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_password_your_GAP)) ?: run { "Vaše heslo" }
}

fun L.Payment.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_GAP)) ?: run { "Platba" }
}

fun L.Payment.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_ORSAY)) ?: run { "Platba" }
}

fun L.Payment.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_UNDERARMOUR)) ?: run { "Platba" }
}

fun L.Payment2.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment2_GAP)) ?: run { "Platba:" }
}

fun L.Payment2.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment2_ORSAY)) ?: run { "Platba:" }
}

fun L.Payment2.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment2_UNDERARMOUR)) ?: run { "Platba:" }
}

fun L.Payment_chooser_title.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_chooser_title_GAP)) ?: run { "Výběr banky" }
}

fun L.Payment_chooser_title.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_chooser_title_ORSAY)) ?: run { "Výběr banky" }
}

fun L.Payment_chooser_title.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_chooser_title_UNDERARMOUR)) ?: run { "Výběr banky" }
}

/**
 * Some entries exist for only one variant; calling a variant with no function here won't compile.
 */
fun L.Payment_method.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_method_ORSAY)) ?: run { "Platební metoda" }
}

fun L.Payment_method_app.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_method_app_ORSAY)) ?: run { "Aplikace" }
}

fun L.Payment_method_card.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_method_card_ORSAY)) ?: run { "Karta" }
}

fun L.Payment_method_cash.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payment_method_cash_ORSAY)) ?: run { "Hotovost" }
}

/**
 * The same default is used for every variant, so a missing context shows identical text for all
 * three.
 */
fun L.Payu.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payu_GAP)) ?: run { "PayU" }
}

fun L.Payu.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payu_ORSAY)) ?: run { "PayU" }
}

fun L.Payu.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_payu_UNDERARMOUR)) ?: run { "PayU" }
}

fun L.Permission_storage.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_permission_storage_GAP)) ?: run { "Povolte aplikaci přístup k Úložišti pro stažení faktur." }
}

fun L.Permission_storage.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_permission_storage_ORSAY)) ?: run { "Povolte aplikaci přístup k Úložišti pro stažení faktur." }
}

fun L.Permission_storage.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_permission_storage_UNDERARMOUR)) ?: run { "Povolte aplikaci přístup k Úložišti pro stažení faktur." }
}

fun L.Personal_data.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_personal_data_GAP)) ?: run { "Osobní údaje" }
}

fun L.Personal_data.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_personal_data_ORSAY)) ?: run { "Osobní údaje" }
}

fun L.Personal_data.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_personal_data_UNDERARMOUR)) ?: run { "Osobní údaje" }
}

fun L.Phone.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_GAP)) ?: run { "Telefon" }
}

fun L.Phone.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_ORSAY)) ?: run { "Telefon" }
}

fun L.Phone.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_UNDERARMOUR)) ?: run { "Telefon" }
}

fun L.Phone_error.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_error_GAP)) ?: run { "Telefonní číslo je zadáno chybně." }
}

fun L.Phone_error.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_error_ORSAY)) ?: run { "Telefonní číslo je zadáno chybně." }
}

fun L.Phone_error.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_error_UNDERARMOUR)) ?: run { "Telefonní číslo je zadáno chybně." }
}

fun L.Phone_number_hint.GAP(): String {
    val locContext = localizationContext
    // This default only describes the two formats to the user; nothing in this function checks a
    // number against them.
    return (locContext?.getString(R.string.l_phone_number_hint_GAP)) ?: run { "Telefonní číslo musí být ve formátu 123456789 nebo +420123456789." }
}

fun L.Phone_number_hint.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_number_hint_ORSAY)) ?: run { "Telefonní číslo musí být ve formátu 123456789 nebo +420123456789." }
}

fun L.Phone_number_hint.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_number_hint_UNDERARMOUR)) ?: run { "Telefonní číslo musí být ve formátu 123456789 nebo +420123456789." }
}

fun L.Phone_short.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_short_GAP)) ?: run { "Tel" }
}

fun L.Phone_short.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_short_ORSAY)) ?: run { "Tel" }
}

fun L.Phone_short.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_short_UNDERARMOUR)) ?: run { "Tel" }
}

fun L.Phone_your.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_phone_your_GAP)) ?: run { "Váš telefon" }
}

fun L.Pickup_here.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_pickup_here_ORSAY)) ?: run { "Vyzvednu zde" }
}

fun L.Piece_short.GAP(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_piece_short_GAP)) ?: run { "ks" }
}

fun L.Piece_short.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_piece_short_ORSAY)) ?: run { "ks" }
}

fun L.Piece_short.UNDERARMOUR(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_piece_short_UNDERARMOUR)) ?: run { "ks" }
}

/**
 * Points and Points_few hold different plural forms as two plain strings; getString applies no
 * quantity rule, so the caller must pick the entry that fits the count.
 */
fun L.Points.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_points_ORSAY)) ?: run { "bodů" }
}

/**
 * Unlike Points, this form has no fallback for other variants here.
 */
fun L.Points_few.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_points_few_ORSAY)) ?: run { "body" }
}
