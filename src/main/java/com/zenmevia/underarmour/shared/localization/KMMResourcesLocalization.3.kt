package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Resolves string resources; while unset, the built-in fallback texts are returned.
private var localizationContext: Context? = null

/**
 * Each brand reads its own resource ID, so translations can differ per brand even where the Czech
 * fallbacks match. The fallback applies only while the context is unset: Context.getString never
 * returns null and throws Resources.NotFoundException for an absent ID, so a missing resource does
 * not fall back to the literal.
 */
fun L.Back.ORSAY() = localizationContext?.getString(R.string.l_back_ORSAY) ?: "Zpět"
fun L.Back.GAP() = localizationContext?.getString(R.string.l_back_GAP) ?: "Zpět"
fun L.Back.UNDERARMOUR() = localizationContext?.getString(R.string.l_back_UNDERARMOUR) ?: "Zpět"
/**
 * The context is read again on every call and nothing is cached, so a context assigned later
 * affects every call after it.
 */
fun L.Back_to_stores.ORSAY() = localizationContext?.getString(R.string.l_back_to_stores_ORSAY) ?: "Zpět na přehled našich prodejen"
fun L.Back_to_stores.GAP() = localizationContext?.getString(R.string.l_back_to_stores_GAP) ?: "Zpět na přehled našich prodejen"
fun L.Back_to_stores.UNDERARMOUR() = localizationContext?.getString(R.string.l_back_to_stores_UNDERARMOUR) ?: "Zpět na přehled našich prodejen"
fun L.BarCodeManually_title.ORSAY() = localizationContext?.getString(R.string.l_barCodeManually_title_ORSAY) ?: "Zadat kód ručně"
fun L.BarCodeManually_title.GAP() = localizationContext?.getString(R.string.l_barCodeManually_title_GAP) ?: "Zadat kód ručně"
fun L.BarCodeManually_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_barCodeManually_title_UNDERARMOUR) ?: "Zadat kód ručně"
fun L.Bar_code_title.ORSAY() = localizationContext?.getString(R.string.l_bar_code_title_ORSAY) ?: "Naskenujte čárový kód"
fun L.Bar_code_title.GAP() = localizationContext?.getString(R.string.l_bar_code_title_GAP) ?: "Naskenujte čárový kód"
fun L.Bar_code_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_title_UNDERARMOUR) ?: "Naskenujte čárový kód"
fun L.Bar_code_error.ORSAY() = localizationContext?.getString(R.string.l_bar_code_error_ORSAY) ?: "Litujeme, ale zadaný číselný kód není platný."
fun L.Bar_code_error.GAP() = localizationContext?.getString(R.string.l_bar_code_error_GAP) ?: "Litujeme, ale zadaný číselný kód není platný."
fun L.Bar_code_error.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_error_UNDERARMOUR) ?: "Litujeme, ale zadaný číselný kod není platný."
fun L.Bar_code_scanner_error_title.ORSAY() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_ORSAY) ?: "Čárový kód není platný"
fun L.Bar_code_scanner_error_title.GAP() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_GAP) ?: "Čárový kód není platný"
fun L.Bar_code_scanner_error_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_scanner_error_title_UNDERARMOUR) ?: "Čárový kod není platný"
fun L.Bar_code_scanner_error_dsc.ORSAY() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_ORSAY) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím naskenovat znovu."
/**
 * Unlike the other two brands, GAP's fallback asks the user to enter the code again rather than
 * scan it. Keep the brand variants as separate strings rather than sharing one.
 */
fun L.Bar_code_scanner_error_dsc.GAP() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_GAP) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím zadat znovu."
fun L.Bar_code_scanner_error_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_bar_code_scanner_error_dsc_UNDERARMOUR) ?: "Tento čárový kód bohužel neznáme. Může to být tím, že dané zboží nemáme. Zkuste ho prosím naskenovat znovu."
fun L.Banner_gender_title.ORSAY() = localizationContext?.getString(R.string.l_banner_gender_title_ORSAY) ?: "Pro koho nakupujete?"
/**
 * The GAP and UNDERARMOUR fallbacks address the user informally, while ORSAY uses the formal form,
 * so these three cannot share one text.
 */
fun L.Banner_gender_title.GAP() = localizationContext?.getString(R.string.l_banner_gender_title_GAP) ?: "Pro koho nakupuješ?"
fun L.Banner_gender_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_banner_gender_title_UNDERARMOUR) ?: "Pro koho nakupuješ?"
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
fun L.Billing_address.ORSAY() = localizationContext?.getString(R.string.l_billing_address_ORSAY) ?: "Fakturační adresa"
fun L.Billing_address.GAP() = localizationContext?.getString(R.string.l_billing_address_GAP) ?: "Fakturační adresa"
fun L.Billing_address.UNDERARMOUR() = localizationContext?.getString(R.string.l_billing_address_UNDERARMOUR) ?: "Fakturační adresa"
