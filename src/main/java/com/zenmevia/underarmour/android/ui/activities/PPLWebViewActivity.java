/*
 * Hosts a web page where the user picks a PPL parcel shop and hands the choice back to the calling
 * activity. onCreate sets up the WebView and its clients, and onResume then calls loadURL once to
 * open either a server page built from the "pplUrl" extra plus country and language, or a page
 * bundled in the assets. The page talks back only through console messages. A "parcel shop"
 * message carries JSON that is decoded into PPLReturnObject and copied into the shared
 * pplSelectedPlace. Once that place is complete, the activity finishes with code 200 and the place
 * as JSON; a "Wiget close" message finishes it with 404.
 */
package com.zenmevia.underarmour.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.PPLSelectedPlace;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PPLWebViewActivity extends Activity {

    WebView webView;

    String pplItem, pplUrl, titleText;

    PPLSelectedPlace pplSelectedPlace;

    PageTitleBar pageTitleBar;

    /**
     * Set by loadURL so that onResume loads the page only on the first resume; nothing here clears
     * it, so later resumes keep the page already shown.
     */
    boolean inited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_iframe);

        pageTitleBar = (PageTitleBar) findViewById(R.id.pageTitleBar);

        webView = (WebView) findViewById(R.id.webView);
        // JavaScript must be on because the page reports the selection by writing to its console,
        // which onConsoleMessage reads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        WebViewClient client = new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, final String host,
                    final String realm) {
                handler.proceed("", "");
            }
        };

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to whichever origin asks, with retain set to false, so the grant
                // is not remembered and the prompt comes back on each request.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The console is the only channel from the page to the activity, so every message
                // is logged and then matched by substring.
                String message = consoleMessage.message();
                Log.v("message", message);

                if (message.contains("parcel shop")) {

                    // The JSON starts after the first colon: "parcel shop:{\"id\":42}" yields
                    // "{\"id\":42}". If there is no colon, indexOf gives -1, so the whole message
                    // is parsed. parse returns a new object, or null when Gson throws.
                    PPLReturnObject returnObject = new PPLReturnObject().parse(message.substring(message.indexOf(":") + 1));

                    if (returnObject != null) {
                        // The field may already hold a place decoded from the "pplItem" extra in
                        // loadURL; the setters below overwrite its fields with the new selection.
                        if (pplSelectedPlace == null) {
                            pplSelectedPlace = new PPLSelectedPlace();
                        }

                        // id is an int, so if the JSON has no id it stays 0 and is stored as "0".
                        pplSelectedPlace.setPointId(returnObject.id + "");
                        pplSelectedPlace.setPointName(returnObject.name);
                        pplSelectedPlace.setPointPlace(returnObject.parcelshopName);
                        pplSelectedPlace.setPointStreet(returnObject.street);
                        pplSelectedPlace.setPointZip(returnObject.zipCode);
                        pplSelectedPlace.setPointCity(returnObject.city);
                        pplSelectedPlace.setCode(returnObject.code);

                        // isAllSet decides whether to return; if it is false, the gap is only
                        // logged and the activity stays open so the user can pick again.
                        if (pplSelectedPlace.isAllSet()) {
                            final Intent returnIntent = new Intent();
                            returnIntent.putExtra("type", "PPLWebViewActivity");
                            returnIntent.putExtra("data", new Gson().toJson(pplSelectedPlace));

                            // 200 and 404 are this activity's own result codes; the caller also
                            // gets the "type" extra to tell which picker answered.
                            setResult(200, returnIntent);
                            finish();

                        } else {
                            Log.v("selected place", "something is null : " + pplSelectedPlace.toString());

                        }
                    } else if (message.contains("Wiget close")) {
                        setResult(404, null);
                        finish();
                    }

                } else if (message.contains("Wiget close")) {
                    setResult(404, null);
                    finish();
                }

                // Returning true tells the WebView the message has been handled.
                return true;
            }
        };

        webView.setWebViewClient(client);
        webView.setWebChromeClient(webChromeClient);

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!inited) {
            // The title is looked up from string resources by the key "ppl_parcelshop".
            loadURL(StringTools.getString(this, "ppl_parcelshop"));
        }
    }

    public void loadURL(String _title) {
        titleText = _title;
        inited = true;

        pageTitleBar.setTitleText(titleText);

        // The extras are read here, on the first resume, rather than in onCreate; pplItem is an
        // earlier selection serialized with Gson.
        pplItem = getIntent().getStringExtra("pplItem");
        pplUrl = getIntent().getStringExtra("pplUrl");

        if (pplItem != null) {
            pplSelectedPlace = new Gson().fromJson(pplItem, PPLSelectedPlace.class);
        }

        // Country and language come from the same model; without a selected country they default
        // to "cz" and "cs".
        Country countryModel = DataTools.getSelectedCountry();
        String country = "cz";
        if (countryModel != null) {
            country = countryModel.getName();
        }

        String lang = "cs";
        if (countryModel != null) {
            lang = countryModel.getDefaultLang();
        }

        // With pplUrl "/ppl" and a Czech country selected, this loads server URL +
        // "/ppl?country=cz&language=cs". A null or empty pplUrl falls through to the bundled page.
        if (!Tools.isNullOrEmpty(pplUrl)) {
            String url = ApiConstants.getServerURL() + pplUrl + "?country=" + country + "&language=" + lang;
            Log.v("packeta", url);
            webView.loadUrl(url);
        } else {
            //fallback page bundled in the assets
            webView.loadUrl("file:///android_asset/web/pplParcelShop.html");
        }
    }

    /**
     * Reads a UTF-8 asset line by line and joins the lines without separators; on an IOException
     * it returns whatever text was read before the failure, which may be empty.
     */
    private String loadHtmlFile(String filename) {
        StringBuilder buf = new StringBuilder();
        BufferedReader br = null;
        String str;
        try {
            br = new BufferedReader(new InputStreamReader(getAssets().open(filename), "UTF-8"));
            while ((str = br.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
        return buf.toString();
    }

    /**
     * Mirrors the JSON the page prints. Gson fills the public fields by name, and only the id,
     * name, shop name, street, zip, city and code are copied into the selected place.
     */
    private class PPLReturnObject {

        public boolean isCapacityAvailable;
        public int id;
        public String name;
        public String url;
        public String title;
        public String depot;
        public String depotName;
        public String street;
        public String zipCode;
        public String city;
        public String country;
        public String code;
        public String dhlPsId;
        public String ktmNote;
        public String www;
        public String accessPointType;
        public String parcelshopName;
        public Object size;

        public Object phone;
        public ArrayList<String> openHours;
        public ArrayList<CapacitySetting> capacitySettings;
        public Gps gps;
        public boolean dimensionForced;
        public boolean tribalServicePoint;
        public boolean visiblePs;
        public boolean activeCardPayment;
        public Anchor anchor;
        public ArrayList<ExternalNumber> externalNumbers;
        public ArrayList<RealCapacitySetting> realCapacitySettings;

        /**
         * Called on a throwaway instance and returns a separate decoded object; any parse
         * exception is printed and turned into null, which the console handler checks for.
         */
        public PPLReturnObject parse(String data) {
            try {
                Gson mGson = new Gson();
                PPLReturnObject response = mGson.fromJson(data, PPLReturnObject.class);
                return response;
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        }

        public class Anchor {
            public int top;
            public int left;
        }

        public class ExternalNumber {
            public String type;
            public String value;
        }

        public class Gps {
            public double latitude;
            public double longitude;
        }

        public class RealCapacitySetting {
            public int id;
            public String code;
            public int height;
            public int length;
            public int width;
            public String sizeForWeb;
            public int sizeTypeId;
            public int priority;
            public boolean web;
            public String forYouDeliveryToAccessPoint;
            public String sizeTypeName;

        }

        public class CapacitySetting {
            public int sizeId;
            public int height;
            public int length;
            public int width;
            public Object capacity;
            public String size;
        }
    }
}
