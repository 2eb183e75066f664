package com.zenmevia.underarmour.tools.listeners

import com.zenmevia.underarmour.model.Notification

/** A tap on a notification of the list. */
fun interface NotificationClickListener {
    fun onEvent(notification: Notification)
}
