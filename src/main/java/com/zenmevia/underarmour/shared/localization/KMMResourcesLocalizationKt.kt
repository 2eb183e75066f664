package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

/**
 * Read on every lookup, with no caching, so setting or clearing it changes the result of the next
 * call. While it is null, every function below returns its inline Czech fallback instead of the
 * resource.
 */
private var localizationContext: Context? = null

// Localized string lookups for birth date, boys, brand, cancel and cart payment error texts, one per
// brand variant, each falling back to a built-in Czech text when no context is set.
actual fun L.Birth_date.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_GAP) ?: "Datum narození"
/**
 * Resource names follow l_<key>_<VARIANT>. They resolve through the generated R class, so a
 * renamed key or variant must match a string resource or this file won't compile.
 */
actual fun L.Birth_date.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_ORSAY) ?: "Datum narození"
actual fun L.Birth_date.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_UNDERARMOUR) ?: "Datum narození"
actual fun L.Birth_date_error.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_error_GAP) ?: "Neplatné datum narození!"
actual fun L.Birth_date_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_error_ORSAY) ?: "Neplatný datum narození!"
actual fun L.Birth_date_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_error_UNDERARMOUR) ?: "Neplatný datum narození!"
actual fun L.Birth_date_help.GAP(): String =
    localizationContext?.getString(R.string.l_birth_date_help_GAP) ?: "Abychom Vám mohli poslat dárek k narozeninám"
actual fun L.Birth_date_help.ORSAY(): String =
    localizationContext?.getString(R.string.l_birth_date_help_ORSAY) ?: "Po vyplnění data vám o narozeninách pošleme dárek"
actual fun L.Birth_date_help.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_birth_date_help_UNDERARMOUR) ?: "Abychom ti mohli poslat dárek k narozeninám"
actual fun L.Boys.GAP(): String =
    localizationContext?.getString(R.string.l_boys_GAP) ?: "Chlapci"
actual fun L.Boys.ORSAY(): String =
    localizationContext?.getString(R.string.l_boys_ORSAY) ?: "Chlapci"
actual fun L.Boys.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_boys_UNDERARMOUR) ?: "Chlapci"
actual fun L.Boys_capital.GAP(): String =
    localizationContext?.getString(R.string.l_boys_capital_GAP) ?: "CHLAPCI"
actual fun L.Boys_capital.ORSAY(): String =
    localizationContext?.getString(R.string.l_boys_capital_ORSAY) ?: "CHLAPCI"
actual fun L.Boys_capital.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_boys_capital_UNDERARMOUR) ?: "CHLAPCI"
/**
 * Unlike the other keys, the fallback here differs per variant, so each one keeps its own brand
 * name rather than a shared text.
 */
actual fun L.Brand.GAP(): String =
    localizationContext?.getString(R.string.l_brand_GAP) ?: "Northwind"
actual fun L.Brand.ORSAY(): String =
    localizationContext?.getString(R.string.l_brand_ORSAY) ?: "Bellmont"
actual fun L.Brand.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_brand_UNDERARMOUR) ?: "Ridgeline sport"
/**
 * Only ORSAY has this key. getString is called without format arguments, so both the resource and
 * the fallback return the raw template with its six %s slots. Callers fill them by position, so
 * every translation must keep the same count and order of placeholders.
 */
actual fun L.Can_claim_voucher_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_can_claim_voucher_info_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě \n %s! Klubové body si můžete také spořit. Za dalších %s bodů, které odpovídají nákupu v hodnotě %s, získáte odměnu %s.\n(1 %s = %s body)"
actual fun L.Cancel.GAP(): String =
    localizationContext?.getString(R.string.l_cancel_GAP) ?: "Zrušit"
actual fun L.Cancel.ORSAY(): String =
    localizationContext?.getString(R.string.l_cancel_ORSAY) ?: "Zrušit"
actual fun L.Cancel.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cancel_UNDERARMOUR) ?: "Zrušit"
/**
 * Only ORSAY has this key. The raw template has five %s slots, filled by position, so translations
 * must keep that count and order.
 */
actual fun L.Cannot_claim_voucher_info.ORSAY(): String =
    localizationContext?.getString(R.string.l_cannot_claim_voucher_info_ORSAY)
        ?: "Pro získání poukázky v hodnotě %s potřebujete nasbírat %s klubových bodů. Ty odpovídají nákupu v hodnotě %s.\n(1 %s = %s body)"
actual fun L.CartErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_GAP) ?: "Chyba při ukládání košíku"
actual fun L.CartErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_ORSAY) ?: "Chyba při ukládání košíku"
actual fun L.CartErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartErrorTitle_UNDERARMOUR) ?: "Chyba při ukládání košíku"
actual fun L.CartPaymentErrorAgain.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_GAP) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorAgain.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_ORSAY) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorAgain.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorAgain_UNDERARMOUR) ?: "Opakovat platbu"
actual fun L.CartPaymentErrorBasic.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_GAP) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
actual fun L.CartPaymentErrorBasic.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_ORSAY) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
actual fun L.CartPaymentErrorBasic.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorBasic_UNDERARMOUR) ?: "Vyberte prosím, jak si přejete objednávku zaplatit."
actual fun L.CartPaymentErrorNoPayment.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_GAP)
        ?: "Platba Vaší objednávky se bohužel nezdařila. Zkuste, prosím, platbu opakovat a nebo si zvolte jinou platební metodu."
/**
 * The fallbacks differ only in how they address the reader: GAP and ORSAY use the formal
 * "Vaší/vaší", UNDERARMOUR uses the informal "tvé"/"Zkus". Keep that split when editing the texts.
 */
actual fun L.CartPaymentErrorNoPayment.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_ORSAY)
        ?: "Platba vaší objednávky se bohužel nezdařila. Zkuste, prosím, platbu opakovat a nebo si zvolte jinou platební metodu."
actual fun L.CartPaymentErrorNoPayment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment_UNDERARMOUR)
        ?: "Platba tvé objednávky se bohužel nezdařila. Zkus, prosím, platbu opakovat a nebo si zvol jinou platební metodu."
actual fun L.CartPaymentErrorNoPayment3.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_GAP) ?: "Platba tvé objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorNoPayment3.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_ORSAY) ?: "Platba vaší objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorNoPayment3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorNoPayment3_UNDERARMOUR) ?: "Platba tvé objednávky se bohužel nezdařila."
actual fun L.CartPaymentErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_GAP) ?: "Platba se nezdařila"
actual fun L.CartPaymentErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_ORSAY) ?: "Platba se nezdařila"
actual fun L.CartPaymentErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentErrorTitle_UNDERARMOUR) ?: "Platba se nezdařila"
