package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// Context used for resource lookups; while it is unset, every accessor returns its built-in fallback text.
private var localizationContext: Context? = null

/**
 * The fallback applies only while the context is null. getString returns a non-null String, so
 * once a context is set, a missing resource throws Resources.NotFoundException instead of
 * returning this text.
 */
fun L.Set_profile.GAP(): String = localizationContext?.getString(
    R.string.l_set_profile_GAP
) ?: "Nastavit účet"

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

fun L.Settings.GAP(): String = localizationContext?.getString(
    R.string.l_settings_GAP
) ?: "Nastavení aplikace"

/**
 * Fallbacks can differ per variant even for the same key. Here the text is shorter than the one in
 * the GAP accessor, so keep each literal in step with its own resource, not with its siblings.
 */
fun L.Settings.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_ORSAY
) ?: "Nastavení"

fun L.Settings.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_UNDERARMOUR
) ?: "Nastavení"

fun L.Settings_app.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_app_ORSAY
) ?: "Nastavení aplikace"

fun L.Settings_app.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_app_UNDERARMOUR
) ?: "Nastavení aplikace"

fun L.Settings_dsc.GAP(): String = localizationContext?.getString(
    R.string.l_settings_dsc_GAP
) ?: "Notifikace, oblíbené zájmy"

fun L.Settings_dsc.ORSAY(): String = localizationContext?.getString(
    R.string.l_settings_dsc_ORSAY
) ?: "Notifikace, oblíbené sporty"

fun L.Settings_dsc.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_settings_dsc_UNDERARMOUR
) ?: "Notifikace, oblíbené sporty"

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

fun L.Share_description.GAP(): String = localizationContext?.getString(
    R.string.l_share_description_GAP
) ?: "Máte skvělý vkus! Podělte se s přáteli nebo rodinou o váš výběr oblíbených produktů. Stačí zaslat níže uvedený odkaz."

fun L.Share_description.ORSAY(): String = localizationContext?.getString(
    R.string.l_share_description_ORSAY
) ?: "Máte skvělý vkus! Podělte se s přáteli nebo rodinou o váš výběr oblíbených produktů. Stačí zaslat níže uvedený odkaz."

/**
 * This variant uses the informal second person, unlike the two above. Any change to the wording
 * must keep that register in both the resource and the fallback.
 */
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

fun L.Shipping_payment.GAP(): String = localizationContext?.getString(
    R.string.l_shipping_payment_GAP
) ?: "Doprava a platba"

fun L.Shipping_payment.ORSAY(): String = localizationContext?.getString(
    R.string.l_shipping_payment_ORSAY
) ?: "Doprava a platba"

fun L.Shipping_payment.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shipping_payment_UNDERARMOUR
) ?: "Doprava a platba"

fun L.Shipping_type.GAP(): String = localizationContext?.getString(
    R.string.l_shipping_type_GAP
) ?: "Způsob doručení:"

fun L.Shipping_type.ORSAY(): String = localizationContext?.getString(
    R.string.l_shipping_type_ORSAY
) ?: "Způsob doručení:"

fun L.Shipping_type.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shipping_type_UNDERARMOUR
) ?: "Způsob doručení:"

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
 * The figures in this fallback are fixed. Updating the resource alone leaves this literal showing
 * the old figures whenever no context is set.
 */
fun L.Shop_banner_subtitle2.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_subtitle2_ORSAY
) ?: "25 měst, 55 prodejen"

/**
 * For this variant, this title and the matching Shop_banner_subtitle text read as one phrase split
 * across two strings. Changing one half alters the sentence the other completes, so edit both
 * together.
 */
fun L.Shop_banner_title.GAP(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_GAP
) ?: "Najdi si svou"

fun L.Shop_banner_title.ORSAY(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_ORSAY
) ?: "Najděte nejbližší prodejnu Exampla"

fun L.Shop_banner_title.UNDERARMOUR(): String = localizationContext?.getString(
    R.string.l_shop_banner_title_UNDERARMOUR
) ?: "Najdi si svou"
