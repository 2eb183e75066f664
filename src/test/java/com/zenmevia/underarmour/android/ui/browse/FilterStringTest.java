/*
 * Feeds ProductFilters the app's own values and a server answer of three filters. It then checks
 * the query text after the user's choices, after a second identical answer, and after a reset.
 */
package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;

import com.zenmevia.underarmour.android.tools.dataCaches.ProductFilters;

import org.junit.Test;

/** The filter string of the product calls, built from the app's own filters and the user's choices. */
public class FilterStringTest {
    private static final String SERVER_FILTERS = "[{\"key\":\"color\",\"type\":\"checkbox\",\"data\":[{\"id\":1},{\"id\":4}]},"
            + "{\"key\":\"price\",\"type\":\"slider\",\"minPossibleValue\":299,\"maxPossibleValue\":2499},"
            + "{\"key\":\"sort\",\"type\":\"sorting\",\"data\":[{\"id\":1},{\"id\":2}]}]";

    @Test
    public void choicesJoinTheQueryAndOutliveANewAnswerUntilReset() {
        ProductFilters filters = new ProductFilters();
        filters.getProductFilter("category").putValue("sale=1&category=10");
        filters.getProductFilter("id").putValue("3,5");
        filters.parse(SERVER_FILTERS);
        // With nothing chosen, only the app's own values join, in the order they were put.
        assertEquals("sale=1&category=10&id=3,5", filters.getFilterString());

        filters.getProductFilter("color").getData().get(0).setChecked(true);
        filters.getProductFilter("color").getData().get(1).setChecked(true);
        filters.getProductFilter("price").setMaxSelectedValue(900.5);
        filters.getProductFilter("sort").getData().get(1).setChecked(true);
        filters.parse(SERVER_FILTERS);
        // Price runs from the minimum the server allows, 299, to the chosen 900.5; sort gives the
        // id of its checked second entry, 2.
        assertEquals("sale=1&category=10&id=3,5&color=1,4&price=299-900.5&sort=2", filters.getFilterString());
        assertEquals(2, filters.getFilterAppliedCount());

        filters.reset(true);
        // After the reset the user's choices are gone and the app's own values remain.
        assertEquals("sale=1&category=10&id=3,5", filters.getFilterString());
    }
}
