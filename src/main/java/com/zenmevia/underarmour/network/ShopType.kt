package com.zenmevia.underarmour.network

/**
 * The shop's servers per brand and environment. The system property `shop.server` (e.g.
 * `http://127.0.0.1:8095`) points every one of them at that server instead.
 */
enum class ShopType(private val host: String) {
    ORSAY_PROD("https://shop.example"),
    ORSAY_DEV("https://shop-dev.example");

    val URL: String
        get() = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotEmpty() } ?: host

    companion object {
        const val SERVER_PROPERTY = "shop.server"
    }
}
