package com.zenmevia.underarmour.model.user

import kotlinx.serialization.Serializable

/** The user's loyalty-club account: points, the voucher they are worth now, and the next one. */
@Serializable
class ClubPoints() {
    var activePoints: Int = 0
    var inactivePoints: Int = 0
    var currentVoucherPoints: Int = 0
    var currentVoucherPrice: Double = 0.0
    var nextVoucherPoints: Int = 0
    var nextVoucherPrice: Double = 0.0
    var nextVoucherRemainPoints: Int = 0
    var nextVoucherRemainPrice: Double = 0.0
}
