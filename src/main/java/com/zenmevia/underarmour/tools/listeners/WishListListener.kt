package com.zenmevia.underarmour.tools.listeners

/** The wish list has changed. */
fun interface WishListListener {
    fun changed()
}
