package com.zenmevia.underarmour.network

/** What signed image URLs are made of: the proxy's key and salt, its URL and the images' own. */
class ImgProxyData(
    val key: ByteArray,
    val salt: ByteArray,
    val imgProxyBaseUrl: String?,
    val imgResourceBaseUrl: String?
)
