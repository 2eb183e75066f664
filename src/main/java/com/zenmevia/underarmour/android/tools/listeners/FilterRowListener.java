package com.zenmevia.underarmour.android.tools.listeners;

import com.zenmevia.underarmour.model.productFilter.ProductFilter;

/** A row of the filter list: tapped, or its value changed in place (a range). */
public interface FilterRowListener {
    void rowClick(ProductFilter filter);

    void filterChanged(ProductFilter filter);
}
