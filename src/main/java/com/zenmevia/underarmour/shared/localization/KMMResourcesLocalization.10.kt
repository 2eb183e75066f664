package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * Shared by every accessor in this file and read on each call, so nothing is cached. While it is
 * null, each accessor returns the Czech literal after its elvis operator instead of a resource.
 */
private var localizationContext: Context? = null

/**
 * Each accessor pairs one resource key with one fallback. getString resolves the key against the
 * context's current configuration, so the returned language follows that context rather than the
 * literal.
 */
fun L.Gap_profile_packeta_info4.GAP() = localizationContext?.getString(R.string.l_gap_profile_packeta_info4_GAP) ?: "."
fun L.Gdpr_checkbox_text.GAP() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_GAP) ?: "Souhlasím se zpracováním osobních údajů"
fun L.Gdpr_checkbox_text.ORSAY() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_ORSAY) ?: "Souhlasím se zpracováním osobních údajů"
/**
 * This fallback contains literal <u> tags, so a caller that shows it as plain text displays the
 * tags. Context.getString returns a plain String, so any styling markup in the resource itself is
 * dropped.
 */
fun L.Gdpr_checkbox_text.UNDERARMOUR() = localizationContext?.getString(R.string.l_gdpr_checkbox_text_UNDERARMOUR) ?: "Souhlasím se <u>zpracováním osobních údajů</u>"
fun L.Gender.GAP() = localizationContext?.getString(R.string.l_gender_GAP) ?: "Pohlaví"
fun L.Gender.ORSAY() = localizationContext?.getString(R.string.l_gender_ORSAY) ?: "Pohlaví"
fun L.Gender.UNDERARMOUR() = localizationContext?.getString(R.string.l_gender_UNDERARMOUR) ?: "Pohlaví"
fun L.Gift_box_add.GAP() = localizationContext?.getString(R.string.l_gift_box_add_GAP) ?: "Přidat do objednávky dárkovou krabici"
fun L.Gift_box_add.ORSAY() = localizationContext?.getString(R.string.l_gift_box_add_ORSAY) ?: "Přidat do objednávky dárkovou krabici"
fun L.Gift_box_add.UNDERARMOUR() = localizationContext?.getString(R.string.l_gift_box_add_UNDERARMOUR) ?: "Přidat do objednávky dárkovou krabici"
fun L.Girls.GAP() = localizationContext?.getString(R.string.l_girls_GAP) ?: "Dívky"
fun L.Girls.ORSAY() = localizationContext?.getString(R.string.l_girls_ORSAY) ?: "Dívky"
fun L.Girls.UNDERARMOUR() = localizationContext?.getString(R.string.l_girls_UNDERARMOUR) ?: "Dívky"
fun L.Girls_capital.GAP() = localizationContext?.getString(R.string.l_girls_capital_GAP) ?: "DÍVKY"
fun L.Girls_capital.ORSAY() = localizationContext?.getString(R.string.l_girls_capital_ORSAY) ?: "DÍVKY"
fun L.Girls_capital.UNDERARMOUR() = localizationContext?.getString(R.string.l_girls_capital_UNDERARMOUR) ?: "DÍVKY"
fun L.Go_shopping.GAP() = localizationContext?.getString(R.string.l_go_shopping_GAP) ?: "Vyrazit na nákupy"
/**
 * Each brand has its own key and fallback, so the texts can differ per brand, as here and for
 * "Jste u nás poprvé?" against "Jsi tu poprvé?".
 */
fun L.Go_shopping.ORSAY() = localizationContext?.getString(R.string.l_go_shopping_ORSAY) ?: "Nakupovat"
fun L.Go_shopping.UNDERARMOUR() = localizationContext?.getString(R.string.l_go_shopping_UNDERARMOUR) ?: "Vyrazit na nákupy"
fun L.Gopay.GAP() = localizationContext?.getString(R.string.l_gopay_GAP) ?: "GoPay"
fun L.Gopay.ORSAY() = localizationContext?.getString(R.string.l_gopay_ORSAY) ?: "GoPay"
fun L.Gopay.UNDERARMOUR() = localizationContext?.getString(R.string.l_gopay_UNDERARMOUR) ?: "GoPay"
fun L.HomeScreen_search_title.GAP() = localizationContext?.getString(R.string.l_homeScreen_search_title_GAP) ?: "Vyhledávání"
fun L.HomeScreen_search_title.ORSAY() = localizationContext?.getString(R.string.l_homeScreen_search_title_ORSAY) ?: "Vyhledávání"
fun L.HomeScreen_search_title.UNDERARMOUR() = localizationContext?.getString(R.string.l_homeScreen_search_title_UNDERARMOUR) ?: "Vyhledávání"
fun L.HomeScreen_showAllProducts.GAP() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_GAP) ?: "Zobrazit vše"
fun L.HomeScreen_showAllProducts.ORSAY() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_ORSAY) ?: "zobrazit vše"
fun L.HomeScreen_showAllProducts.UNDERARMOUR() = localizationContext?.getString(R.string.l_homeScreen_showAllProducts_UNDERARMOUR) ?: "Zobrazit vše"
/**
 * Only the ORSAY variant exists for this key, so calling it for another brand does not compile.
 */
fun L.How_to_use_voucher.ORSAY() = localizationContext?.getString(R.string.l_how_to_use_voucher_ORSAY) ?: "Jak využít poukázku?"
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
fun L.Inactive_points.ORSAY() = localizationContext?.getString(R.string.l_inactive_points_ORSAY) ?: "Zatím neaktivní"
fun L.Inactive_points_info.ORSAY() = localizationContext?.getString(R.string.l_inactive_points_info_ORSAY) ?: "Tyto body jste získali za váš nedávný nákup na e-shopu a čekají na svou aktivaci. Body se automaticky aktivují po vypršení lhůty na vrácení zboží. Aktivní body získáte pouze za nákup zboží, které jste si ponechali."
/**
 * Only a GAP variant is defined for this key.
 */
fun L.Input_data_error.GAP() = localizationContext?.getString(R.string.l_input_data_error_GAP) ?: "Zadané údaje u nás neevidujeme."
