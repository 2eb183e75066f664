package com.zenmevia.underarmour.tools.listeners

/** A click on a view that carries no data of its own. */
fun interface OnViewClickListener {
    fun onClick()
}
