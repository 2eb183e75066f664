package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Localized-string accessors per brand. Each one is resolved from the localization context
// and falls back to a built-in Czech string when no context is available.
private var localizationContext: Context? = null

// <editor-fold desc="Localization">
fun L.Delete_account_dsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc3_UNDERARMOUR)
        ?: "Pokud s výše uvedenými podmínkami souhlasíte, klepněte na tlačítko níže, čímž svůj účet nenávratně smažete. Následně dojde k odhlášení z aplikace."

/**
 * Each brand has its own resource id even where the fallbacks match, so a translation can change
 * for one brand without touching the others. The fallback is used only when localizationContext is
 * null; an id that is absent from the resources makes getString throw Resources.NotFoundException
 * instead of falling back.
 */
fun L.Delete_account_dsc4.GAP(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_GAP)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

fun L.Delete_account_dsc4.ORSAY(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_ORSAY)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

fun L.Delete_account_dsc4.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_delete_account_dsc4_UNDERARMOUR)
        ?: "V případě, že potřebujete sloučit více účtů do jednoho nebo změnit e-mailovou adresu, kontaktujte naši zákaznickou podporu."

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

fun L.Detail.GAP(): String =
    localizationContext?.getString(R.string.l_detail_GAP) ?: "Detail"

fun L.Detail.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_ORSAY) ?: "Detail"

fun L.Detail_care.GAP(): String =
    localizationContext?.getString(R.string.l_detail_care_GAP) ?: "Údržba"

/**
 * ORSAY alone has a different fallback wording for this key, so it cannot share text with GAP and
 * UNDERARMOUR.
 */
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
 * All three brands have different fallbacks for this key, so none of them can be shared.
 */
fun L.Detail_last_visited.GAP(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_GAP)
        ?: "Naposledy se Vám líbilo"

fun L.Detail_last_visited.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_ORSAY)
        ?: "Naposledy jste si prohlíželi"

/**
 * UNDERARMOUR fallbacks address the user informally ("ti", "Doplň", "Můžeš"), while GAP and ORSAY
 * use the formal form; keep that register when adding strings for this brand.
 */
fun L.Detail_last_visited.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_last_visited_UNDERARMOUR)
        ?: "Naposledy se ti líbilo"

fun L.Detail_outfit.GAP(): String =
    localizationContext?.getString(R.string.l_detail_outfit_GAP) ?: "Doplňte si svůj outfit"

fun L.Detail_outfit.ORSAY(): String =
    localizationContext?.getString(R.string.l_detail_outfit_ORSAY) ?: "Doplňte si svůj outfit"

fun L.Detail_outfit.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_detail_outfit_UNDERARMOUR)
        ?: "Doplň si svůj outfit"

/**
 * GAP writes the capitalised "Vám" and ORSAY the lowercase "vám", so these two fallbacks are
 * distinct strings.
 */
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

fun L.Did_not_find.GAP(): String =
    localizationContext?.getString(R.string.l_did_not_find_GAP) ?: "Bohužel jsme nic nenalezli"

fun L.Did_not_find.ORSAY(): String =
    localizationContext?.getString(R.string.l_did_not_find_ORSAY)
        ?: "Bohužel jsme nic nenalezli"

fun L.Did_not_find.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_did_not_find_UNDERARMOUR)
        ?: "Bohužel jsme nic nenalezli"

/**
 * The limits of one discount code and 10 gift vouchers are literal text in each fallback. Nothing
 * here reads them from a setting, so a changed limit means editing the text for every brand.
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
