package com.zenmevia.underarmour.android.tools.dataCaches;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.PhotoABSettings;
import com.zenmevia.underarmour.model.Shop;
import com.zenmevia.underarmour.model.banners.HomepageBanner;
import com.zenmevia.underarmour.model.product.CartSummaryData;
import com.zenmevia.underarmour.model.product.Product;
import com.zenmevia.underarmour.model.product.ProductCategory;
import com.zenmevia.underarmour.model.user.ClubPoints;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.responces.DistrictResp;
import com.zenmevia.underarmour.network.responces.SettingsResp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data caches: what the start loads from the server (countries, settings, categories,
 * home page, web pages, shops, districts), what screens share (cart summary, filters, products
 * seen), and the small values kept in SharedPreferences across starts (the selected country, the
 * last visited products, flags and counters).
 */
public class DataTools {
    private static final String PREFERENCES = "dataTools";
    private static final String SELECTED_COUNTRY = "selectedCountry";
    private static final String PRODUCT_CATEGORY = "productCategory";
    private static final String LAST_VISITED = "lastVisited";
    private static final String CLUB_POINTS = "clubPoints";
    private static final String STRIPE_BANNER_CLOSED = "stripeBannerClosed";
    private static final String LAUNCH_COUNT = "launchCount";
    private static final String FB_LOG = "fbLog";
    /** The newest first; older ones fall off. */
    private static final int LAST_VISITED_SIZE = 20;
    private static final long VIDEO_CACHE_SIZE = 100 * 1024 * 1024;

    public static final boolean FILTER_CACHE_ENABLED = true;

    public static HomepageBanner[] homePageData;
    public static List<Shop> shopsData;
    public static DistrictResp.Disctrict[] disctricts;
    public static CartSummaryData cartSummaryData;
    public static HomepageBanner stripeBannerBottom;
    /** The main tab last shown, -1 for none. */
    public static int lastVisitedFragment = -1;
    public static PhotoABSettings photoABSettings;
    /** Codes that came with a link: a password reset, a registration to verify (e-mail in Base64). */
    public static String profilePasswordResetCode;
    public static String profileVerCode;
    public static String profileVerEmail;

    private static Country selectedCountry;
    private static List<Country> countries;
    private static SettingsResp.Settings settings;
    private static ProductCategory productCategory;
    private static List<WebPageData> webPageData;
    private static final Map<String, String> filterCache = new HashMap<>();
    private static final Map<Integer, Product> productCache = new HashMap<>();
    private static final ProductFilters productFilters = new ProductFilters();
    private static SimpleCache videoDownloadCache;

    private static SharedPreferences getPreferences(Context context) {
        if (context == null)
            context = Application.instance;
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static <T> T read(Context context, String key, Class<T> type) {
        String json = getPreferences(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    private static void write(Context context, String key, Object value) {
        getPreferences(context).edit().putString(key, value == null ? null : new Gson().toJson(value)).apply();
    }

    // ---- country ----

    /** The country the user chose (kept across starts), null before the first choice. */
    public static Country getSelectedCountry() {
        if (selectedCountry == null && Application.instance != null)
            selectedCountry = read(Application.instance, SELECTED_COUNTRY, Country.class);
        return selectedCountry;
    }

    public static void setSelectedCountry(Country country) {
        selectedCountry = country;
        write(Application.instance, SELECTED_COUNTRY, country);
    }

    public static void deleteSelectedCountry() {
        setSelectedCountry(null);
    }

    public static List<Country> getCountries() {
        return countries;
    }

    public static void setCountries(List<Country> list) {
        countries = list;
    }

    public static int getCountriesSize() {
        return countries == null ? 0 : countries.size();
    }

    /** The country of the list with that ecomId; the selected one if the list has not loaded. */
    public static Country getCountryByID(Context context, int id) {
        if (countries != null)
            for (Country country : countries)
                if (country.getEcomId() == id)
                    return country;
        Country selected = getSelectedCountry();
        return selected != null && selected.getEcomId() == id ? selected : null;
    }

    // ---- server data ----

    public static SettingsResp.Settings getSettings() {
        return settings;
    }

    public static void setSettings(SettingsResp.Settings value) {
        settings = value;
    }

    /** The root of the category tree: its data holds the top categories. */
    public static ProductCategory getProductCategory(Context context) {
        if (productCategory == null)
            productCategory = read(context, PRODUCT_CATEGORY, ProductCategory.class);
        return productCategory;
    }

    public static void setProductCategory(Context context, ProductCategory category) {
        productCategory = category;
        write(context, PRODUCT_CATEGORY, category);
    }

    /** The category's title, its parents' titles before it ("Women/Dresses"); "" if unknown. */
    public static String findProductCategoryString(long categoryEcomId) {
        ProductCategory root = getProductCategory(Application.instance);
        String path = root == null ? null : findCategoryPath(root.getData(), categoryEcomId);
        return path == null ? "" : path;
    }

    private static String findCategoryPath(List<ProductCategory> list, long categoryEcomId) {
        if (list == null)
            return null;
        for (ProductCategory category : list) {
            if (category.getCategoryEcomId() == categoryEcomId)
                return category.getTitle();
            String child = findCategoryPath(category.getData(), categoryEcomId);
            if (child != null)
                return category.getTitle() + "/" + child;
        }
        return null;
    }

    public static List<WebPageData> getWebPageData() {
        return webPageData;
    }

    public static void setWebPageData(List<WebPageData> list) {
        webPageData = list;
    }

    /** The page with that ecomId, null if none. */
    public static WebPageData getWebPageById(int ecomId) {
        if (webPageData != null)
            for (WebPageData page : webPageData)
                if (page.getEcomId() == ecomId)
                    return page;
        return null;
    }

    private static int getPageIdByType(String type) {
        if (webPageData != null)
            for (WebPageData page : webPageData)
                if (type.equalsIgnoreCase(page.getType()))
                    return page.getEcomId();
        return 0;
    }

    /** The page of type "gdpr" (personal data terms). */
    public static int getGDPRPageId() {
        return getPageIdByType("gdpr");
    }

    /** The page of type "terms" (terms and conditions). */
    public static int getTermsAndConditionsPageId() {
        return getPageIdByType("terms");
    }

    // ---- filters ----

    public static ProductFilters getProductFilters() {
        return productFilters;
    }

    public static void addFilterToCache(String key, String filters) {
        filterCache.put(key, filters);
    }

    public static boolean isFilterInCache(String key) {
        return filterCache.containsKey(key);
    }

    public static String getFilterFromCache(String key) {
        return filterCache.get(key);
    }

    // ---- products ----

    public static void addProductToCache(Product product) {
        productCache.put(product.getId(), product);
    }

    /** A product opened in this run, null if not. */
    public static Product getProductFromCache(int id) {
        return productCache.get(id);
    }

    public static void clearProductCache() {
        productCache.clear();
    }

    /** Puts the product first in the list of last visited products (kept across starts). */
    public static void addToLastVisitedList(Context context, int productId) {
        List<Integer> list = getLastVisitedList(context);
        list.remove(Integer.valueOf(productId));
        list.add(0, productId);
        while (list.size() > LAST_VISITED_SIZE)
            list.remove(list.size() - 1);
        write(context, LAST_VISITED, list);
    }

    /** The ids of the last visited products, the newest first. */
    public static List<Integer> getLastVisitedList(Context context) {
        String json = getPreferences(context).getString(LAST_VISITED, null);
        List<Integer> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Integer>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Forgets everything loaded from the server (a new country or environment follows). */
    public static void dropAllCachedData() {
        countries = null;
        settings = null;
        productCategory = null;
        homePageData = null;
        webPageData = null;
        shopsData = null;
        disctricts = null;
        cartSummaryData = null;
        stripeBannerBottom = null;
        filterCache.clear();
        productCache.clear();
        productFilters.dropFilters();
        productFilters.setFiltersLoaded(false);
        getPreferences(null).edit().remove(PRODUCT_CATEGORY).remove(CLUB_POINTS).remove(LAST_VISITED).apply();
    }

    // ---- club points, banners, flags ----

    public static ClubPoints getLastLoadedClubPoints(Context context) {
        return read(context, CLUB_POINTS, ClubPoints.class);
    }

    public static void setLastLoadedClubPoints(Context context, ClubPoints clubPoints) {
        write(context, CLUB_POINTS, clubPoints);
    }

    /** The bottom stripe banner the user closed, to keep it closed until it changes. */
    public static HomepageBanner getStripeBannerClosed(Context context) {
        return read(context, STRIPE_BANNER_CLOSED, HomepageBanner.class);
    }

    public static void setStripeBannerClosed(Context context, HomepageBanner banner) {
        write(context, STRIPE_BANNER_CLOSED, banner);
    }

    /**
     * Whether the photo A/B test swaps the photos of products in this category: the test's
     * category ids (one, or a list such as "[12,15]") hold it and the test swaps.
     */
    public static boolean isPhotoABSwapEnabled(int categoryEcomId) {
        if (photoABSettings == null || !photoABSettings.isReversed() || photoABSettings.getCategoryEcomId() == null)
            return false;
        for (String id : photoABSettings.getCategoryEcomId().split("[^0-9]+"))
            if (id.equals(String.valueOf(categoryEcomId)))
                return true;
        return false;
    }

    /** Whether the user logged in through Facebook. */
    public static boolean isFBLog() {
        return getBooleanParam(null, FB_LOG, false);
    }

    public static void setFBLog(boolean value) {
        setBooleanParam(null, FB_LOG, value);
    }

    /** Counts this start and returns the count. */
    public static int incrementLaunchCount(Context context) {
        int count = getIntParam(context, LAUNCH_COUNT, 0) + 1;
        setIntParam(context, LAUNCH_COUNT, count);
        return count;
    }

    public static String getStringParam(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void setStringParam(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void deleteStringParam(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static boolean getBooleanParam(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanParam(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntParam(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setIntParam(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    // ---- video ----

    /** The disk cache of product videos, one for the app. */
    public static synchronized SimpleCache getVideoDownloadCache(Context context) {
        if (videoDownloadCache == null)
            videoDownloadCache = new SimpleCache(new File(context.getCacheDir(), "video"),
                    new LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_SIZE), new StandaloneDatabaseProvider(context));
        return videoDownloadCache;
    }

    /** Closes the video cache and deletes its files. */
    public static synchronized void releaseVideoDownloadCache(Context context) {
        if (videoDownloadCache != null) {
            videoDownloadCache.release();
            videoDownloadCache = null;
        }
        SimpleCache.delete(new File(context.getCacheDir(), "video"), new StandaloneDatabaseProvider(context));
    }
}
