package com.zenmevia.underarmour.model.enums

/** Order states by the server's Order.statusCode. */
enum class ORDER_STATUS_CODES(val code: Int) {
    dispatched(3)
}
