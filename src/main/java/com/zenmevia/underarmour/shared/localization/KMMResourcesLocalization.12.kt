package com.zenmevia.underarmour.shared.localization

import android.annotation.SuppressLint
import android.content.Context
import com.zenmevia.underarmour.shared.R

// Each lookup falls back to the built-in Czech text while no context is set.
@SuppressLint("StaticFieldLeak")
private var localizationContext: Context? = null
/**
 * Once a context is set, the fallback is never used: Context.getString throws
 * Resources.NotFoundException for a missing id rather than returning null. The context is read on
 * every call, so nothing is cached across a context change.
 */
fun L.Location.UNDERARMOUR() = localizationContext?.getString(R.string.l_location_UNDERARMOUR) ?: "Poloha"
/**
 * GAP and ORSAY address the user formally and UNDERARMOUR informally ("ti"). When editing a
 * fallback, keep it in the same register as its resource.
 */
fun L.Location_dsc.GAP() = localizationContext?.getString(R.string.l_location_dsc_GAP) ?: "Abychom Vám mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
fun L.Location_dsc.ORSAY() = localizationContext?.getString(R.string.l_location_dsc_ORSAY) ?: "Abychom vám mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
fun L.Location_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_location_dsc_UNDERARMOUR) ?: "Abychom ti mohli zobrazit nejbližší prodejny, je třeba mít povolené sdílení polohy"
fun L.Login.GAP() = localizationContext?.getString(R.string.l_login_GAP) ?: "Přihlášení"
fun L.Login.ORSAY() = localizationContext?.getString(R.string.l_login_ORSAY) ?: "Přihlášení"
fun L.Login.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_UNDERARMOUR) ?: "Přihlášení"
fun L.Login_after_verification.GAP() = localizationContext?.getString(R.string.l_login_after_verification_GAP) ?: "Pro pokračování je potřeba se přihlásit."
fun L.Login_after_verification.ORSAY() = localizationContext?.getString(R.string.l_login_after_verification_ORSAY) ?: "Pro pokračování je potřeba se přihlásit."
fun L.Login_after_verification.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_after_verification_UNDERARMOUR) ?: "Pro pokračování je potřeba se přihlásit."
/**
 * Unlike the other fallbacks, these three return English text, so the button reads "Log in" until
 * a context is set.
 */
fun L.Login_but.GAP() = localizationContext?.getString(R.string.l_login_but_GAP) ?: "Log in"
fun L.Login_but.ORSAY() = localizationContext?.getString(R.string.l_login_but_ORSAY) ?: "Log in"
fun L.Login_but.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_but_UNDERARMOUR) ?: "Log in"
fun L.Login_error.GAP() = localizationContext?.getString(R.string.l_login_error_GAP) ?: "Špatné uživatelské jméno nebo heslo"
fun L.Login_error.ORSAY() = localizationContext?.getString(R.string.l_login_error_ORSAY) ?: "Špatné uživatelské jméno nebo heslo"
fun L.Login_error.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_error_UNDERARMOUR) ?: "Špatné uživatelské jméno nebo heslo"
/**
 * These fallbacks differ in wording and in form of address per variant, so they cannot be shared.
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
fun L.Login_or_email.GAP() = localizationContext?.getString(R.string.l_login_or_email_GAP) ?: "nebo přes e-mail"
fun L.Login_or_email.ORSAY() = localizationContext?.getString(R.string.l_login_or_email_ORSAY) ?: "nebo přes e-mail"
/**
 * This fallback spells "email", while the GAP and ORSAY fallbacks spell "e-mail".
 */
fun L.Login_or_email.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_or_email_UNDERARMOUR) ?: "nebo přes email"
/**
 * Login_with_fb defines only ORSAY and UNDERARMOUR here, so calling it with GAP will not compile.
 */
fun L.Login_with_fb.ORSAY() = localizationContext?.getString(R.string.l_login_with_fb_ORSAY) ?: "Přihlásit se přes Facebook"
fun L.Login_with_fb.UNDERARMOUR() = localizationContext?.getString(R.string.l_login_with_fb_UNDERARMOUR) ?: "Přihlásit se přes Facebook"
fun L.Logout.GAP() = localizationContext?.getString(R.string.l_logout_GAP) ?: "Odhlásit se"
fun L.Logout.ORSAY() = localizationContext?.getString(R.string.l_logout_ORSAY) ?: "Odhlásit se"
fun L.Logout.UNDERARMOUR() = localizationContext?.getString(R.string.l_logout_UNDERARMOUR) ?: "Odhlásit se"
fun L.Mailing_address.GAP() = localizationContext?.getString(R.string.l_mailing_address_GAP) ?: "Doručovací adresa"
fun L.Mailing_address.ORSAY() = localizationContext?.getString(R.string.l_mailing_address_ORSAY) ?: "Doručovací adresa"
fun L.Mailing_address.UNDERARMOUR() = localizationContext?.getString(R.string.l_mailing_address_UNDERARMOUR) ?: "Doručovací adresa"
fun L.Make_phone_call.GAP() = localizationContext?.getString(R.string.l_make_phone_call_GAP) ?: "Zatelefonovat"
/**
 * ORSAY falls back to "Zavolat", while GAP and UNDERARMOUR fall back to "Zatelefonovat".
 */
fun L.Make_phone_call.ORSAY() = localizationContext?.getString(R.string.l_make_phone_call_ORSAY) ?: "Zavolat"
fun L.Make_phone_call.UNDERARMOUR() = localizationContext?.getString(R.string.l_make_phone_call_UNDERARMOUR) ?: "Zatelefonovat"
