package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Resolves the Android string resources; while it is null the built-in fallback texts are returned.
private var localizationContext: Context? = null

/**
 * Each call reads localizationContext afresh, so a text fetched before the context is set stays
 * the Czech fallback; fetch it again afterwards to get the resource value. Once set, getString
 * resolves against the context's current configuration, so the result can follow the device
 * locale, while the fallback is always the fixed literal.
 */
fun L.Navigate_to_location.ORSAY(): String = localizationContext?.getString(R.string.l_navigate_to_location_ORSAY) ?: "Navigovat na výdejní místo"
fun L.Navigate_to_shop.GAP(): String = localizationContext?.getString(R.string.l_navigate_to_shop_GAP) ?: "Navigovat na prodejnu"
fun L.Navigate_to_shop.ORSAY(): String = localizationContext?.getString(R.string.l_navigate_to_shop_ORSAY) ?: "Navigovat na prodejnu"
fun L.Navigate_to_shop.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_navigate_to_shop_UNDERARMOUR) ?: "Navigovat na prodejnu"
/**
 * The fallbacks for GAP, ORSAY and UNDERARMOUR are identical here, so brand-specific wording shows
 * only when the string resources are used.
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
/**
 * Only ORSAY and UNDERARMOUR variants are defined for this key, so GAP code has no accessor to
 * call.
 */
fun L.NotFullyUsedVoucher.ORSAY(): String = localizationContext?.getString(R.string.l_notFullyUsedVoucher_ORSAY) ?: "Nevyčerpaný voucher"
fun L.NotFullyUsedVoucher.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notFullyUsedVoucher_UNDERARMOUR) ?: "Nevyčerpaný voucher"
/**
 * Only a GAP variant is defined for this key; the fallback has no link or markup, and "Poslat
 * znovu." is plain text.
 */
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
 * From here on the fallbacks differ per brand. This one holds a blank line written as \n\n; keep
 * the same escapes in the resource so both render the same break.
 */
fun L.Notification_center_empty_subtitle.GAP(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_GAP) ?: "Nebojte, už se něco chystá a najdete to právě zde.\n\nNezapomeňte si zatím nastavit co vás zajímá v Nastavení aplikace."
fun L.Notification_center_empty_subtitle.ORSAY(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_ORSAY) ?: "Nová kolekce, probíhající akce nebo změna stavu objednávky? Všechna upozornění najdete zde."
/**
 * The UNDERARMOUR fallbacks for the empty notification-center texts are English while all other
 * fallbacks are Czech, so without a context this brand mixes languages.
 */
fun L.Notification_center_empty_subtitle.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notification_center_empty_subtitle_UNDERARMOUR) ?: "While you're here, update your settings with your favorite sports and shopping preferences so that we can send you notifications that match your interests."
fun L.Notification_center_empty_title.GAP(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_GAP) ?: "Žádné notifikace?"
fun L.Notification_center_empty_title.ORSAY(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_ORSAY) ?: "Teď tu nic nového není"
fun L.Notification_center_empty_title.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_notification_center_empty_title_UNDERARMOUR) ?: "There's nothing for you here at the moment"
