@file:JvmName("KMMResourcesLocalizationKt")

package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * Every function follows the same pattern: look up the resource named l_<key>_<BRAND> through the
 * stored context. The literal after ?: is used only when no context is stored, because getString
 * returns a non-null String and never falls through to it.
 */
fun L.Sold_out_dsc.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_dsc_UNDERARMOUR) ?: "Tento produkt již není dostupný"
}

/**
 * The GAP and UNDERARMOUR fallbacks are identical, but each brand has its own resource id so the
 * wording can differ per brand without touching the others.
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

fun L.Sold_out_subtitle1.GAP(): String {
    val context = localizationContext
    // This fallback embeds <b> tags and a blank-line paragraph break, so anything displaying it
    // must treat it as markup, otherwise the tags show up as literal text.
    return context?.getString(R.string.l_sold_out_subtitle1_GAP)
        ?: "Litujeme, ale u následujících položek ve vašem košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nMůžete buď zvolit jinou velikost, nebo položky z košíku odstranit."
}

fun L.Sold_out_subtitle1.ORSAY(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle1_ORSAY)
        ?: "Litujeme, ale u následujících položek ve vašem košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nPokud se změnou nesouhlasíte, zvolte jinou velikost nebo zboží odstraňte."
}

/**
 * The UNDERARMOUR variant addresses the user with informal singular forms ("tvém", "Můžeš"), while
 * GAP and ORSAY use plural ones. Keep that split when editing any one of them.
 */
fun L.Sold_out_subtitle1.UNDERARMOUR(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle1_UNDERARMOUR)
        ?: "Litujeme, ale u následujících položek ve tvém košíku došlo ke změně. <b>Uvedené položky jsou již vyprodané.</b>\n\nMůžeš buď zvolit jinou velikost, nebo položky z košíku odstranit."
}

fun L.Sold_out_subtitle2.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle2_GAP)
        ?: "Litujeme, ale vaše následující oblíbené položky jsou již zcela vyprodané a není možné je objednat."
}

/**
 * Unlike the GAP and UNDERARMOUR variants, the ORSAY fallback here is worded differently and has
 * no markup.
 */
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

fun L.Sold_out_subtitle4.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_sold_out_subtitle4_GAP)
        ?: "Litujeme, ale následující položky ve vašem košíku nemáme v požadovaném množství. <b>Upravili jsme tedy množství na maximum, které pro vás máme k dispozici skladem. Zboží, které je zcela vyprodané bude z košíku odstraněno.</b>\n\nPokud se změnou nesouhlasíte, můžete buď zvolit jinou velikost nebo zboží zcela odstranit."
}

/**
 * Keep the <b> span and the paragraph break in the same places as the GAP and UNDERARMOUR variants
 * of this key so the three render alike.
 */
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
 * This key has only a GAP variant, so there is nothing to call for the other brands.
 */
fun L.Splash_country_select_button.GAP(): String {
    val context = localizationContext
    return context?.getString(R.string.l_splash_country_select_button_GAP) ?: "Select country"
}

/**
 * Only code in this file can assign this because it is private. While it stays null, every
 * function below returns its hard-coded literal instead of the resource.
 */
private var localizationContext: Context? = null
