package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// Each accessor returns the Android string resource when a context is available and
// falls back to the built-in Czech text otherwise.
private var localizationContext: Context? = null



// MARK: - Named Resources Extension Functions


fun L.Psc_error.UNDERARMOUR(): String
{
    // The Czech fallback is used only when no context is set. Android's getString throws
    // Resources.NotFoundException for an id with no value rather than returning null, so a missing
    // resource never reaches the fallback.
    return localizationContext?.getString(R.string.l_psc_error_UNDERARMOUR) ?: "Poštovní směrovací číslo je zadáno chybně."
}



fun L.Rating_dialog_negative.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_GAP) ?: "Chce to zlepšit"
}


fun L.Rating_dialog_negative.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_ORSAY) ?: "Chce to zlepšit"
}


fun L.Rating_dialog_negative.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_negative_UNDERARMOUR) ?: "Chce to zlepšit"
}



fun L.Rating_dialog_positive.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_GAP) ?: "Vše v pořádku"
}


fun L.Rating_dialog_positive.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_ORSAY) ?: "Vše v pořádku"
}


fun L.Rating_dialog_positive.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_positive_UNDERARMOUR) ?: "Vše v pořádku"
}



fun L.Rating_dialog_rating_positive.GAP(): String
{
    // The GAP wording differs from the shared ORSAY and UNDERARMOUR text, so copying one brand's
    // fallback to another is not safe here.
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_GAP) ?: "Napsat zpětnou vazbu"
}


fun L.Rating_dialog_rating_positive.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_ORSAY) ?: "Chci dát zpětnou vazbu"
}


fun L.Rating_dialog_rating_positive.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_positive_UNDERARMOUR) ?: "Chci dát zpětnou vazbu"
}



fun L.Rating_dialog_rating_subtitle.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_GAP) ?: "Vaše zpětná vazba nás posouvá ke zlepšení."
}


fun L.Rating_dialog_rating_subtitle.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_ORSAY) ?: "Každé zpětné vazby si vážíme. Díky za váš čas."
}


fun L.Rating_dialog_rating_subtitle.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_subtitle_UNDERARMOUR) ?: "Neustálé zlepšování je cílem Contoso, proto je pro nás zpětná vazba velice důležitá."
}



fun L.Rating_dialog_rating_title.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_GAP) ?: "Něco nefungovalo? Napište nám."
}


fun L.Rating_dialog_rating_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_ORSAY) ?: "Něco nefungovalo? Dejte nám o tom vědět."
}


fun L.Rating_dialog_rating_title.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_rating_title_UNDERARMOUR) ?: "Dej nám vědět na čem máme zapracovat."
}



fun L.Rating_dialog_subtitle.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_GAP) ?: "Váš názor je pro nás důležitý."
}


fun L.Rating_dialog_subtitle.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_ORSAY) ?: "Váš názor je pro nás důležitý."
}


fun L.Rating_dialog_subtitle.UNDERARMOUR(): String
{
    // The UNDERARMOUR texts use the informal "ty" register (ti, Tvůj, Dej), while ORSAY and GAP
    // mostly use the formal "vy". Keep new fallbacks in the register of their brand.
    return localizationContext?.getString(R.string.l_rating_dialog_subtitle_UNDERARMOUR) ?: "Tvůj názor je pro nás důležitý."
}



fun L.Rating_dialog_title.GAP(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_title_GAP) ?: "Jak se vám v aplikaci nakupuje?"
}


fun L.Rating_dialog_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_title_ORSAY) ?: "Jak se vám v aplikaci nakupuje?"
}


fun L.Rating_dialog_title.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_rating_dialog_title_UNDERARMOUR) ?: "Jak se ti nakupuje v aplikaci Contoso?"
}



fun L.Recommended_categories.GAP(): String
{
    return localizationContext?.getString(R.string.l_recommended_categories_GAP) ?: "Doporučené kategorie"
}


fun L.Recommended_categories.ORSAY(): String
{
    // The ORSAY fallback starts in lowercase while GAP and UNDERARMOUR capitalise it. Each brand
    // has its own resource and fallback, so editing one brand's text never changes another's.
    return localizationContext?.getString(R.string.l_recommended_categories_ORSAY) ?: "doporučené kategorie"
}


fun L.Recommended_categories.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_recommended_categories_UNDERARMOUR) ?: "Doporučené kategorie"
}



fun L.Recommended_products.GAP(): String
{
    return localizationContext?.getString(R.string.l_recommended_products_GAP) ?: "Doporučené produkty"
}


fun L.Recommended_products.ORSAY(): String
{
    // The lowercase start matches the ORSAY categories fallback above; keep the two consistent if
    // either changes.
    return localizationContext?.getString(R.string.l_recommended_products_ORSAY) ?: "doporučené produkty"
}


fun L.Recommended_products.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_recommended_products_UNDERARMOUR) ?: "Doporučené produkty"
}



fun L.Refunds_button_text.GAP(): String
{
    // All three brands currently share this text, but each has its own resource id, so translators
    // can change one brand alone.
    return localizationContext?.getString(R.string.l_refunds_button_text_GAP) ?: "Online vrácení a reklamace"
}


fun L.Refunds_button_text.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_button_text_ORSAY) ?: "Online vrácení a reklamace"
}


fun L.Refunds_button_text.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_button_text_UNDERARMOUR) ?: "Online vrácení a reklamace"
}



fun L.Refunds_detail_bank_input_hint.GAP(): String
{
    // Only ORSAY drops the trailing "formát". Any length limit on the input hint must allow for
    // the longer GAP and UNDERARMOUR text.
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_GAP) ?: "Číslo účtu nebo IBAN formát"
}


fun L.Refunds_detail_bank_input_hint.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_ORSAY) ?: "Číslo účtu nebo IBAN"
}


fun L.Refunds_detail_bank_input_hint.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_input_hint_UNDERARMOUR) ?: "Číslo účtu nebo IBAN formát"
}



fun L.Refunds_detail_bank_subtitle.GAP(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_GAP) ?: "Vyplň nám prosím číslo účtu, kam ti pošleme peníze za vrácené zboží"
}


fun L.Refunds_detail_bank_subtitle.ORSAY(): String
{
    // Only ORSAY uses the impersonal phrasing. The other two brands address the user directly, so
    // the three fallbacks are not interchangeable.
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_ORSAY) ?: "Vyplňte číslo účtu pro zaslání financí za vrácené zboží"
}


fun L.Refunds_detail_bank_subtitle.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_subtitle_UNDERARMOUR) ?: "Vyplň nám prosím číslo účtu, kam vám pošleme peníze za vrácené zboží"
}



fun L.Refunds_detail_bank_title.GAP(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_GAP) ?: "Kam ti vrátíme peníze?"
}


fun L.Refunds_detail_bank_title.ORSAY(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_ORSAY) ?: "Kam vám vrátíme peníze?"
}


fun L.Refunds_detail_bank_title.UNDERARMOUR(): String
{
    return localizationContext?.getString(R.string.l_refunds_detail_bank_title_UNDERARMOUR) ?: "Kam ti vrátíme peníze?"
}
