package com.zenmevia.underarmour.model.enums

/** Whether a screen's performance trace stops by itself or where the screen says. */
enum class PERFORMANCE_STOP {
    AUTOMATIC, CUSTOM
}
