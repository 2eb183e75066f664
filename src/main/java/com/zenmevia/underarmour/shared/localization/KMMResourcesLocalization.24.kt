package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

/**
 * Shared by every accessor below. While it is null, each one returns its hard-coded Czech fallback
 * instead of the resource string, so set it before any text is read.
 */
var localizationContext: Context? = null

/**
 * Context.getString never returns null, so the Elvis fallback applies only while
 * localizationContext is unset. An id missing from resources throws rather than falling back.
 */
fun L.Vouchers_header_dsc.ORSAY() = localizationContext?.getString(R.string.l_vouchers_header_dsc_ORSAY) ?: "Zde najdete přehled všech svých klubových poukázek. Poukázka je platná tři měsíce od vygenerování, je možné uplatnit vždy jednu poukázku na jeden nákup a platí pouze na nezlevněné zboží."
/**
 * This is a separate resource, not a cut of the full header, so the two texts can drift apart.
 */
fun L.Vouchers_header_dsc_short.ORSAY() = localizationContext?.getString(R.string.l_vouchers_header_dsc_short_ORSAY) ?: "Zde najdete přehled všech svých klubových poukázek."
fun L.Vouchers_overview.ORSAY() = localizationContext?.getString(R.string.l_vouchers_overview_ORSAY) ?: "Přehled poukázek"
/**
 * All three brands share the same fallback but read separate resource ids, so each brand's
 * translation can differ.
 */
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
fun L.Wishlist_empty.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_GAP) ?: "Zatím jste si nic neuložili"
fun L.Wishlist_empty.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_ORSAY) ?: "Zatím jste si nic neuložili"
/**
 * The UNDERARMOUR fallback wording differs from GAP and ORSAY, so brand variants are not
 * interchangeable.
 */
fun L.Wishlist_empty.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_UNDERARMOUR) ?: "Tvůj seznam přání je bohužel prázdný"
fun L.Wishlist_empty_dsc.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_GAP) ?: "Napravte to v naší nové kolekci."
fun L.Wishlist_empty_dsc.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_ORSAY) ?: "Napravte to v naší nové kolekci."
fun L.Wishlist_empty_dsc.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_dsc_UNDERARMOUR) ?: "Tvůj seznam přání je zatím úplně prázdný. Načerpej inspiraci třeba v naší nejnovější kolekci."
/**
 * Without a context, all three variants return an empty string, not null, so callers must handle
 * empty text.
 */
fun L.Wishlist_empty_dsc2.GAP() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_GAP) ?: ""
fun L.Wishlist_empty_dsc2.ORSAY() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_ORSAY) ?: ""
fun L.Wishlist_empty_dsc2.UNDERARMOUR() = localizationContext?.getString(R.string.l_wishlist_empty_dsc2_UNDERARMOUR) ?: ""
fun L.With_code.GAP() = localizationContext?.getString(R.string.l_with_code_GAP) ?: "S kódem:"
fun L.With_code.ORSAY() = localizationContext?.getString(R.string.l_with_code_ORSAY) ?: "S kódem:"
fun L.With_code.UNDERARMOUR() = localizationContext?.getString(R.string.l_with_code_UNDERARMOUR) ?: "S kódem:"
fun L.Woman.GAP() = localizationContext?.getString(R.string.l_woman_GAP) ?: "Žena"
fun L.Woman.ORSAY() = localizationContext?.getString(R.string.l_woman_ORSAY) ?: "Žena"
fun L.Woman.UNDERARMOUR() = localizationContext?.getString(R.string.l_woman_UNDERARMOUR) ?: "Žena"
fun L.Women.GAP() = localizationContext?.getString(R.string.l_women_GAP) ?: "Ženy"
fun L.Women.ORSAY() = localizationContext?.getString(R.string.l_women_ORSAY) ?: "Ženy"
fun L.Women.UNDERARMOUR() = localizationContext?.getString(R.string.l_women_UNDERARMOUR) ?: "Ženy"
/**
 * This is its own resource rather than an uppercased Women string, so a translation may not match
 * it letter for letter.
 */
fun L.Women_capital.GAP() = localizationContext?.getString(R.string.l_women_capital_GAP) ?: "ŽENY"
fun L.Women_capital.ORSAY() = localizationContext?.getString(R.string.l_women_capital_ORSAY) ?: "ŽENY"
fun L.Women_capital.UNDERARMOUR() = localizationContext?.getString(R.string.l_women_capital_UNDERARMOUR) ?: "ŽENY"
fun L.Write_email.GAP() = localizationContext?.getString(R.string.l_write_email_GAP) ?: "Napsat e-mail"
fun L.Write_email.ORSAY() = localizationContext?.getString(R.string.l_write_email_ORSAY) ?: "Napsat e-mail"
fun L.Write_email.UNDERARMOUR() = localizationContext?.getString(R.string.l_write_email_UNDERARMOUR) ?: "Napsat e-mail"
fun L.Year.GAP() = localizationContext?.getString(R.string.l_year_GAP) ?: "Rok"
fun L.Year.ORSAY() = localizationContext?.getString(R.string.l_year_ORSAY) ?: "Rok"
fun L.Year.UNDERARMOUR() = localizationContext?.getString(R.string.l_year_UNDERARMOUR) ?: "Rok"
fun L.Your_club_points.ORSAY() = localizationContext?.getString(R.string.l_your_club_points_ORSAY) ?: "Vaše klubové body"
