/*
 * Looks up display texts, plus a few identifier or configuration values, for three variants of
 * each key. Each extension function reads one Android string resource through the shared nullable
 * localizationContext. If that context is null, it returns a literal written into the function
 * instead. Every call takes the same path: a ?. call to Context.getString with an R.string id
 * named after the key and the variant suffix, then the elvis operator supplying the literal, so
 * every function returns a non-null String. No function reads its receiver, so the receiver type
 * only names which key and variant is wanted. localizationContext is the only shared state and no
 * call order is required, but whatever it holds at call time decides between resource text and
 * literal; results with %s are unformatted templates and results with <b>, <u> or <s> carry HTML
 * markup, both left for the caller to process.
 */
@file:Suppress("ACTUAL_WITHOUT_EXPECT")
@file:JvmName("KMMResourcesLocalizationKt")

package com.zenmevia.underarmour.shared.localization

import android.annotation.SuppressLint
import android.content.Context
import com.zenmevia.underarmour.shared.R

// Each helper returns the localized text from the app resources, or the built-in
// fallback text when no context has been set.

@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null

// Channel IDs
fun L.CHANNEL_ID.GAP(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_GAP) ?: "gapua_001"
/**
 * localizationContext is a top-level field whose StaticFieldLeak lint warning is suppressed.
 * Whatever Context is stored in it stays referenced for as long as the field holds it, so storing
 * an Activity would keep that Activity reachable. A Context that lives as long as the process does
 * not raise that concern.
 */
fun L.CHANNEL_ID.ORSAY(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_ORSAY) ?: "ua_001"
/**
 * This variant returns the same literal token as the one just above it, while the first variant's
 * token is different. Unlike prose keys, these resource ids keep the key's upper-case spelling
 * (l_CHANNEL_ID_ plus suffix), so copy that spelling exactly when adding a sibling. The same call
 * gives the resource value when a context is set and the literal when it is not; if the two ever
 * differ, the token depends only on whether a context existed at call time.
 */
fun L.CHANNEL_ID.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_UNDERARMOUR) ?: "ua_001"

// About Shopping
fun L.About_shopping.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_GAP) ?: "O nákupu"
/**
 * Resource ids follow the key with only its first letter lowered, then an underscore and the
 * variant suffix, so L.About_shopping reads l_about_shopping_ plus the suffix. An id that R.string
 * does not declare is a build error, not a runtime fallback, so a misspelt id surfaces before the
 * app runs.
 */
fun L.About_shopping.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_ORSAY) ?: "O nákupu"
fun L.About_shopping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_UNDERARMOUR) ?: "O nákupu"

/**
 * Wording changes need both the resource and this literal edited. Changing only the resource
 * leaves context-less calls on the old text, and changing only the literal leaves every normal
 * call as it was.
 */
fun L.About_shopping_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_GAP) ?: "Doprava a platba, vrácení zboží"
fun L.About_shopping_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_ORSAY) ?: "Doprava a platba, vrácení zboží"
/**
 * Every About_shopping_dsc variant returns one comma-joined phrase with no placeholder, so callers
 * can show the result without formatting.
 */
fun L.About_shopping_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_UNDERARMOUR) ?: "Doprava a platba, vrácení zboží"

/**
 * This literal equals the Shipping_payment literals further down, yet the two keys read different
 * resource ids, so a translation change to one does not reach the other.
 */
fun L.About_shopping_shipping_title.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_GAP) ?: "Doprava a platba"
fun L.About_shopping_shipping_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_ORSAY) ?: "Doprava a platba"
fun L.About_shopping_shipping_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_UNDERARMOUR) ?: "Doprava a platba"

// Accept Change
fun L.Accept_change.GAP(): String =
    localizationContext?.getString(R.string.l_accept_change_GAP) ?: "Souhlasím s navrženou změnou"
/**
 * The resource id lowers only the first letter of Accept_change (l_accept_change_ plus suffix).
 * The result is a full sentence rather than a short label, and all three variants share the same
 * literal.
 */
fun L.Accept_change.ORSAY(): String =
    localizationContext?.getString(R.string.l_accept_change_ORSAY) ?: "Souhlasím s navrženou změnou"
fun L.Accept_change.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_accept_change_UNDERARMOUR) ?: "Souhlasím s navrženou změnou"

// Account_detail
fun L.Account_detail.GAP(): String =
    localizationContext?.getString(R.string.l_account_detail_GAP) ?: "Osobní údaje"
/**
 * This literal matches the Personal_data literals further down, but the keys read separate
 * resources. Keeping them in step means editing both resources, because no code links them.
 */
fun L.Account_detail.ORSAY(): String =
    localizationContext?.getString(R.string.l_account_detail_ORSAY) ?: "Osobní údaje"
fun L.Account_detail.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_account_detail_UNDERARMOUR) ?: "Osobní údaje"

/**
 * The literal ends with a comma, a space and three separate dots rather than a single ellipsis
 * character, so anything that measures or truncates this text counts those three characters.
 */
fun L.Account_detail_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_account_detail_dsc_GAP) ?: "Jméno, e-mail, ..."
fun L.Account_detail_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_account_detail_dsc_ORSAY) ?: "Jméno, e-mail, ..."
fun L.Account_detail_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_account_detail_dsc_UNDERARMOUR) ?: "Jméno, e-mail, ..."

// Active points
fun L.Active_points.ORSAY(): String =
    localizationContext?.getString(R.string.l_active_points_ORSAY) ?: "Aktivní body"

/**
 * Active_points_info, like Active_points just above, is defined here for one suffix only. No
 * sibling variant exists in this file for the other two suffixes.
 */
fun L.Active_points_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_active_points_info_ORSAY) ?: "Aktivní body můžete ihned použít a vyměnit za poukázku se slevou!"

// Add To Cart Dialog
fun L.AddToCartDlg_go.GAP(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_GAP) ?: "Přejít do košíku"
/**
 * Camel-case keys keep their inner capitals in the resource id; only the first letter is lowered,
 * so AddToCartDlg_go maps to l_addToCartDlg_go plus the suffix.
 */
fun L.AddToCartDlg_go.ORSAY(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_ORSAY) ?: "Přejít do košíku"
fun L.AddToCartDlg_go.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_UNDERARMOUR) ?: "Přejít do košíku"

// Add To Chart
fun L.AddToChart.GAP(): String =
    localizationContext?.getString(R.string.l_addToChart_GAP) ?: "Vložit do košíku"
/**
 * AddToChart and AddedToChart below are separate keys, each with its own three variants, resource
 * ids and literal, even though the names differ by one inflection.
 */
fun L.AddToChart.ORSAY(): String =
    localizationContext?.getString(R.string.l_addToChart_ORSAY) ?: "Vložit do košíku"
fun L.AddToChart.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_addToChart_UNDERARMOUR) ?: "Vložit do košíku"

// Added To Chart
fun L.AddedToChart.GAP(): String =
    localizationContext?.getString(R.string.l_addedToChart_GAP) ?: "Přidáno do košíku"
fun L.AddedToChart.ORSAY(): String =
    localizationContext?.getString(R.string.l_addedToChart_ORSAY) ?: "Přidáno do košíku"
fun L.AddedToChart.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_addedToChart_UNDERARMOUR) ?: "Přidáno do košíku"

// Address
fun L.Address.GAP(): String =
    localizationContext?.getString(R.string.l_address_GAP) ?: "Adresa"
/**
 * Address and Address_simple, two definitions below, share one literal but read distinct resource
 * ids. Without a context they always match; with a context their resources can make them differ.
 */
fun L.Address.ORSAY(): String =
    localizationContext?.getString(R.string.l_address_ORSAY) ?: "Adresa"
fun L.Address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_address_UNDERARMOUR) ?: "Adresa"

/**
 * The literal contains an abbreviation with internal periods. It is returned as written; nothing
 * here splits, trims or reformats it.
 */
fun L.Address_number.GAP(): String =
    localizationContext?.getString(R.string.l_address_number_GAP) ?: "Ulice a č.p."
fun L.Address_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_address_number_ORSAY) ?: "Ulice a č.p."
fun L.Address_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_address_number_UNDERARMOUR) ?: "Ulice a č.p."

fun L.Address_simple.GAP(): String =
    localizationContext?.getString(R.string.l_address_simple_GAP) ?: "Adresa"
fun L.Address_simple.ORSAY(): String =
    localizationContext?.getString(R.string.l_address_simple_ORSAY) ?: "Adresa"
fun L.Address_simple.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_address_simple_UNDERARMOUR) ?: "Adresa"

// Adyen
fun L.Adyen.GAP(): String =
    localizationContext?.getString(R.string.l_adyen_GAP) ?: "Adyen"
/**
 * All three variants return the same proper name as their literal, so without a context the
 * variant makes no difference. The lookup still goes through the resource, which can override it.
 */
fun L.Adyen.ORSAY(): String =
    localizationContext?.getString(R.string.l_adyen_ORSAY) ?: "Adyen"
fun L.Adyen.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_adyen_UNDERARMOUR) ?: "Adyen"

// Affiliation
fun L.Affiliation.GAP(): String =
    localizationContext?.getString(R.string.l_affiliation_GAP) ?: "Northwind Application Android"
/**
 * Unlike most keys, each Affiliation variant has a distinct literal, so the suffix alone decides
 * this identifying text even when no context is set. The third variant is declared further down
 * with the actual modifier.
 */
fun L.Affiliation.ORSAY(): String =
    localizationContext?.getString(R.string.l_affiliation_ORSAY) ?: "Fabrikam Android"

// Each getter falls back to its built-in text when no context has been set.

actual fun L.Affiliation.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_affiliation_UNDERARMOUR) ?: "NW Application Android"

actual fun L.After_login.GAP(): String =
    localizationContext?.getString(R.string.l_after_login_GAP) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

actual fun L.After_login.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_login_ORSAY) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

actual fun L.After_login.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_login_UNDERARMOUR) ?: "Po p\u0159ihl\u00e1\u0161en\u00ed"

/**
 * The literal holds one %s, so the result is a format template. String.format(text, "ABC") puts
 * ABC where %s stands and leaves the rest as written. getString returns the template unformatted,
 * and supplying the argument is the caller's job.
 */
actual fun L.After_ver_user_warning_text.GAP(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_GAP)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem %s. P\u0159ejete si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

actual fun L.After_ver_user_warning_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_ORSAY)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem %s. P\u0159ejete si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

/**
 * This literal differs from its two siblings in a single verb form but keeps the same single %s,
 * so one argument fits every variant.
 */
actual fun L.After_ver_user_warning_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_text_UNDERARMOUR)
        ?: "Aplikace je aktu\u00e1ln\u011b p\u0159ihl\u00e1\u0161ena pod \u00fa\u010dtem %s. P\u0159eje\u0161 si st\u00e1vaj\u00edc\u00edho u\u017eivatele odhl\u00e1sit?"

/**
 * All three After_ver_user_warning_title variants share one literal; only their resources can make
 * them differ.
 */
actual fun L.After_ver_user_warning_title.GAP(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_GAP) ?: "Varov\u00e1n\u00ed"

actual fun L.After_ver_user_warning_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_ORSAY) ?: "Varov\u00e1n\u00ed"

actual fun L.After_ver_user_warning_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_after_ver_user_warning_title_UNDERARMOUR) ?: "Varov\u00e1n\u00ed"

/**
 * Again and TryAgain further down are distinct keys with different literals, each read from its
 * own resource.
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
 * The first variant's literal uses a different word from the other two, so without a context the
 * suffix already changes this label. Amount2 below adds a trailing colon to the same words, and
 * Amount_ks adds a space and %s after that colon.
 */
actual fun L.Amount.GAP(): String =
    localizationContext?.getString(R.string.l_amount_GAP) ?: "Po\u010det"

actual fun L.Amount.ORSAY(): String =
    localizationContext?.getString(R.string.l_amount_ORSAY) ?: "Mno\u017estv\u00ed"

actual fun L.Amount.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_amount_UNDERARMOUR) ?: "Mno\u017estv\u00ed"

/**
 * Each Amount2 literal is the matching Amount literal plus a colon with no space after it, so any
 * value shown next to it needs its own separator.
 */
actual fun L.Amount2.GAP(): String =
    localizationContext?.getString(R.string.l_amount2_GAP) ?: "Po\u010det:"

actual fun L.Amount2.ORSAY(): String =
    localizationContext?.getString(R.string.l_amount2_ORSAY) ?: "Mno\u017estv\u00ed:"

actual fun L.Amount2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_amount2_UNDERARMOUR) ?: "Mno\u017estv\u00ed:"

/**
 * Each Amount_ks literal ends in a colon, a space and one %s. Formatting with 3 gives the label,
 * the colon, a space and then 3.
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

/**
 * The first variant's literal contains one more word than the other two, which end the same
 * sentence without it. The three are separate literals, so editing one leaves the others
 * unchanged.
 */
actual fun L.Api_error_default.GAP(): String =
    localizationContext?.getString(R.string.l_api_error_default_GAP)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste to pros\u00edm znovu."

actual fun L.Api_error_default.ORSAY(): String =
    localizationContext?.getString(R.string.l_api_error_default_ORSAY)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste pros\u00edm znovu."

actual fun L.Api_error_default.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_api_error_default_UNDERARMOUR)
        ?: "Do\u0161lo k chyb\u011b p\u0159i komunikaci se serverem. Zkuste pros\u00edm znovu."

/**
 * Each App_name variant has its own literal, so the suffix alone decides the app name shown when
 * no context exists. When a context exists, the resource value wins even if it differs from these
 * literals.
 */
actual fun L.App_name.GAP(): String =
    localizationContext?.getString(R.string.l_app_name_GAP) ?: "Harbor+"

actual fun L.App_name.ORSAY(): String =
    localizationContext?.getString(R.string.l_app_name_ORSAY) ?: "Maple"

actual fun L.App_name.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_app_name_UNDERARMOUR) ?: "Northwind"

/**
 * AresErrorTitle returns one literal for all three variants.
 */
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

// Resolves string resources; while unset, the built-in fallback texts are returned.

fun L.Back.ORSAY() = localizationContext?.getString(R.string.l_back_ORSAY) ?: "Zpět"
/**
 * These one-line functions omit the return type. Kotlin infers String, because getString returns
 * String and the right side of the elvis is a String literal.
 */
fun L.Back.UNDERARMOUR() = localizationContext?.getString(R.string.l_back_UNDERARMOUR) ?: "Zpět"
/**
 * Within this run the variant declared first differs from the order used above. Declaration order
 * has no effect, since each call resolves by receiver type and function name, not by position.
 */
fun L.Back_to_stores.ORSAY() = localizationContext?.getString(R.string.l_back_to_stores_ORSAY) ?: "Zpět na přehled našich prodejen"
fun L.Back_to_stores.GAP() = localizationContext?.getString(R.string.l_back_to_stores_GAP) ?: "Zpět na přehled našich prodejen"
fun L.Back_to_stores.UNDERARMOUR() = localizationContext?.getString(R.string.l_back_to_stores_UNDERARMOUR) ?: "Zpět na přehled našich prodejen"
/**
 * BarCodeManually_title maps to l_barCodeManually_title plus the suffix: the capital M inside the
 * key survives in the id, and only the first letter is lowered.
 */
fun L.BarCodeManually_title.ORSAY() = localizationContext?.getString(R.string.l_barCodeManually_title_ORSAY) ?: "Zadat kód ručně"
fun L.BarCodeManually_title.GAP() = localizationContext?.getString(R.string.l_barCodeManually_title_GAP) ?: "Zadat kód ručně"
fun L.BarCodeManually_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_barCodeManually_title_UNDERARMOUR) ?: "Zadat kód ručně"
fun L.Bar_code_title.ORSAY() = localizationContext?.getString(R.string.l_bar_code_title_ORSAY) ?: "Naskenujte čárový kód"
fun L.Bar_code_title.GAP() = localizationContext?.getString(R.string.l_bar_code_title_GAP) ?: "Naskenujte čárový kód"
fun L.Bar_code_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_title_UNDERARMOUR) ?: "Naskenujte čárový kód"
/**
 * Bar_code_error and the Bar_code_scanner_error keys are separate. The error texts are full
 * sentences with final punctuation while the titles have none, so joining a title and a
 * description needs a separator supplied by the caller.
 */
fun L.Bar_code_error.ORSAY() = localizationContext?.getString(R.string.l_bar_code_error_ORSAY) ?: "Litujeme, ale zadaný číselný kód není platný."
fun L.Bar_code_error.GAP() = localizationContext?.getString(R.string.l_bar_code_error_GAP) ?: "Litujeme, ale zadaný číselný kód není platný."
fun L.Bar_code_error.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_error_UNDERARMOUR) ?: "Litujeme, ale zadaný číselný kod není platný."
fun L.Bar_code_scanner_error_title.ORSAY() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_ORSAY) ?: "Čárový kód není platný"
fun L.Bar_code_scanner_error_title.GAP() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_GAP) ?: "Čárový kód není platný"
fun L.Bar_code_scanner_error_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_UNDERARMOUR) ?: "Čárový kod není platný"
fun L.Bar_code_scanner_error_dsc.ORSAY() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_ORSAY) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím naskenovat znovu."
/**
 * This variant's description differs from the two around it only in the verb of its last sentence;
 * the other two are identical.
 */
fun L.Bar_code_scanner_error_dsc.GAP() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_GAP) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím zadat znovu."
fun L.Bar_code_scanner_error_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_UNDERARMOUR) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím naskenovat znovu."
fun L.Banner_gender_title.ORSAY() = localizationContext?.getString(R.string.l_banner_gender_title_ORSAY) ?: "Pro koho nakupujete?"
/**
 * Two of the three Banner_gender_title variants share a literal, and the variant listed first in
 * this run uses a different verb form. Context-less output therefore groups the variants two
 * against one.
 */
fun L.Banner_gender_title.GAP() = localizationContext?.getString(R.string.l_banner_gender_title_GAP) ?: "Pro koho nakupuješ?"
fun L.Banner_gender_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_banner_gender_title_UNDERARMOUR) ?: "Pro koho nakupuješ?"
/**
 * Each Biometric_* key in this run keeps one literal across all three variants, and none contains
 * a placeholder, so callers pass the result on without formatting.
 */
fun L.Biometric_title.ORSAY() = localizationContext?.getString(R.string.l_biometric_title_ORSAY) ?: "Přihlášení"
fun L.Biometric_title.GAP() = localizationContext?.getString(R.string.l_biometric_title_GAP) ?: "Přihlášení"
fun L.Biometric_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_biometric_title_UNDERARMOUR) ?: "Přihlášení"
fun L.Biometric_subtitle.ORSAY() = localizationContext?.getString(R.string.l_biometric_subtitle_ORSAY) ?: "Přihlaste se pomocí svých biometrických údajů"
fun L.Biometric_subtitle.GAP() = localizationContext?.getString(R.string.l_biometric_subtitle_GAP) ?: "Přihlaste se pomocí svých biometrických údajů"
fun L.Biometric_subtitle.UNDERARMOUR() = localizationContext?.getString(R.string.l_biometric_subtitle_UNDERARMOUR) ?: "Přihlaste se pomocí svých biometrických údajů"
fun L.Biometric_negative.ORSAY() = localizationContext?.getString(R.string.l_biometric_negative_ORSAY) ?: "Použijte heslo účtu"
fun L.Biometric_negative.GAP() = localizationContext?.getString(R.string.l_biometric_negative_GAP) ?: "Použijte heslo účtu"
fun L.Biometric_negative.UNDERARMOUR() = localizationContext?.getString(R.string.l_biometric_negative_UNDERARMOUR) ?: "Použijte heslo účtu"
fun L.Biometric_auth_succeeded.ORSAY() = localizationContext?.getString(R.string.l_biometric_auth_succeeded_ORSAY) ?: "Autentizace byla úspěšná"
fun L.Biometric_auth_succeeded.GAP() = localizationContext?.getString(R.string.l_biometric_auth_succeeded_GAP) ?: "Autentizace byla úspěšná"
fun L.Biometric_auth_succeeded.UNDERARMOUR() = localizationContext?.getString(R.string.l_biometric_auth_succeeded_UNDERARMOUR) ?: "Autentizace byla úspěšná"
fun L.Biometric_auth_failed.ORSAY() = localizationContext?.getString(R.string.l_biometric_auth_failed_ORSAY) ?: "Ověření se nezdařilo"
fun L.Biometric_auth_failed.GAP() = localizationContext?.getString(R.string.l_biometric_auth_failed_GAP) ?: "Ověření se nezdařilo"
fun L.Biometric_auth_failed.UNDERARMOUR() = localizationContext?.getString(R.string.l_biometric_auth_failed_UNDERARMOUR) ?: "Ověření se nezdařilo"
/**
 * Billing_address and Mailing_address further down are distinct keys with distinct literals.
 * Nothing here checks which one a caller asks for, so swapping them only changes which label
 * appears.
 */
fun L.Billing_address.ORSAY() = localizationContext?.getString(R.string.l_billing_address_ORSAY) ?: "Fakturační adresa"
fun L.Billing_address.GAP() = localizationContext?.getString(R.string.l_billing_address_GAP) ?: "Fakturační adresa"
fun L.Billing_address.UNDERARMOUR() = localizationContext?.getString(R.string.l_billing_address_UNDERARMOUR) ?: "Fakturační adresa"

// Context used to resolve string resources; without it the built-in Czech fallback texts are returned.

fun L.CartPaymentTwistoErrorSubtitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_GAP)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Zkontrolujte osobn\u00ed \u00fadaje nebo, si vyberte pros\u00edm, jinou platebn\u00ed metodu."
/**
 * The literal wraps a name in <b> and </b>, so the caller must render it as HTML, for example
 * through Html.fromHtml, for the bold to show. Shown as plain text, the tags appear literally.
 */
fun L.CartPaymentTwistoErrorSubtitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_ORSAY)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Vyberte si, pros\u00edm, jinou platebn\u00ed metodu."
/**
 * The second and third CartPaymentTwistoErrorSubtitle literals leave out a request that the first
 * contains, and the third uses informal forms. All three keep the same <b> markup around the name.
 */
fun L.CartPaymentTwistoErrorSubtitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_UNDERARMOUR)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Vyber si, pros\u00edm, jinou platebn\u00ed metodu."

fun L.CartPaymentTwistoErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_GAP)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"
fun L.CartPaymentTwistoErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_ORSAY)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"
fun L.CartPaymentTwistoErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_UNDERARMOUR)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"

fun L.CartShippingErrorNoShipping.GAP(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_GAP)
        ?: "Zvolte si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."
fun L.CartShippingErrorNoShipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_ORSAY)
        ?: "Zvolte si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."
/**
 * The third CartShippingErrorNoShipping literal uses the informal imperative while the first two
 * match. There is no placeholder, so no argument is needed.
 */
fun L.CartShippingErrorNoShipping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_UNDERARMOUR)
        ?: "Zvol si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."

/**
 * The literal is already upper-case; no case conversion happens here, so the resource must be
 * written in upper case too for the same look once a context is set.
 */
fun L.CartShippingErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_GAP)
        ?: "JAK V\u00c1M M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"
fun L.CartShippingErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_ORSAY)
        ?: "JAK V\u00c1M M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"
fun L.CartShippingErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_UNDERARMOUR)
        ?: "JAK TI M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"

/**
 * Cart_title is a template with one %s in parentheses: formatting with 3 yields the label followed
 * by (3). Cart_title_short below returns the same label with no count and no placeholder.
 */
fun L.Cart_title.GAP(): String =
    localizationContext?.getString(R.string.l_cart_title_GAP)
        ?: "V\u00e1\u0161 ko\u0161\u00edk (%s)"
fun L.Cart_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_cart_title_ORSAY)
        ?: "V\u00e1\u0161 ko\u0161\u00edk (%s)"
/**
 * The third variant differs only in its possessive word. The (%s) part is the same in all three,
 * so one argument fits every variant.
 */
fun L.Cart_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cart_title_UNDERARMOUR)
        ?: "Tv\u016fj ko\u0161\u00edk (%s)"

fun L.Cart_title_short.GAP(): String =
    localizationContext?.getString(R.string.l_cart_title_short_GAP)
        ?: "V\u00e1\u0161 ko\u0161\u00edk"
fun L.Cart_title_short.ORSAY(): String =
    localizationContext?.getString(R.string.l_cart_title_short_ORSAY)
        ?: "V\u00e1\u0161 ko\u0161\u00edk"
fun L.Cart_title_short.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cart_title_short_UNDERARMOUR)
        ?: "Tv\u016fj ko\u0161\u00edk"

/**
 * Cash_on_delivery returns the same phrase for all three variants.
 */
fun L.Cash_on_delivery.GAP(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_GAP)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"
fun L.Cash_on_delivery.ORSAY(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_ORSAY)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"
fun L.Cash_on_delivery.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_UNDERARMOUR)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"

fun L.Change_payment.GAP(): String =
    localizationContext?.getString(R.string.l_change_payment_GAP) ?: "Zm\u011bnit banku"
fun L.Change_payment.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_payment_ORSAY) ?: "Zm\u011bnit banku"
fun L.Change_payment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_payment_UNDERARMOUR) ?: "Zm\u011bnit banku"

fun L.Change_profile.GAP(): String =
    localizationContext?.getString(R.string.l_change_profile_GAP) ?: "Upravit profil"
fun L.Change_profile.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_profile_ORSAY) ?: "Upravit profil"
fun L.Change_profile.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_profile_UNDERARMOUR) ?: "Upravit profil"

fun L.Change_shipping_address.GAP(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_GAP)
        ?: "Zm\u011bnit doru\u010dovac\u00ed adresu"
/**
 * Two of the three Change_shipping_address literals are fully upper-case while the first is in
 * sentence case. Without a context, the suffix alone changes the capitalisation of this label.
 */
fun L.Change_shipping_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_ORSAY)
        ?: "ZM\u011aNIT DORU\u010cOVAC\u00cd ADRESU"
fun L.Change_shipping_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_UNDERARMOUR)
        ?: "ZM\u011aNIT DORU\u010cOVAC\u00cd ADRESU"

/**
 * The first Change_shop literal uses a different noun from the other two, which share theirs.
 */
fun L.Change_shop.GAP(): String =
    localizationContext?.getString(R.string.l_change_shop_GAP) ?: "Zm\u011bnit prodejnu"
fun L.Change_shop.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_shop_ORSAY) ?: "Zm\u011bnit m\u00edsto"
fun L.Change_shop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_shop_UNDERARMOUR) ?: "Zm\u011bnit m\u00edsto"

/**
 * Each Channel_description literal carries a different name at its start and shares the rest of
 * the text. Translating it means editing three resources and three literals.
 */
fun L.Channel_description.GAP(): String =
    localizationContext?.getString(R.string.l_channel_description_GAP)
        ?: "Northwind+ - kan\u00e1l notifikac\u00ed"
fun L.Channel_description.ORSAY(): String =
    localizationContext?.getString(R.string.l_channel_description_ORSAY)
        ?: "Contoso - kan\u00e1l notifikac\u00ed"
fun L.Channel_description.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_channel_description_UNDERARMOUR)
        ?: "Fabrikam - kan\u00e1l notifikac\u00ed"

/**
 * Check_address has no final period in any variant, while Search_no_results_dsc_shop further down
 * adds one in two of its three variants. The two keys read separate resources despite the
 * near-identical wording.
 */
fun L.Check_address.GAP(): String =
    localizationContext?.getString(R.string.l_check_address_GAP)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"
fun L.Check_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_address_ORSAY)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"
fun L.Check_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_address_UNDERARMOUR)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"

/**
 * The %s sits inside <b> and </b>, so the formatted value is bold only when the result is rendered
 * as HTML. Formatting has to happen on the plain template before HTML parsing so the argument
 * lands between the tags. This key's third variant is defined much further down.
 */
fun L.Check_email_text.GAP(): String =
    localizationContext?.getString(R.string.l_check_email_text_GAP)
        ?: "Pr\u00e1v\u011b jsme V\u00e1m na V\u00e1\u0161 e-mail <b>%s</b> odeslali zpr\u00e1vu s odkazem pro dokon\u010den\u00ed registrace."
/**
 * This literal differs from the first variant only in the capitalisation of two words, and keeps
 * the same bold %s.
 */
fun L.Check_email_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_email_text_ORSAY)
        ?: "Pr\u00e1v\u011b jsme v\u00e1m na v\u00e1\u0161 e-mail <b>%s</b> odeslali zpr\u00e1vu s odkazem pro dokon\u010den\u00ed registrace."

// Localized string getters per brand, each keyed to a localization receiver type.
// Without a context the built-in Czech text is returned.

fun L.Continue_to_shipping.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_continue_to_shipping_UNDERARMOUR)?: "Pokračovat na výběr dopravy"
/**
 * Copied_general, Copied_link and Copied_url share one literal, while Copied_code has its own. All
 * four keys read independent resource ids, so they can diverge once resources exist.
 */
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
/**
 * Copy_code has all three variants. Copy_code_club_voucher below exists for one suffix only, and
 * its literal uses a different prefix on the same verb.
 */
fun L.Copy_code.GAP(): String = localizationContext?.getString(R.string.l_copy_code_GAP)?: "Kopírovat kód"
fun L.Copy_code.ORSAY(): String = localizationContext?.getString(R.string.l_copy_code_ORSAY)?: "Kopírovat kód"
fun L.Copy_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_copy_code_UNDERARMOUR)?: "Kopírovat kod"
fun L.Copy_code_club_voucher.ORSAY(): String = localizationContext?.getString(R.string.l_copy_code_club_voucher_ORSAY)?: "Zkopírovat kód"
/**
 * Copy_link and Copy_url return identical literals across all six functions but remain two keys
 * with two sets of resource ids.
 */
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
 * The Count_color_* keys hold one template per plural category: zero, one, two, few and other.
 * Nothing here looks at a number, so choosing the category is up to the caller. The two and few
 * literals are identical, as are the zero and other literals.
 */
fun L.Count_color_few.GAP(): String = localizationContext?.getString(R.string.l_count_color_few_GAP)?: "%s barvy"
fun L.Count_color_few.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_few_ORSAY)?: "%s barvy"
fun L.Count_color_few.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_few_UNDERARMOUR)?: "%s barvy"
/**
 * Formatting the Count_color_one template with 1 gives 1, a space and the singular form of the
 * noun.
 */
fun L.Count_color_one.GAP(): String = localizationContext?.getString(R.string.l_count_color_one_GAP)?: "%s barva"
fun L.Count_color_one.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_one_ORSAY)?: "%s barva"
fun L.Count_color_one.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_one_UNDERARMOUR)?: "%s barva"
/**
 * Formatting the other template with 5 yields 5, a space and the word in that form; the number
 * itself never changes which function runs.
 */
fun L.Count_color_other.GAP(): String = localizationContext?.getString(R.string.l_count_color_other_GAP)?: "%s barev"
fun L.Count_color_other.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_other_ORSAY)?: "%s barev"
fun L.Count_color_other.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_other_UNDERARMOUR)?: "%s barev"
fun L.Count_color_two.GAP(): String = localizationContext?.getString(R.string.l_count_color_two_GAP)?: "%s barvy"
fun L.Count_color_two.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_two_ORSAY)?: "%s barvy"
fun L.Count_color_two.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_two_UNDERARMOUR)?: "%s barvy"
/**
 * The zero literal equals the other literal, so formatting it with 0 gives the same word that the
 * other template gives for 5.
 */
fun L.Count_color_zero.GAP(): String = localizationContext?.getString(R.string.l_count_color_zero_GAP)?: "%s barev"
fun L.Count_color_zero.ORSAY(): String = localizationContext?.getString(R.string.l_count_color_zero_ORSAY)?: "%s barev"
fun L.Count_color_zero.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_color_zero_UNDERARMOUR)?: "%s barev"
/**
 * Count_day_few starts here for one suffix. Its other two variants come after the Count_day_two
 * group, so all three exist but not side by side.
 */
fun L.Count_day_few.GAP(): String = localizationContext?.getString(R.string.l_count_day_few_GAP)?: "%s dny"

// Holds the shared localization context and the extension lookups that resolve localized
// count strings, each with a fallback text when no context is available.

// Count_product_one
fun L.Count_product_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_one_UNDERARMOUR) ?: "%s produkt"
/**
 * Count_product_one puts the number before the noun, so formatting with 1 gives 1, a space and the
 * singular noun. For the third suffix, the two form and all zero forms of this family are defined
 * near the end of the file.
 */
fun L.Count_product_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_one_GAP) ?: "%s produkt"
fun L.Count_product_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_one_ORSAY) ?: "%s produkt"
/**
 * Count_product_two and Count_product_few share their literal. Keeping separate keys lets a
 * resource split the two categories for a language where they differ.
 */
fun L.Count_product_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_two_GAP) ?: "%s produkty"
fun L.Count_product_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_two_ORSAY) ?: "%s produkty"

// Count_product_few
fun L.Count_product_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_few_UNDERARMOUR) ?: "%s produkty"
fun L.Count_product_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_few_GAP) ?: "%s produkty"
fun L.Count_product_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_few_ORSAY) ?: "%s produkty"

// Count_product_other
fun L.Count_product_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_other_UNDERARMOUR) ?: "%s produkt\u016f"
fun L.Count_product_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_other_GAP) ?: "%s produkt\u016f"
fun L.Count_product_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_other_ORSAY) ?: "%s produkt\u016f"

// Count_day_one
fun L.Count_day_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_one_UNDERARMOUR) ?: "%s den"
fun L.Count_day_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_one_GAP) ?: "%s den"
fun L.Count_day_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_one_ORSAY) ?: "%s den"

// Count_day_two
fun L.Count_day_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_two_UNDERARMOUR) ?: "%s dny"
fun L.Count_day_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_two_GAP) ?: "%s dny"
fun L.Count_day_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_two_ORSAY) ?: "%s dny"

// Count_day_few
fun L.Count_day_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_few_UNDERARMOUR) ?: "%s dny"
fun L.Count_day_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_few_ORSAY) ?: "%s dny"

// Count_day_other
fun L.Count_day_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_other_UNDERARMOUR) ?: "%s dní"
fun L.Count_day_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_other_GAP) ?: "%s dní"
fun L.Count_day_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_other_ORSAY) ?: "%s dní"

// Count_item_zero
fun L.Count_item_zero.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_zero_UNDERARMOUR) ?: "%s položek"
/**
 * Count_item_zero and Count_item_other share a literal, as do the two and few forms. Five forms
 * across three variants make fifteen functions for this family, each reading its own resource id.
 */
fun L.Count_item_zero.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_zero_GAP) ?: "%s položek"
fun L.Count_item_zero.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_zero_ORSAY) ?: "%s položek"

// Count_item_one
fun L.Count_item_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_one_UNDERARMOUR) ?: "%s položka"
fun L.Count_item_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_one_GAP) ?: "%s položka"
fun L.Count_item_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_one_ORSAY) ?: "%s položka"

// Count_item_two
fun L.Count_item_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_two_UNDERARMOUR) ?: "%s položky"
fun L.Count_item_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_two_GAP) ?: "%s položky"
fun L.Count_item_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_two_ORSAY) ?: "%s položky"

// Count_item_few
fun L.Count_item_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_few_UNDERARMOUR) ?: "%s položky"
fun L.Count_item_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_few_GAP) ?: "%s položky"
fun L.Count_item_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_few_ORSAY) ?: "%s položky"

// Count_item_other
fun L.Count_item_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_other_UNDERARMOUR) ?: "%s položek"
fun L.Count_item_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_other_GAP) ?: "%s položek"
fun L.Count_item_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_other_ORSAY) ?: "%s položek"

// Count_product2_zero
fun L.Count_product2_zero.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_UNDERARMOUR) ?: "Zobrazit %s produkt\u016f"
/**
 * The Count_product2_* templates put a verb before the number, so formatting with 12 gives the
 * verb, a space, 12 and the noun. The receiver key picks the noun form; the number does not.
 */
fun L.Count_product2_zero.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_GAP) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_zero.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_ORSAY) ?: "Zobrazit %s produkt\u016f"

// Count_product2_one
fun L.Count_product2_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_one_UNDERARMOUR) ?: "Zobrazit %s produkt"
fun L.Count_product2_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_one_GAP) ?: "Zobrazit %s produkt"
fun L.Count_product2_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_one_ORSAY) ?: "Zobrazit %s produkt"

// Count_product2_two
fun L.Count_product2_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_two_UNDERARMOUR) ?: "Zobrazit %s produkty"
fun L.Count_product2_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_two_GAP) ?: "Zobrazit %s produkty"
fun L.Count_product2_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_two_ORSAY) ?: "Zobrazit %s produkty"

// Count_product2_few
fun L.Count_product2_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_few_UNDERARMOUR) ?: "Zobrazit %s produkty"
fun L.Count_product2_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_few_GAP) ?: "Zobrazit %s produkty"
fun L.Count_product2_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_few_ORSAY) ?: "Zobrazit %s produkty"

// Count_product2_other
fun L.Count_product2_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_other_UNDERARMOUR) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_other_GAP) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_other_ORSAY) ?: "Zobrazit %s produkt\u016f"

// Count_ads_one
fun L.Count_ads_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_one_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledek"
/**
 * Count_ads has one, two, few and other forms in this file. Formatting the one template with 1
 * gives the verb, 1 and the singular noun.
 */
fun L.Count_ads_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_one_GAP) ?: "Zobrazit %s v\u00fdsledek"
fun L.Count_ads_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_one_ORSAY) ?: "Zobrazit %s v\u00fdsledek"

// Count_ads_two
fun L.Count_ads_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_two_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_two_GAP) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_two_ORSAY) ?: "Zobrazit %s v\u00fdsledky"

// Count_ads_few
fun L.Count_ads_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_few_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_few_GAP) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_few_ORSAY) ?: "Zobrazit %s v\u00fdsledky"

// Count_ads_other
fun L.Count_ads_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_other_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledk\u016f"
fun L.Count_ads_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_other_GAP) ?: "Zobrazit %s v\u00fdsledk\u016f"
fun L.Count_ads_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_other_ORSAY) ?: "Zobrazit %s v\u00fdsledk\u016f"


/**
 * This is the first Customer_service variant. The other two are defined near the end of the file
 * with the same literal, and each reads its own resource id.
 */
fun L.Customer_service.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_UNDERARMOUR) ?: "Zákaznický servis"

fun L.Customer_service_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_GAP) ?: "Telefonní číslo, e-mail"
fun L.Customer_service_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_ORSAY) ?: "Telefonní číslo, e-mail"
fun L.Customer_service_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc_UNDERARMOUR) ?: "Telefonní číslo, e-mail"

/**
 * The third Customer_service_dsc2 literal switches to informal verb forms while the first two
 * share one literal. No placeholder is involved.
 */
fun L.Customer_service_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_GAP) ?: "Potřebujete poradit s výběrem nebo zjistit stav své objednávky?"
fun L.Customer_service_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_ORSAY) ?: "Potřebujete poradit s výběrem nebo zjistit stav své objednávky?"
fun L.Customer_service_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc2_UNDERARMOUR) ?: "Potřebuješ poradit s výběrem nebo zjistit stav své objednávky?"

fun L.Customer_service_dsc3.GAP(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_GAP) ?: "Mimo pracovní dobu nám můžete poslat e-mail a my se Vám co nejdříve ozveme nazpět."
fun L.Customer_service_dsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_ORSAY) ?: "Mimo pracovní dobu nám můžete poslat e-mail a my se vám co nejdříve ozveme nazpět."
fun L.Customer_service_dsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_customer_service_dsc3_UNDERARMOUR) ?: "Mimo pracovní dobu nám můžeš poslat e-mail a my se ti co nejdříve ozveme nazpět."

/**
 * Day, and Month and Year further down, each hold a single word shared across their three
 * variants.
 */
fun L.Day.GAP(): String =
    localizationContext?.getString(R.string.l_day_GAP) ?: "Den"
fun L.Day.ORSAY(): String =
    localizationContext?.getString(R.string.l_day_ORSAY) ?: "Den"
fun L.Day.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_day_UNDERARMOUR) ?: "Den"

/**
 * Delete_account and Delete_account2 are separate keys whose literals differ in word form. Each is
 * looked up on its own, and changing one resource does not touch the other.
 */
fun L.Delete_account.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_GAP) ?: "Smazání účtu"
fun L.Delete_account.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_ORSAY) ?: "Smazání účtu"
fun L.Delete_account.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_UNDERARMOUR) ?: "Smazání účtu"

fun L.Delete_account2.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account2_GAP) ?: "Smazat účet"
fun L.Delete_account2.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account2_ORSAY) ?: "Smazat účet"
fun L.Delete_account2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account2_UNDERARMOUR) ?: "Smazat účet"

/**
 * The first variant's literal contains a \n, so it spans two lines wherever the view honours plain
 * newlines. The other two variants are single words on one line.
 */
fun L.Delete_account_club.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_club_GAP) ?: "Věrnostní klub\nFennic+"
fun L.Delete_account_club.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_club_ORSAY) ?: "Věrnostní klub"
fun L.Delete_account_club.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_club_UNDERARMOUR) ?: "Věrnostní klub"

fun L.Delete_account_complete_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_GAP) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."
fun L.Delete_account_complete_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_ORSAY) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."
fun L.Delete_account_complete_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_dsc_UNDERARMOUR) ?: "Váš účet byl úspěšně smazán. Nyní budete přesměrováni na úvodní obrazovku."

fun L.Delete_account_complete_title.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_GAP) ?: "Účet smazán"
fun L.Delete_account_complete_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_ORSAY) ?: "Účet smazán"
fun L.Delete_account_complete_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_complete_title_UNDERARMOUR) ?: "Účet smazán"

/**
 * The first two Delete_account_dsc literals each name a different club, and the third ends with a
 * different phrase. Without a context, the suffix decides which sentence is shown.
 */
fun L.Delete_account_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_GAP) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, takže již nebudete mít přístup k výhodám věrnostního klubu Fennic+ na webu, v mobilní aplikaci ani v kamenných prodejnách."
fun L.Delete_account_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_ORSAY) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, tedy už nebudete mít přístup k výhodám věrnostního klubu LUMORA na webu, v mobilní aplikaci ani v kamenných prodejnách."
fun L.Delete_account_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc_UNDERARMOUR) ?: "Smazáním účtu v mobilní aplikaci dojde ke smazání účtu také na webu, takže již nebudete mít přístup k výhodám registrované uživatele."

fun L.Delete_account_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_GAP) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."
fun L.Delete_account_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_ORSAY) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."
fun L.Delete_account_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc2_UNDERARMOUR) ?: "Ze zákonných důvodů zůstanou v našich systémech uloženy informace o již provedených objednávkách."

/**
 * Delete_account_dsc3 has its third variant much further down. The first and second literals
 * differ only in one verb, and the third repeats the first.
 */
fun L.Delete_account_dsc3.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_GAP) ?: "Pokud s výše uvedenými podmínkami souhlasíte, klepněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."
fun L.Delete_account_dsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_ORSAY) ?: "Pokud s výše uvedenými podmínkami souhlasíte, klikněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."


/**
 * This is the first of three Filter_order_lowest_price variants; the other two follow the
 * Filter_discount group. Where a variant sits in the file affects readability only, not behaviour.
 */
fun L.Filter_order_lowest_price.GAP(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_GAP) ?: "Nejnižší cena"

/**
 * Empty_search starts with this variant. The other two are defined near the end of the file with
 * the same literal.
 */
fun L.Empty_search.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_empty_search_UNDERARMOUR) ?: "Nic nenalezeno"

fun L.Enter_barcode.GAP(): String = localizationContext?.getString(R.string.l_enter_barcode_GAP) ?: "Zadejte číselný kód"

fun L.Enter_barcode.ORSAY(): String = localizationContext?.getString(R.string.l_enter_barcode_ORSAY) ?: "Zadejte číselný kód"

fun L.Enter_barcode.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_enter_barcode_UNDERARMOUR) ?: "Zadejte číselný kod"

/**
 * Enter_location is defined here for one suffix only.
 */
fun L.Enter_location.ORSAY(): String = localizationContext?.getString(R.string.l_enter_location_ORSAY) ?: "Zadejte polohu"

fun L.Error_general.GAP(): String = localizationContext?.getString(R.string.l_error_general_GAP) ?: "Bohužel došlo k chybě"

fun L.Error_general.ORSAY(): String = localizationContext?.getString(R.string.l_error_general_ORSAY) ?: "Bohužel došlo k chybě"

fun L.Error_general.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_error_general_UNDERARMOUR) ?: "Bohužel došlo k chybě"

fun L.Eshop.GAP(): String = localizationContext?.getString(R.string.l_eshop_GAP) ?: "E-shop"

fun L.Eshop.ORSAY(): String = localizationContext?.getString(R.string.l_eshop_ORSAY) ?: "E-shop"

fun L.Eshop.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_eshop_UNDERARMOUR) ?: "E-shop"

/**
 * The single %s follows a colon and a space. The template is returned unformatted, so showing it
 * without formatting would display the %s itself.
 */
fun L.Eshop_code.ORSAY(): String = localizationContext?.getString(R.string.l_eshop_code_ORSAY) ?: "Kód e-shop: %s"

/**
 * These literals are English while most of their neighbours are Czech, so a run without a context
 * mixes languages. With a context, each key's resource decides its language separately.
 */
fun L.External_email.GAP(): String = localizationContext?.getString(R.string.l_external_email_GAP) ?: "Do you want to open a mailbox?"

fun L.External_email.ORSAY(): String = localizationContext?.getString(R.string.l_external_email_ORSAY) ?: "Do you want to open a mailbox?"

fun L.External_email.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_external_email_UNDERARMOUR) ?: "Do you want to open a mailbox?"

fun L.External_email_add.GAP(): String = localizationContext?.getString(R.string.l_external_email_add_GAP) ?: "Add an email account to your device."

fun L.External_email_add.ORSAY(): String = localizationContext?.getString(R.string.l_external_email_add_ORSAY) ?: "Add an email account to your device."

fun L.External_email_add.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_external_email_add_UNDERARMOUR) ?: "Add an email account to your device."

/**
 * Extra_code takes two arguments, filled left to right: String.format(text, "10 %", "ABC") puts 10
 * % in the first slot and ABC in the second. The template uses plain %s rather than %1$s and %2$s,
 * so swapping the arguments swaps their positions in the text.
 */
fun L.Extra_code.GAP(): String = localizationContext?.getString(R.string.l_extra_code_GAP) ?: "Extra %s s kódem %s"

fun L.Extra_code.ORSAY(): String = localizationContext?.getString(R.string.l_extra_code_ORSAY) ?: "Extra %s s kódem %s"

fun L.Extra_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_extra_code_UNDERARMOUR) ?: "Extra %s s kódem %s"

/**
 * Extra_code2 keeps the same two-argument order as Extra_code but replaces the leading word with a
 * dash and a space.
 */
fun L.Extra_code2.GAP(): String = localizationContext?.getString(R.string.l_extra_code2_GAP) ?: "- %s s kódem %s"

fun L.Extra_code2.ORSAY(): String = localizationContext?.getString(R.string.l_extra_code2_ORSAY) ?: "- %s s kódem %s"

fun L.Extra_code2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_extra_code2_UNDERARMOUR) ?: "- %s s kódem %s"

/**
 * This key returns a configuration value rather than display text, through the same
 * resource-or-literal path. When a context is set, callers get whatever the resource holds.
 */
fun L.Facebook_app_id.GAP(): String = localizationContext?.getString(R.string.l_facebook_app_id_GAP) ?: "YOUR_FACEBOOK_APP_ID"

fun L.Facebook_app_id.ORSAY(): String = localizationContext?.getString(R.string.l_facebook_app_id_ORSAY) ?: "YOUR_FACEBOOK_APP_ID"

fun L.Facebook_app_id.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_facebook_app_id_UNDERARMOUR) ?: "YOUR_FACEBOOK_APP_ID"

/**
 * Like the key above, this value comes from a string resource per suffix. Without a context, all
 * three variants return the same literal.
 */
fun L.Facebook_client_token.GAP(): String = localizationContext?.getString(R.string.l_facebook_client_token_GAP) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Facebook_client_token.ORSAY(): String = localizationContext?.getString(R.string.l_facebook_client_token_ORSAY) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Facebook_client_token.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_facebook_client_token_UNDERARMOUR) ?: "YOUR_FACEBOOK_CLIENT_TOKEN"

fun L.Faq_service_title.GAP(): String = localizationContext?.getString(R.string.l_faq_service_title_GAP) ?: "Časté otázky"

fun L.Faq_service_title.ORSAY(): String = localizationContext?.getString(R.string.l_faq_service_title_ORSAY) ?: "Časté otázky"

fun L.Faq_service_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_faq_service_title_UNDERARMOUR) ?: "Časté otázky"

/**
 * The first Favourite_sport literal is worded differently from the other two, which share theirs.
 */
fun L.Favourite_sport.GAP(): String = localizationContext?.getString(R.string.l_favourite_sport_GAP) ?: "Nejvíce se zajímám o"

fun L.Favourite_sport.ORSAY(): String = localizationContext?.getString(R.string.l_favourite_sport_ORSAY) ?: "Oblíbené sporty"

fun L.Favourite_sport.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_favourite_sport_UNDERARMOUR) ?: "Oblíbené sporty"

fun L.Favourite_title.GAP(): String = localizationContext?.getString(R.string.l_favourite_title_GAP) ?: "Oblíbené"

fun L.Favourite_title.ORSAY(): String = localizationContext?.getString(R.string.l_favourite_title_ORSAY) ?: "Oblíbené"

fun L.Favourite_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_favourite_title_UNDERARMOUR) ?: "Oblíbené"

fun L.Filter_clearAll.GAP(): String = localizationContext?.getString(R.string.l_filter_clearAll_GAP) ?: "Zrušit filtry"

fun L.Filter_clearAll.ORSAY(): String = localizationContext?.getString(R.string.l_filter_clearAll_ORSAY) ?: "Zrušit filtry"

fun L.Filter_clearAll.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_clearAll_UNDERARMOUR) ?: "Zrušit filtry"

/**
 * Filter_discount returns the same single word for every variant.
 */
fun L.Filter_discount.GAP(): String = localizationContext?.getString(R.string.l_filter_discount_GAP) ?: "Sleva"

fun L.Filter_discount.ORSAY(): String = localizationContext?.getString(R.string.l_filter_discount_ORSAY) ?: "Sleva"

fun L.Filter_discount.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_discount_UNDERARMOUR) ?: "Sleva"


// Extension functions that resolve the localized label for each filter, find,
// forgotten-password, free-caps, Friday and gap entry, falling back to a fixed
// default text when no context or string is available.

fun L.Filter_order_lowest_price.ORSAY(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_ORSAY) ?: "Nejnižší cena"

fun L.Filter_order_lowest_price.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_order_lowest_price_UNDERARMOUR) ?: "Nejnižší cena"

fun L.Filter_order_recommended.GAP(): String = localizationContext?.getString(R.string.l_filter_order_recommended_GAP) ?: "Doporučujeme"

fun L.Filter_order_recommended.ORSAY(): String = localizationContext?.getString(R.string.l_filter_order_recommended_ORSAY) ?: "Doporučujeme"

fun L.Filter_order_recommended.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_order_recommended_UNDERARMOUR) ?: "Doporučujeme"

/**
 * Filter_size's literal differs in its ending from the Size literals further down. The two are
 * independent keys.
 */
fun L.Filter_size.GAP(): String = localizationContext?.getString(R.string.l_filter_size_GAP) ?: "Velikosti"

fun L.Filter_size.ORSAY(): String = localizationContext?.getString(R.string.l_filter_size_ORSAY) ?: "Velikosti"

fun L.Filter_size.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_filter_size_UNDERARMOUR) ?: "Velikosti"

/**
 * Filter_sort returns an English word for all three variants.
 */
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

fun L.FinishOrder.ORSAY(): String = localizationContext?.getString(R.string.l_finishOrder_ORSAY) ?: ""

/**
 * Forgotten_password and Forgotten_password2 differ only by a trailing question mark in their
 * literals. As separate keys, each keeps its own resource.
 */
fun L.Forgotten_password.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_GAP) ?: "Zapomenuté heslo"

fun L.Forgotten_password.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_ORSAY) ?: "Zapomenuté heslo"

fun L.Forgotten_password.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_UNDERARMOUR) ?: "Zapomenuté heslo"

fun L.Forgotten_password2.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password2_GAP) ?: "Zapomenuté heslo?"

fun L.Forgotten_password2.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password2_ORSAY) ?: "Zapomenuté heslo?"

fun L.Forgotten_password2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password2_UNDERARMOUR) ?: "Zapomenuté heslo?"

fun L.Forgotten_password_sended_title.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_GAP) ?: "Odesláno"

fun L.Forgotten_password_sended_title.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_ORSAY) ?: "Odesláno"

fun L.Forgotten_password_sended_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_sended_title_UNDERARMOUR) ?: "Odesláno"

/**
 * The literal is a question ending in a question mark and is returned as written; no formatting
 * applies.
 */
fun L.Forgotten_password_title.GAP(): String = localizationContext?.getString(R.string.l_forgotten_password_title_GAP) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

fun L.Forgotten_password_title.ORSAY(): String = localizationContext?.getString(R.string.l_forgotten_password_title_ORSAY) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

fun L.Forgotten_password_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_forgotten_password_title_UNDERARMOUR) ?: "Kam můžeme poslat odkaz pro obnovení hesla?"

/**
 * Free_caps is upper-case in its literal, not converted at runtime. Once a context is set, the
 * resource decides the case.
 */
fun L.Free_caps.GAP(): String = localizationContext?.getString(R.string.l_free_caps_GAP) ?: "ZDARMA"

fun L.Free_caps.ORSAY(): String = localizationContext?.getString(R.string.l_free_caps_ORSAY) ?: "ZDARMA"

fun L.Free_caps.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_free_caps_UNDERARMOUR) ?: "ZDARMA"

/**
 * Each weekday key reads its own resource. Nothing here maps a day number to a key, so any such
 * mapping happens outside these functions.
 */
fun L.Friday.GAP(): String = localizationContext?.getString(R.string.l_friday_GAP) ?: "Pátek"

fun L.Friday.ORSAY(): String = localizationContext?.getString(R.string.l_friday_ORSAY) ?: "Pátek"

fun L.Friday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_friday_UNDERARMOUR) ?: "Pátek"

/**
 * Gap_for_good_link and Gap_for_good_title exist for one suffix only, and the link literal is
 * written in upper case.
 */
fun L.Gap_for_good_link.GAP(): String = localizationContext?.getString(R.string.l_gap_for_good_link_GAP) ?: "CHCI VĚDĚT VÍC"

fun L.Gap_for_good_title.GAP(): String = localizationContext?.getString(R.string.l_gap_for_good_title_GAP) ?: "Pokud vidíte tuto značku, tak ihned poznáte, že jde o produkt zodpovědně vyrobený s ohledem k naší planetě."

/**
 * This literal matches the first Profile_info_text literal exactly, including the <b> markup and
 * both \n\n pairs, yet the two keys read different resource ids. Editing one leaves the other
 * unchanged.
 */
fun L.Gap_profile_packeta_info.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info_GAP) ?: "Čerpej výhody i v našich kamenných prodejnách - stačí u pokladny ukázat tuto věrnostní kartu.\n\nPro bezplatné vrácení nevhodného zboží využij Zásilkovnu - kód <b>99917068</b>.\n\n"

/**
 * Gap_profile_packeta_info2, info3 and info4 are pieces. info2 ends without a trailing space,
 * info3 is a short name and info4 is a single period, so joining them in order needs a space
 * inserted between info2 and info3.
 */
fun L.Gap_profile_packeta_info2.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info2_GAP) ?: "Více informací najdeš v záložce"

fun L.Gap_profile_packeta_info3.GAP(): String = localizationContext?.getString(R.string.l_gap_profile_packeta_info3_GAP) ?: "O nákupu"


/**
 * The fourth piece is a lone period. Because it goes through the resource path too, another
 * language can change the closing punctuation.
 */
fun L.Gap_profile_packeta_info4.GAP() = localizationContext?.getString(R.string.l_gap_profile_packeta_info4_GAP) ?: "."
/**
 * The third Gdpr_checkbox_text literal wraps part of the sentence in <u>, which needs HTML
 * rendering to underline; the first two have no markup. Text_gdpr_checkbox near the end returns
 * the same unmarked sentence under a different key.
 */
fun L.Gdpr_checkbox_text.GAP() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_GAP) ?: "Souhlasím se zpracováním osobních údajů"
fun L.Gdpr_checkbox_text.ORSAY() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_ORSAY) ?: "Souhlasím se zpracováním osobních údajů"
fun L.Gdpr_checkbox_text.UNDERARMOUR() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_UNDERARMOUR) ?: "Souhlasím se <u>zpracováním osobních údajů</u>"
fun L.Gender.GAP() = localizationContext?.getString(R.string.l_gender_GAP) ?: "Pohlaví"
fun L.Gender.ORSAY() = localizationContext?.getString(R.string.l_gender_ORSAY) ?: "Pohlaví"
fun L.Gender.UNDERARMOUR() = localizationContext?.getString(R.string.l_gender_UNDERARMOUR) ?: "Pohlaví"
/**
 * Gift_box_add shares its literal across all three variants.
 */
fun L.Gift_box_add.GAP() = localizationContext?.getString(R.string.l_gift_box_add_GAP) ?: "Přidat do objednávky dárkovou krabici"
fun L.Gift_box_add.ORSAY() = localizationContext?.getString(R.string.l_gift_box_add_ORSAY) ?: "Přidat do objednávky dárkovou krabici"
fun L.Gift_box_add.UNDERARMOUR() = localizationContext?.getString(R.string.l_gift_box_add_UNDERARMOUR) ?: "Přidat do objednávky dárkovou krabici"
/**
 * Girls and Girls_capital hold separate literals for mixed and upper case. The capitalised key is
 * its own resource, not an uppercase() of the other.
 */
fun L.Girls.GAP() = localizationContext?.getString(R.string.l_girls_GAP) ?: "Dívky"
fun L.Girls.ORSAY() = localizationContext?.getString(R.string.l_girls_ORSAY) ?: "Dívky"
fun L.Girls.UNDERARMOUR() = localizationContext?.getString(R.string.l_girls_UNDERARMOUR) ?: "Dívky"
fun L.Girls_capital.GAP() = localizationContext?.getString(R.string.l_girls_capital_GAP) ?: "DÍVKY"
fun L.Girls_capital.ORSAY() = localizationContext?.getString(R.string.l_girls_capital_ORSAY) ?: "DÍVKY"
fun L.Girls_capital.UNDERARMOUR() = localizationContext?.getString(R.string.l_girls_capital_UNDERARMOUR) ?: "DÍVKY"
/**
 * The second Go_shopping literal is a single word, while the first and third share a longer
 * phrase.
 */
fun L.Go_shopping.GAP() = localizationContext?.getString(R.string.l_go_shopping_GAP) ?: "Vyrazit na nákupy"
fun L.Go_shopping.ORSAY() = localizationContext?.getString(R.string.l_go_shopping_ORSAY) ?: "Nakupovat"
fun L.Go_shopping.UNDERARMOUR() = localizationContext?.getString(R.string.l_go_shopping_UNDERARMOUR) ?: "Vyrazit na nákupy"
fun L.Gopay.GAP() = localizationContext?.getString(R.string.l_gopay_GAP) ?: "GoPay"
fun L.Gopay.ORSAY() = localizationContext?.getString(R.string.l_gopay_ORSAY) ?: "GoPay"
fun L.Gopay.UNDERARMOUR() = localizationContext?.getString(R.string.l_gopay_UNDERARMOUR) ?: "GoPay"
fun L.HomeScreen_search_title.GAP() = localizationContext?.getString(R.string.l_homeScreen_search_title_GAP) ?: "Vyhledávání"
fun L.HomeScreen_search_title.ORSAY() = localizationContext?.getString(R.string.l_homeScreen_search_title_ORSAY) ?: "Vyhledávání"
fun L.HomeScreen_search_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_homeScreen_search_title_UNDERARMOUR) ?: "Vyhledávání"
/**
 * The second HomeScreen_showAllProducts literal starts lower-case while the others start with a
 * capital, so without a context the suffix alone changes the first letter of this label.
 */
fun L.HomeScreen_showAllProducts.GAP() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_GAP) ?: "Zobrazit vše"
fun L.HomeScreen_showAllProducts.ORSAY() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_ORSAY) ?: "zobrazit vše"
fun L.HomeScreen_showAllProducts.UNDERARMOUR() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_UNDERARMOUR) ?: "Zobrazit vše"
fun L.How_to_use_voucher.ORSAY() = localizationContext?.getString(R.string.l_how_to_use_voucher_ORSAY) ?: "Jak využít poukázku?"
/**
 * All three I_do_not_have_account literals differ from one another.
 */
fun L.I_do_not_have_account.GAP() = localizationContext?.getString(R.string.l_i_do_not_have_account_GAP) ?: "Jste tu poprvé?"
fun L.I_do_not_have_account.ORSAY() = localizationContext?.getString(R.string.l_i_do_not_have_account_ORSAY) ?: "Jste u nás poprvé?"
fun L.I_do_not_have_account.UNDERARMOUR() = localizationContext?.getString(R.string.l_i_do_not_have_account_UNDERARMOUR) ?: "Jsi tu poprvé?"
fun L.Ico.GAP() = localizationContext?.getString(R.string.l_ico_GAP) ?: "IČ"
fun L.Ico.ORSAY() = localizationContext?.getString(R.string.l_ico_ORSAY) ?: "IČ"
fun L.Ico.UNDERARMOUR() = localizationContext?.getString(R.string.l_ico_UNDERARMOUR) ?: "IČ"
fun L.Ignore.GAP() = localizationContext?.getString(R.string.l_ignore_GAP) ?: "Ignorovat"
fun L.Ignore.ORSAY() = localizationContext?.getString(R.string.l_ignore_ORSAY) ?: "Ignorovat"
fun L.Ignore.UNDERARMOUR() = localizationContext?.getString(R.string.l_ignore_UNDERARMOUR) ?: "Ignorovat"
fun L.In_stock.GAP() = localizationContext?.getString(R.string.l_in_stock_GAP) ?: "Skladem"
fun L.In_stock.ORSAY() = localizationContext?.getString(R.string.l_in_stock_ORSAY) ?: "Skladem"
fun L.In_stock.UNDERARMOUR() = localizationContext?.getString(R.string.l_in_stock_UNDERARMOUR) ?: "Skladem"
/**
 * Inactive_points and its info text exist for one suffix only. The info literal runs to several
 * sentences and is returned whole.
 */
fun L.Inactive_points.ORSAY() = localizationContext?.getString(R.string.l_inactive_points_ORSAY) ?: "Zatím neaktivní"
fun L.Inactive_points_info.ORSAY() = localizationContext?.getString(R.string.l_inactive_points_info_ORSAY) ?: "Tyto body jste získali za váš nedávný nákup na e-shopu a čekají na svou aktivaci. Body se automaticky aktivují po vypršení lhůty na vrácení zboží. Aktivní body získáte pouze za nákup zboží, které jste si ponechali."
fun L.Input_data_error.GAP() = localizationContext?.getString(R.string.l_input_data_error_GAP) ?: "Zadané údaje u nás neevidujeme."

// Context used to resolve string resources; when it is not set, the built-in Czech text is returned.

fun L.Input_data_error.ORSAY(): String {
    // Wrapping getString in let gives the same result as a plain ?. call: let runs only on a
    // non-null context, and a null context yields null, which the elvis replaces with the literal.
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

/**
 * The third Internet_down_dsc literal uses the informal imperative while the first two match each
 * other.
 */
fun L.Internet_down_dsc.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_GAP) } ?: "Zkontrolujte své připojení k internetu, případně se připojte jiným způsobem."
}

fun L.Internet_down_dsc.ORSAY(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_ORSAY) } ?: "Zkontrolujte své připojení k internetu, případně se připojte jiným způsobem."
}

fun L.Internet_down_dsc.UNDERARMOUR(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_dsc_UNDERARMOUR) } ?: "Zkontroluj své připojení k internetu, případně se připoj jiným způsobem."
}

/**
 * Two of the Internet_down_title literals end with one word in capitals, while the second writes
 * that word in lower case. No case conversion happens here.
 */
fun L.Internet_down_title.GAP(): String {
    return localizationContext?.let{ it.getString(R.string.l_internet_down_title_GAP) } ?: "Připojení k internetu se NEZDAŘILO"
}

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
 * Isic_card_number_number adds a colon, a space and one %s to the Isic_card_number label, so
 * formatting with a card number gives the label followed by that number.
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
 * Isic_discount puts its %s in parentheses, so formatting with "10 %" yields the label and (10 %).
 * The argument is not parsed, so a percent sign inside it is harmless.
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
 * The literal ends with a space and an asterisk carried in the text itself. A caller that adds its
 * own required-field marker would show two.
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

/**
 * Item_return_reason lacks the trailing asterisk that Item_refund_reason carries.
 */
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
 * Judets returns the same single word for all three variants, and unlike its neighbours it is not
 * Czech.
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
 * Ks returns a bare %s for the first two variants, so formatting with 3 gives just 3. The third
 * variant's literal puts a unit straight after the placeholder, so the same call gives 3 followed
 * by that unit with no space.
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

/**
 * Load_more has two variants in this file, sharing one literal.
 */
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

// Each lookup falls back to the built-in Czech text while no context is set.
fun L.Location.UNDERARMOUR() = localizationContext?.getString(R.string.l_location_UNDERARMOUR) ?: "Poloha"
/**
 * The three Location_dsc literals differ only in the form of address used; none contains a
 * placeholder.
 */
fun L.Location_dsc.GAP() = localizationContext?.getString(R.string.l_location_dsc_GAP) ?: "Abychom Vám mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
fun L.Location_dsc.ORSAY() = localizationContext?.getString(R.string.l_location_dsc_ORSAY) ?: "Abychom vám mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
fun L.Location_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_location_dsc_UNDERARMOUR) ?: "Abychom ti mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
/**
 * Login returns the same literal as Biometric_title but reads a separate resource.
 */
fun L.Login.GAP() = localizationContext?.getString(R.string.l_login_GAP) ?: "Přihlášení"
fun L.Login.ORSAY() = localizationContext?.getString(R.string.l_login_ORSAY) ?: "Přihlášení"
fun L.Login.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_UNDERARMOUR) ?: "Přihlášení"
fun L.Login_after_verification.GAP() = localizationContext?.getString(R.string.l_login_after_verification_GAP) ?: "Pro pokračování je potřeba se přihlásit."
fun L.Login_after_verification.ORSAY() = localizationContext?.getString(R.string.l_login_after_verification_ORSAY) ?: "Pro pokračování je potřeba se přihlásit."
fun L.Login_after_verification.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_after_verification_UNDERARMOUR) ?: "Pro pokračování je potřeba se přihlásit."
/**
 * Login_but returns English text for every variant when no context is set.
 */
fun L.Login_but.GAP() = localizationContext?.getString(R.string.l_login_but_GAP) ?: "Log in"
fun L.Login_but.ORSAY() = localizationContext?.getString(R.string.l_login_but_ORSAY) ?: "Log in"
fun L.Login_but.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_but_UNDERARMOUR) ?: "Log in"
fun L.Login_error.GAP() = localizationContext?.getString(R.string.l_login_error_GAP) ?: "Špatné uživatelské jméno nebo heslo"
fun L.Login_error.ORSAY() = localizationContext?.getString(R.string.l_login_error_ORSAY) ?: "Špatné uživatelské jméno nebo heslo"
fun L.Login_error.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_error_UNDERARMOUR) ?: "Špatné uživatelské jméno nebo heslo"
/**
 * The first Login_error_subtitle literal is worded differently from the second and third, which
 * differ from each other only in verb forms.
 */
fun L.Login_error_subtitle.GAP() = localizationContext?.getString(R.string.l_login_error_subtitle_GAP) ?: "Tento účet u nás bohužel nevedeme. Zkontrolujte, zda jste správně vyplnili e-mail a heslo."
fun L.Login_error_subtitle.ORSAY() = localizationContext?.getString(R.string.l_login_error_subtitle_ORSAY) ?: "Takový účet bohužel neexistuje. Zkontrolujte, zda jste správně napsali svůj e-mail a heslo."
fun L.Login_error_subtitle.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_error_subtitle_UNDERARMOUR) ?: "Takový účet bohužel neexistuje. Zkontroluj, zda jsi správně napsal/a svůj e-mail a heslo."
fun L.Login_error_title.GAP() = localizationContext?.getString(R.string.l_login_error_title_GAP) ?: "Přihlášení se nezdařilo"
fun L.Login_error_title.ORSAY() = localizationContext?.getString(R.string.l_login_error_title_ORSAY) ?: "Přihlášení se nezdařilo"
fun L.Login_error_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_error_title_UNDERARMOUR) ?: "Přihlášení se nezdařilo"
fun L.Login_first.GAP() = localizationContext?.getString(R.string.l_login_first_GAP) ?: "Přihlaste se do svého účtu"
fun L.Login_first.ORSAY() = localizationContext?.getString(R.string.l_login_first_ORSAY) ?: "Přihlašte se do svého účtu"
fun L.Login_first.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_first_UNDERARMOUR) ?: "Přihlaš se do svého účtu"
fun L.Login_for_faster_shopping.GAP() = localizationContext?.getString(R.string.l_login_for_faster_shopping_GAP) ?: "Přihlásit se pro rychlejší nákup"
fun L.Login_for_faster_shopping.ORSAY() = localizationContext?.getString(R.string.l_login_for_faster_shopping_ORSAY) ?: "Přihlásit se pro rychlejší nákup"
fun L.Login_for_faster_shopping.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_for_faster_shopping_UNDERARMOUR) ?: "Přihlásit se pro rychlejší nákup"
/**
 * The third Login_or_email literal writes the mail word without a hyphen, unlike the first two.
 */
fun L.Login_or_email.GAP() = localizationContext?.getString(R.string.l_login_or_email_GAP) ?: "nebo přes e-mail"
fun L.Login_or_email.ORSAY() = localizationContext?.getString(R.string.l_login_or_email_ORSAY) ?: "nebo přes e-mail"
fun L.Login_or_email.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_or_email_UNDERARMOUR) ?: "nebo přes email"
/**
 * Login_with_fb has two variants here; the suffix used for the first variant elsewhere has no
 * Login_with_fb function in this file.
 */
fun L.Login_with_fb.ORSAY() = localizationContext?.getString(R.string.l_login_with_fb_ORSAY) ?: "Přihlásit se přes Facebook"
fun L.Login_with_fb.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_with_fb_UNDERARMOUR) ?: "Přihlásit se přes Facebook"
fun L.Logout.GAP() = localizationContext?.getString(R.string.l_logout_GAP) ?: "Odhlásit se"
fun L.Logout.ORSAY() = localizationContext?.getString(R.string.l_logout_ORSAY) ?: "Odhlásit se"
fun L.Logout.UNDERARMOUR() = localizationContext?.getString(R.string.l_logout_UNDERARMOUR) ?: "Odhlásit se"
/**
 * Mailing_address's literal is a different phrase from Billing_address's, and each stays the same
 * across its three variants.
 */
fun L.Mailing_address.GAP() = localizationContext?.getString(R.string.l_mailing_address_GAP) ?: "Doručovací adresa"
fun L.Mailing_address.ORSAY() = localizationContext?.getString(R.string.l_mailing_address_ORSAY) ?: "Doručovací adresa"
fun L.Mailing_address.UNDERARMOUR() = localizationContext?.getString(R.string.l_mailing_address_UNDERARMOUR) ?: "Doručovací adresa"
/**
 * The second Make_phone_call literal uses a different verb from the other two.
 */
fun L.Make_phone_call.GAP() = localizationContext?.getString(R.string.l_make_phone_call_GAP) ?: "Zatelefonovat"
fun L.Make_phone_call.ORSAY() = localizationContext?.getString(R.string.l_make_phone_call_ORSAY) ?: "Zavolat"
fun L.Make_phone_call.UNDERARMOUR() = localizationContext?.getString(R.string.l_make_phone_call_UNDERARMOUR) ?: "Zatelefonovat"

// Resolves the Android string resources; while it is null the built-in fallback texts are returned.

fun L.Navigate_to_location.ORSAY(): String = localizationContext?.getString(R.string.l_navigate_to_location_ORSAY) ?: "Navigovat na výdejní místo"
/**
 * Navigate_to_location exists for one suffix only, while Navigate_to_shop covers all three
 * suffixes with one shared literal.
 */
fun L.Navigate_to_shop.GAP(): String = localizationContext?.getString(R.string.l_navigate_to_shop_GAP) ?: "Navigovat na prodejnu"
fun L.Navigate_to_shop.ORSAY(): String = localizationContext?.getString(R.string.l_navigate_to_shop_ORSAY) ?: "Navigovat na prodejnu"
fun L.Navigate_to_shop.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_navigate_to_shop_UNDERARMOUR) ?: "Navigovat na prodejnu"
/**
 * NetworkErrorButton's literal is identical to the first two TryAgain literals further down, yet
 * the two keys still read their own resources.
 */
fun L.NetworkErrorButton.GAP(): String = localizationContext?.getString(R.string.l_networkErrorButton_GAP) ?: "Zkusit znovu"
fun L.NetworkErrorButton.ORSAY(): String = localizationContext?.getString(R.string.l_networkErrorButton_ORSAY) ?: "Zkusit znovu"
fun L.NetworkErrorButton.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_networkErrorButton_UNDERARMOUR) ?: "Zkusit znovu"
fun L.NetworkErrorSubtitle.GAP(): String = localizationContext?.getString(R.string.l_networkErrorSubtitle_GAP) ?: "Bohužel se nepodařilo připojit k serveru. Zkontrolujte své připojení a zkuste to znovu."
fun L.NetworkErrorSubtitle.ORSAY(): String = localizationContext?.getString(R.string.l_networkErrorSubtitle_ORSAY) ?: "Bohužel se nepodařilo připojit k serveru. Zkontrolujte své připojení a zkuste to znovu."
fun L.NetworkErrorSubtitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_networkErrorSubtitle_UNDERARMOUR) ?: "Bohužel se nepodařilo připojit k serveru. Zkontrolujte své připojení a zkuste to znovu."
fun L.NetworkErrorTitle.GAP(): String = localizationContext?.getString(R.string.l_networkErrorTitle_GAP) ?: "Chyba sítě"
fun L.NetworkErrorTitle.ORSAY(): String = localizationContext?.getString(R.string.l_networkErrorTitle_ORSAY) ?: "Chyba sítě"
fun L.NetworkErrorTitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_networkErrorTitle_UNDERARMOUR) ?: "Chyba sítě"
fun L.New_app_version_dsc.GAP(): String = localizationContext?.getString(R.string.l_new_app_version_dsc_GAP) ?: "Pro získání nejnovějších funkcí, úprav a vylepšení si prosím aktualizujte aplikaci."
fun L.New_app_version_dsc.ORSAY(): String = localizationContext?.getString(R.string.l_new_app_version_dsc_ORSAY) ?: "Pro získání nejnovějších funkcí, úprav a vylepšení si prosím aktualizujte aplikaci."
fun L.New_app_version_dsc.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_new_app_version_dsc_UNDERARMOUR) ?: "Pro získání nejnovějších funkcí, úprav a vylepšení si prosím aktualizujte aplikaci."
fun L.New_app_version_dsc2.GAP(): String = localizationContext?.getString(R.string.l_new_app_version_dsc2_GAP) ?: "Před otevřením aplikace je nezbytné provést její aktualizaci."
fun L.New_app_version_dsc2.ORSAY(): String = localizationContext?.getString(R.string.l_new_app_version_dsc2_ORSAY) ?: "Před otevřením aplikace je nezbytné provést její aktualizaci."
fun L.New_app_version_dsc2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_new_app_version_dsc2_UNDERARMOUR) ?: "Před otevřením aplikace je nezbytné provést její aktualizaci."
fun L.New_app_version_title.GAP(): String = localizationContext?.getString(R.string.l_new_app_version_title_GAP) ?: "Nová verze aplikace"
fun L.New_app_version_title.ORSAY(): String = localizationContext?.getString(R.string.l_new_app_version_title_ORSAY) ?: "Nová verze aplikace"
fun L.New_app_version_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_new_app_version_title_UNDERARMOUR) ?: "Nová verze aplikace"
fun L.NotFullyUsedVoucher.ORSAY(): String = localizationContext?.getString(R.string.l_notFullyUsedVoucher_ORSAY) ?: "Nevyčerpaný voucher"
fun L.NotFullyUsedVoucher.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notFullyUsedVoucher_UNDERARMOUR) ?: "Nevyčerpaný voucher"
fun L.Not_finished_registration.GAP(): String = localizationContext?.getString(R.string.l_not_finished_registration_GAP) ?: "Ještě nemáme hotovo. Aktivujte si svůj účet kliknutím na odkaz v e-mailu, který jsme Vám poslali po registraci. Nedorazil Vám e-mail? Poslat znovu."
fun L.Note.GAP(): String = localizationContext?.getString(R.string.l_note_GAP) ?: "Poznámka"
fun L.Note.ORSAY(): String = localizationContext?.getString(R.string.l_note_ORSAY) ?: "Poznámka"
fun L.Note.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_note_UNDERARMOUR) ?: "Poznámka"
fun L.Note_hint.GAP(): String = localizationContext?.getString(R.string.l_note_hint_GAP) ?: "např. upřesnění pro kurýra"
fun L.Note_hint.ORSAY(): String = localizationContext?.getString(R.string.l_note_hint_ORSAY) ?: "např. upřesnění pro kurýra"
fun L.Note_hint.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_note_hint_UNDERARMOUR) ?: "např. upřesnění pro kurýra"
fun L.Notification.GAP(): String = localizationContext?.getString(R.string.l_notification_GAP) ?: "Oznámení"
fun L.Notification.ORSAY(): String = localizationContext?.getString(R.string.l_notification_ORSAY) ?: "Oznámení"
fun L.Notification.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notification_UNDERARMOUR) ?: "Oznámení"
/**
 * The first literal puts \n\n between its sentences, the second has no line break, and the third
 * is English. Without a context, the suffix changes both the language and the line layout.
 */
fun L.Notification_center_empty_subtitle.GAP(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_GAP) ?: "Nebojte, už se něco chystá a najdete to právě zde.\n\nNezapomeňte si zatím nastavit co vás zajímá v Nastavení aplikace."
fun L.Notification_center_empty_subtitle.ORSAY(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_ORSAY) ?: "Nová kolekce, probíhající akce nebo změna stavu objednávky? Všechna upozornění najdete zde."
fun L.Notification_center_empty_subtitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_UNDERARMOUR) ?: "While you're here, update your settings with your favorite sports and shopping preferences so that we can send you notifications that match your interests."
fun L.Notification_center_empty_title.GAP(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_GAP) ?: "Žádné notifikace?"
fun L.Notification_center_empty_title.ORSAY(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_ORSAY) ?: "Teď tu nic nového není"
fun L.Notification_center_empty_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_UNDERARMOUR) ?: "There's nothing for you here at the moment"

// Context used to resolve the string resources; while it is null the built-in defaults are returned.

fun L.Notifications.GAP(): String = localizationContext?.getString(R.string.l_notifications_GAP) ?: "Notifikace"
/**
 * Notifications and Notification above are distinct keys that return different words.
 */
fun L.Notifications.ORSAY(): String = localizationContext?.getString(R.string.l_notifications_ORSAY) ?: "Notifikace"
fun L.Notifications.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notifications_UNDERARMOUR) ?: "Notifikace"

fun L.Notifications_dsc.GAP(): String = localizationContext?.getString(R.string.l_notifications_dsc_GAP) ?: "Díky zapnutým notifikacím se ihned dozvíte o nových akcích, slevách a stavu své objednávky"
fun L.Notifications_dsc.ORSAY(): String = localizationContext?.getString(R.string.l_notifications_dsc_ORSAY) ?: "Díky zapnutým notifikacím se ihned dozvíte o nových akcích, slevách a stavu své objednávky"
fun L.Notifications_dsc.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notifications_dsc_UNDERARMOUR) ?: "Díky zapnutým notifikacím se ihned dozvíš o nových akcích, slevách a stavu své objednávky"

fun L.Number_error.GAP(): String = localizationContext?.getString(R.string.l_number_error_GAP) ?: "Číslo je zadáno chybně."
fun L.Number_error.ORSAY(): String = localizationContext?.getString(R.string.l_number_error_ORSAY) ?: "Číslo je zadáno chybně."
fun L.Number_error.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_number_error_UNDERARMOUR) ?: "Číslo je zadáno chybně."

/**
 * The second Opened literal starts lower-case, unlike the other two.
 */
fun L.Opened.GAP(): String = localizationContext?.getString(R.string.l_opened_GAP) ?: "Otevřeno"
fun L.Opened.ORSAY(): String = localizationContext?.getString(R.string.l_opened_ORSAY) ?: "otevřeno"
fun L.Opened.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_opened_UNDERARMOUR) ?: "Otevřeno"

/**
 * OpeningTime covers all three suffixes, while Opening_hours below exists for one. They are
 * separate keys with different literals.
 */
fun L.OpeningTime.GAP(): String = localizationContext?.getString(R.string.l_openingTime_GAP) ?: "Otevírací doba"
fun L.OpeningTime.ORSAY(): String = localizationContext?.getString(R.string.l_openingTime_ORSAY) ?: "Otevírací doba"
fun L.OpeningTime.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_openingTime_UNDERARMOUR) ?: "Otevírací doba"

fun L.Opening_hours.ORSAY(): String = localizationContext?.getString(R.string.l_opening_hours_ORSAY) ?: "Otevírací hodiny"

fun L.Opening_hours_nonstop.ORSAY(): String = localizationContext?.getString(R.string.l_opening_hours_nonstop_ORSAY) ?: "nonstop"

fun L.Or.GAP(): String = localizationContext?.getString(R.string.l_or_GAP) ?: "nebo"
fun L.Or.ORSAY(): String = localizationContext?.getString(R.string.l_or_ORSAY) ?: "nebo"
fun L.Or.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_or_UNDERARMOUR) ?: "nebo"

/**
 * Order and Order_and_pay are separate keys, and neither contains a placeholder.
 */
fun L.Order.GAP(): String = localizationContext?.getString(R.string.l_order_GAP) ?: "Objednat"
fun L.Order.ORSAY(): String = localizationContext?.getString(R.string.l_order_ORSAY) ?: "Objednat"
fun L.Order.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_UNDERARMOUR) ?: "Objednat"

fun L.Order_and_pay.GAP(): String = localizationContext?.getString(R.string.l_order_and_pay_GAP) ?: "Objednat a zaplatit"
fun L.Order_and_pay.ORSAY(): String = localizationContext?.getString(R.string.l_order_and_pay_ORSAY) ?: "Objednat a zaplatit"
fun L.Order_and_pay.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_and_pay_UNDERARMOUR) ?: "Objednat a zaplatit"

/**
 * One %s follows the colon and space. Nothing here formats dates, so the caller must pass a
 * ready-made date string.
 */
fun L.Order_date_text.GAP(): String = localizationContext?.getString(R.string.l_order_date_text_GAP) ?: "Datum objednávky: %s"
fun L.Order_date_text.ORSAY(): String = localizationContext?.getString(R.string.l_order_date_text_ORSAY) ?: "Datum objednávky: %s"
fun L.Order_date_text.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_date_text_UNDERARMOUR) ?: "Datum objednávky: %s"

/**
 * Two %s are filled in order. The second and third literals have an extra word between the two
 * slots that the first lacks, so the same pair of arguments reads differently depending on the
 * suffix.
 */
fun L.Order_delivery_info.GAP(): String = localizationContext?.getString(R.string.l_order_delivery_info_GAP) ?: "Objednávka na vás počká na prodejně %s až do %s."
fun L.Order_delivery_info.ORSAY(): String = localizationContext?.getString(R.string.l_order_delivery_info_ORSAY) ?: "Objednávka na vás počká na prodejně %s až do pátku %s."
fun L.Order_delivery_info.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_delivery_info_UNDERARMOUR) ?: "Objednávka na tebe počká na prodejně %s až do pátku %s."

/**
 * Order_detail puts %s directly after an abbreviation and its period with no space, so formatting
 * with 12345 gives the abbreviation immediately followed by 12345. Order_detail2 uses a colon and
 * a space instead.
 */
fun L.Order_detail.GAP(): String = localizationContext?.getString(R.string.l_order_detail_GAP) ?: "Objednávka č.%s"
fun L.Order_detail.ORSAY(): String = localizationContext?.getString(R.string.l_order_detail_ORSAY) ?: "Objednávka č.%s"
fun L.Order_detail.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_detail_UNDERARMOUR) ?: "Objednávka č.%s"

fun L.Order_detail2.GAP(): String = localizationContext?.getString(R.string.l_order_detail2_GAP) ?: "Objednávka: %s"
fun L.Order_detail2.ORSAY(): String = localizationContext?.getString(R.string.l_order_detail2_ORSAY) ?: "Objednávka: %s"
fun L.Order_detail2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_detail2_UNDERARMOUR) ?: "Objednávka: %s"

/**
 * The \n is followed by a space in the first and third literals but not in the second, so the line
 * after the break begins with a space in two variants. The %s receives the order number.
 */
fun L.Order_done_subtitle.GAP(): String = localizationContext?.getString(R.string.l_order_done_subtitle_GAP) ?: "Děkujeme, vaše objednávka \n č. %s byla úspešně odeslána."
fun L.Order_done_subtitle.ORSAY(): String = localizationContext?.getString(R.string.l_order_done_subtitle_ORSAY) ?: "Děkujeme, vaše objednávka \nč. %s byla úspěšně odeslána."
fun L.Order_done_subtitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_done_subtitle_UNDERARMOUR) ?: "Děkujeme, tvá objednávka \n č. %s bola úspešně odeslaná."

/**
 * Order_done_subtitle1 is a sentence tail shared by all three variants and has no placeholder.
 */
fun L.Order_done_subtitle1.GAP(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_GAP) ?: "byla úspešně odeslána."
fun L.Order_done_subtitle1.ORSAY(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_ORSAY) ?: "byla úspešně odeslána."
fun L.Order_done_subtitle1.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_order_done_subtitle1_UNDERARMOUR) ?: "byla úspešně odeslána."

// Localized string lookups for the order, orders, packeta, params, parcelshop and password
// entries, each with a fallback text used when no localization context is set.

// Order_done_subtitle2
fun L.Order_done_subtitle2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_UNDERARMOUR) ?: "V nejbližší době ti přijde potvrzení a shrnutí objednávky e-mailem."
fun L.Order_done_subtitle2.GAP(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_GAP) ?: "V nejbližší době Vám přijde potvrzení a shrnutí objednávky e-mailem."
fun L.Order_done_subtitle2.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_done_subtitle2_ORSAY) ?: "V nejbližší době vám přijde potvrzení a shrnutí objednávky e-mailem."

// Order_done_title
fun L.Order_done_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_done_title_UNDERARMOUR) ?: "Objednávka dokončena"
fun L.Order_done_title.GAP(): String =
    localizationContext?.getString(R.string.l_order_done_title_GAP) ?: "Objednávka dokončena"
fun L.Order_done_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_done_title_ORSAY) ?: "Objednávka dokončena"

// Order_download_invoice
fun L.Order_download_invoice.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_UNDERARMOUR) ?: "Stáhnout fakturu"
fun L.Order_download_invoice.GAP(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_GAP) ?: "Stáhnout fakturu"
fun L.Order_download_invoice.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_download_invoice_ORSAY) ?: "Stáhnout fakturu"

// Order_none
fun L.Order_none.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_none_UNDERARMOUR) ?: "Zatím jsi ještě nenakoupil/a"
/**
 * All three Order_none literals differ from one another.
 */
fun L.Order_none.GAP(): String =
    localizationContext?.getString(R.string.l_order_none_GAP) ?: "Ještě jste si nic nekoupili"
fun L.Order_none.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_none_ORSAY) ?: "Zatím jste ještě nic nekoupili"

// Order_status
fun L.Order_status.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_status_UNDERARMOUR) ?: "Stav:"
/**
 * Order_status ends in a colon with no trailing space, so whatever follows needs its own
 * separator.
 */
fun L.Order_status.GAP(): String =
    localizationContext?.getString(R.string.l_order_status_GAP) ?: "Stav:"
fun L.Order_status.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_status_ORSAY) ?: "Stav:"

// Order_summary2
fun L.Order_summary2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_summary2_UNDERARMOUR) ?: "Shrnutí objednávky"
fun L.Order_summary2.GAP(): String =
    localizationContext?.getString(R.string.l_order_summary2_GAP) ?: "Shrnutí objednávky"
fun L.Order_summary2.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_summary2_ORSAY) ?: "Shrnutí objednávky"

// Order_track
fun L.Order_track.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_order_track_UNDERARMOUR) ?: "Sledovat zásilku"
fun L.Order_track.GAP(): String =
    localizationContext?.getString(R.string.l_order_track_GAP) ?: "Sledovat zásilku"
fun L.Order_track.ORSAY(): String =
    localizationContext?.getString(R.string.l_order_track_ORSAY) ?: "Sledovat zásilku"

// Orders
fun L.Orders.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_UNDERARMOUR) ?: "Objednávky"
fun L.Orders.GAP(): String =
    localizationContext?.getString(R.string.l_orders_GAP) ?: "Objednávky"
fun L.Orders.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_ORSAY) ?: "Objednávky"

// Orders_dsc
fun L.Orders_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_dsc_UNDERARMOUR) ?: "Všechny vaše objednávky"
/**
 * Orders_dsc uses the same formal possessive in all three variants, while Orders_header_dsc below
 * switches its third variant to informal forms.
 */
fun L.Orders_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_orders_dsc_GAP) ?: "Všechny vaše objednávky"
fun L.Orders_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_dsc_ORSAY) ?: "Všechny vaše objednávky"

// Orders_header_dsc
fun L.Orders_header_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_UNDERARMOUR) ?: "Zde najdeš přehled všech svých objednávek. Snadno zjistíš veškeré jejich detaily včetně aktuálního stavu a nebo si stáhneš fakturu."
fun L.Orders_header_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_GAP) ?: "Zde najdete přehled všech svých objednávek. Snadno zjistíte veškeré jejich detaily včetně aktuálního stavu a nebo si stáhnete fakturu."
fun L.Orders_header_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_orders_header_dsc_ORSAY) ?: "Zde najdete přehled všech svých objednávek. Snadno zjistíte veškeré jejich detaily včetně aktuálního stavu a nebo si stáhnete fakturu."

// Packeta
fun L.Packeta.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_packeta_UNDERARMOUR) ?: "Zásilkovna"
fun L.Packeta.GAP(): String =
    localizationContext?.getString(R.string.l_packeta_GAP) ?: "Zásilkovna"
fun L.Packeta.ORSAY(): String =
    localizationContext?.getString(R.string.l_packeta_ORSAY) ?: "Zásilkovna"

// Params
fun L.Params.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_params_UNDERARMOUR) ?: "Parametry"
fun L.Params.GAP(): String =
    localizationContext?.getString(R.string.l_params_GAP) ?: "Parametry"
/**
 * The second Params literal is a different word from the first and third, so that variant's label
 * reads differently when no context is set.
 */
fun L.Params.ORSAY(): String =
    localizationContext?.getString(R.string.l_params_ORSAY) ?: "Popis"

// Parcelshop_not_found
fun L.Parcelshop_not_found.ORSAY(): String =
    localizationContext?.getString(R.string.l_parcelshop_not_found_ORSAY) ?: "V okolí nenalezeny žádné parcelshopy."

// Password
fun L.Password.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_password_UNDERARMOUR) ?: "Heslo"
fun L.Password.GAP(): String =
    localizationContext?.getString(R.string.l_password_GAP) ?: "Heslo"
fun L.Password.ORSAY(): String =
    localizationContext?.getString(R.string.l_password_ORSAY) ?: "Heslo"

// Password_change_ok
fun L.Password_change_ok.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_password_change_ok_UNDERARMOUR) ?: "Úspěšně jsi změnil své přístupové heslo."
/**
 * All three Password_change_ok literals give the same message in different verb forms.
 */
fun L.Password_change_ok.GAP(): String =
    localizationContext?.getString(R.string.l_password_change_ok_GAP) ?: "Úspěšně jste změnil/a své přístupové heslo."
fun L.Password_change_ok.ORSAY(): String =
    localizationContext?.getString(R.string.l_password_change_ok_ORSAY) ?: "Úspěšně jste změnili své přístupové heslo."


/**
 * Points_one, Points_other and, further down, Points and Points_few are plural words for one
 * suffix only. None has a placeholder, so the count is shown separately by the caller.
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
 * The 30 in the literal is fixed text, and %s receives the price string: formatting with "499 Kč"
 * puts 499 Kč at the end of the sentence. The template has no other percent sign, so String.format
 * sees exactly one conversion.
 */
fun L.Price_lowest.GAP(): String =
    localizationContext?.getString(R.string.l_price_lowest_GAP) ?: "Nejnižší cena za posledních 30 dní: %s"
fun L.Price_lowest.ORSAY(): String =
    localizationContext?.getString(R.string.l_price_lowest_ORSAY) ?: "Nejnižší cena za posledních 30 dní: %s"
fun L.Price_lowest.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_price_lowest_UNDERARMOUR) ?: "Nejnižší cena za posledních 30 dní: %s"
/**
 * Price_old wraps its single %s in <s> and </s>, so formatting with 999 gives <s>999</s>, which
 * shows struck through only under HTML rendering.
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
/**
 * Product_code and Product_code_title share their words; only Product_code adds a colon, a space
 * and %s.
 */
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
 * The literal ends with a trailing space so the next text can be appended directly. Trimming it,
 * in the resource or in the literal, would run two words together.
 */
fun L.Profile_info_more.GAP(): String =
    localizationContext?.getString(R.string.l_profile_info_more_GAP) ?: "Více informací najdeš v záložce "
fun L.Profile_info_more.ORSAY(): String =
    localizationContext?.getString(R.string.l_profile_info_more_ORSAY) ?: "Více informací najdeš v záložce "
fun L.Profile_info_more.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_profile_info_more_UNDERARMOUR) ?: "Více informací najdeš v záložce "
/**
 * Profile_info_text differs per suffix. The first literal matches Gap_profile_packeta_info, the
 * second states a fixed order amount in the text, and the third carries its own bold code. All
 * three contain \n\n breaks, and two of them contain <b> markup.
 */
fun L.Profile_info_text.GAP(): String =
    localizationContext?.getString(R.string.l_profile_info_text_GAP) ?: "Čerpej výhody i v našich kamenných prodejnách - stačí u pokladny ukázat tuto věrnostní kartu.\n\nPro bezplatné vrácení nevhodného zboží využij Zásilkovnu - kód <b>99917068</b>.\n\n"
/**
 * The amount in this literal is written into the text with a space as thousands separator, so no
 * currency or locale formatting touches it; only the resource can replace it.
 */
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
/**
 * Psc_error's third variant is defined after the comment below, in block-body form, with the same
 * literal.
 */
fun L.Psc_error.GAP(): String =
    localizationContext?.getString(R.string.l_psc_error_GAP) ?: "Poštovní směrovací číslo je zadáno chybně."
fun L.Psc_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_psc_error_ORSAY) ?: "Poštovní směrovací číslo je zadáno chybně."

// Each accessor returns the Android string resource when a context is available and
// falls back to the built-in Czech text otherwise.

// MARK: - Named Resources Extension Functions

fun L.Psc_error.UNDERARMOUR(): String
{
    // This block body with an explicit return behaves exactly like the expression-bodied functions
    // above.
    return localizationContext?.getString(R.string.l_psc_error_UNDERARMOUR) ?: "Poštovní směrovací číslo je zadáno chybně."
}

fun L.Rating_dialog_negative.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_GAP) ?: "Chce to zlepšit"
}

fun L.Rating_dialog_negative.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_ORSAY) ?: "Chce to zlepšit"
}

fun L.Rating_dialog_negative.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_UNDERARMOUR) ?: "Chce to zlepšit"
}

fun L.Rating_dialog_positive.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_GAP) ?: "Vše v pořádku"
}

fun L.Rating_dialog_positive.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_ORSAY) ?: "Vše v pořádku"
}

fun L.Rating_dialog_positive.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_UNDERARMOUR) ?: "Vše v pořádku"
}

fun L.Rating_dialog_rating_positive.GAP(): String
{
    // The first Rating_dialog_rating_positive literal differs from the other two, which share
    // theirs.
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_GAP) ?: "Napsat zpětnou vazbu"
}

fun L.Rating_dialog_rating_positive.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_ORSAY) ?: "Chci dát zpětnou vazbu"
}

fun L.Rating_dialog_rating_positive.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_UNDERARMOUR) ?: "Chci dát zpětnou vazbu"
}

fun L.Rating_dialog_rating_subtitle.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_GAP) ?: "Vaše zpětná vazba nás posouvá ke zlepšení."
}

fun L.Rating_dialog_rating_subtitle.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_ORSAY) ?: "Každé zpětné vazby si vážíme. Díky za váš čas."
}

fun L.Rating_dialog_rating_subtitle.UNDERARMOUR(): String
{
    // Each Rating_dialog_rating_subtitle literal is a different sentence, and the third names the
    // app in its text, so renaming means changing both its resource and this literal.
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_UNDERARMOUR) ?: "Neustálé zlepšování je cílem Contoso, proto je pro nás zpětná vazba velice důležitá."
}

fun L.Rating_dialog_rating_title.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_GAP) ?: "Něco nefungovalo? Napište nám."
}

fun L.Rating_dialog_rating_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_ORSAY) ?: "Něco nefungovalo? Dejte nám o tom vědět."
}

fun L.Rating_dialog_rating_title.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_UNDERARMOUR) ?: "Dej nám vědět na čem máme zapracovat."
}

fun L.Rating_dialog_subtitle.GAP(): String
{
    // The third Rating_dialog_subtitle literal uses the informal possessive, while the first two
    // match.
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_GAP) ?: "Váš názor je pro nás důležitý."
}

fun L.Rating_dialog_subtitle.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_ORSAY) ?: "Váš názor je pro nás důležitý."
}

fun L.Rating_dialog_subtitle.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_UNDERARMOUR) ?: "Tvůj názor je pro nás důležitý."
}

fun L.Rating_dialog_title.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_title_GAP) ?: "Jak se vám v aplikaci nakupuje?"
}

fun L.Rating_dialog_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_title_ORSAY) ?: "Jak se vám v aplikaci nakupuje?"
}

fun L.Rating_dialog_title.UNDERARMOUR(): String
{
    // The third Rating_dialog_title literal differs from the shared first two: it uses informal
    // address and names the app.
    return localizationContext?.getString(R.string.l_rating_dialog_title_UNDERARMOUR) ?: "Jak se ti nakupuje v aplikaci Contoso?"
}

fun L.Recommended_categories.GAP(): String
{
    return localizationContext?.getString(R.string.l_recommended_categories_GAP) ?: "Doporučené kategorie"
}

fun L.Recommended_categories.ORSAY(): String
{
    // The second literal begins lower-case, as does the matching Recommended_products variant
    // below, while the first and third variants of both keys begin with a capital.
    return localizationContext?.getString(R.string.l_recommended_categories_ORSAY) ?: "doporučené kategorie"
}

fun L.Recommended_categories.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_recommended_categories_UNDERARMOUR) ?: "Doporučené kategorie"
}

fun L.Recommended_products.GAP(): String
{
    return localizationContext?.getString(R.string.l_recommended_products_GAP) ?: "Doporučené produkty"
}

fun L.Recommended_products.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_recommended_products_ORSAY) ?: "doporučené produkty"
}

fun L.Recommended_products.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_recommended_products_UNDERARMOUR) ?: "Doporučené produkty"
}

fun L.Refunds_button_text.GAP(): String
{
    // Refunds_button_text and Refunds_title further down share most of their words but differ in
    // one conjunction, and they read different resources.
    return localizationContext?.getString(R.string.l_refunds_button_text_GAP) ?: "Online vrácení a reklamace"
}

fun L.Refunds_button_text.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_button_text_ORSAY) ?: "Online vrácení a reklamace"
}

fun L.Refunds_button_text.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_button_text_UNDERARMOUR) ?: "Online vrácení a reklamace"
}

fun L.Refunds_detail_bank_input_hint.GAP(): String
{
    // The second Refunds_detail_bank_input_hint literal leaves out the trailing word that the
    // first and third share.
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_GAP) ?: "Číslo účtu nebo IBAN formát"
}

fun L.Refunds_detail_bank_input_hint.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_ORSAY) ?: "Číslo účtu nebo IBAN"
}

fun L.Refunds_detail_bank_input_hint.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_UNDERARMOUR) ?: "Číslo účtu nebo IBAN formát"
}

fun L.Refunds_detail_bank_subtitle.GAP(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_GAP) ?: "Vyplň nám prosím číslo účtu, kam ti pošleme peníze za vrácené zboží"
}

fun L.Refunds_detail_bank_subtitle.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_ORSAY) ?: "Vyplňte číslo účtu pro zaslání financí za vrácené zboží"
}

fun L.Refunds_detail_bank_subtitle.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_UNDERARMOUR) ?: "Vyplň nám prosím číslo účtu, kam vám pošleme peníze za vrácené zboží"
}

fun L.Refunds_detail_bank_title.GAP(): String
{
    // The second Refunds_detail_bank_title literal uses the formal pronoun, while the first and
    // third share the informal one.
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_GAP) ?: "Kam ti vrátíme peníze?"
}

fun L.Refunds_detail_bank_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_ORSAY) ?: "Kam vám vrátíme peníze?"
}

fun L.Refunds_detail_bank_title.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_UNDERARMOUR) ?: "Kam ti vrátíme peníze?"
}

// When no context is set, each getter returns its built-in fallback text.

fun L.Refunds_detail_header.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_GAP) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

/**
 * Refunds_detail_header has two %s, each inside <b> tags, filled in order: String.format(text,
 * "A", "B") bolds A and then B when the result is rendered as HTML.
 */
fun L.Refunds_detail_header.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_ORSAY) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

fun L.Refunds_detail_header.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_header_UNDERARMOUR) ?: "Objednávka <b>%s</b> ze dne <b>%s</b>"

fun L.Refunds_detail_no_returns_warning.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_GAP) ?: "Uplynula lhůta pro vrácení, produkty už jdou jenom reklamovat"

/**
 * The second literal splits the message into two sentences, while the other two keep it as one.
 */
fun L.Refunds_detail_no_returns_warning.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_ORSAY) ?: "Uplynula lhůta pro vrácení. Nyní můžete produkty pouze reklamovat."

fun L.Refunds_detail_no_returns_warning.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_no_returns_warning_UNDERARMOUR) ?: "Uplynula lhůta pro vrácení, produkty už jdou jenom reklamovat"

fun L.Refunds_detail_select_item.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_GAP) ?: "Vybrat k vrácení"

fun L.Refunds_detail_select_item.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_ORSAY) ?: "Vybrat k vrácení"

fun L.Refunds_detail_select_item.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_select_item_UNDERARMOUR) ?: "Vybrat k vrácení"

fun L.Refunds_detail_send_button.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_GAP) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_detail_send_button.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_ORSAY) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_detail_send_button.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_detail_send_button_UNDERARMOUR) ?: "Potvrdit a dokončit vrácení"

fun L.Refunds_email.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_email_GAP) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_email.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_email_ORSAY) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_email.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_email_UNDERARMOUR) ?: "E-mail vyplněný při objednávce"

fun L.Refunds_end_make_happy.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_GAP) ?: "Udělej si radost"

/**
 * The second Refunds_end_make_happy literal is a different phrase from the first and third, which
 * match.
 */
fun L.Refunds_end_make_happy.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_ORSAY) ?: "Prohlédnout novinky"

fun L.Refunds_end_make_happy.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_end_make_happy_UNDERARMOUR) ?: "Udělej si radost"

/**
 * All three Refunds_login literals differ; the first and third differ only in the capitalisation
 * of one pronoun.
 */
fun L.Refunds_login.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_login_GAP) ?: "Přihlášení k tvému účtu"

fun L.Refunds_login.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_login_ORSAY) ?: "Přihlásit se"

fun L.Refunds_login.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_login_UNDERARMOUR) ?: "Přihlášení k Tvému účtu"

/**
 * The first and third Refunds_order_not_found_subtitle literals match, while the second uses
 * formal wording and the hyphenated mail word.
 */
fun L.Refunds_order_not_found_subtitle.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_GAP) ?: "Zkontroluj prosím zadaný email a číslo objednávky."

fun L.Refunds_order_not_found_subtitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_ORSAY) ?: "Zkontrolujte zadaný e-mail a číslo objednávky."

fun L.Refunds_order_not_found_subtitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_subtitle_UNDERARMOUR) ?: "Zkontroluj prosím zadaný email a číslo objednávky."

fun L.Refunds_order_not_found_title.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_GAP) ?: "Takovou objednávku u nás nemáme."

fun L.Refunds_order_not_found_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_ORSAY) ?: "Objednávku se nepodařilo dohledat."

fun L.Refunds_order_not_found_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_not_found_title_UNDERARMOUR) ?: "Takovou objednávku u nás nemáme."

fun L.Refunds_order_number.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_GAP) ?: "Číslo objednávky"

fun L.Refunds_order_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_ORSAY) ?: "Číslo objednávky"

fun L.Refunds_order_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_order_number_UNDERARMOUR) ?: "Číslo objednávky"

fun L.Refunds_search_order.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_GAP) ?: "Vyhledat objednávku"

fun L.Refunds_search_order.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_ORSAY) ?: "Vyhledat objednávku"

fun L.Refunds_search_order.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_search_order_UNDERARMOUR) ?: "Vyhledat objednávku"

fun L.Refunds_title.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_GAP) ?: "Online vrácení nebo reklamace"

fun L.Refunds_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_ORSAY) ?: "Online vrácení nebo reklamace"

fun L.Refunds_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_title_UNDERARMOUR) ?: "Online vrácení nebo reklamace"

/**
 * One %s receives the order number: formatting with 12345 appends 12345 after the label's final
 * space.
 */
fun L.Refunds_title_order_number.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_GAP) ?: "Vrácení objednávky %s"

fun L.Refunds_title_order_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_ORSAY) ?: "Vrácení objednávky %s"

fun L.Refunds_title_order_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_refunds_title_order_number_UNDERARMOUR) ?: "Vrácení objednávky %s"

fun L.Refunds_title_short.GAP(): String =
    localizationContext?.getString(R.string.l_refunds_title_short_GAP) ?: "Vrácení a reklamace"

fun L.Refunds_title_short.ORSAY(): String =
    localizationContext?.getString(R.string.l_refunds_title_short_ORSAY) ?: "Vrácení a reklamace"


// Each accessor reads the flavour's string resource and falls back to the built-in text
// while no localization context is set.
fun L.Refunds_title_short.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_refunds_title_short_UNDERARMOUR) ?: "Vrácení a reklamace")

/**
 * The outer parentheses only group the elvis expression; they change neither evaluation order nor
 * the result.
 */
fun L.Refunds_your_order_list.GAP(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_GAP) ?: "Historie tvojich objednávek")

/**
 * The second Refunds_your_order_list literal is a different phrase from the first and third.
 */
fun L.Refunds_your_order_list.ORSAY(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_ORSAY) ?: "Přejít k objednávce")

fun L.Refunds_your_order_list.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_UNDERARMOUR) ?: "Historie tvojich objednávek")

/**
 * The literal has a bare percent sign after 100, followed by a comma. String.format would read
 * that as the start of a conversion and throw, so this text must be shown unformatted, or have the
 * sign doubled, if it is ever used as a template.
 */
fun L.Reg_account_detail_subtitle.GAP(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_GAP) ?: "Abyste aplikaci využili na 100 %, tak si zde můžete nastavit své preference.")

fun L.Reg_account_detail_subtitle.ORSAY(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_ORSAY) ?: "Abyste aplikaci využili na 100 %, tak si zde můžete nastavit své preference.")

fun L.Reg_account_detail_subtitle.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_UNDERARMOUR) ?: "Abys aplikaci využil/a na 100 %, tak si zde můžeš nastavit své preference.")

/**
 * The third Reg_account_detail_title literal uses the informal greeting form, while the first two
 * match.
 */
fun L.Reg_account_detail_title.GAP(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_GAP) ?: "Vítejte ve svém účtu")

fun L.Reg_account_detail_title.ORSAY(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_ORSAY) ?: "Vítejte ve svém účtu")

fun L.Reg_account_detail_title.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_UNDERARMOUR) ?: "Vítej ve svém účtu")

/**
 * Register's literal equals the first two Create_account3 literals further down, but each key
 * reads its own resource.
 */
fun L.Register.GAP(): String =
    (localizationContext?.getString(R.string.l_register_GAP) ?: "Vytvořit účet")

fun L.Register.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_ORSAY) ?: "Vytvořit účet")

fun L.Register.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_UNDERARMOUR) ?: "Vytvořit účet")

/**
 * Register_but is English in all three literals, like Login_but.
 */
fun L.Register_but.GAP(): String =
    (localizationContext?.getString(R.string.l_register_but_GAP) ?: "Sign up")

fun L.Register_but.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_but_ORSAY) ?: "Sign up")

fun L.Register_but.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_but_UNDERARMOUR) ?: "Sign up")

/**
 * The third Register_error literal writes the mail word without a hyphen; otherwise all three
 * match.
 */
fun L.Register_error.GAP(): String =
    (localizationContext?.getString(R.string.l_register_error_GAP) ?: "Zadaný e-mail u nás již evidujeme.")

fun L.Register_error.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_error_ORSAY) ?: "Zadaný e-mail u nás již evidujeme.")

fun L.Register_error.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_error_UNDERARMOUR) ?: "Zadaný email u nás již evidujeme.")

fun L.Register_error_title.GAP(): String =
    (localizationContext?.getString(R.string.l_register_error_title_GAP) ?: "Registrace se nezdařila")

fun L.Register_error_title.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_error_title_ORSAY) ?: "Registrace se nezdařila")

fun L.Register_error_title.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_error_title_UNDERARMOUR) ?: "Registrace se nezdařila")

/**
 * The third Register_stop_dsc literal matches the first except that it writes the mail word twice
 * without a hyphen; the second is reworded.
 */
fun L.Register_stop_dsc.GAP(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_GAP) ?: "Aplikace čeká na potvrzení e-mailu. Pokud nyní odejdete, tak se po potvrzení e-mailu budete muset ručně přihlásit.")

fun L.Register_stop_dsc.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_ORSAY) ?: "Čekáme na potvrzení vašeho e-mailu. Pokud nyní odejdete, tak se budete muset po potvrzení e-mailu přihlásit ručně.")

fun L.Register_stop_dsc.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_UNDERARMOUR) ?: "Aplikace čeká na potvrzení emailu. Pokud nyní odejdete, tak se po potvrzení emailu budete muset ručně přihlásit.")

fun L.Register_stop_tit.GAP(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_GAP) ?: "Přerušení registrace")

fun L.Register_stop_tit.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_ORSAY) ?: "Přerušení registrace")

fun L.Register_stop_tit.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_UNDERARMOUR) ?: "Přerušení registrace")

/**
 * Register_with_fb has two variants here, sharing one literal.
 */
fun L.Register_with_fb.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_with_fb_ORSAY) ?: "Registruj se přes FB")

fun L.Register_with_fb.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_with_fb_UNDERARMOUR) ?: "Registruj se přes FB")

fun L.Registration.GAP(): String =
    (localizationContext?.getString(R.string.l_registration_GAP) ?: "Registrace")

fun L.Registration.ORSAY(): String =
    (localizationContext?.getString(R.string.l_registration_ORSAY) ?: "Registrace")

fun L.Registration.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_registration_UNDERARMOUR) ?: "Registrace")

fun L.Remove.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_GAP) ?: "Odebrat")

fun L.Remove.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_ORSAY) ?: "Odebrat")

fun L.Remove.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_UNDERARMOUR) ?: "Odebrat")

fun L.Remove_from_wish_list_dsc.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_GAP) ?: "Opravdu si přejete odstranit produkt ze seznamu oblíbených produktů?")

fun L.Remove_from_wish_list_dsc.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_ORSAY) ?: "Opravdu si přejete odstranit produkt ze seznamu oblíbených produktů?")

fun L.Remove_from_wish_list_dsc.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_UNDERARMOUR) ?: "")

fun L.Remove_isic_card.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_GAP) ?: "Odebrat ISIC slevu")

fun L.Remove_isic_card.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_ORSAY) ?: "Odebrat ISIC slevu")

fun L.Remove_isic_card.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_UNDERARMOUR) ?: "Odebrat ISIC slevu")

fun L.Return_label.GAP(): String =
    (localizationContext?.getString(R.string.l_return_label_GAP) ?: "Vratkový štítek")

// Each brand variant reads its localized text from the resources and falls back to the
// built-in Czech text while no context is set.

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

/**
 * Each Search_hint literal differs, and two of them give specific products as examples. The hint
 * is returned unchanged, so each example must be edited per variant, in both the resource and the
 * literal.
 */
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
 * The first Search_last literal is fully upper-case, the second is in sentence case, and the third
 * uses an informal form with a slash covering both genders.
 */
fun L.Search_last.GAP(): String =
    localizationContext?.getString(R.string.l_search_last_GAP) ?: "NAPOSLEDY JSTE HLEDALI"

fun L.Search_last.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_last_ORSAY) ?: "Naposledy jste hledali"

fun L.Search_last.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_last_UNDERARMOUR) ?: "Naposledy jsi hledal/a"

/**
 * The first Search_no_results literal uses a different verb from the other two, which match.
 */
fun L.Search_no_results.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_GAP) ?: "Bohu\u017eel jsme nic nenalezli"

fun L.Search_no_results.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_ORSAY) ?: "Bohu\u017eel jsme nic nena\u0161li"

fun L.Search_no_results.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_UNDERARMOUR) ?: "Bohu\u017eel jsme nic nena\u0161li"

/**
 * In the first variant, dsc1 ends without final punctuation and dsc2 begins lower-case, so the two
 * read as one sentence only when shown together with a space between them. The other two variants
 * have a complete sentence in each key.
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

fun L.Search_no_results_dsc2.GAP(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_GAP) ?: "zak\u00e1znickou podporu."

fun L.Search_no_results_dsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_ORSAY)
        ?: "Kontaktujte na\u0161i z\u00e1kaznickou podporu."

fun L.Search_no_results_dsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_search_no_results_dsc2_UNDERARMOUR)
        ?: "Kontaktuj na\u0161i zak\u00e1znickou podporu."

/**
 * The third Search_no_results_dsc_shop literal lacks the final period that the first two have.
 */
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
 * Search_trends is defined for one suffix only.
 */
fun L.Search_trends.GAP(): String =
    localizationContext?.getString(R.string.l_search_trends_GAP) ?: "Proj\u00edt trendy"

fun L.Send.GAP(): String =
    localizationContext?.getString(R.string.l_send_GAP) ?: "Odeslat"

fun L.Send.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_ORSAY) ?: "Odeslat"

fun L.Send.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_UNDERARMOUR) ?: "Odeslat"

/**
 * The first Send_again literal has no question mark, while the other two end with one. Send_again2
 * and Send_again3 hold further pieces, and Send_again3 exists for one suffix only.
 */
fun L.Send_again.GAP(): String =
    localizationContext?.getString(R.string.l_send_again_GAP) ?: "Poslat e-mail znovu"

fun L.Send_again.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_again_ORSAY) ?: "Nedorazil v\u00e1m e-mail?"

fun L.Send_again.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_again_UNDERARMOUR) ?: "Nedorazil ti e-mail?"

fun L.Send_again2.GAP(): String =
    localizationContext?.getString(R.string.l_send_again2_GAP) ?: ""

/**
 * The second and third Send_again2 literals are the same.
 */
fun L.Send_again2.ORSAY(): String =
    localizationContext?.getString(R.string.l_send_again2_ORSAY) ?: "Poslat znovu"

fun L.Send_again2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_send_again2_UNDERARMOUR) ?: "Poslat znovu"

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
 * A \n comes before the bold %s, putting the value on its own line in plain text. Under HTML
 * rendering a bare newline counts as whitespace, so the break appears only where the view shows
 * plain newlines.
 */
fun L.Sended_text.GAP(): String =
    localizationContext?.getString(R.string.l_sended_text_GAP)
        ?: "Pr\u00e1v\u011b jsme V\u00e1m na V\u00e1\u0161 e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k va\u0161emu \u00fa\u010dtu."

fun L.Sended_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_sended_text_ORSAY)
        ?: "Pr\u00e1v\u011b jsme v\u00e1m na v\u00e1\u0161 e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k va\u0161emu \u00fa\u010dtu."

/**
 * The third literal uses informal pronouns throughout but keeps the same \n<b>%s</b> structure, so
 * one argument serves every variant.
 */
fun L.Sended_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_sended_text_UNDERARMOUR)
        ?: "Pr\u00e1v\u011b jsme ti na tv\u016fj e-mail \n<b>%s</b> odeslali zpr\u00e1vu s odkazem pro vytvo\u0159en\u00ed nov\u00e9ho hesla k tv\u00e9mu \u00fa\u010dtu."

// Context used for resource lookups; while it is unset, every accessor returns its built-in fallback text.

fun L.Set_profile.GAP(): String = localizationContext?.getString(
    R.string.l_set_profile_GAP
) ?: "Nastavit účet"

/**
 * Splitting the getString call across lines changes nothing: the elvis still applies to the result
 * of the whole ?. call.
 */
fun L.Set_profile.ORSAY(): String = localizationContext?.getString(
    R.string.l_set_profile_ORSAY
) ?: "Nastavit účet"

fun L.Set_profile.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_set_profile_UNDERARMOUR
) ?: "Nastavit účet"

fun L.Set_shipping_address.GAP(): String = localizationContext?.getString(
    R.string.l_set_shipping_address_GAP
) ?: "Nastavit doručovací adresu"

fun L.Set_shipping_address.ORSAY(): String = localizationContext?.getString(
    R.string.l_set_shipping_address_ORSAY
) ?: "Nastavit doručovací adresu"

fun L.Set_shipping_address.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_set_shipping_address_UNDERARMOUR
) ?: "Nastavit doručovací adresu"

/**
 * The first Settings literal is a longer phrase equal to the Settings_app literals below, while
 * the other two return a single word.
 */
fun L.Settings.GAP(): String = localizationContext?.getString(
    R.string.l_settings_GAP
) ?: "Nastavení aplikace"

fun L.Settings.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_ORSAY
) ?: "Nastavení"

fun L.Settings.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_UNDERARMOUR
) ?: "Nastavení"

/**
 * Settings_app has two variants in this file.
 */
fun L.Settings_app.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_app_ORSAY
) ?: "Nastavení aplikace"

fun L.Settings_app.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_app_UNDERARMOUR
) ?: "Nastavení aplikace"

/**
 * The first Settings_dsc literal ends with a different final word from the other two.
 */
fun L.Settings_dsc.GAP(): String = localizationContext?.getString(
    R.string.l_settings_dsc_GAP
) ?: "Notifikace, oblíbené zájmy"

fun L.Settings_dsc.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_dsc_ORSAY
) ?: "Notifikace, oblíbené sporty"

fun L.Settings_dsc.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_dsc_UNDERARMOUR
) ?: "Notifikace, oblíbené sporty"

/**
 * Settings_open is English for all three variants.
 */
fun L.Settings_open.GAP(): String = localizationContext?.getString(
    R.string.l_settings_open_GAP
) ?: "Open Settings"

fun L.Settings_open.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_open_ORSAY
) ?: "Open Settings"

fun L.Settings_open.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_open_UNDERARMOUR
) ?: "Open Settings"

fun L.Share.GAP(): String = localizationContext?.getString(
    R.string.l_share_GAP
) ?: "Sdílení"

fun L.Share.ORSAY(): String = localizationContext?.getString(
    R.string.l_share_ORSAY
) ?: "Sdílení"

fun L.Share.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_share_UNDERARMOUR
) ?: "Sdílení"

/**
 * The third literal switches every pronoun and verb to the informal form. None of the three has a
 * placeholder, so the link the text mentions is not part of the returned string.
 */
fun L.Share_description.GAP(): String = localizationContext?.getString(
    R.string.l_share_description_GAP
) ?: "Máte skvělý vkus! Podělte se s přáteli nebo rodinou o váš výběr oblíbených produktů. Stačí zaslat níže uvedený odkaz."

fun L.Share_description.ORSAY(): String = localizationContext?.getString(
    R.string.l_share_description_ORSAY
) ?: "Máte skvělý vkus! Podělte se s přáteli nebo rodinou o váš výběr oblíbených produktů. Stačí zaslat níže uvedený odkaz."

fun L.Share_description.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_share_description_UNDERARMOUR
) ?: "Máš skvělý vkus! Poděl se s přáteli nebo rodinou o tvůj výběr oblíbených produktů. Stačí zaslat níže uvedený odkaz."

fun L.Shipping.GAP(): String = localizationContext?.getString(
    R.string.l_shipping_GAP
) ?: "Doprava"

fun L.Shipping.ORSAY(): String = localizationContext?.getString(
    R.string.l_shipping_ORSAY
) ?: "Doprava"

fun L.Shipping.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shipping_UNDERARMOUR
) ?: "Doprava"

/**
 * Shipping_payment's literal equals About_shopping_shipping_title's, but each key reads its own
 * resource.
 */
fun L.Shipping_payment.GAP(): String = localizationContext?.getString(
    R.string.l_shipping_payment_GAP
) ?: "Doprava a platba"

fun L.Shipping_payment.ORSAY(): String = localizationContext?.getString(
    R.string.l_shipping_payment_ORSAY
) ?: "Doprava a platba"

fun L.Shipping_payment.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shipping_payment_UNDERARMOUR
) ?: "Doprava a platba"

/**
 * Shipping_type ends in a colon without a trailing space.
 */
fun L.Shipping_type.GAP(): String = localizationContext?.getString(
    R.string.l_shipping_type_GAP
) ?: "Způsob doručení:"

fun L.Shipping_type.ORSAY(): String = localizationContext?.getString(
    R.string.l_shipping_type_ORSAY
) ?: "Způsob doručení:"

fun L.Shipping_type.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shipping_type_UNDERARMOUR
) ?: "Způsob doručení:"

/**
 * The first Shop literal is a verb while the other two share a noun. The first two Shopping
 * variants and every TabBar_shopping variant further down return that same verb under other keys.
 */
fun L.Shop.GAP(): String = localizationContext?.getString(
    R.string.l_shop_GAP
) ?: "Nakupovat"

fun L.Shop.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_ORSAY
) ?: "Obchod"

fun L.Shop.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shop_UNDERARMOUR
) ?: "Obchod"

fun L.Shop_banner_button.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_button_ORSAY
) ?: "Prohlédnout"

fun L.Shop_banner_button.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shop_banner_button_UNDERARMOUR
) ?: "Zobrazit prodejny"

/**
 * The first and third Shop_banner_subtitle literals begin lower-case and continue the matching
 * Shop_banner_title literals, so title, a space and subtitle read as one phrase. The second
 * variant's title and subtitle are each complete on their own.
 */
fun L.Shop_banner_subtitle.GAP(): String = localizationContext?.getString(
    R.string.l_shop_banner_subtitle_GAP
) ?: "nejbližší prodejnu"

fun L.Shop_banner_subtitle.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_subtitle_ORSAY
) ?: "Jsme na dosah v Čechách i na Slovensku!"

fun L.Shop_banner_subtitle.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shop_banner_subtitle_UNDERARMOUR
) ?: "nejbližší prodejnu"

/**
 * The counts in this literal are fixed text, not taken from any data; they change only when the
 * resource or this literal is edited.
 */
fun L.Shop_banner_subtitle2.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_subtitle2_ORSAY
) ?: "25 měst, 55 prodejen"

fun L.Shop_banner_title.GAP(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_GAP
) ?: "Najdi si svou"

/**
 * The second Shop_banner_title literal names a brand and reads as a full sentence, unlike the
 * short opening shared by the other two titles.
 */
fun L.Shop_banner_title.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_ORSAY
) ?: "Najděte nejbližší prodejnu Exampla"

fun L.Shop_banner_title.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_UNDERARMOUR
) ?: "Najdi si svou"

// Localized string lookups for the shop, shopping, show, size, sold and sold-out labels,
// with one extension function per key and brand. Each function falls back to a fixed text
// when no context is set.

actual fun L.Shop_chooser_title.GAP() =
    localizationContext?.getString(R.string.l_shop_chooser_title_GAP)
    ?: "Výběr prodejny"

/**
 * These actual functions omit their return types. Kotlin infers String from getString and the
 * literal, and the inferred type must match the return type of each expect declaration.
 */
actual fun L.Shop_chooser_title.ORSAY() =
    localizationContext?.getString(R.string.l_shop_chooser_title_ORSAY)
    ?: "Výběr prodejny pro doručení"

actual fun L.Shop_chooser_title.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shop_chooser_title_UNDERARMOUR)
        ?:"Výběr prodejny"

actual fun L.Shopping.GAP() =
    localizationContext?.getString(R.string.l_shopping_GAP) ?: "Nakupovat"

actual fun L.Shopping.ORSAY() =
    localizationContext?.getString(R.string.l_shopping_ORSAY) ?: "Nakupovat"

/**
 * The third Shopping literal is a noun rather than the verb the first two share.
 */
actual fun L.Shopping.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shopping_UNDERARMOUR) ?: "Obchod"

actual fun L.Shops.GAP() =
    localizationContext?.getString(R.string.l_shops_GAP) ?: "Naše prodejny"

actual fun L.Shops.ORSAY() =
    localizationContext?.getString(R.string.l_shops_ORSAY) ?: "Naše prodejny"

actual fun L.Shops.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shops_UNDERARMOUR) ?: "Naše prodejny"

actual fun L.Shops_dsc.GAP() =
    localizationContext?.getString(R.string.l_shops_dsc_GAP)
    ?: "Adresy, kontakty, otevírací doby"

actual fun L.Shops_dsc.ORSAY() =
    localizationContext?.getString(R.string.l_shops_dsc_ORSAY)
    ?: "Adresy, kontakty, otevírací doby"

actual fun L.Shops_dsc.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shops_dsc_UNDERARMOUR)
        ?: "Adresy, kontakty, otevírací doby"

/**
 * Show and Show2 are separate keys with different literals, and neither has a placeholder.
 */
actual fun L.Show.GAP() =
    localizationContext?.getString(R.string.l_show_GAP) ?: "Prohlédnout"

actual fun L.Show.ORSAY() =
    localizationContext?.getString(R.string.l_show_ORSAY) ?: "Prohlédnout"

actual fun L.Show.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_UNDERARMOUR) ?: "Prohlédnout"

actual fun L.Show2.GAP() =
    localizationContext?.getString(R.string.l_show2_GAP) ?: "Ukázat"

actual fun L.Show2.ORSAY() =
    localizationContext?.getString(R.string.l_show2_ORSAY) ?: "Ukázat"

actual fun L.Show2.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show2_UNDERARMOUR) ?: "Ukázat"

actual fun L.Show_less.GAP() =
    localizationContext?.getString(R.string.l_show_less_GAP)
    ?: "Zobrazit méně"

actual fun L.Show_less.ORSAY() =
    localizationContext?.getString(R.string.l_show_less_ORSAY)
    ?: "Zobrazit méně"

actual fun L.Show_less.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_less_UNDERARMOUR)
        ?: "Zobrazit méně"

actual fun L.Show_more.GAP() =
    localizationContext?.getString(R.string.l_show_more_GAP)
    ?: "Zobrazit více"

actual fun L.Show_more.ORSAY() =
    localizationContext?.getString(R.string.l_show_more_ORSAY)
    ?: "Zobrazit více"

actual fun L.Show_more.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_more_UNDERARMOUR)
        ?: "Zobrazit více"

/**
 * Size, SizesChoose and Sizes_guide are three distinct keys, each with one literal shared across
 * its variants.
 */
actual fun L.Size.GAP() =
    localizationContext?.getString(R.string.l_size_GAP) ?: "Velikost"

actual fun L.Size.ORSAY() =
    localizationContext?.getString(R.string.l_size_ORSAY) ?: "Velikost"

actual fun L.Size.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_size_UNDERARMOUR) ?: "Velikost"

actual fun L.SizesChoose.GAP() =
    localizationContext?.getString(R.string.l_sizesChoose_GAP)
    ?: "Výběr velikosti"

actual fun L.SizesChoose.ORSAY() =
    localizationContext?.getString(R.string.l_sizesChoose_ORSAY)
    ?: "Výběr velikosti"

actual fun L.SizesChoose.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sizesChoose_UNDERARMOUR)
        ?: "Výběr velikosti"

actual fun L.Sizes_guide.GAP() =
    localizationContext?.getString(R.string.l_sizes_guide_GAP)
    ?: "Průvodce velikostmi"

actual fun L.Sizes_guide.ORSAY() =
    localizationContext?.getString(R.string.l_sizes_guide_ORSAY)
    ?: "Průvodce velikostmi"

actual fun L.Sizes_guide.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sizes_guide_UNDERARMOUR)
        ?: "Průvodce velikostmi"

/**
 * Skip returns an English word for all three variants.
 */
actual fun L.Skip.GAP() =
    localizationContext?.getString(R.string.l_skip_GAP) ?: "Skip"

actual fun L.Skip.ORSAY() =
    localizationContext?.getString(R.string.l_skip_ORSAY) ?: "Skip"

actual fun L.Skip.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_skip_UNDERARMOUR) ?: "Skip"

/**
 * Sold and Sold_caps hold the same word in two letter cases. Sold_out_title further down returns
 * the same literal as Sold under another key.
 */
actual fun L.Sold.GAP() =
    localizationContext?.getString(R.string.l_sold_GAP) ?: "Vyprodáno"

actual fun L.Sold.ORSAY() =
    localizationContext?.getString(R.string.l_sold_ORSAY) ?: "Vyprodáno"

actual fun L.Sold.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_UNDERARMOUR) ?: "Vyprodáno"

actual fun L.Sold_caps.GAP() =
    localizationContext?.getString(R.string.l_sold_caps_GAP) ?: "VYPRODÁNO"

actual fun L.Sold_caps.ORSAY() =
    localizationContext?.getString(R.string.l_sold_caps_ORSAY) ?: "VYPRODÁNO"

actual fun L.Sold_caps.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_caps_UNDERARMOUR) ?: "VYPRODÁNO"

/**
 * Sold_out's literal differs from the literals of both Sold and Sold_out_title.
 */
actual fun L.Sold_out.GAP() =
    localizationContext?.getString(R.string.l_sold_out_GAP) ?: "Vyprodané zboží"

actual fun L.Sold_out.ORSAY() =
    localizationContext?.getString(R.string.l_sold_out_ORSAY) ?: "Vyprodané zboží"

actual fun L.Sold_out.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_out_UNDERARMOUR) ?: "Vyprodané zboží"

/**
 * Sold_out_dsc's third variant is written much later in block-body form with the same literal.
 */
actual fun L.Sold_out_dsc.GAP() = localizationContext?.getString(R.string.l_sold_out_dsc_GAP) ?: "Tento produkt již není dostupný"

actual fun L.Sold_out_dsc.ORSAY() = localizationContext?.getString(R.string.l_sold_out_dsc_ORSAY) ?: "Tento produkt již není dostupný"

// Context used to look up localized strings. Each extension below returns the resource text,
// or a built-in fallback text when no context is available.

fun L.Thankyou.GAP(): String = localizationContext?.getString(R.string.l_thankyou_GAP) ?: "Děkujeme"
fun L.Thankyou.ORSAY(): String = localizationContext?.getString(R.string.l_thankyou_ORSAY) ?: "Děkujeme"
fun L.Thankyou.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_thankyou_UNDERARMOUR) ?: "Děkujeme"

fun L.Thursday.GAP(): String = localizationContext?.getString(R.string.l_thursday_GAP) ?: "Čtvrtek"
fun L.Thursday.ORSAY(): String = localizationContext?.getString(R.string.l_thursday_ORSAY) ?: "Čtvrtek"
fun L.Thursday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_thursday_UNDERARMOUR) ?: "Čtvrtek"

fun L.Total.GAP(): String = localizationContext?.getString(R.string.l_total_GAP) ?: "Celkem"
fun L.Total.ORSAY(): String = localizationContext?.getString(R.string.l_total_ORSAY) ?: "Celkem"
fun L.Total.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_total_UNDERARMOUR) ?: "Celkem"

/**
 * The third TryAgain literal ends with a period that the first two lack.
 */
fun L.TryAgain.GAP(): String = localizationContext?.getString(R.string.l_tryAgain_GAP) ?: "Zkusit znovu"
fun L.TryAgain.ORSAY(): String = localizationContext?.getString(R.string.l_tryAgain_ORSAY) ?: "Zkusit znovu"
fun L.TryAgain.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tryAgain_UNDERARMOUR) ?: "Zkusit znovu."

fun L.Tuesday.GAP(): String = localizationContext?.getString(R.string.l_tuesday_GAP) ?: "Úterý"
fun L.Tuesday.ORSAY(): String = localizationContext?.getString(R.string.l_tuesday_ORSAY) ?: "Úterý"
fun L.Tuesday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tuesday_UNDERARMOUR) ?: "Úterý"

/**
 * The Type_of_delivery keys exist for one suffix only, and three of the four literals are single
 * words that are not Czech.
 */
fun L.Type_of_delivery.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_ORSAY) ?: "Druh dopravy"

fun L.Type_of_delivery_parcelbox.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_parcelbox_ORSAY) ?: "Parcelbox"

fun L.Type_of_delivery_parcelshop.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_parcelshop_ORSAY) ?: "Parcelshop"

fun L.Type_of_delivery_post.ORSAY(): String = localizationContext?.getString(R.string.l_type_of_delivery_post_ORSAY) ?: "Post"

/**
 * This literal has runs of spaces around its \n\n break and ends with \n. In plain text the spaces
 * show as indentation, while HTML rendering collapses both the spaces and the newlines, leaving
 * the <b> part as the only formatting.
 */
fun L.Ua_profile_packeta_info.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info_UNDERARMOUR) ?: "Víte, že můžete získat výhody i v našich kamenných prodejnách? Stačí u pokladny ukázat v telefonu vaši věrnostní kartu.     \n\n     Pro bezplatné vrácení zboží využijte Zásilkovnu. Kód pro vrácení je <b>94240750</b>.     \n"

/**
 * The info2, info3 and info4 pieces for this suffix mirror the Gap_profile_packeta pieces: no
 * trailing space after info2, a short name in info3 and a lone period in info4.
 */
fun L.Ua_profile_packeta_info2.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info2_UNDERARMOUR) ?: "Více informací najdeš v záložce"

fun L.Ua_profile_packeta_info3.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info3_UNDERARMOUR) ?: "O nákupu"

fun L.Ua_profile_packeta_info4.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_ua_profile_packeta_info4_UNDERARMOUR) ?: "."

fun L.Understand.GAP(): String = localizationContext?.getString(R.string.l_understand_GAP) ?: "Rozumím"
fun L.Understand.ORSAY(): String = localizationContext?.getString(R.string.l_understand_ORSAY) ?: "Rozumím"
fun L.Understand.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_understand_UNDERARMOUR) ?: "Rozumím"

fun L.Update.GAP(): String = localizationContext?.getString(R.string.l_update_GAP) ?: "Aktualizovat"
fun L.Update.ORSAY(): String = localizationContext?.getString(R.string.l_update_ORSAY) ?: "Aktualizovat"
fun L.Update.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_update_UNDERARMOUR) ?: "Aktualizovat"

fun L.Use.GAP(): String = localizationContext?.getString(R.string.l_use_GAP) ?: "Použít"
fun L.Use.ORSAY(): String = localizationContext?.getString(R.string.l_use_ORSAY) ?: "Použít"
fun L.Use.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_use_UNDERARMOUR) ?: "Použít"

/**
 * All three Use_discount_code literals differ, and only the second ends with a question mark.
 */
fun L.Use_discount_code.GAP(): String = localizationContext?.getString(R.string.l_use_discount_code_GAP) ?: "Zadejte slevový kód nebo číslo dárkového poukazu"
fun L.Use_discount_code.ORSAY(): String = localizationContext?.getString(R.string.l_use_discount_code_ORSAY) ?: "Máte slevový kód nebo dárkový poukaz?"
fun L.Use_discount_code.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_use_discount_code_UNDERARMOUR) ?: "Použít slevový kód"

fun L.Verify_card.GAP(): String = localizationContext?.getString(R.string.l_verify_card_GAP) ?: "Ověřit"
fun L.Verify_card.ORSAY(): String = localizationContext?.getString(R.string.l_verify_card_ORSAY) ?: "Ověřit"
fun L.Verify_card.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_verify_card_UNDERARMOUR) ?: "Ověřit"

fun L.Viewed_all_products.GAP(): String = localizationContext?.getString(R.string.l_viewed_all_products_GAP) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."
fun L.Viewed_all_products.ORSAY(): String = localizationContext?.getString(R.string.l_viewed_all_products_ORSAY) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."
fun L.Viewed_all_products.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_viewed_all_products_UNDERARMOUR) ?: "Prohlédli jste si všechny produkty, které máme aktuálně v nabídce."

/**
 * Voucher_cancel_title puts its %s in parentheses, like Cart_title.
 */
fun L.Voucher_cancel_title.ORSAY(): String = localizationContext?.getString(R.string.l_voucher_cancel_title_ORSAY) ?: "Dárkový poukaz (%s)"

fun L.Vouchers.ORSAY(): String = localizationContext?.getString(R.string.l_vouchers_ORSAY) ?: "Poukázky"


/**
 * The closing part of this literal repeats Club_voucher_new_voucher_description word for word, and
 * the short form below keeps only the first sentence.
 */
fun L.Vouchers_header_dsc.ORSAY() = localizationContext?.getString(R.string.l_vouchers_header_dsc_ORSAY) ?: "Zde najdete přehled všech svých klubových poukázek. Poukázka je platná tři měsíce od vygenerování, je možné uplatnit vždy jednu poukázku na jeden nákup a platí pouze na nezlevněné zboží."
fun L.Vouchers_header_dsc_short.ORSAY() = localizationContext?.getString(R.string.l_vouchers_header_dsc_short_ORSAY) ?: "Zde najdete přehled všech svých klubových poukázek."
fun L.Vouchers_overview.ORSAY() = localizationContext?.getString(R.string.l_vouchers_overview_ORSAY) ?: "Přehled poukázek"
fun L.Web_view_title.GAP() = localizationContext?.getString(R.string.l_web_view_title_GAP) ?: "Web"
fun L.Web_view_title.ORSAY() = localizationContext?.getString(R.string.l_web_view_title_ORSAY) ?: "Web"
fun L.Web_view_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_web_view_title_UNDERARMOUR) ?: "Web"
fun L.Wednesday.GAP() = localizationContext?.getString(R.string.l_wednesday_GAP) ?: "Středa"
fun L.Wednesday.ORSAY() = localizationContext?.getString(R.string.l_wednesday_ORSAY) ?: "Středa"
fun L.Wednesday.UNDERARMOUR() = localizationContext?.getString(R.string.l_wednesday_UNDERARMOUR) ?: "Středa"
fun L.Why_login.GAP() = localizationContext?.getString(R.string.l_why_login_GAP) ?: "Proč se přihlásit?"
fun L.Why_login.ORSAY() = localizationContext?.getString(R.string.l_why_login_ORSAY) ?: "Proč se přihlásit?"
fun L.Why_login.UNDERARMOUR() = localizationContext?.getString(R.string.l_why_login_UNDERARMOUR) ?: "Proč se přihlásit?"
fun L.Why_login_desc1.GAP() = localizationContext?.getString(R.string.l_why_login_desc1_GAP) ?: "Speciální nabídky pouze pro členy"
fun L.Why_login_desc1.ORSAY() = localizationContext?.getString(R.string.l_why_login_desc1_ORSAY) ?: "Speciální nabídky pouze pro členy"
fun L.Why_login_desc1.UNDERARMOUR() = localizationContext?.getString(R.string.l_why_login_desc1_UNDERARMOUR) ?: "Speciální nabídky pouze pro členy"
/**
 * The third Wishlist_empty literal is worded differently from the shared first two.
 */
fun L.Wishlist_empty.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_GAP) ?: "Zatím jste si nic neuložili"
fun L.Wishlist_empty.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_ORSAY) ?: "Zatím jste si nic neuložili"
fun L.Wishlist_empty.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_UNDERARMOUR) ?: "Tvůj seznam přání je bohužel prázdný"
/**
 * The first two Wishlist_empty_dsc literals match, while the third is two sentences in informal
 * forms.
 */
fun L.Wishlist_empty_dsc.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_GAP) ?: "Napravte to v naší nové kolekci."
fun L.Wishlist_empty_dsc.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_ORSAY) ?: "Napravte to v naší nové kolekci."
fun L.Wishlist_empty_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_UNDERARMOUR) ?: "Tvůj seznam přání je zatím úplně prázdný. Načerpej inspiraci třeba v naší nejnovější kolekci."
fun L.Wishlist_empty_dsc2.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_GAP) ?: ""
fun L.Wishlist_empty_dsc2.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_ORSAY) ?: ""
fun L.Wishlist_empty_dsc2.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_UNDERARMOUR) ?: ""
fun L.With_code.GAP() = localizationContext?.getString(R.string.l_with_code_GAP) ?: "S kódem:"
fun L.With_code.ORSAY() = localizationContext?.getString(R.string.l_with_code_ORSAY) ?: "S kódem:"
fun L.With_code.UNDERARMOUR() = localizationContext?.getString(R.string.l_with_code_UNDERARMOUR) ?: "S kódem:"
/**
 * Woman, Women and Women_capital read three separate resources. The capital form is its own
 * literal, not derived from Women.
 */
fun L.Woman.GAP() = localizationContext?.getString(R.string.l_woman_GAP) ?: "Žena"
fun L.Woman.ORSAY() = localizationContext?.getString(R.string.l_woman_ORSAY) ?: "Žena"
fun L.Woman.UNDERARMOUR() = localizationContext?.getString(R.string.l_woman_UNDERARMOUR) ?: "Žena"
fun L.Women.GAP() = localizationContext?.getString(R.string.l_women_GAP) ?: "Ženy"
fun L.Women.ORSAY() = localizationContext?.getString(R.string.l_women_ORSAY) ?: "Ženy"
fun L.Women.UNDERARMOUR() = localizationContext?.getString(R.string.l_women_UNDERARMOUR) ?: "Ženy"
fun L.Women_capital.GAP() = localizationContext?.getString(R.string.l_women_capital_GAP) ?: "ŽENY"
fun L.Women_capital.ORSAY() = localizationContext?.getString(R.string.l_women_capital_ORSAY) ?: "ŽENY"
fun L.Women_capital.UNDERARMOUR() = localizationContext?.getString(R.string.l_women_capital_UNDERARMOUR) ?: "ŽENY"
fun L.Write_email.GAP() = localizationContext?.getString(R.string.l_write_email_GAP) ?: "Napsat e-mail"
fun L.Write_email.ORSAY() = localizationContext?.getString(R.string.l_write_email_ORSAY) ?: "Napsat e-mail"
fun L.Write_email.UNDERARMOUR() = localizationContext?.getString(R.string.l_write_email_UNDERARMOUR) ?: "Napsat e-mail"
fun L.Year.GAP() = localizationContext?.getString(R.string.l_year_GAP) ?: "Rok"
fun L.Year.ORSAY() = localizationContext?.getString(R.string.l_year_ORSAY) ?: "Rok"
fun L.Year.UNDERARMOUR() = localizationContext?.getString(R.string.l_year_UNDERARMOUR) ?: "Rok"
/**
 * Your_club_points exists for one suffix only.
 */
fun L.Your_club_points.ORSAY() = localizationContext?.getString(R.string.l_your_club_points_ORSAY) ?: "Vaše klubové body"


// Localized string lookups for birth date, boys, brand, cancel and cart payment error texts, one per
// brand variant, each falling back to a built-in Czech text when no context is set.
actual fun L.Birth_date.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_GAP) ?: "Datum narození"
/**
 * The Birth_date group uses actual again, this time with explicit String return types.
 */
actual fun L.Birth_date.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_ORSAY) ?: "Datum narození"
actual fun L.Birth_date.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_UNDERARMOUR) ?: "Datum narození"
actual fun L.Birth_date_error.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_error_GAP) ?: "Neplatné datum narození!"
/**
 * The second and third Birth_date_error literals differ from the first in one adjective ending;
 * all three end with an exclamation mark.
 */
actual fun L.Birth_date_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_error_ORSAY) ?: "Neplatný datum narození!"
actual fun L.Birth_date_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_error_UNDERARMOUR) ?: "Neplatný datum narození!"
actual fun L.Birth_date_help.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_help_GAP) ?: "Abychom Vám mohli poslat dárek k narozeninám"
/**
 * The second Birth_date_help literal is reworded, while the first and third differ only in the
 * pronoun.
 */
actual fun L.Birth_date_help.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_help_ORSAY) ?: "Po vyplnění data vám o narozeninách pošleme dárek"
actual fun L.Birth_date_help.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_help_UNDERARMOUR) ?: "Abychom ti mohli poslat dárek k narozeninám"
/**
 * Boys and Boys_capital mirror Girls and Girls_capital: two keys, with the capital form stored as
 * its own literal.
 */
actual fun L.Boys.GAP(): String =
    localizationContext?.getString(R.string.l_boys_GAP) ?: "Chlapci"
actual fun L.Boys.ORSAY(): String =
    localizationContext?.getString(R.string.l_boys_ORSAY) ?: "Chlapci"
actual fun L.Boys.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_boys_UNDERARMOUR) ?: "Chlapci"
actual fun L.Boys_capital.GAP(): String =
    localizationContext?.getString(R.string.l_boys_capital_GAP) ?: "CHLAPCI"
actual fun L.Boys_capital.ORSAY(): String =
    localizationContext?.getString(R.string.l_boys_capital_ORSAY) ?: "CHLAPCI"
actual fun L.Boys_capital.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_boys_capital_UNDERARMOUR) ?: "CHLAPCI"
/**
 * Each Brand variant returns a different name when there is no context. With a context the
 * resource decides, so the brand shown and this literal can drift apart if only one is edited.
 */
actual fun L.Brand.GAP(): String =
    localizationContext?.getString(R.string.l_brand_GAP) ?: "Northwind"
actual fun L.Brand.ORSAY(): String =
    localizationContext?.getString(R.string.l_brand_ORSAY) ?: "Bellmont"
actual fun L.Brand.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_brand_UNDERARMOUR) ?: "Ridgeline sport"
/**
 * This template holds six %s filled strictly left to right, plus a \n after the first amount and
 * another before the ratio in parentheses. String.format with fewer than six arguments throws
 * MissingFormatArgumentException, so callers must pass all six.
 */
actual fun L.Can_claim_voucher_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_can_claim_voucher_info_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě \n %s! Klubové body si můžete také spořit. Za dalších %s bodů, které odpovídají nákupu v hodnotě %s, získáte odměnu %s.\n(1 %s = %s body)"
actual fun L.Cancel.GAP(): String =
    localizationContext?.getString(R.string.l_cancel_GAP) ?: "Zrušit"
actual fun L.Cancel.ORSAY(): String =
    localizationContext?.getString(R.string.l_cancel_ORSAY) ?: "Zrušit"
actual fun L.Cancel.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cancel_UNDERARMOUR) ?: "Zrušit"
/**
 * This template holds five %s and has the same \n and ratio ending as Can_claim_voucher_info.
 * Because their argument lists differ by one, the two are not interchangeable.
 */
actual fun L.Cannot_claim_voucher_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_cannot_claim_voucher_info_ORSAY)
        ?: "Pro získání poukázky v hodnotě %s potřebujete nasbírat %s klubových bodů. Ty odpovídají nákupu v hodnotě %s.\n(1 %s = %s body)"
actual fun L.CartErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_GAP) ?: "Chyba při ukládání košíku"
actual fun L.CartErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_ORSAY) ?: "Chyba při ukládání košíku"
actual fun L.CartErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_UNDERARMOUR) ?: "Chyba při ukládání košíku"
actual fun L.CartPaymentErrorAgain.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_GAP) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorAgain.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_ORSAY) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorAgain.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_UNDERARMOUR) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorBasic.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_GAP) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
actual fun L.CartPaymentErrorBasic.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_ORSAY) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
actual fun L.CartPaymentErrorBasic.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_UNDERARMOUR) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
/**
 * The three literals differ in formality: the first capitalises the possessive, the second does
 * not, and the third uses informal forms. None has a placeholder.
 */
actual fun L.CartPaymentErrorNoPayment.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_GAP)
        ?: "Platba Vaší objednávky se bohužel nezdařila. Zkuste, prosím, platbu opakovat a nebo si zvolte jinou platební metodu."
actual fun L.CartPaymentErrorNoPayment.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_ORSAY)
        ?: "Platba vaší objednávky se bohužel nezdařila. Zkuste, prosím, platbu opakovat a nebo si zvolte jinou platební metodu."
actual fun L.CartPaymentErrorNoPayment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_UNDERARMOUR)
        ?: "Platba tvé objednávky se bohužel nezdařila. Zkus, prosím, platbu opakovat a nebo si zvol jinou platební metodu."
/**
 * The first and third CartPaymentErrorNoPayment3 literals are the same informal sentence, while
 * the second uses the formal possessive.
 */
actual fun L.CartPaymentErrorNoPayment3.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_GAP) ?: "Platba tvé objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorNoPayment3.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_ORSAY) ?: "Platba vaší objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorNoPayment3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_UNDERARMOUR) ?: "Platba tvé objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_GAP) ?: "Platba se nezdařila"
actual fun L.CartPaymentErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_ORSAY) ?: "Platba se nezdařila"
actual fun L.CartPaymentErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_UNDERARMOUR) ?: "Platba se nezdařila"


// Each function reads one string from the stored localization context and falls back to a
// built-in text when no context or string is available.
fun L.Check_email_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_email_text_UNDERARMOUR)
        ?: "Právě jsme ti na tvůj e-mail <b>%s</b> odeslali zprávu s odkazem pro dokončení registrace."

/**
 * The first and third Check_email_text2 literals contain <b>%s</b>, while the second has no
 * placeholder. String.format ignores surplus arguments, so formatting the second variant with a
 * value returns its sentence unchanged.
 */
fun L.Check_email_text2.GAP(): String =
    localizationContext?.getString(R.string.l_check_email_text2_GAP)
        ?: "Právě jsme Vám na Váš e-mail <b>%s</b> znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

fun L.Check_email_text2.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_email_text2_ORSAY)
        ?: "Právě jsme vám na váš e-mail znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

fun L.Check_email_text2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_email_text2_UNDERARMOUR)
        ?: "Právě jsme ti na tvůj e-mail <b>%s</b> znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

fun L.Check_mail.GAP(): String =
    localizationContext?.getString(R.string.l_check_mail_GAP)
        ?: "Zkontrolovat poštu"

fun L.Check_mail.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_mail_ORSAY)
        ?: "Zkontrolovat poštu"

fun L.Check_mail.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_mail_UNDERARMOUR)
        ?: "Zkontrolovat poštu"

fun L.ChooseSize.GAP(): String =
    localizationContext?.getString(R.string.l_chooseSize_GAP)
        ?: "Vyberte si velikost"

fun L.ChooseSize.ORSAY(): String =
    localizationContext?.getString(R.string.l_chooseSize_ORSAY)
        ?: "Vyberte si velikost"

fun L.ChooseSize.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_chooseSize_UNDERARMOUR)
        ?: "Vyberte si velikost"

fun L.Choose_location.GAP(): String =
    localizationContext?.getString(R.string.l_choose_location_GAP)
        ?: "Vyberte místo"

fun L.Choose_location.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_location_ORSAY)
        ?: "Vyberte místo"

fun L.Choose_location.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_location_UNDERARMOUR)
        ?: "Vyberte místo"

/**
 * Choose_payment and Payment_chooser_title further down relate by name only; their literals differ
 * and no code links them.
 */
fun L.Choose_payment.GAP(): String =
    localizationContext?.getString(R.string.l_choose_payment_GAP)
        ?: "Vybrat banku"

fun L.Choose_payment.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_payment_ORSAY)
        ?: "Vybrat banku"

fun L.Choose_payment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_payment_UNDERARMOUR)
        ?: "Vybrat banku"

/**
 * Choose_reason is English for all three variants.
 */
fun L.Choose_reason.GAP(): String =
    localizationContext?.getString(R.string.l_choose_reason_GAP)
        ?: "Choose a reason"

fun L.Choose_reason.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_reason_ORSAY)
        ?: "Choose a reason"

fun L.Choose_reason.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_reason_UNDERARMOUR)
        ?: "Choose a reason"

fun L.Choose_shipping.GAP(): String =
    localizationContext?.getString(R.string.l_choose_shipping_GAP)
        ?: "Vybrat dopravu"

fun L.Choose_shipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_shipping_ORSAY)
        ?: "Vybrat dopravu"

fun L.Choose_shipping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_shipping_UNDERARMOUR)
        ?: "Vybrat dopravu"

fun L.Choose_shop.GAP(): String =
    localizationContext?.getString(R.string.l_choose_shop_GAP)
        ?: "Vybrat prodejnu"

fun L.Choose_shop.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_shop_ORSAY)
        ?: "Vybrat prodejnu"

fun L.Choose_shop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_shop_UNDERARMOUR)
        ?: "Vybrat prodejnu"

fun L.City.GAP(): String =
    localizationContext?.getString(R.string.l_city_GAP)
        ?: "Město"

fun L.City.ORSAY(): String =
    localizationContext?.getString(R.string.l_city_ORSAY)
        ?: "Město"

fun L.City.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_city_UNDERARMOUR)
        ?: "Město"

/**
 * Claim_voucher_info_no_next keeps only the opening of Can_claim_voucher_info with a single %s, so
 * it takes one argument instead of six.
 */
fun L.Claim_voucher_info_no_next.ORSAY(): String =
    localizationContext?.getString(R.string.l_claim_voucher_info_no_next_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě %s!"

fun L.Close.GAP(): String =
    localizationContext?.getString(R.string.l_close_GAP)
        ?: "Zavřít"

fun L.Close.ORSAY(): String =
    localizationContext?.getString(R.string.l_close_ORSAY)
        ?: "Zavřít"

fun L.Close.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_close_UNDERARMOUR)
        ?: "Zavřít"

/**
 * Close and Closed are separate keys with different literals.
 */
fun L.Closed.GAP(): String =
    localizationContext?.getString(R.string.l_closed_GAP)
        ?: "Zavřeno"

fun L.Closed.ORSAY(): String =
    localizationContext?.getString(R.string.l_closed_ORSAY)
        ?: "Zavřeno"

fun L.Closed.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_closed_UNDERARMOUR)
        ?: "Zavřeno"

/**
 * The %s is followed by :00, so the caller passes only the hour: formatting with 18 gives a
 * parenthesis ending in 18:00).
 */
fun L.Closes_at.GAP(): String =
    localizationContext?.getString(R.string.l_closes_at_GAP)
        ?: "(zavírá ve %s:00)"

fun L.Closes_at.ORSAY(): String =
    localizationContext?.getString(R.string.l_closes_at_ORSAY)
        ?: "(zavírá ve %s:00)"

fun L.Closes_at.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_closes_at_UNDERARMOUR)
        ?: "(zavírá ve %s:00)"

/**
 * One %s sits after the value phrase; the rest of the literal is fixed text of several sentences.
 */
fun L.Club_points_help_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_points_help_text_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě %s. Tištěný šek si můžete vyzvednout osobně na jakékoli z našich prodejen nebo si můžete online vygenerovat poukázku pro použití na e-shopu. Body si lze také šetřit."

fun L.Club_points_none.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_points_none_ORSAY)
        ?: "Zatím jste nenasbírali žádné aktivní body. Napravte to!"

fun L.Club_voucher_detail_header_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_detail_header_dsc_ORSAY)
        ?: "U každé poukázky si můžete vybrat, zda jí využijete online nebo v našich obchodech. Pro uplatnění na prodejně stačí poukázku ukázat v telefonu nebo donést její vytištěnou verzi."

// Extension functions that look up a localized string for each key, falling back to a
// built-in default when no context is available.

fun L.Club_voucher_eshop_use.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_eshop_use_ORSAY)
        ?: "Klubovou poukázku můžete uplatnit také online v našem e-shopu. Stačí zkopírovat kód níže a vložit ho v košíku do pole slevový kód."

/**
 * Two %s slots sit next to each other with a space between them. Formatting with "500" and "Kč"
 * gives 500 Kč before the exclamation mark, so a value and its unit can be passed as separate
 * arguments.
 */
fun L.Club_voucher_max_points.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_max_points_ORSAY)
        ?: "Dosáhli jste maximálního počtu bodů pro získání slevové poukázky. Ihned si můžete vygenerovat poukázku v hodnotě %s %s!"

/**
 * This literal is the same text that closes Vouchers_header_dsc, but it reads its own resource.
 */
fun L.Club_voucher_new_voucher_description.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_description_ORSAY)
        ?: "Poukázka je platná tři měsíce od vygenerování, je možné uplatnit vždy jednu poukázku na jeden nákup a platí pouze na nezlevněné zboží."

fun L.Club_voucher_new_voucher_generate.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_generate_ORSAY)
        ?: "Vygenerovat poukázku"

fun L.Club_voucher_new_voucher_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_new_voucher_title_ORSAY)
        ?: "Gratulujeme, máte nárok na odměnu!"

/**
 * Club_voucher_number has no placeholder and ends after an abbreviation, while
 * Club_voucher_number2 adds a space and %s.
 */
fun L.Club_voucher_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_number_ORSAY)
        ?: "Poukázka č."

fun L.Club_voucher_number2.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_number2_ORSAY)
        ?: "Poukázka č. %s"

/**
 * Club_voucher_old, Club_voucher_used and Club_voucher_validity each take one %s after a short
 * phrase, and the caller supplies the already formatted value.
 */
fun L.Club_voucher_old.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_old_ORSAY)
        ?: "Platnost skončila %s"

/**
 * Club_voucher_use_warning exists for all three suffixes, while the other Club_voucher_* keys
 * shown here cover one suffix.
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
 * Code_validity has four %s: the second, third and fourth come before h, m and s, and the first
 * has no unit after it. Formatting with ("A", 2, 30, 15) ends the text with A 2 h 30 m 15 s.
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
 * Congratulations has two variants, and the second adds an exclamation mark that the first lacks.
 */
fun L.Congratulations.GAP(): String =
    localizationContext?.getString(R.string.l_congratulations_GAP)
        ?: "Gratulujeme"

fun L.Congratulations.ORSAY(): String =
    localizationContext?.getString(R.string.l_congratulations_ORSAY)
        ?: "Gratulujeme!"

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

/**
 * Continue_to_shipping's third variant is defined near the middle of the file; these two complete
 * the set with the same literal.
 */
fun L.Continue_to_shipping.GAP(): String =
    localizationContext?.getString(R.string.l_continue_to_shipping_GAP)
        ?: "Pokračovat na výběr dopravy"

fun L.Continue_to_shipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_continue_to_shipping_ORSAY)
        ?: "Pokračovat na výběr dopravy"


/**
 * The explicit public modifier matches Kotlin's default visibility, so these functions are visible
 * exactly as the unmarked ones are.
 */
public fun L.Count_product_two.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_product_two_UNDERARMOUR) ?: "%s produkty"

/**
 * Count_product_zero's literal equals Count_product_other's, so formatting either with 0 gives 0,
 * a space and the same noun form.
 */
public fun L.Count_product_zero.GAP(): String = localizationContext?.getString(R.string.l_count_product_zero_GAP) ?: "%s produktů"

public fun L.Count_product_zero.ORSAY(): String = localizationContext?.getString(R.string.l_count_product_zero_ORSAY) ?: "%s produktů"

public fun L.Count_product_zero.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_count_product_zero_UNDERARMOUR) ?: "%s produktů"

/**
 * Country returns English for all three variants, while Country_settings below returns a Czech
 * word; the two keys are independent.
 */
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
 * The second Country_change_subtitle literal spells one word differently from the first and third;
 * nothing else in the long sentence differs.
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

/**
 * The first and third literals capitalise the formal pronoun and the second does not. The restart
 * is only mentioned in the text; nothing here restarts anything.
 */
public fun L.Country_settings_description.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_description_GAP) ?: "Podle nastavené země Vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

public fun L.Country_settings_description.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_description_ORSAY) ?: "Podle nastavené země vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

public fun L.Country_settings_description.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_description_UNDERARMOUR) ?: "Podle nastavené země Vám nabídneme optimální způsob doručení, platební metody a správnou měnu a jazyk. Po přepnutí země dojde k restartu aplikace."

/**
 * The third Country_settings_dsc literal uses the informal verb, and none of the three ends with a
 * question mark.
 */
public fun L.Country_settings_dsc.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_GAP) ?: "V jaké zemi nakupujete"

public fun L.Country_settings_dsc.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_ORSAY) ?: "V jaké zemi nakupujete"

public fun L.Country_settings_dsc.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_dsc_UNDERARMOUR) ?: "V jaké zemi nakupuješ"

public fun L.Country_settings_title.GAP(): String = localizationContext?.getString(
    R.string.l_country_settings_title_GAP) ?: "Země nákupu"

public fun L.Country_settings_title.ORSAY(): String = localizationContext?.getString(
    R.string.l_country_settings_title_ORSAY) ?: "Země nákupu"

public fun L.Country_settings_title.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_country_settings_title_UNDERARMOUR) ?: "Země nákupu"

/**
 * The three Create_account literals all differ, while Create_account2 shares one literal across
 * its variants.
 */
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
 * Only the third Create_account3 literal contains <u> markup, and a question comes before it; the
 * first two return a plain two-word label.
 */
public fun L.Create_account3.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_account3_UNDERARMOUR) ?: "Jsi tu poprvé? <u>Vytvoř si nový účet</u>"

public fun L.Create_new_profile.GAP(): String = localizationContext?.getString(
    R.string.l_create_new_profile_GAP) ?: "Nový účet"

public fun L.Create_new_profile.ORSAY(): String = localizationContext?.getString(
    R.string.l_create_new_profile_ORSAY) ?: "Nový účet"

public fun L.Create_new_profile.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_create_new_profile_UNDERARMOUR) ?: "Nový účet"

/**
 * These two complete the Customer_service set started earlier in the file, with the same literal.
 */
public fun L.Customer_service.GAP(): String = localizationContext?.getString(
    R.string.l_customer_service_GAP) ?: "Zákaznický servis"

public fun L.Customer_service.ORSAY(): String = localizationContext?.getString(
    R.string.l_customer_service_ORSAY) ?: "Zákaznický servis"

// Localized-string accessors per brand. Each one is resolved from the localization context
// and falls back to a built-in Czech string when no context is available.

// <editor-fold desc="Localization">
fun L.Delete_account_dsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_UNDERARMOUR)
        ?: "Pokud s výše uvedenými podmínkami souhlasíte, klepněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."

fun L.Delete_account_dsc4.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_GAP)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

fun L.Delete_account_dsc4.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_ORSAY)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

fun L.Delete_account_dsc4.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_UNDERARMOUR)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

/**
 * Delete_no, Delete_title and Delete_yes each share one literal across their three variants.
 */
fun L.Delete_no.GAP(): String =
    localizationContext?.getString(R.string.l_delete_no_GAP) ?: "Ne, byl to omyl"

fun L.Delete_no.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_no_ORSAY) ?: "Ne, byl to omyl"

fun L.Delete_no.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_no_UNDERARMOUR) ?: "Ne, byl to omyl"

fun L.Delete_title.GAP(): String =
    localizationContext?.getString(R.string.l_delete_title_GAP) ?: "Skutečně smazat?"

fun L.Delete_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_title_ORSAY) ?: "Skutečně smazat?"

fun L.Delete_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_title_UNDERARMOUR) ?: "Skutečně smazat?"

fun L.Delete_yes.GAP(): String =
    localizationContext?.getString(R.string.l_delete_yes_GAP) ?: "Ano, smazat"

fun L.Delete_yes.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_yes_ORSAY) ?: "Ano, smazat"

fun L.Delete_yes.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_yes_UNDERARMOUR) ?: "Ano, smazat"

/**
 * Detail has two variants in this file, while Detail_care below has three.
 */
fun L.Detail.GAP(): String =
    localizationContext?.getString(R.string.l_detail_GAP) ?: "Detail"

fun L.Detail.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_ORSAY) ?: "Detail"

/**
 * The second Detail_care literal is a different phrase from the first and third, which share one
 * word.
 */
fun L.Detail_care.GAP(): String =
    localizationContext?.getString(R.string.l_detail_care_GAP) ?: "Údržba"

fun L.Detail_care.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_care_ORSAY) ?: "Péče o produkt"

fun L.Detail_care.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_care_UNDERARMOUR) ?: "Údržba"

fun L.Detail_description_short.GAP(): String =
    localizationContext?.getString(R.string.l_detail_description_short_GAP) ?: "Popis"

fun L.Detail_description_short.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_description_short_ORSAY) ?: "Popis"

fun L.Detail_description_short.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_description_short_UNDERARMOUR) ?: "Popis"

/**
 * All three Detail_last_visited literals differ, and the second uses a different verb from the
 * first and third.
 */
fun L.Detail_last_visited.GAP(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_GAP)
        ?: "Naposledy se Vám líbilo"

fun L.Detail_last_visited.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_ORSAY)
        ?: "Naposledy jste si prohlíželi"

fun L.Detail_last_visited.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_UNDERARMOUR)
        ?: "Naposledy se ti líbilo"

/**
 * The third Detail_outfit literal is the informal imperative of the shared first two.
 */
fun L.Detail_outfit.GAP(): String =
    localizationContext?.getString(R.string.l_detail_outfit_GAP) ?: "Doplňte si svůj outfit"

fun L.Detail_outfit.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_outfit_ORSAY) ?: "Doplňte si svůj outfit"

fun L.Detail_outfit.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_outfit_UNDERARMOUR)
        ?: "Doplň si svůj outfit"

fun L.Detail_similar.GAP(): String =
    localizationContext?.getString(R.string.l_detail_similar_GAP) ?: "Mohlo by se Vám líbit"

fun L.Detail_similar.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_similar_ORSAY)
        ?: "Mohlo by se vám líbit"

fun L.Detail_similar.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_similar_UNDERARMOUR)
        ?: "Mohlo by se ti líbit"

fun L.Dic.GAP(): String =
    localizationContext?.getString(R.string.l_dic_GAP) ?: "DIČ"

fun L.Dic.ORSAY(): String =
    localizationContext?.getString(R.string.l_dic_ORSAY) ?: "DIČ"

fun L.Dic.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_dic_UNDERARMOUR) ?: "DIČ"

/**
 * Did_not_find's literal equals the first Search_no_results literal, but the keys read different
 * resources.
 */
fun L.Did_not_find.GAP(): String =
    localizationContext?.getString(R.string.l_did_not_find_GAP) ?: "Bohužel jsme nic nenalezli"

fun L.Did_not_find.ORSAY(): String =
    localizationContext?.getString(R.string.l_did_not_find_ORSAY)
        ?: "Bohužel jsme nic nenalezli"

fun L.Did_not_find.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_did_not_find_UNDERARMOUR)
        ?: "Bohužel jsme nic nenalezli"

/**
 * The limits in this literal, one code and 10 vouchers, are fixed text; nothing here enforces
 * them.
 */
fun L.Discount_code_limitations.GAP(): String =
    localizationContext?.getString(R.string.l_discount_code_limitations_GAP)
        ?: "Můžete použít maximálně jeden slevový kód a 10 dárkových poukazů u jedné objednávky."

fun L.Discount_code_limitations.ORSAY(): String =
    localizationContext?.getString(R.string.l_discount_code_limitations_ORSAY)
        ?: "Můžete použít maximálně jeden slevový kód a 10 dárkových poukazů u jedné objednávky."

fun L.Discount_code_limitations.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_discount_code_limitations_UNDERARMOUR)
        ?: "Můžeš použít maximálně jeden slevový kód a 10 dárkových poukazů u jedné objednávky."

fun L.Done.GAP(): String =
    localizationContext?.getString(R.string.l_done_GAP) ?: "Hotovo"

fun L.Done.ORSAY(): String =
    localizationContext?.getString(R.string.l_done_ORSAY) ?: "Hotovo"

fun L.Done.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_done_UNDERARMOUR) ?: "Hotovo"
// </editor-fold>

// Localized string lookups per brand, each falling back to a built-in text
// when no localization context is set.

public actual fun L.Download_club_voucher.ORSAY(): String =
    localizationContext?.getString(R.string.l_download_club_voucher_ORSAY)
        ?: "Stáhnout poukázku"

/**
 * These public actual functions list the third suffix first, which has no effect. Downloading_file
 * has one %s followed by a period.
 */
public actual fun L.Downloading_file.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_downloading_file_UNDERARMOUR)
        ?: "Stahuji soubor %s."

public actual fun L.Downloading_file.GAP(): String =
    localizationContext?.getString(R.string.l_downloading_file_GAP)
        ?: "Stahuji soubor %s."

public actual fun L.Downloading_file.ORSAY(): String =
    localizationContext?.getString(R.string.l_downloading_file_ORSAY)
        ?: "Stahuji soubor %s."

public actual fun L.Email.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_UNDERARMOUR)
        ?: "E-mail"

public actual fun L.Email.GAP(): String =
    localizationContext?.getString(R.string.l_email_GAP)
        ?: "E-mail"

public actual fun L.Email.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_ORSAY)
        ?: "E-mail"

/**
 * Email_adds wraps part of its sentence in <b>, identically in all three variants, so the bold
 * needs HTML rendering.
 */
public actual fun L.Email_adds.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_adds_UNDERARMOUR)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_adds.GAP(): String =
    localizationContext?.getString(R.string.l_email_adds_GAP)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_adds.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_adds_ORSAY)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_change_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_UNDERARMOUR)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_GAP)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_ORSAY)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_positive_button.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_UNDERARMOUR)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_positive_button.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_GAP)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_positive_button.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_ORSAY)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_title_UNDERARMOUR)
        ?: "Změna e-mailu"

public actual fun L.Email_change_title.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_title_GAP)
        ?: "Změna e-mailu"

public actual fun L.Email_change_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_title_ORSAY)
        ?: "Změna e-mailu"

/**
 * Email_client_error is English for all three variants.
 */
public actual fun L.Email_client_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_client_error_UNDERARMOUR)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_client_error.GAP(): String =
    localizationContext?.getString(R.string.l_email_client_error_GAP)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_client_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_client_error_ORSAY)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_error_UNDERARMOUR)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_error.GAP(): String =
    localizationContext?.getString(R.string.l_email_error_GAP)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_error_ORSAY)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_on_the_way.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_UNDERARMOUR)
        ?: "E-mail už je na cestě"

public actual fun L.Email_on_the_way.GAP(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_GAP)
        ?: "E-mail už je na cestě"

public actual fun L.Email_on_the_way.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_ORSAY)
        ?: "E-mail už je na cestě"

/**
 * Email_your has two variants, sharing one literal.
 */
public actual fun L.Email_your.GAP(): String =
    localizationContext?.getString(R.string.l_email_your_GAP)
        ?: "Váš e-mail"

public actual fun L.Email_your.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_your_ORSAY)
        ?: "Váš e-mail"

/**
 * The third EmptyCart literal is worded differently and capitalises a noun in mid-sentence, while
 * the first two match.
 */
public actual fun L.EmptyCart.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCart_UNDERARMOUR)
        ?: "Tvůj Košík je bohužel prázdný"

public actual fun L.EmptyCart.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCart_GAP)
        ?: "Váš košík zeje prázdnotou"

public actual fun L.EmptyCart.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCart_ORSAY)
        ?: "Váš košík zeje prázdnotou"

public actual fun L.EmptyCartDsc1.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_UNDERARMOUR)
        ?: "Tvůj košík je zatím úplně prázdný. Načerpej inspiraci třeba v naší nejnovější kolekci."

public actual fun L.EmptyCartDsc1.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_GAP)
        ?: "Podívejte se na naše bestsellery."

public actual fun L.EmptyCartDsc1.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_ORSAY)
        ?: "Podívejte se na naše bestsellery."

public actual fun L.EmptyCartDsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_UNDERARMOUR)
        ?: ""

/**
 * EmptyCartDsc2 and EmptyCartDsc3 work as pieces: the second variant's Dsc2 is a bare noun phrase
 * that its Dsc3 period closes, while the first variant's Dsc2 is already a full sentence with <u>
 * markup.
 */
public actual fun L.EmptyCartDsc2.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_GAP)
        ?: "Podívejte se na naši aktuální <u>nabídku</u>."

public actual fun L.EmptyCartDsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_ORSAY)
        ?: "nejnovější kolekci"

public actual fun L.EmptyCartDsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_UNDERARMOUR)
        ?: ""

public actual fun L.EmptyCartDsc3.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_GAP)
        ?: "."

public actual fun L.EmptyCartDsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_ORSAY)
        ?: "."

public actual fun L.Empty_search.GAP(): String =
    localizationContext?.getString(R.string.l_empty_search_GAP)
        ?: "Nic nenalezeno"

public actual fun L.Empty_search.ORSAY(): String =
    localizationContext?.getString(R.string.l_empty_search_ORSAY)
        ?: "Nic nenalezeno"

// When no context has been set, every lookup falls back to the built-in default text.

fun L.Man.GAP(): String =
    localizationContext?.getString(R.string.l_man_GAP) ?: "Mu\u017e"
fun L.Man.ORSAY(): String =
    localizationContext?.getString(R.string.l_man_ORSAY) ?: "Mu\u017e"
fun L.Man.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_man_UNDERARMOUR) ?: "Mu\u017e"

/**
 * The literal starts with a space so it can be appended to a field label; label plus this text
 * keeps a gap between them. Trimming the resource or the literal would join the words.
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

/**
 * Men and Men_capital mirror Women and Women_capital, with each letter case held as its own
 * literal.
 */
fun L.Men.GAP(): String =
    localizationContext?.getString(R.string.l_men_GAP) ?: "Mu\u017ei"
fun L.Men.ORSAY(): String =
    localizationContext?.getString(R.string.l_men_ORSAY) ?: "Mu\u017ei"
fun L.Men.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_men_UNDERARMOUR) ?: "Mu\u017ei"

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

/**
 * Name, Name_error, Name_hint and Name_surname each keep one literal across their three variants,
 * while Name_your exists for one suffix.
 */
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

fun L.Name_your.GAP(): String =
    localizationContext?.getString(R.string.l_name_your_GAP) ?: "Va\u0161e jm\u00e9no"

// region Localization as extension functions
// Each lookup falls back to the bundled Czech text while no context is available.
fun L.Password_missing.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_ORSAY) } ?: "Je nutné zadat heslo."
/**
 * The password keys in this region read their resources through let. Password_short's third
 * variant is defined after the region in block form.
 */
fun L.Password_missing.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_GAP) } ?: "Je nutné zadat heslo."
fun L.Password_missing.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_missing_UNDERARMOUR) } ?: "Je nutné zadat heslo."
/**
 * The first and third Password_error literals list more requirements than the second, which names
 * only the 8-character minimum. Nothing here checks a password; the text only describes the rule.
 */
fun L.Password_error.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_ORSAY) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé, obsahovat jedno velké písmo a jedno číslo."
fun L.Password_error.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_GAP) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé."
fun L.Password_error.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_UNDERARMOUR) } ?: "Heslo není správné. Heslo musí být minimálně 8 znaků dlouhé, obsahovat jedno velké písmo a jedno číslo."
/**
 * The 8 in this literal is fixed text. If the length rule changes wherever it is enforced, neither
 * this literal nor the resource changes with it.
 */
fun L.Password_short.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_short_ORSAY) } ?: "Heslo musí mít alespoň 8 znaků."
fun L.Password_short.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_short_GAP) } ?: "Heslo musí mít alespoň 8 znaků."
fun L.Password_error_old.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_ORSAY) } ?: "Heslo není správné."
fun L.Password_error_old.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_GAP) } ?: "Heslo není správné. Pozor na malá a velká písmena."
fun L.Password_error_old.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_error_old_UNDERARMOUR) } ?: "Heslo není správné."
/**
 * The range 8-255 is fixed text, identical in all three variants and returned unchanged.
 */
fun L.Password_hint.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_ORSAY) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password_hint.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_GAP) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password_hint.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_hint_UNDERARMOUR) } ?: "Heslo musí obsahovat obsahovat 8-255 znaků."
fun L.Password_change_title.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_ORSAY) } ?: "Změna hesla"
fun L.Password_change_title.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_GAP) } ?: "Změna hesla"
fun L.Password_change_title.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_title_UNDERARMOUR) } ?: "Změna hesla"
fun L.Password_old.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_ORSAY) } ?: "Staré heslo"
fun L.Password_old.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_GAP) } ?: "Staré heslo"
fun L.Password_old.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_old_UNDERARMOUR) } ?: "Staré heslo"
fun L.Password_confirmation.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_ORSAY) } ?: "Potvrzení hesla"
fun L.Password_confirmation.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_GAP) } ?: "Potvrzení hesla"
fun L.Password_confirmation.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_confirmation_UNDERARMOUR) } ?: "Potvrzení hesla"
fun L.Password_new.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_ORSAY) } ?: "Nové heslo"
fun L.Password_new.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_GAP) } ?: "Nové heslo"
fun L.Password_new.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_UNDERARMOUR) } ?: "Nové heslo"
fun L.Password_new_title.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_ORSAY) } ?: "Nové heslo"
fun L.Password_new_title.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_GAP) } ?: "Nové heslo"
fun L.Password_new_title.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_title_UNDERARMOUR) } ?: "Nové heslo"
/**
 * The third Password_new_subtitle literal is the informal version of the shared first two.
 */
fun L.Password_new_subtitle.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_ORSAY) } ?: "Zvolte si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívejte stejné heslo ve více aplikacích nebo službách."
fun L.Password_new_subtitle.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_GAP) } ?: "Zvolte si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívejte stejné heslo ve více aplikacích nebo službách."
fun L.Password_new_subtitle.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_subtitle_UNDERARMOUR) } ?: "Zvol si nové heslo ke svému účtu. Kvůli vlastní bezpečnosti nepoužívej stejné heslo ve více aplikacích nebo službách."
/**
 * The third Password_dsc literal uses the informal possessive, while the first two match.
 */
fun L.Password_dsc.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_ORSAY) } ?: "Přístupové heslo k vašemu účtu"
fun L.Password_dsc.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_GAP) } ?: "Přístupové heslo k vašemu účtu"
fun L.Password_dsc.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_dsc_UNDERARMOUR) } ?: "Přístupové heslo k tvému účtu"
fun L.Password_new_button.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_ORSAY) } ?: "Nastavit heslo"
fun L.Password_new_button.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_GAP) } ?: "Nastavit heslo"
fun L.Password_new_button.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_new_button_UNDERARMOUR) } ?: "Nastavit heslo"
fun L.Password_change_same.ORSAY(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_ORSAY) } ?: "Nesmí být stejné jako staré heslo."
fun L.Password_change_same.GAP(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_GAP) } ?: "Nesmí být stejné jako staré heslo."
fun L.Password_change_same.UNDERARMOUR(): String =
  localizationContext?.let { it.getString(R.string.l_password_change_same_UNDERARMOUR) } ?: "Nesmí být stejné jako staré heslo."
// endregion

// Extension functions that look up localized strings for each L entry,
// falling back to a built-in default when no context is available.

fun L.Password_short.UNDERARMOUR(): String {
    // Copying the field into a local val reads it once, and run around a literal simply returns
    // the literal, so the result matches the one-line forms above.
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_password_short_UNDERARMOUR)) ?: run { "Heslo musí mít alespoň 8 znaků." }
}

fun L.Password_warning.GAP(): String {
    // The 2 in this literal is fixed text and does not come from any validation setting.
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

/**
 * Payment and Payment2 differ by a trailing colon. Payment_method and its app, card and cash
 * siblings exist for one suffix only.
 */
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

/**
 * Personal_data shares its literal with Account_detail near the top of the file.
 */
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

/**
 * The example numbers are plain text in the literal, nine digits or the same nine digits after a
 * +420 prefix; no validation happens here.
 */
fun L.Phone_number_hint.GAP(): String {
    val locContext = localizationContext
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

/**
 * Piece_short returns the same unit that the third Ks variant appends directly after its %s.
 */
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
 * Points and Points_few, together with Points_one and Points_other earlier, are four separate keys
 * for one suffix; Points and Points_other share a literal.
 */
fun L.Points.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_points_ORSAY)) ?: run { "bodů" }
}

fun L.Points_few.ORSAY(): String {
    val locContext = localizationContext
    return (locContext?.getString(R.string.l_points_few_ORSAY)) ?: run { "body" }
}

/**
 * The local val named context shadows nothing. It is read once before the ?. call, like the
 * locContext copies above.
 */
fun L.Sold_out_dsc.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_dsc_UNDERARMOUR) ?: "Tento produkt již není dostupný"
}

/**
 * The second Sold_out_edit2 literal is worded differently from the first and third, which match.
 */
fun L.Sold_out_edit2.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_edit2_GAP) ?: "Vyberu si jinou velikost"
}

fun L.Sold_out_edit2.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_edit2_ORSAY) ?: "Vybrat jinou velikost"
}

fun L.Sold_out_edit2.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_edit2_UNDERARMOUR) ?: "Vyberu si jinou velikost"
}

fun L.Sold_out_remove.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_remove_GAP) ?: "Odstranit vyprodané zboží z košíku"
}

fun L.Sold_out_remove.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_remove_ORSAY) ?: "Odstranit vyprodané zboží z košíku"
}

fun L.Sold_out_remove.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_remove_UNDERARMOUR) ?: "Odstranit vyprodané zboží z košíku"
}

/**
 * The Sold_out_subtitle literals mix <b> markup with \n\n breaks. Through HTML rendering the
 * newlines collapse into spaces, while as plain text the tags show, so how the result looks
 * depends on the caller's renderer.
 */
fun L.Sold_out_subtitle1.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle1_GAP)
        ?: "Litujeme, ale u následujících položek ve vašem košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nMůžete buď zvolit jinou velikost, nebo položky z košíku odstranit."
}

fun L.Sold_out_subtitle1.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle1_ORSAY)
        ?: "Litujeme, ale u následujících položek ve vašem košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nPokud se změnou nesouhlasíte, zvolte jinou velikost nebo zboží odstraňte."
}

fun L.Sold_out_subtitle1.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle1_UNDERARMOUR)
        ?: "Litujeme, ale u následujících položek ve tvém košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nMůžeš buď zvolit jinou velikost, nebo položky z košíku odstranit."
}

/**
 * The second Sold_out_subtitle2 literal is a different sentence from the first and third, which
 * match.
 */
fun L.Sold_out_subtitle2.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle2_GAP)
        ?: "Litujeme, ale vaše následující oblíbené položky jsou již zcela vyprodané a není možné je objednat."
}

fun L.Sold_out_subtitle2.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle2_ORSAY)
        ?: "Je nám líto, ale některé z vašich oblíbených položek už nejsou dostupné."
}

fun L.Sold_out_subtitle2.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle2_UNDERARMOUR)
        ?: "Litujeme, ale vaše následující oblíbené položky jsou již zcela vyprodané a není možné je objednat."
}

fun L.Sold_out_subtitle3.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle3_GAP)
        ?: "Litujeme, ale následující položky ve vašem košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro vás máme skladem.</b>\n\nPokud se změnou nesouhlasíte, můžete buď zvolit jinou velikost nebo zboží zcela odstranit."
}

fun L.Sold_out_subtitle3.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle3_ORSAY)
        ?: "Litujeme, ale následující položky ve vašem košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro vás máme skladem.</b>\n\nPokud se změnou nesouhlasíte, zvolte jinou velikost nebo zboží odstraňte."
}

fun L.Sold_out_subtitle3.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle3_UNDERARMOUR)
        ?: "Litujeme, ale následující položky ve tvém košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro tebe máme skladem.</b>\n\nPokud se změnou nesouhlasíš, můžeš buď zvolit jinou velikost nebo zboží zcela odstranit."
}

/**
 * Sold_out_subtitle4 extends Sold_out_subtitle3 with an extra bold sentence, and the wording of
 * the last sentence varies by variant.
 */
fun L.Sold_out_subtitle4.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle4_GAP)
        ?: "Litujeme, ale následující položky ve vašem košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro vás máme k dispozici skladem. Zboží, které je zcela vyprodané bude z košíku odstraněno.</b>\n\nPokud se změnou nesouhlasíte, můžete buď zvolit jinou velikost nebo zboží zcela odstranit."
}

fun L.Sold_out_subtitle4.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle4_ORSAY)
        ?: "Litujeme, ale následující položky ve vašem košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro vás máme k dispozici skladem. Zboží, které je zcela vyprodané, bude z košíku odstraněno.</b>\n\nPokud se změnou nesouhlasíte, zvolte jinou velikost nebo zboží odstraňte."
}

fun L.Sold_out_subtitle4.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle4_UNDERARMOUR)
        ?: "Litujeme, ale následující položky ve tvém košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro tebe máme k dispozici skladem. Zboží, které je zcela vyprodané bude z košíku odstraněno.</b>\n\nPokud se změnou nesouhlasíš, můžeš buď zvolit jinou velikost nebo zboží zcela odstranit."
}

fun L.Sold_out_title.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title_GAP) ?: "Vyprodáno"
}

fun L.Sold_out_title.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title_ORSAY) ?: "Vyprodáno"
}

fun L.Sold_out_title.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title_UNDERARMOUR) ?: "Vyprodáno"
}

/**
 * Sold_out_title4 below returns, for all three variants, the same text as this key's second
 * variant.
 */
fun L.Sold_out_title1.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title1_GAP) ?: "Vybrané zboží už nění dostupné"
}

fun L.Sold_out_title1.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title1_ORSAY) ?: "Vybrané zboží už není dostupné"
}

fun L.Sold_out_title1.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title1_UNDERARMOUR) ?: "Vybrané zboží už nění dostupné"
}

fun L.Sold_out_title3.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title3_GAP) ?: "Vybrané zboží je částečně vyprodané"
}

fun L.Sold_out_title3.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title3_ORSAY) ?: "Vybrané zboží je částečně vyprodané"
}

fun L.Sold_out_title3.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title3_UNDERARMOUR) ?: "Vybrané zboží je částečně vyprodané"
}

fun L.Sold_out_title4.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title4_GAP) ?: "Vybrané zboží už není dostupné"
}

fun L.Sold_out_title4.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title4_ORSAY) ?: "Vybrané zboží už není dostupné"
}

fun L.Sold_out_title4.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_title4_UNDERARMOUR) ?: "Vybrané zboží už není dostupné"
}

/**
 * Splash_country_select_button is English for all three variants. This first one is written in
 * block form and the other two in one-line form, with the same result.
 */
fun L.Splash_country_select_button.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_splash_country_select_button_GAP) ?: "Select country"
}


// While unset, every lookup returns its built-in fallback text.

fun L.Splash_country_select_button.ORSAY(): String = localizationContext?.getString(R.string.l_splash_country_select_button_ORSAY) ?:  "Select country"

fun L.Splash_country_select_button.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_splash_country_select_button_UNDERARMOUR) ?:  "Select country"

/**
 * Each Splash_country_select_dsc literal is a different English sentence, two of them naming a
 * product line, so without a context the suffix decides which sentence appears.
 */
fun L.Splash_country_select_dsc.GAP(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_GAP) ?:  "Please select your country to shop for Velora+ products. The app will then automatically switch to the language of the selected location."

fun L.Splash_country_select_dsc.ORSAY(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_ORSAY) ?:  "Select a country for your shopping. The app will then automatically switch to selected language."

fun L.Splash_country_select_dsc.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_UNDERARMOUR) ?:  "Please select your country to shop for Stridewear products. The app will then automatically switch to the language of the selected location."

fun L.Sunday.GAP(): String = localizationContext?.getString(R.string.l_sunday_GAP) ?:  "Neděle"

fun L.Sunday.ORSAY(): String = localizationContext?.getString(R.string.l_sunday_ORSAY) ?:  "Neděle"

fun L.Sunday.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_sunday_UNDERARMOUR) ?:  "Neděle"

fun L.Surname.GAP(): String = localizationContext?.getString(R.string.l_surname_GAP) ?:  "Příjmení"

fun L.Surname.ORSAY(): String = localizationContext?.getString(R.string.l_surname_ORSAY) ?:  "Příjmení"

fun L.Surname.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_surname_UNDERARMOUR) ?:  "Příjmení"

fun L.Surname_error.GAP(): String = localizationContext?.getString(R.string.l_surname_error_GAP) ?:  "Příjmení je zadáno chybně."

fun L.Surname_error.ORSAY(): String = localizationContext?.getString(R.string.l_surname_error_ORSAY) ?:  "Příjmení je zadáno chybně."

fun L.Surname_error.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_surname_error_UNDERARMOUR) ?:  "Příjmení je zadáno chybně."

fun L.Surname_hint.GAP(): String = localizationContext?.getString(R.string.l_surname_hint_GAP) ?:  "Zadejte příjmení"

fun L.Surname_hint.ORSAY(): String = localizationContext?.getString(R.string.l_surname_hint_ORSAY) ?:  "Zadejte příjmení"

fun L.Surname_hint.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_surname_hint_UNDERARMOUR) ?:  "Zadejte příjmení"

/**
 * Surname_your exists for one suffix, like Name_your and Phone_your.
 */
fun L.Surname_your.GAP(): String = localizationContext?.getString(R.string.l_surname_your_GAP) ?:  "Vaše příjmení"

/**
 * Each TabBar_* key shares one literal across its three variants.
 */
fun L.TabBar_cart.GAP(): String = localizationContext?.getString(R.string.l_tabBar_cart_GAP) ?:  "Košík"

fun L.TabBar_cart.ORSAY(): String = localizationContext?.getString(R.string.l_tabBar_cart_ORSAY) ?:  "Košík"

fun L.TabBar_cart.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tabBar_cart_UNDERARMOUR) ?:  "Košík"

fun L.TabBar_favourite.GAP(): String = localizationContext?.getString(R.string.l_tabBar_favourite_GAP) ?:  "Oblíbené"

fun L.TabBar_favourite.ORSAY(): String = localizationContext?.getString(R.string.l_tabBar_favourite_ORSAY) ?:  "Oblíbené"

fun L.TabBar_favourite.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tabBar_favourite_UNDERARMOUR) ?:  "Oblíbené"

fun L.TabBar_home.GAP(): String = localizationContext?.getString(R.string.l_tabBar_home_GAP) ?:  "Domů"

fun L.TabBar_home.ORSAY(): String = localizationContext?.getString(R.string.l_tabBar_home_ORSAY) ?:  "Domů"

fun L.TabBar_home.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tabBar_home_UNDERARMOUR) ?:  "Domů"

fun L.TabBar_profile.GAP(): String = localizationContext?.getString(R.string.l_tabBar_profile_GAP) ?:  "Účet"

fun L.TabBar_profile.ORSAY(): String = localizationContext?.getString(R.string.l_tabBar_profile_ORSAY) ?:  "Účet"

fun L.TabBar_profile.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tabBar_profile_UNDERARMOUR) ?:  "Účet"

fun L.TabBar_shopping.GAP(): String = localizationContext?.getString(R.string.l_tabBar_shopping_GAP) ?:  "Nakupovat"

fun L.TabBar_shopping.ORSAY(): String = localizationContext?.getString(R.string.l_tabBar_shopping_ORSAY) ?:  "Nakupovat"

fun L.TabBar_shopping.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_tabBar_shopping_UNDERARMOUR) ?:  "Nakupovat"

fun L.Teen.GAP(): String = localizationContext?.getString(R.string.l_teen_GAP) ?:  "Teen"

fun L.Teen.ORSAY(): String = localizationContext?.getString(R.string.l_teen_ORSAY) ?:  "Teen"

fun L.Teen.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_teen_UNDERARMOUR) ?:  "Teen"

/**
 * Terms_and_conditions wraps its final phrase in <u> in every variant, so all three need HTML
 * rendering for the underline.
 */
fun L.Terms_and_conditions.GAP(): String = localizationContext?.getString(R.string.l_terms_and_conditions_GAP) ?:  "Souhlasím s <u>obchodními podmínkami</u>"

fun L.Terms_and_conditions.ORSAY(): String = localizationContext?.getString(R.string.l_terms_and_conditions_ORSAY) ?:  "Souhlasím s <u>obchodními podmínkami</u>"

fun L.Terms_and_conditions.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_terms_and_conditions_UNDERARMOUR) ?:  "Souhlasím s <u>obchodními podmínkami</u>"

fun L.Text_error.GAP(): String = localizationContext?.getString(R.string.l_text_error_GAP) ?:  "Text je zadán chybně."

fun L.Text_error.ORSAY(): String = localizationContext?.getString(R.string.l_text_error_ORSAY) ?:  "Text je zadán chybně."

fun L.Text_error.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_text_error_UNDERARMOUR) ?:  "Text je zadán chybně."

/**
 * Text_gdpr_checkbox returns the same literal as the first two Gdpr_checkbox_text variants under
 * its own resource ids, and none of its variants carries <u> markup.
 */
fun L.Text_gdpr_checkbox.GAP(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_GAP) ?:  "Souhlasím se zpracováním osobních údajů"

fun L.Text_gdpr_checkbox.ORSAY(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_ORSAY) ?:  "Souhlasím se zpracováním osobních údajů"

fun L.Text_gdpr_checkbox.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_UNDERARMOUR) ?:  "Souhlasím se zpracováním osobních údajů"
