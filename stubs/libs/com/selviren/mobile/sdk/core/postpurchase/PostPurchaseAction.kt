// Stand-in for the payment SDK's PostPurchaseAction: the calls of the post-purchase component.
package com.selviren.mobile.sdk.core.postpurchase

enum class PostPurchaseAction {
    PostPurchaseInitialize, PostPurchaseAuthorizationRequest, PostPurchaseRenderOperation
}
