package com.zenmevia.underarmour.shared.localization

import android.content.Context

import com.zenmevia.underarmour.shared.R

// Localized string lookups for the shop, shopping, show, size, sold and sold-out labels,
// with one extension function per key and brand. Each function falls back to a fixed text
// when no context is set.
private var localizationContext: Context? = null

/**
 * Each function is the Android `actual` of an `expect` declaration in common code, so renaming it
 * or changing its return type needs the same change there. The fallback is used only when the
 * context is null, and it ignores the device language.
 */
actual fun L.Shop_chooser_title.GAP() =
    localizationContext?.getString(R.string.l_shop_chooser_title_GAP)
    ?: "Výběr prodejny"

/**
 * This fallback differs from the GAP and UNDERARMOUR titles, so the literals stay per brand rather
 * than shared.
 */
actual fun L.Shop_chooser_title.ORSAY() =
    localizationContext?.getString(R.string.l_shop_chooser_title_ORSAY)
    ?: "Výběr prodejny pro doručení"

/**
 * The `?.` call gives String? and the elvis makes it a non-null String, so callers never see null.
 */
actual fun L.Shop_chooser_title.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shop_chooser_title_UNDERARMOUR)
        ?:"Výběr prodejny"

actual fun L.Shopping.GAP() =
    localizationContext?.getString(R.string.l_shopping_GAP) ?: "Nakupovat"

actual fun L.Shopping.ORSAY() =
    localizationContext?.getString(R.string.l_shopping_ORSAY) ?: "Nakupovat"

/**
 * Unlike the GAP and ORSAY labels, this brand's fallback reads differently, so keep it separate.
 */
actual fun L.Shopping.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shopping_UNDERARMOUR) ?: "Obchod"

actual fun L.Shops.GAP() =
    localizationContext?.getString(R.string.l_shops_GAP) ?: "Naše prodejny"

actual fun L.Shops.ORSAY() =
    localizationContext?.getString(R.string.l_shops_ORSAY) ?: "Naše prodejny"

actual fun L.Shops.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shops_UNDERARMOUR) ?: "Naše prodejny"

actual fun L.Shops_dsc.GAP() =
    localizationContext?.getString(R.string.l_shops_dsc_GAP)
    ?: "Adresy, kontakty, otevírací doby"

actual fun L.Shops_dsc.ORSAY() =
    localizationContext?.getString(R.string.l_shops_dsc_ORSAY)
    ?: "Adresy, kontakty, otevírací doby"

actual fun L.Shops_dsc.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_shops_dsc_UNDERARMOUR)
        ?: "Adresy, kontakty, otevírací doby"

actual fun L.Show.GAP() =
    localizationContext?.getString(R.string.l_show_GAP) ?: "Prohlédnout"

actual fun L.Show.ORSAY() =
    localizationContext?.getString(R.string.l_show_ORSAY) ?: "Prohlédnout"

actual fun L.Show.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_UNDERARMOUR) ?: "Prohlédnout"

actual fun L.Show2.GAP() =
    localizationContext?.getString(R.string.l_show2_GAP) ?: "Ukázat"

actual fun L.Show2.ORSAY() =
    localizationContext?.getString(R.string.l_show2_ORSAY) ?: "Ukázat"

actual fun L.Show2.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show2_UNDERARMOUR) ?: "Ukázat"

actual fun L.Show_less.GAP() =
    localizationContext?.getString(R.string.l_show_less_GAP)
    ?: "Zobrazit méně"

actual fun L.Show_less.ORSAY() =
    localizationContext?.getString(R.string.l_show_less_ORSAY)
    ?: "Zobrazit méně"

actual fun L.Show_less.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_less_UNDERARMOUR)
        ?: "Zobrazit méně"

actual fun L.Show_more.GAP() =
    localizationContext?.getString(R.string.l_show_more_GAP)
    ?: "Zobrazit více"

actual fun L.Show_more.ORSAY() =
    localizationContext?.getString(R.string.l_show_more_ORSAY)
    ?: "Zobrazit více"

actual fun L.Show_more.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_show_more_UNDERARMOUR)
        ?: "Zobrazit více"

actual fun L.Size.GAP() =
    localizationContext?.getString(R.string.l_size_GAP) ?: "Velikost"

actual fun L.Size.ORSAY() =
    localizationContext?.getString(R.string.l_size_ORSAY) ?: "Velikost"

actual fun L.Size.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_size_UNDERARMOUR) ?: "Velikost"

actual fun L.SizesChoose.GAP() =
    localizationContext?.getString(R.string.l_sizesChoose_GAP)
    ?: "Výběr velikosti"

actual fun L.SizesChoose.ORSAY() =
    localizationContext?.getString(R.string.l_sizesChoose_ORSAY)
    ?: "Výběr velikosti"

actual fun L.SizesChoose.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sizesChoose_UNDERARMOUR)
        ?: "Výběr velikosti"

actual fun L.Sizes_guide.GAP() =
    localizationContext?.getString(R.string.l_sizes_guide_GAP)
    ?: "Průvodce velikostmi"

actual fun L.Sizes_guide.ORSAY() =
    localizationContext?.getString(R.string.l_sizes_guide_ORSAY)
    ?: "Průvodce velikostmi"

actual fun L.Sizes_guide.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sizes_guide_UNDERARMOUR)
        ?: "Průvodce velikostmi"

/**
 * This fallback is English while the others here are Czech, so a null context shows mixed
 * languages on the same screen.
 */
actual fun L.Skip.GAP() =
    localizationContext?.getString(R.string.l_skip_GAP) ?: "Skip"

actual fun L.Skip.ORSAY() =
    localizationContext?.getString(R.string.l_skip_ORSAY) ?: "Skip"

actual fun L.Skip.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_skip_UNDERARMOUR) ?: "Skip"

actual fun L.Sold.GAP() =
    localizationContext?.getString(R.string.l_sold_GAP) ?: "Vyprodáno"

actual fun L.Sold.ORSAY() =
    localizationContext?.getString(R.string.l_sold_ORSAY) ?: "Vyprodáno"

actual fun L.Sold.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_UNDERARMOUR) ?: "Vyprodáno"

/**
 * The upper-case text has its own key rather than upper-casing the Sold label at runtime. A
 * translation can then set its own capitalisation.
 */
actual fun L.Sold_caps.GAP() =
    localizationContext?.getString(R.string.l_sold_caps_GAP) ?: "VYPRODÁNO"

actual fun L.Sold_caps.ORSAY() =
    localizationContext?.getString(R.string.l_sold_caps_ORSAY) ?: "VYPRODÁNO"

actual fun L.Sold_caps.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_caps_UNDERARMOUR) ?: "VYPRODÁNO"

actual fun L.Sold_out.GAP() =
    localizationContext?.getString(R.string.l_sold_out_GAP) ?: "Vyprodané zboží"

actual fun L.Sold_out.ORSAY() =
    localizationContext?.getString(R.string.l_sold_out_ORSAY) ?: "Vyprodané zboží"

actual fun L.Sold_out.UNDERARMOUR() =
        localizationContext?.getString(R.string.l_sold_out_UNDERARMOUR) ?: "Vyprodané zboží"

/**
 * The fallback covers only a null context. A stored context with no matching translation still
 * goes through the resource lookup and gets the default resource value.
 */
actual fun L.Sold_out_dsc.GAP() = localizationContext?.getString(R.string.l_sold_out_dsc_GAP) ?: "Tento produkt již není dostupný"

actual fun L.Sold_out_dsc.ORSAY() = localizationContext?.getString(R.string.l_sold_out_dsc_ORSAY) ?: "Tento produkt již není dostupný"
