package com.zenmevia.underarmour.model.enums

/** The home-page block types built by their own views; a block's type is one of these names. */
enum class BannerType {
    mainBanner, category, categoryBanner, rowBanner, simpleProducts, mostSold, imageFeedBanner, lastTimeLiked, bannerPlusProducts
}
