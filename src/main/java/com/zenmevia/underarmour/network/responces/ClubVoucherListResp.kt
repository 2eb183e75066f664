/*
 * Response listing ClubVoucher entries; a missing data key leaves it null.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.user.ClubVoucher
import kotlinx.serialization.Serializable

@Serializable
class ClubVoucherListResp : BasicResp() {
    var data: List<ClubVoucher>? = null
}
