// Stand-in for the payment SDK's KlarnaProduct: the provider's products a component serves.
package com.selviren.mobile.sdk.api

enum class KlarnaProduct {
    KLARNA_POST_PURCHASE;

    fun toSet(): Set<KlarnaProduct> = setOf(this)
}
