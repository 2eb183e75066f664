package com.zenmevia.underarmour.network.responces

import android.view.View
import com.zenmevia.underarmour.model.order.OrderItem
import kotlinx.serialization.Serializable

@Serializable
class OrderRefundResp : BasicResp() {
    var data: RefundOrder? = null

    /** An order found for a return, with the items that may go back. */
    @Serializable
    class RefundOrder {
        var orderNumber: Long = 0
        var orderCreatedAt: String? = null
        var isAnyReturnAllowed: Boolean = false
        var bankAccountRequired: Boolean = false
        var items: List<RefundItem>? = null

        override fun toString(): String =
            "RefundOrder(orderNumber=$orderNumber, orderCreatedAt=$orderCreatedAt, isAnyReturnAllowed=$isAnyReturnAllowed, items=${items?.size})"
    }

    /** An order item; the user checks it for a return (with a reason) or a complaint (with a text). */
    @Serializable
    class RefundItem {
        var sizeVariantId: Int = 0
        /** False for an item that may not go back (returned already, or too late). */
        var isReturnAllowed: Boolean = false
        var checked: Boolean = false
        var checkedForReturn: Boolean = false
        var checkedForRefund: Boolean = false
        var selectedReturnReason: ReturnReason? = null
        var selectedRefundReason: String? = null
        /** The ordered item shown in the row (title, size, photo). */
        var orderItem: OrderItem? = null
        /** The reasons offered for a return of this item. */
        var returnReasons: List<ReturnReason>? = null

        /** The row that shows this item. */
        @kotlinx.serialization.Transient
        @Transient
        var viewComponent: View? = null
    }

    @Serializable
    class ReturnReason {
        var type: String? = null
        var text: String? = null
    }
}
