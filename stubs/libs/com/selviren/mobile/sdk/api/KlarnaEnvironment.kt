// Stand-in for the payment SDK's KlarnaEnvironment: which of the provider's systems to use.
package com.selviren.mobile.sdk.api

enum class KlarnaEnvironment {
    PLAYGROUND, STAGING, PRODUCTION
}
