package com.zenmevia.underarmour.android.tools.analytics;

import android.content.Context;
import android.os.Bundle;

import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.Size;

/**
 * The app's analytics events. The analytics service is not rebuilt here: each event, with the
 * parameters it would send, is written to the local log under the tag "AnalyticsLogging".
 */
public class AnalyticsLogging {

    private static final String TAG = "AnalyticsLogging";

    public static void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    public static void logEvent(String name, String paramName, String paramValue) {
        Bundle params = new Bundle();
        params.putString(paramName, paramValue);
        logEvent(name, params);
    }

    public static void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet())
                text.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.v(TAG, text.toString());
    }

    private static Bundle item(Product product, Size size, int quantity) {
        Bundle params = new Bundle();
        if (product != null) {
            params.putString("item_id", String.valueOf(product.getId()));
            params.putString("item_name", product.getTitle());
            if (product.getPrices() != null)
                params.putDouble("price", product.getPrices().getSelling());
        }
        if (size != null)
            params.putString("item_variant", size.getTitle());
        if (quantity > 0)
            params.putLong("quantity", quantity);
        return params;
    }

    private static String currency(Country country) {
        return country == null ? null : Tools.getCurrencyISO4712(country.getNumberFormat());
    }

    public static void logEventBannerProductType(String key, int index, int productId, String title) {
        logEventSearchProduct(key, index, productId, title);
    }

    public static void logEventSearchProduct(int index, int productId, String title) {
        logEventSearchProduct("select_item", index, productId, title);
    }

    private static void logEventSearchProduct(String name, int index, int productId, String title) {
        Bundle params = new Bundle();
        params.putLong("index", index);
        params.putString("item_id", String.valueOf(productId));
        params.putString("item_name", title);
        logEvent(name, params);
    }

    public static void logEventBeginCheckout(double total, String currency, String items) {
        Bundle params = new Bundle();
        params.putDouble("value", total);
        params.putString("currency", currency);
        params.putString("items", items);
        logEvent("begin_checkout", params);
    }

    public static void logEventCheckoutProductSizeChange(int productId, String title, Size from, Size to, int quantity) {
        Bundle params = new Bundle();
        params.putString("item_id", String.valueOf(productId));
        params.putString("item_name", title);
        params.putString("size_from", from == null ? null : from.getTitle());
        params.putString("size_to", to == null ? null : to.getTitle());
        params.putLong("quantity", quantity);
        logEvent("checkout_size_change", params);
    }

    public static void logEventOrderDone(Country country, CartSummaryData cart, String affiliation, String brand) {
        Bundle params = new Bundle();
        params.putString("currency", currency(country));
        params.putString("affiliation", affiliation);
        params.putString("item_brand", brand);
        if (cart != null) {
            params.putString("transaction_id", String.valueOf(cart.getNumber()));
            if (cart.getPrices() != null) {
                params.putDouble("value", cart.getPrices().getTotal());
                params.putDouble("shipping", cart.getPrices().getShipping());
            }
            params.putLong("items", cart.getOrderItems() == null ? 0 : cart.getOrderItems().size());
        }
        logEvent("purchase", params);
    }

    public static void logEventProductCartAddRemove(Country country, boolean add, Product product, Size size, int quantity, String brand) {
        Bundle params = item(product, size, quantity);
        params.putString("currency", currency(country));
        params.putString("item_brand", brand);
        logEvent(add ? "add_to_cart" : "remove_from_cart", params);
    }

    public static void logEventProductCartRemoveComplete(Country country, Product product, Size size, String brand) {
        Bundle params = item(product, size, size == null ? 0 : size.getQuantityInCart());
        params.putString("currency", currency(country));
        params.putString("item_brand", brand);
        logEvent("remove_from_cart", params);
    }

    public static void logEventProductClickOutfit(Product product, Product clicked, int index) {
        Bundle params = item(clicked, null, 0);
        params.putString("item_list_id", "outfit_" + (product == null ? "" : product.getId()));
        params.putLong("index", index);
        logEvent("select_item", params);
    }

    public static void logEventProductClickSimilar(Product product, Product clicked, int index) {
        Bundle params = item(clicked, null, 0);
        params.putString("item_list_id", "similar_" + (product == null ? "" : product.getId()));
        params.putLong("index", index);
        logEvent("select_item", params);
    }

    public static void logEventProductFilters() {
        logEvent("filter_apply");
    }

    public static void logEventProductSizeChanged(Product product, Size size) {
        logEvent("size_change", item(product, size, 0));
    }

    public static void logEventProductViewed(Country country, Product product, String category, String brand) {
        Bundle params = item(product, null, 0);
        params.putString("currency", currency(country));
        params.putString("item_category", category);
        params.putString("item_brand", brand);
        logEvent("view_item", params);
    }

    public static void logEventSearch(String term) {
        logEvent("search", "search_term", term);
    }

    public static void logEventSearchHistory(String term) {
        logEvent("search_history", "search_term", term);
    }

    public static void logEventWishListAdd(Product product, Context context, String category) {
        Bundle params = item(product, null, 0);
        params.putString("item_category", category);
        logEvent("add_to_wishlist", params);
    }

    public static void logEventWishListRemove(Product product) {
        logEvent("remove_from_wishlist", item(product, null, 0));
    }
}
