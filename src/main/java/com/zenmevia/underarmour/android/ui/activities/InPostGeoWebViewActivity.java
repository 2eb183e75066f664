/*
 * Shows a pickup-point map page in a WebView and returns the point the user picks. The page URL is
 * built from the "url" and "apiKey" extras and the selected country's default language. The page
 * reports the chosen point one field per console message; the fields are gathered into an
 * InPostGeowidgetSelectedPlace. Once it is complete, the activity finishes with result code 200
 * and the place as JSON in "data". A "Wiget close" message finishes with result code 404. onStop
 * clears inited when the page has not finished loading, so the next onResume loads it again.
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
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.InPostGeowidgetSelectedPlace;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class InPostGeoWebViewActivity extends Activity {

    String titleText;
    String url;
    String item;
    String apiKey;
    String id;
    String widgetCarrierId;
    boolean inited = false;
    WebView webView;
    PageTitleBar pageTitleBar;
    /**
     * Seeded from the JSON in the "item" extra when present, so fields already known count toward
     * isAllSet before any console message arrives.
     */
    InPostGeowidgetSelectedPlace inPostGeowidgetSelectedPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frag_iframe);

        pageTitleBar = (PageTitleBar) findViewById(R.id.pageTitleBar);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
                // Answers every HTTP authentication challenge with an empty user name and an empty
                // password.
                handler.proceed("", "");

            }
        };

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The permission is granted, and without being retained, before the base class
                // handler runs.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            public boolean onConsoleMessage(ConsoleMessage m) {

                String message = m.message();
                com.zenmevia.underarmour.android.tools.Log.v("message", message);
                // The widget page reports the selected point field by field as "ret_"-prefixed console messages
                if(message.startsWith("ret_")){
                    com.zenmevia.underarmour.android.tools.Log.v("selected place",message);
                    if(inPostGeowidgetSelectedPlace == null){
                        inPostGeowidgetSelectedPlace = new InPostGeowidgetSelectedPlace();
                    }
                    // Each message sets one field, with its marker removed by replace; for
                    // example, "ret_city:Lodz" sets the city to "Lodz". Messages with an unknown
                    // marker set no field.
                    if(message.contains("ret_pointId:")) {
                        String retPointId = message.replace("ret_pointId:", "");
                        inPostGeowidgetSelectedPlace.setPointId(retPointId);
                    }else if(message.contains("ret_point_name:")) {
                        String retPointName = message.replace("ret_point_name:", "");
                        inPostGeowidgetSelectedPlace.setPointName(retPointName);
                    }else if(message.contains("ret_post_code:")) {
                        String retPointZip = message.replace("ret_post_code:", "");
                        inPostGeowidgetSelectedPlace.setPointZip(retPointZip);
                    }else if(message.contains("ret_street:")) {
                        String retPointStreet = message.replace("ret_street:", "");
                        inPostGeowidgetSelectedPlace.setPointStreet(retPointStreet);
                    }else if(message.contains("ret_city:")) {
                        String retPointCity = message.replace("ret_city:", "");
                        inPostGeowidgetSelectedPlace.setPointCity(retPointCity);
                    }
                    // Runs on every "ret_" message, and Integer.parseInt throws if the "id" extra
                    // is missing or not numeric.
                    inPostGeowidgetSelectedPlace.setShippingGroupId(Integer.parseInt(id));
                    if(inPostGeowidgetSelectedPlace.isAllSet()){
                        // The place text is city, a comma, then street; for example, city "Lodz"
                        // and street "Main 1" give "Lodz, Main 1".
                        inPostGeowidgetSelectedPlace.setPointPlace(inPostGeowidgetSelectedPlace.getPointCity() + ", " + inPostGeowidgetSelectedPlace.getPointStreet());
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("type", "InPostGeoWebViewActivity");
                        String data = new Gson().toJson(inPostGeowidgetSelectedPlace);
                        returnIntent.putExtra("data", data);
                        setResult(200, returnIntent);
                        finish();
                    }
                }else if(message.contains("Wiget close")){
                    // Finishes with result code 404 and no intent, so the caller receives no
                    // extras.
                    setResult(404, null);
                    finish();
                }

                return true;
            }

        };

        webView.setWebViewClient(webViewClient);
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
            loadURL();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(webView!=null) {
            // A progress below 100 means the page had not finished loading, so inited is cleared
            // and onResume loads it again.
            if (webView.getProgress() < 100) {
                inited = false;
            }
            webView.stopLoading();
        }
    }

    /**
     * Reads the extras again on each call, so the values in the current intent decide the page
     * that loads.
     */
    public void loadURL() {
        inited = true;
        titleText = getIntent().getStringExtra("titleText");
        apiKey = getIntent().getStringExtra("apiKey");
        url = getIntent().getStringExtra("url");
        item = getIntent().getStringExtra("item");
        id = getIntent().getStringExtra("id");


        if (titleText == null) {
            titleText = "InPostGeoWidget";
        }
        pageTitleBar.setTitleText(titleText);

        if(item != null){
            // Replaces any place gathered so far with the one described by the "item" extra.
            inPostGeowidgetSelectedPlace = new Gson().fromJson(item,InPostGeowidgetSelectedPlace.class);
        }

        Country country = DataTools.getSelectedCountry();
        if (country != null) {
            country.getName();
        }

        // Falls back to "cs" when no country is selected.
        String lang = country != null ? country.getDefaultLang() : "cs";
        // For url "/geo", language "pl" and key "K", this gives the server URL followed by
        // "/geo?language=pl&tokenApi=K".
        String polishShippingUrl = ApiConstants.getServerURL() + url +"?language="+ lang +"&tokenApi="+apiKey;
        com.zenmevia.underarmour.android.tools.Log.v("InPostGeoWidget", polishShippingUrl);
        webView.loadUrl(polishShippingUrl);

    }
    /**
     * Reads an asset file as UTF-8 and joins its lines without line breaks, returning what was
     * read before any IOException.
     */
    private String loadHtmlFile(String filename) {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(this.getAssets().open(filename), "UTF-8"));
            String line;
            while (null != (line = reader.readLine())) {
                content.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        return content.toString();
    }


}
