package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Context used to resolve string resources; without it the built-in Czech fallback texts are returned.
private var localizationContext: Context? = null

/**
 * The elvis fallback applies only while the context is null. getString returns a non-null String,
 * so an empty resource is passed through unchanged rather than replaced by the Czech text. The
 * text carries literal <b> tags, so a caller showing it without HTML rendering displays the tags.
 */
fun L.CartPaymentTwistoErrorSubtitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_GAP)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Zkontrolujte osobn\u00ed \u00fadaje nebo, si vyberte pros\u00edm, jinou platebn\u00ed metodu."
fun L.CartPaymentTwistoErrorSubtitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_ORSAY)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Vyberte si, pros\u00edm, jinou platebn\u00ed metodu."
/**
 * UNDERARMOUR fallbacks address the customer informally, while GAP and ORSAY use the formal form,
 * so new texts for this variant should keep that tone.
 */
fun L.CartPaymentTwistoErrorSubtitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorSubtitle_UNDERARMOUR)
        ?: "P\u0159i komunikaci s platebn\u00ed br\u00e1nou <b>Twisto</b> nastaly pot\u00ed\u017ee. Vyber si, pros\u00edm, jinou platebn\u00ed metodu."

fun L.CartPaymentTwistoErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_GAP)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"
fun L.CartPaymentTwistoErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_ORSAY)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"
fun L.CartPaymentTwistoErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartPaymentTwistoErrorTitle_UNDERARMOUR)
        ?: "Bohu\u017eel do\u0161lo k chyb\u011b"

fun L.CartShippingErrorNoShipping.GAP(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_GAP)
        ?: "Zvolte si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."
fun L.CartShippingErrorNoShipping.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_ORSAY)
        ?: "Zvolte si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."
fun L.CartShippingErrorNoShipping.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorNoShipping_UNDERARMOUR)
        ?: "Zvol si zp\u016fsob doru\u010den\u00ed sv\u00e9 objedn\u00e1vky."

fun L.CartShippingErrorTitle.GAP(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_GAP)
        ?: "JAK V\u00c1M M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"
fun L.CartShippingErrorTitle.ORSAY(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_ORSAY)
        ?: "JAK V\u00c1M M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"
fun L.CartShippingErrorTitle.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cartShippingErrorTitle_UNDERARMOUR)
        ?: "JAK TI M\u016e\u017dEME ZBO\u017d\u00cd DORU\u010cIT?"

/**
 * Both the resource and the fallback come back as an unformatted template; the caller must fill
 * %s, for example an item count of 3 giving "(3)" at the end of the title.
 */
fun L.Cart_title.GAP(): String =
    localizationContext?.getString(R.string.l_cart_title_GAP)
        ?: "V\u00e1\u0161 ko\u0161\u00edk (%s)"
fun L.Cart_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_cart_title_ORSAY)
        ?: "V\u00e1\u0161 ko\u0161\u00edk (%s)"
fun L.Cart_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cart_title_UNDERARMOUR)
        ?: "Tv\u016fj ko\u0161\u00edk (%s)"

fun L.Cart_title_short.GAP(): String =
    localizationContext?.getString(R.string.l_cart_title_short_GAP)
        ?: "V\u00e1\u0161 ko\u0161\u00edk"
fun L.Cart_title_short.ORSAY(): String =
    localizationContext?.getString(R.string.l_cart_title_short_ORSAY)
        ?: "V\u00e1\u0161 ko\u0161\u00edk"
fun L.Cart_title_short.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cart_title_short_UNDERARMOUR)
        ?: "Tv\u016fj ko\u0161\u00edk"

fun L.Cash_on_delivery.GAP(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_GAP)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"
fun L.Cash_on_delivery.ORSAY(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_ORSAY)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"
fun L.Cash_on_delivery.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_cash_on_delivery_UNDERARMOUR)
        ?: "Objednat a zaplatit p\u0159i p\u0159evzet\u00ed"

fun L.Change_payment.GAP(): String =
    localizationContext?.getString(R.string.l_change_payment_GAP) ?: "Zm\u011bnit banku"
fun L.Change_payment.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_payment_ORSAY) ?: "Zm\u011bnit banku"
fun L.Change_payment.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_payment_UNDERARMOUR) ?: "Zm\u011bnit banku"

fun L.Change_profile.GAP(): String =
    localizationContext?.getString(R.string.l_change_profile_GAP) ?: "Upravit profil"
fun L.Change_profile.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_profile_ORSAY) ?: "Upravit profil"
fun L.Change_profile.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_profile_UNDERARMOUR) ?: "Upravit profil"

/**
 * Casing is kept per variant: GAP uses sentence case while ORSAY and UNDERARMOUR are all capitals,
 * so code comparing or transforming these strings must not assume one style.
 */
fun L.Change_shipping_address.GAP(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_GAP)
        ?: "Zm\u011bnit doru\u010dovac\u00ed adresu"
fun L.Change_shipping_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_ORSAY)
        ?: "ZM\u011aNIT DORU\u010cOVAC\u00cd ADRESU"
fun L.Change_shipping_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_shipping_address_UNDERARMOUR)
        ?: "ZM\u011aNIT DORU\u010cOVAC\u00cd ADRESU"

fun L.Change_shop.GAP(): String =
    localizationContext?.getString(R.string.l_change_shop_GAP) ?: "Zm\u011bnit prodejnu"
fun L.Change_shop.ORSAY(): String =
    localizationContext?.getString(R.string.l_change_shop_ORSAY) ?: "Zm\u011bnit m\u00edsto"
fun L.Change_shop.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_change_shop_UNDERARMOUR) ?: "Zm\u011bnit m\u00edsto"

/**
 * Each variant names its own brand in the notification channel description; copying a line between
 * variants would show the wrong name.
 */
fun L.Channel_description.GAP(): String =
    localizationContext?.getString(R.string.l_channel_description_GAP)
        ?: "Northwind+ - kan\u00e1l notifikac\u00ed"
fun L.Channel_description.ORSAY(): String =
    localizationContext?.getString(R.string.l_channel_description_ORSAY)
        ?: "Contoso - kan\u00e1l notifikac\u00ed"
fun L.Channel_description.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_channel_description_UNDERARMOUR)
        ?: "Fabrikam - kan\u00e1l notifikac\u00ed"

fun L.Check_address.GAP(): String =
    localizationContext?.getString(R.string.l_check_address_GAP)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"
fun L.Check_address.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_address_ORSAY)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"
fun L.Check_address.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_check_address_UNDERARMOUR)
        ?: "Zkuste zkontrolovat adresu nebo PS\u010c"

/**
 * Returns a template with one %s inside <b> tags for the e-mail address. It must be formatted
 * before display, and the bold markup needs HTML rendering. ORSAY differs only in lowercase forms
 * of the formal address.
 */
fun L.Check_email_text.GAP(): String =
    localizationContext?.getString(R.string.l_check_email_text_GAP)
        ?: "Pr\u00e1v\u011b jsme V\u00e1m na V\u00e1\u0161 e-mail <b>%s</b> odeslali zpr\u00e1vu s odkazem pro dokon\u010den\u00ed registrace."
fun L.Check_email_text.ORSAY(): String =
    localizationContext?.getString(R.string.l_check_email_text_ORSAY)
        ?: "Pr\u00e1v\u011b jsme v\u00e1m na v\u00e1\u0161 e-mail <b>%s</b> odeslali zpr\u00e1vu s odkazem pro dokon\u010den\u00ed registrace."
