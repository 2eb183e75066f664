// Stand-in for the payment SDK's KlarnaResourceEndpoint: which set of the provider's hosts to use.
package com.selviren.mobile.sdk.api

enum class KlarnaResourceEndpoint {
    ALTERNATIVE_1;

    companion object {
        fun getDefault(): KlarnaResourceEndpoint = ALTERNATIVE_1
    }
}
