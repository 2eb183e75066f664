/*
 * Checks the order of the saved search history through SearchHistory's save and read calls. Eleven
 * saves q1 to q11 exceed the limit of ten, so q1 drops out. Saving "Q5 " then removes q5 and puts
 * "Q5" first, which shows that a repeat matches regardless of case and surrounding spaces, and
 * that the new spelling is kept trimmed.
 */
package com.zenmevia.underarmour.android.ui.browse;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zenmevia.underarmour.android.tools.dataCaches.SearchHistory;
import com.zenmevia.underarmour.model.SearchHistoryItem;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search history's order: newest first, a repeated search moves up, ten are kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void newestFirstRepeatsMoveUpTenAreKept() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 1; i <= 11; i++)
            SearchHistory.saveToHistory(context, "q" + i);
        SearchHistory.saveToHistory(context, "Q5 ");
        assertEquals(Arrays.asList("Q5", "q11", "q10", "q9", "q8", "q7", "q6", "q4", "q3", "q2"),
                SearchHistory.getSearchHistory(context).stream().map(SearchHistoryItem::getTitle).collect(Collectors.toList()));
    }
}
