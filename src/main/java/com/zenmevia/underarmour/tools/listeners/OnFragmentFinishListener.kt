package com.zenmevia.underarmour.tools.listeners

/** A fragment asks to be closed, handing back a result code and its result. */
fun interface OnFragmentFinishListener {
    fun onFinishRequested(resultCode: Int, result: Any?)
}
