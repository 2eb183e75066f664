package com.zenmevia.underarmour.tools.listeners

/** A plain callback: something has happened. */
fun interface BasicListener {
    fun onEvent()
}
