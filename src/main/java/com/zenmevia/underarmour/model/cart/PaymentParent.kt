package com.zenmevia.underarmour.model.cart

import com.zenmevia.underarmour.model.Media
import kotlinx.serialization.Serializable

/** A payment method offered for the cart, with its variants (e.g. the banks of a bank transfer). */
@Serializable
class PaymentParent() {
    var title: String? = null
    var description: String? = null
    var media: Array<Media>? = null
    var isSelected: Boolean = false
    var payments: List<PaymentVariant>? = null
    var klarnaData: KlarnaData? = null

    /** The only variant, or else the first one marked selected. */
    val selectedVariant: PaymentVariant?
        get() = payments?.let { if (it.size == 1) it[0] else it.firstOrNull { variant -> variant.isSelected } }

    val lowestPrice: Double
        get() = payments?.minOfOrNull { it.price } ?: 0.0

    val highestPrice: Double
        get() = payments?.maxOfOrNull { it.price } ?: 0.0

    /** The session the server opened with Klarna for this cart. */
    @Serializable
    class KlarnaData() {
        var clientToken: String? = null
        var paymentMethodCategories: Array<String>? = null

        val paymentMethodCategoriesString: String
            get() = paymentMethodCategories?.joinToString(",") ?: ""
    }
}
