package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * File-private, so only code in this file can assign it. Every accessor reads it at call time
 * rather than capturing it. Setting it therefore switches all accessors from inline text to
 * resources at once, and setting it back to null returns them all to inline text.
 */
private var localizationContext: Context? = null

// Each accessor reads the flavour's string resource and falls back to the built-in text
// while no localization context is set.
fun L.Refunds_title_short.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_refunds_title_short_UNDERARMOUR) ?: "Vrácení a reklamace")

/**
 * Context.getString never returns null, so the text after ?: is used only while the context is
 * null. A resource id absent from the running build throws Resources.NotFoundException; it does
 * not fall back to the inline text.
 */
fun L.Refunds_your_order_list.GAP(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_GAP) ?: "Historie tvojich objednávek")

fun L.Refunds_your_order_list.ORSAY(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_ORSAY) ?: "Přejít k objednávce")

fun L.Refunds_your_order_list.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_refunds_your_order_list_UNDERARMOUR) ?: "Historie tvojich objednávek")

fun L.Reg_account_detail_subtitle.GAP(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_GAP) ?: "Abyste aplikaci využili na 100 %, tak si zde můžete nastavit své preference.")

fun L.Reg_account_detail_subtitle.ORSAY(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_ORSAY) ?: "Abyste aplikaci využili na 100 %, tak si zde můžete nastavit své preference.")

/**
 * The inline texts are written per flavour and are not interchangeable. This one addresses the
 * user informally (využil/a), while the matching siblings use the formal form. Copying a fallback
 * across flavours changes the tone shown before a context exists.
 */
fun L.Reg_account_detail_subtitle.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_subtitle_UNDERARMOUR) ?: "Abys aplikaci využil/a na 100 %, tak si zde můžeš nastavit své preference.")

fun L.Reg_account_detail_title.GAP(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_GAP) ?: "Vítejte ve svém účtu")

fun L.Reg_account_detail_title.ORSAY(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_ORSAY) ?: "Vítejte ve svém účtu")

fun L.Reg_account_detail_title.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_reg_account_detail_title_UNDERARMOUR) ?: "Vítej ve svém účtu")

/**
 * Each flavour is a separate extension function on the same receiver. A caller picks a flavour at
 * compile time by name, so a call to an undeclared flavour fails to compile rather than at run
 * time.
 */
fun L.Register.GAP(): String =
    (localizationContext?.getString(R.string.l_register_GAP) ?: "Vytvořit účet")

fun L.Register.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_ORSAY) ?: "Vytvořit účet")

fun L.Register.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_UNDERARMOUR) ?: "Vytvořit účet")

fun L.Register_but.GAP(): String =
    (localizationContext?.getString(R.string.l_register_but_GAP) ?: "Sign up")

fun L.Register_but.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_but_ORSAY) ?: "Sign up")

fun L.Register_but.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_but_UNDERARMOUR) ?: "Sign up")

fun L.Register_error.GAP(): String =
    (localizationContext?.getString(R.string.l_register_error_GAP) ?: "Zadaný e-mail u nás již evidujeme.")

fun L.Register_error.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_error_ORSAY) ?: "Zadaný e-mail u nás již evidujeme.")

/**
 * Which text appears depends only on whether the context is set. Any difference between this
 * inline text and the resource therefore shows up as wording that changes on screen once the
 * context is assigned. Here the inline text spells "email", where the sibling flavours spell
 * "e-mail".
 */
fun L.Register_error.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_error_UNDERARMOUR) ?: "Zadaný email u nás již evidujeme.")

fun L.Register_error_title.GAP(): String =
    (localizationContext?.getString(R.string.l_register_error_title_GAP) ?: "Registrace se nezdařila")

fun L.Register_error_title.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_error_title_ORSAY) ?: "Registrace se nezdařila")

fun L.Register_error_title.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_error_title_UNDERARMOUR) ?: "Registrace se nezdařila")

fun L.Register_stop_dsc.GAP(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_GAP) ?: "Aplikace čeká na potvrzení e-mailu. Pokud nyní odejdete, tak se po potvrzení e-mailu budete muset ručně přihlásit.")

fun L.Register_stop_dsc.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_ORSAY) ?: "Čekáme na potvrzení vašeho e-mailu. Pokud nyní odejdete, tak se budete muset po potvrzení e-mailu přihlásit ručně.")

fun L.Register_stop_dsc.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_stop_dsc_UNDERARMOUR) ?: "Aplikace čeká na potvrzení emailu. Pokud nyní odejdete, tak se po potvrzení emailu budete muset ručně přihlásit.")

fun L.Register_stop_tit.GAP(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_GAP) ?: "Přerušení registrace")

fun L.Register_stop_tit.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_ORSAY) ?: "Přerušení registrace")

fun L.Register_stop_tit.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_stop_tit_UNDERARMOUR) ?: "Přerušení registrace")

fun L.Register_with_fb.ORSAY(): String =
    (localizationContext?.getString(R.string.l_register_with_fb_ORSAY) ?: "Registruj se přes FB")

fun L.Register_with_fb.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_register_with_fb_UNDERARMOUR) ?: "Registruj se přes FB")

fun L.Registration.GAP(): String =
    (localizationContext?.getString(R.string.l_registration_GAP) ?: "Registrace")

fun L.Registration.ORSAY(): String =
    (localizationContext?.getString(R.string.l_registration_ORSAY) ?: "Registrace")

fun L.Registration.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_registration_UNDERARMOUR) ?: "Registrace")

fun L.Remove.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_GAP) ?: "Odebrat")

fun L.Remove.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_ORSAY) ?: "Odebrat")

fun L.Remove.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_UNDERARMOUR) ?: "Odebrat")

fun L.Remove_from_wish_list_dsc.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_GAP) ?: "Opravdu si přejete odstranit produkt ze seznamu oblíbených produktů?")

fun L.Remove_from_wish_list_dsc.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_ORSAY) ?: "Opravdu si přejete odstranit produkt ze seznamu oblíbených produktů?")

fun L.Remove_from_wish_list_dsc.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_from_wish_list_dsc_UNDERARMOUR) ?: "")

fun L.Remove_isic_card.GAP(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_GAP) ?: "Odebrat ISIC slevu")

fun L.Remove_isic_card.ORSAY(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_ORSAY) ?: "Odebrat ISIC slevu")

fun L.Remove_isic_card.UNDERARMOUR(): String =
    (localizationContext?.getString(R.string.l_remove_isic_card_UNDERARMOUR) ?: "Odebrat ISIC slevu")

fun L.Return_label.GAP(): String =
    (localizationContext?.getString(R.string.l_return_label_GAP) ?: "Vratkový štítek")
