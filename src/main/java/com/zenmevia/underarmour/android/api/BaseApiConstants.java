/*
 * Holds shared request constants and static helpers for building endpoint URLs. The server URL
 * fields are static and left empty here, so they are filled only when ApiConstants is constructed.
 * getServerURL prefers the host of the country selected in DataTools and otherwise uses
 * SERVER_URL_PROD. getApiURL appends "/mobile-api/v1/" and that country's language, or "cs" when
 * no country is selected. Each endpoint method reaches the URLs through
 * ApiConstants.getInstance(), which creates the instance first when needed.
 */
package com.zenmevia.underarmour.android.api;

import android.util.Base64;

import com.zenmevia.underarmour.android.BuildConfig;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.model.Country;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class BaseApiConstants {
    public static String SERVER_URL;
    public static String SERVER_URL_STAGE;
    public static String SERVER_URL_PROD;

    public final static String LUIGI_SERVER_URL = "https://live.luigisbox.com";
    public static final int LUIGIS_LIST_PAGE_SIZE = 200;
    public static final int LUIGIS_HINT_LIST_PAGE_SIZE = 10;
    public static final int PRODUCT_LIST_PAGE_SIZE = 12;
    public final static String DEFAULT_LNG = "cs";//language of data content (URL parameter) do not mismatch with Strings translations locale in res/values
    public final static String DEFAULT_CODE = "CZE";//some country preset

    public final static String DEVICE_TYPE = "android";// parameter field
    public final static String CONTENT_TYPE = "application/json";// parameter field
    public final static String ACCEPT_JSON = "application/json";// parameter field
    public final static String ACCEPT_IMAGE_JPG = "image/jpeg";// parameter field
    public final static String ACCEPT_VERSION = "11";// parameter field
    public static String SERVER_IMAGE_URL;
    public static String SERVER_IMAGE_URL_PROD;

    /**
     * authorization key for basic authorization
     * @return header key
     */
    public static String getBasicAuth() {
        // Only the ":" separator is Base64-encoded. NO_WRAP keeps a newline out of the header
        // value.
        return "Basic " + new String(Base64.encodeToString(":".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    protected String getApiURL() {
        return  BaseApiConstants.getServerURL() + "/mobile-api/v1/" + getUserLanguageCodeCode();
    }

    public static String getDefaultServerURL() {
        // the environment is queried, but the production host is always used
        Tools.getSelectedEnvironment();
        return SERVER_URL_PROD;
    }

    public static String getServerURL() {
        Country currentCountry = DataTools.getSelectedCountry();
        Tools.getSelectedEnvironment();

        // With no country, this returns SERVER_URL_PROD, which is null until an ApiConstants
        // instance exists.
        return currentCountry == null ? SERVER_URL_PROD : currentCountry.getHost();
    }

    /**
     * @return Current language code, if Country is null, it returns default language.
     */
    public static String getUserLanguageCodeCode() {
        Country currentCountry = DataTools.getSelectedCountry();

        Locale.getDefault().getLanguage().isEmpty();
        // The default language applies only when no country is selected, and it is logged at
        // verbose level.
        if (currentCountry == null) {
            Log.v("getUserLanguageCodeCode", DEFAULT_LNG);
            return DEFAULT_LNG;
        }
        return currentCountry.getDefaultLang();
    }

    /////////////////////////////////////////////////////// <API> //////////////
    public String AUTH() {
        // Going through getInstance creates the instance when needed, so the static server URLs
        // are set before they are read.
        return ApiConstants.getInstance().getApiURL() + "/auth";
    }

    public static String getUserAgent() {
        // With the shown BuildConfig, this yields "com.zenmevia.orsay.android/1.2.56".
        return BuildConfig.APPLICATION_ID + "/" + BuildConfig.VERSION_NAME;
    }


    public static String getVideoURL(String premiumVideoId) {
        // A null premiumVideoId throws here, because replace is called on it.
        return DataTools.getSettings().getVideoResourceBaseUrl() + "/" + premiumVideoId.replace("/assets/files", "");
    }

    public String PROFILE_ORDER_INVOICE_DOWNLOAD() {
        // The braced segments are left as placeholders, and nothing in this method fills them.
        return ApiConstants.getInstance().getApiURL() + "/profile/orders/{id}/{invoiceToken}";
    }

    public String PROFILE_ORDER_RETURN_LABEL_DOWNLOAD() {
        return ApiConstants.getInstance().getApiURL() + "/profile/orders/{id}/return-label/{returnLabelUuid}";
    }

    public String PROFILE_CLUB_VOUCHER_DOWNLOAD() {
        return ApiConstants.getInstance().getApiURL() + "/profile/club-vouchers/{ean}/{code}/pdf";
    }

    public String GOOGLE_PLACE_SEARCH() {
        return "https://maps.googleapis.com/maps/api/place/findplacefromtext/json";
    }

    public String LUIGI_SEARCH() {
        // The search endpoint is a fixed external host and does not use getApiURL, so the selected
        // country does not change it.
        return LUIGI_SERVER_URL + "/search";
    }
}
