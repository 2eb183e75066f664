/*
 * Plain serializable record with no logic; price is a Double and each text field stays null when
 * the answer omits it.
 */
package com.zenmevia.underarmour.model.user

import kotlinx.serialization.Serializable

/** A loyalty-club voucher; the dates are ISO-8601 text. */
@Serializable
class ClubVoucher() {
    var id: Int = 0
    var code: String? = null
    var ean: String? = null
    var price: Double = 0.0
    var createdAt: String? = null
    var validTill: String? = null
    var isUsed: Boolean = false
    var usedAt: String? = null
    var storeName: String? = null
}
