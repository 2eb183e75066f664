package com.zenmevia.underarmour.tools.listeners

/** A fragment's flow has ended, with its result code. */
fun interface FragEndListener {
    fun onEnd(resultCode: Int)
}
