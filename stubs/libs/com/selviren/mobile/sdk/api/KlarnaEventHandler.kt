// Stand-in for the payment SDK's KlarnaEventHandler: the merchant's listener for SDK events. The
// stand-in raises no events, so it declares none.
package com.selviren.mobile.sdk.api

interface KlarnaEventHandler
