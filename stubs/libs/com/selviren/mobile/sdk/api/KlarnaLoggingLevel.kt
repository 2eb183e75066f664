// Stand-in for the payment SDK's KlarnaLoggingLevel: how much the SDK writes to the console log.
package com.selviren.mobile.sdk.api

enum class KlarnaLoggingLevel {
    Off, Error, Verbose
}
