package com.zenmevia.underarmour.shared.localization

import android.content.Context
import com.zenmevia.underarmour.shared.R

// Holds the shared localization context and the extension lookups that resolve localized
// count strings, each with a fallback text when no context is available.

private var localizationContext: Context? = null

// Count_product_one
fun L.Count_product_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_one_UNDERARMOUR) ?: "%s produkt"
/**
 * With a context set, the resource value always wins and the literal after ?: is never read. A
 * locale lacking the key gets Android's default resource value, not this text. The literal covers
 * only the time when no context is held.
 */
fun L.Count_product_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_one_GAP) ?: "%s produkt"
/**
 * All three brand functions share one fallback text and differ only in resource id, so changing a
 * fallback means changing it in each brand's function.
 */
fun L.Count_product_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_one_ORSAY) ?: "%s produkt"

// Count_product_two
fun L.Count_product_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_two_UNDERARMOUR) ?: "%s produkty"
/**
 * The result is a template holding one %s. getString(id) with no format arguments leaves it
 * unfilled, so the caller must substitute the count, e.g. "%s produkty" with 3 gives "3 produkty".
 */
fun L.Count_product_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_two_GAP) ?: "%s produkty"
fun L.Count_product_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_two_ORSAY) ?: "%s produkty"

// Count_product_few
fun L.Count_product_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_few_UNDERARMOUR) ?: "%s produkty"
/**
 * The two and few fallbacks are identical, but each has its own resource id, so their translated
 * texts can still differ per locale.
 */
fun L.Count_product_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_few_GAP) ?: "%s produkty"
fun L.Count_product_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_few_ORSAY) ?: "%s produkty"

// Count_product_other
fun L.Count_product_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product_other_UNDERARMOUR) ?: "%s produkt\u016f"
fun L.Count_product_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_product_other_GAP) ?: "%s produkt\u016f"
fun L.Count_product_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product_other_ORSAY) ?: "%s produkt\u016f"

// Count_day_one
fun L.Count_day_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_one_UNDERARMOUR) ?: "%s den"
/**
 * Product and day define only one, two, few and other. Item and product2 also define zero, so a
 * caller choosing a zero form finds one only for those keys.
 */
fun L.Count_day_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_one_GAP) ?: "%s den"
fun L.Count_day_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_one_ORSAY) ?: "%s den"

// Count_day_two
fun L.Count_day_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_two_UNDERARMOUR) ?: "%s dny"
fun L.Count_day_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_two_GAP) ?: "%s dny"
fun L.Count_day_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_two_ORSAY) ?: "%s dny"

// Count_day_few
fun L.Count_day_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_few_UNDERARMOUR) ?: "%s dny"
fun L.Count_day_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_few_GAP) ?: "%s dny"
fun L.Count_day_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_few_ORSAY) ?: "%s dny"

// Count_day_other
fun L.Count_day_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_day_other_UNDERARMOUR) ?: "%s dní"
fun L.Count_day_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_day_other_GAP) ?: "%s dní"
fun L.Count_day_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_day_other_ORSAY) ?: "%s dní"

// Count_item_zero
fun L.Count_item_zero.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_zero_UNDERARMOUR) ?: "%s položek"
/**
 * The zero and other fallbacks coincide: 0 and 5 items both give "%s položek" before formatting.
 */
fun L.Count_item_zero.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_zero_GAP) ?: "%s položek"
fun L.Count_item_zero.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_zero_ORSAY) ?: "%s položek"

// Count_item_one
fun L.Count_item_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_one_UNDERARMOUR) ?: "%s položka"
fun L.Count_item_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_one_GAP) ?: "%s položka"
fun L.Count_item_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_one_ORSAY) ?: "%s položka"

// Count_item_two
fun L.Count_item_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_two_UNDERARMOUR) ?: "%s položky"
fun L.Count_item_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_two_GAP) ?: "%s položky"
fun L.Count_item_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_two_ORSAY) ?: "%s položky"

// Count_item_few
fun L.Count_item_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_few_UNDERARMOUR) ?: "%s položky"
fun L.Count_item_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_few_GAP) ?: "%s položky"
fun L.Count_item_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_few_ORSAY) ?: "%s položky"

// Count_item_other
fun L.Count_item_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_item_other_UNDERARMOUR) ?: "%s položek"
fun L.Count_item_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_item_other_GAP) ?: "%s položek"
fun L.Count_item_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_item_other_ORSAY) ?: "%s položek"

// Count_product2_zero
fun L.Count_product2_zero.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_UNDERARMOUR) ?: "Zobrazit %s produkt\u016f"
/**
 * The count sits mid-string here, after a leading word. It is still the single format argument, so
 * the caller passes only the number.
 */
fun L.Count_product2_zero.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_GAP) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_zero.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_zero_ORSAY) ?: "Zobrazit %s produkt\u016f"

// Count_product2_one
fun L.Count_product2_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_one_UNDERARMOUR) ?: "Zobrazit %s produkt"
fun L.Count_product2_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_one_GAP) ?: "Zobrazit %s produkt"
fun L.Count_product2_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_one_ORSAY) ?: "Zobrazit %s produkt"

// Count_product2_two
fun L.Count_product2_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_two_UNDERARMOUR) ?: "Zobrazit %s produkty"
fun L.Count_product2_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_two_GAP) ?: "Zobrazit %s produkty"
fun L.Count_product2_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_two_ORSAY) ?: "Zobrazit %s produkty"

// Count_product2_few
fun L.Count_product2_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_few_UNDERARMOUR) ?: "Zobrazit %s produkty"
fun L.Count_product2_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_few_GAP) ?: "Zobrazit %s produkty"
fun L.Count_product2_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_few_ORSAY) ?: "Zobrazit %s produkty"

// Count_product2_other
fun L.Count_product2_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_product2_other_UNDERARMOUR) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_product2_other_GAP) ?: "Zobrazit %s produkt\u016f"
fun L.Count_product2_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_product2_other_ORSAY) ?: "Zobrazit %s produkt\u016f"

// Count_ads_one
fun L.Count_ads_one.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_one_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledek"
fun L.Count_ads_one.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_one_GAP) ?: "Zobrazit %s v\u00fdsledek"
fun L.Count_ads_one.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_one_ORSAY) ?: "Zobrazit %s v\u00fdsledek"

// Count_ads_two
fun L.Count_ads_two.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_two_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_two.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_two_GAP) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_two.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_two_ORSAY) ?: "Zobrazit %s v\u00fdsledky"

// Count_ads_few
fun L.Count_ads_few.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_few_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_few.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_few_GAP) ?: "Zobrazit %s v\u00fdsledky"
fun L.Count_ads_few.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_few_ORSAY) ?: "Zobrazit %s v\u00fdsledky"

// Count_ads_other
fun L.Count_ads_other.UNDERARMOUR(): String =
    localizationContext?.getString(R.string.l_count_ads_other_UNDERARMOUR) ?: "Zobrazit %s v\u00fdsledk\u016f"
fun L.Count_ads_other.GAP(): String =
    localizationContext?.getString(R.string.l_count_ads_other_GAP) ?: "Zobrazit %s v\u00fdsledk\u016f"
fun L.Count_ads_other.ORSAY(): String =
    localizationContext?.getString(R.string.l_count_ads_other_ORSAY) ?: "Zobrazit %s v\u00fdsledk\u016f"
