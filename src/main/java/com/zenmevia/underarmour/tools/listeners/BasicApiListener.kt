package com.zenmevia.underarmour.tools.listeners

import com.zenmevia.underarmour.network.ApiTask

/** Hears one API call: onStart before the request goes out, onStop with its outcome. */
interface BasicApiListener<T> {
    fun onStart(apiTask: ApiTask<T>)
    fun onStop(apiTask: ApiTask<T>)
}
