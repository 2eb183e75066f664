package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

/**
 * While this is null, every function in the file returns its built-in Czech text. Once set, every
 * function reads from the context's resources, so the fallback applies only to the null case.
 */
private var localizationContext: Context? = null

// Each function reads one string from the stored localization context and falls back to a
// built-in text when no context or string is available.
fun L.Check_email_text.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_email_text_UNDERARMOUR)
        ?: "Právě jsme ti na tvůj e-mail <b>%s</b> odeslali zprávu s odkazem pro dokončení registrace."

/**
 * The result is returned unformatted. The caller must fill %s, for example with String.format and
 * the e-mail address, and render the <b> markup as HTML rather than plain text.
 */
fun L.Check_email_text2.GAP(): String =
    localizationContext?.getString(R.string.l_check_email_text2_GAP)
        ?: "Právě jsme Vám na Váš e-mail <b>%s</b> znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

/**
 * Unlike the GAP and UNDERARMOUR variants, this fallback has no %s or markup. If a caller formats
 * it with the address as for the other variants, the extra argument is ignored and no address is
 * shown.
 */
fun L.Check_email_text2.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_email_text2_ORSAY)
        ?: "Právě jsme vám na váš e-mail znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

/**
 * This differs from Check_email_text.UNDERARMOUR only by the added "znovu" and the half-hour
 * advice, so both texts must keep exactly one %s to be formatted the same way.
 */
fun L.Check_email_text2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_email_text2_UNDERARMOUR)
        ?: "Právě jsme ti na tvůj e-mail <b>%s</b> znovu odeslali zprávu s odkazem pro dokončení registrace. Pokud e-mail nedorazí během půl hodiny, pak doporučujeme vrátit se na předchozí krok registrace a zvolit si jinou e-mailovou adresu."

fun L.Check_mail.GAP(): String =
    localizationContext?.getString(R.string.l_check_mail_GAP)
        ?: "Zkontrolovat poštu"

fun L.Check_mail.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_mail_ORSAY)
        ?: "Zkontrolovat poštu"

fun L.Check_mail.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_mail_UNDERARMOUR)
        ?: "Zkontrolovat poštu"

fun L.ChooseSize.GAP(): String =
    localizationContext?.getString(R.string.l_chooseSize_GAP)
        ?: "Vyberte si velikost"

fun L.ChooseSize.ORSAY(): String =
    localizationContext?.getString(R.string.l_chooseSize_ORSAY)
        ?: "Vyberte si velikost"

fun L.ChooseSize.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_chooseSize_UNDERARMOUR)
        ?: "Vyberte si velikost"

fun L.Choose_location.GAP(): String =
    localizationContext?.getString(R.string.l_choose_location_GAP)
        ?: "Vyberte místo"

fun L.Choose_location.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_location_ORSAY)
        ?: "Vyberte místo"

fun L.Choose_location.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_location_UNDERARMOUR)
        ?: "Vyberte místo"

fun L.Choose_payment.GAP(): String =
    localizationContext?.getString(R.string.l_choose_payment_GAP)
        ?: "Vybrat banku"

fun L.Choose_payment.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_payment_ORSAY)
        ?: "Vybrat banku"

fun L.Choose_payment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_payment_UNDERARMOUR)
        ?: "Vybrat banku"

fun L.Choose_reason.GAP(): String =
    localizationContext?.getString(R.string.l_choose_reason_GAP)
        ?: "Choose a reason"

fun L.Choose_reason.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_reason_ORSAY)
        ?: "Choose a reason"

fun L.Choose_reason.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_reason_UNDERARMOUR)
        ?: "Choose a reason"

fun L.Choose_shipping.GAP(): String =
    localizationContext?.getString(R.string.l_choose_shipping_GAP)
        ?: "Vybrat dopravu"

fun L.Choose_shipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_shipping_ORSAY)
        ?: "Vybrat dopravu"

fun L.Choose_shipping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_shipping_UNDERARMOUR)
        ?: "Vybrat dopravu"

fun L.Choose_shop.GAP(): String =
    localizationContext?.getString(R.string.l_choose_shop_GAP)
        ?: "Vybrat prodejnu"

fun L.Choose_shop.ORSAY(): String =
    localizationContext?.getString(R.string.l_choose_shop_ORSAY)
        ?: "Vybrat prodejnu"

fun L.Choose_shop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_choose_shop_UNDERARMOUR)
        ?: "Vybrat prodejnu"

fun L.City.GAP(): String =
    localizationContext?.getString(R.string.l_city_GAP)
        ?: "Město"

fun L.City.ORSAY(): String =
    localizationContext?.getString(R.string.l_city_ORSAY)
        ?: "Město"

fun L.City.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_city_UNDERARMOUR)
        ?: "Město"

/**
 * The %s takes the voucher value as an already formatted string, since the text supplies no
 * currency itself.
 */
fun L.Claim_voucher_info_no_next.ORSAY(): String =
    localizationContext?.getString(R.string.l_claim_voucher_info_no_next_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě %s!"

fun L.Close.GAP(): String =
    localizationContext?.getString(R.string.l_close_GAP)
        ?: "Zavřít"

fun L.Close.ORSAY(): String =
    localizationContext?.getString(R.string.l_close_ORSAY)
        ?: "Zavřít"

fun L.Close.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_close_UNDERARMOUR)
        ?: "Zavřít"

fun L.Closed.GAP(): String =
    localizationContext?.getString(R.string.l_closed_GAP)
        ?: "Zavřeno"

fun L.Closed.ORSAY(): String =
    localizationContext?.getString(R.string.l_closed_ORSAY)
        ?: "Zavřeno"

fun L.Closed.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_closed_UNDERARMOUR)
        ?: "Zavřeno"

/**
 * The %s is the hour alone, because ":00" is fixed in the text. For example, formatting with "18"
 * gives "(zavírá ve 18:00)". Passing a full time such as "18:30" would produce "18:30:00".
 */
fun L.Closes_at.GAP(): String =
    localizationContext?.getString(R.string.l_closes_at_GAP)
        ?: "(zavírá ve %s:00)"

fun L.Closes_at.ORSAY(): String =
    localizationContext?.getString(R.string.l_closes_at_ORSAY)
        ?: "(zavírá ve %s:00)"

fun L.Closes_at.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_closes_at_UNDERARMOUR)
        ?: "(zavírá ve %s:00)"

/**
 * This uses the same single %s voucher value as Claim_voucher_info_no_next.ORSAY, so both can be
 * formatted with one argument.
 */
fun L.Club_points_help_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_points_help_text_ORSAY)
        ?: "Máte nárok na poukázku v hodnotě %s. Tištěný šek si můžete vyzvednout osobně na jakékoli z našich prodejen nebo si můžete online vygenerovat poukázku pro použití na e-shopu. Body si lze také šetřit."

fun L.Club_points_none.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_points_none_ORSAY)
        ?: "Zatím jste nenasbírali žádné aktivní body. Napravte to!"

fun L.Club_voucher_detail_header_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_club_voucher_detail_header_dsc_ORSAY)
        ?: "U každé poukázky si můžete vybrat, zda jí využijete online nebo v našich obchodech. Pro uplatnění na prodejně stačí poukázku ukázat v telefonu nebo donést její vytištěnou verzi."
