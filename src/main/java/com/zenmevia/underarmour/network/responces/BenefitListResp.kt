/*
 * The answer of benefits: its panels under list, which is null when the answer has none.
 */
package com.zenmevia.underarmour.network.responces

import com.zenmevia.underarmour.model.BenefitPanel
import kotlinx.serialization.Serializable

@Serializable
class BenefitListResp : BasicResp() {
    var list: List<BenefitPanel>? = null
}
