package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Each helper returns the localized text from the app resources, or the built-in
// fallback text when no context has been set.

private var localizationContext: Context? = null

// Channel IDs
fun L.CHANNEL_ID.GAP(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_GAP) ?: "gapua_001"
/**
 * Only a null context triggers the fallback. Once one is set, text comes from Android resources,
 * and a string absent for the current locale resolves to the default resource value, not to this
 * literal.
 */
fun L.CHANNEL_ID.ORSAY(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_ORSAY) ?: "ua_001"
/**
 * This has the same fallback ID as ORSAY, so before a context is set both return "ua_001".
 */
fun L.CHANNEL_ID.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_CHANNEL_ID_UNDERARMOUR) ?: "ua_001"

// About Shopping
fun L.About_shopping.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_GAP) ?: "O nákupu"
fun L.About_shopping.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_ORSAY) ?: "O nákupu"
fun L.About_shopping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_UNDERARMOUR) ?: "O nákupu"

/**
 * Each brand resolves its own resource key even where the fallbacks match, so resource files can
 * give brands different text without touching this file.
 */
fun L.About_shopping_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_GAP) ?: "Doprava a platba, vrácení zboží"
fun L.About_shopping_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_ORSAY) ?: "Doprava a platba, vrácení zboží"
fun L.About_shopping_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_dsc_UNDERARMOUR) ?: "Doprava a platba, vrácení zboží"

fun L.About_shopping_shipping_title.GAP(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_GAP) ?: "Doprava a platba"
fun L.About_shopping_shipping_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_ORSAY) ?: "Doprava a platba"
fun L.About_shopping_shipping_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_about_shopping_shipping_title_UNDERARMOUR) ?: "Doprava a platba"

// Accept Change
fun L.Accept_change.GAP(): String =
    localizationContext?.getString(R.string.l_accept_change_GAP) ?: "Souhlasím s navrženou změnou"
fun L.Accept_change.ORSAY(): String =
    localizationContext?.getString(R.string.l_accept_change_ORSAY) ?: "Souhlasím s navrženou změnou"
fun L.Accept_change.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_accept_change_UNDERARMOUR) ?: "Souhlasím s navrženou změnou"

// Account_detail
fun L.Account_detail.GAP(): String =
    localizationContext?.getString(R.string.l_account_detail_GAP) ?: "Osobní údaje"
fun L.Account_detail.ORSAY(): String =
    localizationContext?.getString(R.string.l_account_detail_ORSAY) ?: "Osobní údaje"
fun L.Account_detail.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_account_detail_UNDERARMOUR) ?: "Osobní údaje"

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
 * The Active_points helpers exist only for ORSAY, so calling them through a GAP or UNDERARMOUR
 * receiver does not compile.
 */
fun L.Active_points_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_active_points_info_ORSAY) ?: "Aktivní body můžete ihned použít a vyměnit za poukázku se slevou!"

// Add To Cart Dialog
fun L.AddToCartDlg_go.GAP(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_GAP) ?: "Přejít do košíku"
fun L.AddToCartDlg_go.ORSAY(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_ORSAY) ?: "Přejít do košíku"
fun L.AddToCartDlg_go.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_addToCartDlg_go_UNDERARMOUR) ?: "Přejít do košíku"

// Add To Chart
fun L.AddToChart.GAP(): String =
    localizationContext?.getString(R.string.l_addToChart_GAP) ?: "Vložit do košíku"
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
fun L.Address.ORSAY(): String =
    localizationContext?.getString(R.string.l_address_ORSAY) ?: "Adresa"
fun L.Address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_address_UNDERARMOUR) ?: "Adresa"

fun L.Address_number.GAP(): String =
    localizationContext?.getString(R.string.l_address_number_GAP) ?: "Ulice a č.p."
fun L.Address_number.ORSAY(): String =
    localizationContext?.getString(R.string.l_address_number_ORSAY) ?: "Ulice a č.p."
fun L.Address_number.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_address_number_UNDERARMOUR) ?: "Ulice a č.p."

/**
 * This has the same fallback as Address but reads its own key, so the two can differ once
 * resources are loaded.
 */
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
 * The fallback repeats the key's name unchanged, so it reads the same in every locale that lacks
 * an override.
 */
fun L.Adyen.ORSAY(): String =
    localizationContext?.getString(R.string.l_adyen_ORSAY) ?: "Adyen"
fun L.Adyen.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_adyen_UNDERARMOUR) ?: "Adyen"

// Affiliation
fun L.Affiliation.GAP(): String =
    localizationContext?.getString(R.string.l_affiliation_GAP) ?: "Northwind Application Android"
/**
 * Affiliation has no UNDERARMOUR helper, unlike most keys here, so code for that brand has no
 * Affiliation text to call.
 */
fun L.Affiliation.ORSAY(): String =
    localizationContext?.getString(R.string.l_affiliation_ORSAY) ?: "Fabrikam Android"
