package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.order.Order;

/** A tap on an order row: open it. */
public interface OrderAdapterEventsListener {
    void edit(Order order);
}
