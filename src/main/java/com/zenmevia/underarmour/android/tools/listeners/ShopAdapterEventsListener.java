package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.Shop;

/** A tap on a shop row: open it. */
public interface ShopAdapterEventsListener {
    void edit(Shop shop);
}
