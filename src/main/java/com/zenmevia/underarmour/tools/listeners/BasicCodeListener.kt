package com.zenmevia.underarmour.tools.listeners

/** A callback with a result code. */
fun interface BasicCodeListener {
    fun onEvent(code: Int)
}
