// Stand-in for the payment SDK's ConsoleLoggerModifier: who set the console logging level.
package com.selviren.mobile.sdk.core.log

enum class ConsoleLoggerModifier {
    MERCHANT
}
