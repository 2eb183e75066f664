/*
 * Keeps the search history as one Gson JSON array string under a single key through DataTools.
 * Each of the three public saves reduces its input to an id, a title and a type, then hands them
 * to the private save. That method reads the whole list, drops the older copy of the same search,
 * puts the new item first, trims the list to ten and writes it all back.
 */
package com.zenmevia.underarmour.android.tools.dataCaches;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmevia.underarmour.model.SearchHistoryItem;
import com.zenmevia.underarmour.model.enums.SearchHistoryType;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.network.responces.LuigisSearchResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's last searches (kept across starts, the newest first): a typed text, a product or a
 * category picked from the hints. The same search made again moves to the top.
 */
public class SearchHistory {
    private static final String KEY = "searchHistory";
    private static final int MAX_ITEMS = 10;

    public static List<SearchHistoryItem> getSearchHistory(Context context) {
        String json = DataTools.getStringParam(context, KEY);
        // A missing value, or a JSON that Gson parses to null, gives an empty list instead of
        // null.
        SearchHistoryItem[] items = json == null ? null : new Gson().fromJson(json, SearchHistoryItem[].class);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and save
        // must remove from it and add to it.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static void saveToHistory(Context context, String text) {
        // Null or blank text is not stored; other text is stored trimmed and with no id, so it is
        // matched by title.
        if (text == null || text.trim().isEmpty())
            return;
        save(context, null, text.trim(), SearchHistoryType.MANUAL);
    }

    public static void saveToHistory(Context context, Product product) {
        // A product is matched by its id, turned into a string.
        save(context, String.valueOf(product.getId()), product.getTitle(), SearchHistoryType.PRODUCT);
    }

    /** A category hint; its URL is "category/<id>". */
    public static void saveToHistory(Context context, LuigisSearchResp.QuickSearchHits hit) {
        String title = hit.getAttributes() != null ? hit.getAttributes().getTitle() : null;
        // The id is the URL with "category/" removed, e.g. "category/123" becomes "123"; a null
        // URL leaves a null id, so matching falls back to the title.
        save(context, hit.getUrl() == null ? null : hit.getUrl().replace("category/", ""), title, SearchHistoryType.CATEGORY);
    }

    private static void save(Context context, String id, String title, SearchHistoryType type) {
        SearchHistoryItem item = new SearchHistoryItem();
        item.setId(id);
        item.setTitle(title);
        item.setType(type.name());
        List<SearchHistoryItem> list = getSearchHistory(context);
        // Null entries are dropped. Any other old entry goes only if its type is the same and
        // then, when the new id is non-null, its id is equal; otherwise its title is equal
        // ignoring case. A manual "Shoes" followed by "shoes" leaves one entry, "shoes", on top.
        list.removeIf(old -> old == null || (type.name().equals(old.getType())
                && (id != null ? id.equals(old.getId()) : title != null && title.equalsIgnoreCase(old.getTitle()))));
        list.add(0, item);
        // Trimming from the end drops the oldest entries, so an eleventh entry is lost.
        while (list.size() > MAX_ITEMS)
            list.remove(list.size() - 1);
        DataTools.setStringParam(context, KEY, new Gson().toJson(list));
    }
}
