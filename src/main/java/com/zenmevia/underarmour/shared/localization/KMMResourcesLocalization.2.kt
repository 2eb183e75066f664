package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Each getter falls back to its built-in text when no context has been set.
private var localizationContext: Context? = null

/**
 * The fallback applies only while localizationContext is null. Once a context is set, the resource
 * string is returned instead, even where it differs from this built-in text.
 */
actual fun L.Affiliation.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_affiliation_UNDERARMOUR) ?: "NW Application Android"

actual fun L.After_login.GAP(): String =
    localizationContext?.getString(R.string.l_after_login_GAP) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

actual fun L.After_login.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_login_ORSAY) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

actual fun L.After_login.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_login_UNDERARMOUR) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

/**
 * This fallback keeps one %s placeholder. Callers must pass one format argument, and the resource
 * text must keep the same placeholder, or the formatted output changes depending on whether a
 * context has been set.
 */
actual fun L.After_ver_user_warning_text.GAP(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_GAP)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem %s. P\u0159ejete si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

actual fun L.After_ver_user_warning_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_ORSAY)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem %s. P\u0159ejete si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

actual fun L.After_ver_user_warning_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_UNDERARMOUR)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem xxx. P\u0159eje\u0161 si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

actual fun L.After_ver_user_warning_title.GAP(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_GAP) ?: "Varov\u00e1n\u00ed"

actual fun L.After_ver_user_warning_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_ORSAY) ?: "Varov\u00e1n\u00ed"

actual fun L.After_ver_user_warning_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_UNDERARMOUR) ?: "Varov\u00e1n\u00ed"

/**
 * Each key has one actual getter per variant. Adding a variant means adding a string resource and
 * a getter for every key, since each expect declaration needs a matching actual.
 */
actual fun L.Again.GAP(): String =
    localizationContext?.getString(R.string.l_again_GAP) ?: "Opakovat"

actual fun L.Again.ORSAY(): String =
    localizationContext?.getString(R.string.l_again_ORSAY) ?: "Opakovat"

actual fun L.Again.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_again_UNDERARMOUR) ?: "Opakovat"

actual fun L.All.GAP(): String =
    localizationContext?.getString(R.string.l_all_GAP) ?: "V\u0161e"

actual fun L.All.ORSAY(): String =
    localizationContext?.getString(R.string.l_all_ORSAY) ?: "V\u0161e"

actual fun L.All.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_all_UNDERARMOUR) ?: "V\u0161e"

/**
 * The GAP fallback deliberately differs from the ORSAY and UNDERARMOUR ones, so keep each
 * variant's text separate rather than sharing one constant.
 */
actual fun L.Amount.GAP(): String =
    localizationContext?.getString(R.string.l_amount_GAP) ?: "Po\u010det"

actual fun L.Amount.ORSAY(): String =
    localizationContext?.getString(R.string.l_amount_ORSAY) ?: "Mno\u017estv\u00ed"

actual fun L.Amount.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_amount_UNDERARMOUR) ?: "Mno\u017estv\u00ed"

/**
 * This differs from Amount only by the trailing colon. Keep the two keys apart so labels with and
 * without the colon stay independent.
 */
actual fun L.Amount2.GAP(): String =
    localizationContext?.getString(R.string.l_amount2_GAP) ?: "Po\u010det:"

actual fun L.Amount2.ORSAY(): String =
    localizationContext?.getString(R.string.l_amount2_ORSAY) ?: "Mno\u017estv\u00ed:"

actual fun L.Amount2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_amount2_UNDERARMOUR) ?: "Mno\u017estv\u00ed:"

/**
 * The %s here is filled by the caller. Keep it in both the fallback and the resource for all three
 * variants.
 */
actual fun L.Amount_ks.GAP(): String =
    localizationContext?.getString(R.string.l_amount_ks_GAP) ?: "Po\u010det: %s"

actual fun L.Amount_ks.ORSAY(): String =
    localizationContext?.getString(R.string.l_amount_ks_ORSAY) ?: "Mno\u017estv\u00ed: %s"

actual fun L.Amount_ks.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_amount_ks_UNDERARMOUR) ?: "Mno\u017estv\u00ed: %s"

actual fun L.Another.GAP(): String =
    localizationContext?.getString(R.string.l_another_GAP) ?: "Jin\u00e9"

actual fun L.Another.ORSAY(): String =
    localizationContext?.getString(R.string.l_another_ORSAY) ?: "Jin\u00e9"

actual fun L.Another.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_another_UNDERARMOUR) ?: "Jin\u00e9"

actual fun L.Api_error_change_passwd.GAP(): String =
    localizationContext?.getString(R.string.l_api_error_change_passwd_GAP)
        ?: "Do\u0161lo k chyb\u011b p\u0159i zm\u011bn\u011b hesla."

actual fun L.Api_error_change_passwd.ORSAY(): String =
    localizationContext?.getString(R.string.l_api_error_change_passwd_ORSAY)
        ?: "Do\u0161lo k chyb\u011b p\u0159i zm\u011bn\u011b hesla."

actual fun L.Api_error_change_passwd.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_api_error_change_passwd_UNDERARMOUR)
        ?: "Do\u0161lo k chyb\u011b p\u0159i zm\u011bn\u011b hesla."

actual fun L.Api_error_default.GAP(): String =
    localizationContext?.getString(R.string.l_api_error_default_GAP)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste to pros\u00edm znovu."

/**
 * The ORSAY and UNDERARMOUR wording differs slightly from GAP. Each fallback is edited on its own.
 */
actual fun L.Api_error_default.ORSAY(): String =
    localizationContext?.getString(R.string.l_api_error_default_ORSAY)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste pros\u00edm znovu."

actual fun L.Api_error_default.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_api_error_default_UNDERARMOUR)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste pros\u00edm znovu."

/**
 * Unlike most keys, the app name fallback is different for every variant.
 */
actual fun L.App_name.GAP(): String =
    localizationContext?.getString(R.string.l_app_name_GAP) ?: "Harbor+"

actual fun L.App_name.ORSAY(): String =
    localizationContext?.getString(R.string.l_app_name_ORSAY) ?: "Maple"

actual fun L.App_name.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_app_name_UNDERARMOUR) ?: "Northwind"

actual fun L.AresErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_aresErrorTitle_GAP) ?: "Spole\u010dnost nenalezena"

actual fun L.AresErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_aresErrorTitle_ORSAY) ?: "Spole\u010dnost nenalezena"

actual fun L.AresErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_aresErrorTitle_UNDERARMOUR) ?: "Spole\u010dnost nenalezena"

actual fun L.Babies.GAP(): String =
    localizationContext?.getString(R.string.l_babies_GAP) ?: "Miminka"

actual fun L.Babies.ORSAY(): String =
    localizationContext?.getString(R.string.l_babies_ORSAY) ?: "Miminka"

actual fun L.Babies.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_babies_UNDERARMOUR) ?: "Miminka"

actual fun L.Back.GAP(): String =
    localizationContext?.getString(R.string.l_back_GAP) ?: "Zp\u011bt"

actual fun L.Back.ORSAY(): String =
    localizationContext?.getString(R.string.l_back_ORSAY) ?: "Zp\u011bt"
