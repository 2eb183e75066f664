package com.zenmevia.underarmour.model.enums

/** What a search-history entry leads to: a product, a category, or the text typed. */
enum class SearchHistoryType {
    PRODUCT, CATEGORY, MANUAL
}
