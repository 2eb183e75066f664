package com.zenmevia.underarmour.tools.listeners

/** A click on an adapter row: the row's id and the object tagged to it. */
fun interface AdapterEventsListener {
    fun click(id: Long, item: Any?)
}
