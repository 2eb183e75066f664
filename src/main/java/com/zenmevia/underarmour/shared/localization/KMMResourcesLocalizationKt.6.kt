package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Localized string lookups per brand, each falling back to a built-in text
// when no localization context is set.
private var localizationContext: Context? = null

/**
 * Context.getString never returns null, so the Czech fallback is used only while
 * localizationContext is null, not when a brand's resource is empty. The same holds for every
 * lookup in this file.
 */
public actual fun L.Download_club_voucher.ORSAY(): String =
    localizationContext?.getString(R.string.l_download_club_voucher_ORSAY)
        ?: "Stáhnout poukázku"

/**
 * Returns the raw pattern with its %s placeholder unfilled; callers must format it with the file
 * name, or the literal %s is shown.
 */
public actual fun L.Downloading_file.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_downloading_file_UNDERARMOUR)
        ?: "Stahuji soubor %s."

public actual fun L.Downloading_file.GAP(): String =
    localizationContext?.getString(R.string.l_downloading_file_GAP)
        ?: "Stahuji soubor %s."

public actual fun L.Downloading_file.ORSAY(): String =
    localizationContext?.getString(R.string.l_downloading_file_ORSAY)
        ?: "Stahuji soubor %s."

public actual fun L.Email.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_UNDERARMOUR)
        ?: "E-mail"

public actual fun L.Email.GAP(): String =
    localizationContext?.getString(R.string.l_email_GAP)
        ?: "E-mail"

public actual fun L.Email.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_ORSAY)
        ?: "E-mail"

/**
 * The text carries <b> markup, so it needs HTML-aware rendering. Shown as plain text, the tags
 * appear verbatim.
 */
public actual fun L.Email_adds.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_adds_UNDERARMOUR)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_adds.GAP(): String =
    localizationContext?.getString(R.string.l_email_adds_GAP)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_adds.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_adds_ORSAY)
        ?: "Chci přednostně dostávat na e-mail informace o <b>akcích a novinkách</b>"

public actual fun L.Email_change_dsc.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_UNDERARMOUR)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_dsc.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_GAP)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_dsc.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_dsc_ORSAY)
        ?: "Pro změnu e-mailu kontaktujte naši zákaznickou podporu"

public actual fun L.Email_change_positive_button.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_UNDERARMOUR)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_positive_button.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_GAP)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_positive_button.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_positive_button_ORSAY)
        ?: "Zákaznická podpora"

public actual fun L.Email_change_title.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_change_title_UNDERARMOUR)
        ?: "Změna e-mailu"

public actual fun L.Email_change_title.GAP(): String =
    localizationContext?.getString(R.string.l_email_change_title_GAP)
        ?: "Změna e-mailu"

public actual fun L.Email_change_title.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_change_title_ORSAY)
        ?: "Změna e-mailu"

/**
 * Unlike its neighbours, this fallback is English, so without a context this message differs in
 * language from the surrounding Czech texts.
 */
public actual fun L.Email_client_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_client_error_UNDERARMOUR)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_client_error.GAP(): String =
    localizationContext?.getString(R.string.l_email_client_error_GAP)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_client_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_client_error_ORSAY)
        ?: "Couldn't open your mailbox"

public actual fun L.Email_error.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_error_UNDERARMOUR)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_error.GAP(): String =
    localizationContext?.getString(R.string.l_email_error_GAP)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_error.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_error_ORSAY)
        ?: "Litujeme, ale zadaný e-mail není platný."

public actual fun L.Email_on_the_way.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_UNDERARMOUR)
        ?: "E-mail už je na cestě"

public actual fun L.Email_on_the_way.GAP(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_GAP)
        ?: "E-mail už je na cestě"

public actual fun L.Email_on_the_way.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_on_the_way_ORSAY)
        ?: "E-mail už je na cestě"

public actual fun L.Email_your.GAP(): String =
    localizationContext?.getString(R.string.l_email_your_GAP)
        ?: "Váš e-mail"

public actual fun L.Email_your.ORSAY(): String =
    localizationContext?.getString(R.string.l_email_your_ORSAY)
        ?: "Váš e-mail"

/**
 * Each brand has its own resource id even where the fallbacks match, so editing one brand's
 * resource leaves the others unchanged. Here UNDERARMOUR's fallback already differs from GAP and
 * ORSAY.
 */
public actual fun L.EmptyCart.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCart_UNDERARMOUR)
        ?: "Tvůj Košík je bohužel prázdný"

public actual fun L.EmptyCart.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCart_GAP)
        ?: "Váš košík zeje prázdnotou"

public actual fun L.EmptyCart.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCart_ORSAY)
        ?: "Váš košík zeje prázdnotou"

public actual fun L.EmptyCartDsc1.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_UNDERARMOUR)
        ?: "Tvůj košík je zatím úplně prázdný. Načerpej inspiraci třeba v naší nejnovější kolekci."

public actual fun L.EmptyCartDsc1.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_GAP)
        ?: "Podívejte se na naše bestsellery."

public actual fun L.EmptyCartDsc1.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc1_ORSAY)
        ?: "Podívejte se na naše bestsellery."

/**
 * Without a context, UNDERARMOUR yields an empty Dsc2 and Dsc3, so only Dsc1, which is a full
 * sentence, carries text.
 */
public actual fun L.EmptyCartDsc2.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_UNDERARMOUR)
        ?: ""

/**
 * The <u> markup needs HTML-aware rendering, as with Email_adds.
 */
public actual fun L.EmptyCartDsc2.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_GAP)
        ?: "Podívejte se na naši aktuální <u>nabídku</u>."

/**
 * This fallback is a fragment with no closing punctuation; the period comes from the ORSAY
 * EmptyCartDsc3 text.
 */
public actual fun L.EmptyCartDsc2.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc2_ORSAY)
        ?: "nejnovější kolekci"

public actual fun L.EmptyCartDsc3.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_UNDERARMOUR)
        ?: ""

/**
 * A lone period that ends the Dsc2 text of the same brand. It is meaningless on its own, so keep
 * it in step with Dsc2 when either changes.
 */
public actual fun L.EmptyCartDsc3.GAP(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_GAP)
        ?: "."

public actual fun L.EmptyCartDsc3.ORSAY(): String =
    localizationContext?.getString(R.string.l_emptyCartDsc3_ORSAY)
        ?: "."

public actual fun L.Empty_search.GAP(): String =
    localizationContext?.getString(R.string.l_empty_search_GAP)
        ?: "Nic nenalezeno"

public actual fun L.Empty_search.ORSAY(): String =
    localizationContext?.getString(R.string.l_empty_search_ORSAY)
        ?: "Nic nenalezeno"
