// Stand-in for the payment SDK's KlarnaStandaloneComponent: a component that returns to the app
// through its own URL.
package com.selviren.mobile.sdk.api.component

interface KlarnaStandaloneComponent {
    var returnURL: String?
}
