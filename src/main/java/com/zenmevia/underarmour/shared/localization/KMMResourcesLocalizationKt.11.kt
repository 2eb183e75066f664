package com.zenmevia.underarmour.shared.localization

import com.zenmevia.underarmour.shared.R

// While unset, every lookup returns its built-in fallback text.
var localizationContext: android.content.Context? = null

/**
 * Each brand variant reads its own resource key, so translations can differ per brand even where
 * the fallbacks match. Context.getString is non-null, so the elvis fallback applies only while
 * localizationContext is unset. A lookup made before the context is assigned keeps the fallback it
 * returned; it is not refreshed later.
 */
fun L.Splash_country_select_button.ORSAY(): String = localizationContext?.getString(R.string.l_splash_country_select_button_ORSAY) ?:  "Select country"


fun L.Splash_country_select_button.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_splash_country_select_button_UNDERARMOUR) ?:  "Select country"


/**
 * Splash fallbacks are English, while the fallbacks below are Czech. Screens rendered before the
 * context is set can therefore mix the two languages.
 */
fun L.Splash_country_select_dsc.GAP(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_GAP) ?:  "Please select your country to shop for Velora+ products. The app will then automatically switch to the language of the selected location."


fun L.Splash_country_select_dsc.ORSAY(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_ORSAY) ?:  "Select a country for your shopping. The app will then automatically switch to selected language."


fun L.Splash_country_select_dsc.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_splash_country_select_dsc_UNDERARMOUR) ?:  "Please select your country to shop for Stridewear products. The app will then automatically switch to the language of the selected location."


/**
 * The three brand variants share the same fallback but keep separate resource keys. Changing one
 * fallback does not change the others.
 */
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
 * Callers use this accessor only through its GAP receiver.
 */
fun L.Surname_your.GAP(): String = localizationContext?.getString(R.string.l_surname_your_GAP) ?:  "Vaše příjmení"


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
 * The fallback holds literal <u> tags. Callers must parse it as HTML, or the tags show as plain
 * text. Resource text read through getString comes back as a plain String, so any styling spans in
 * the resource are not kept.
 */
fun L.Terms_and_conditions.GAP(): String = localizationContext?.getString(R.string.l_terms_and_conditions_GAP) ?:  "Souhlasím s <u>obchodními podmínkami</u>"


fun L.Terms_and_conditions.ORSAY(): String = localizationContext?.getString(R.string.l_terms_and_conditions_ORSAY) ?:  "Souhlasím s <u>obchodními podmínkami</u>"


fun L.Terms_and_conditions.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_terms_and_conditions_UNDERARMOUR) ?:  "Souhlasím s <u>obchodními podmínkami</u>"


fun L.Text_error.GAP(): String = localizationContext?.getString(R.string.l_text_error_GAP) ?:  "Text je zadán chybně."


fun L.Text_error.ORSAY(): String = localizationContext?.getString(R.string.l_text_error_ORSAY) ?:  "Text je zadán chybně."


fun L.Text_error.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_text_error_UNDERARMOUR) ?:  "Text je zadán chybně."


/**
 * Resource names follow l_<key>_<BRAND>. Renaming an L key means renaming the matching string
 * resources too, or the build fails on the missing R.string field.
 */
fun L.Text_gdpr_checkbox.GAP(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_GAP) ?:  "Souhlasím se zpracováním osobních údajů"


fun L.Text_gdpr_checkbox.ORSAY(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_ORSAY) ?:  "Souhlasím se zpracováním osobních údajů"


fun L.Text_gdpr_checkbox.UNDERARMOUR(): String = localizationContext?.getString(R.string.l_text_gdpr_checkbox_UNDERARMOUR) ?:  "Souhlasím se zpracováním osobních údajů"
