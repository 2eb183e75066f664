/*
 * Hosts the Packeta pickup-point widget page and returns the chosen point to the caller. onResume
 * calls loadURL once; loadURL reads the extras, builds a server URL with the API key, country,
 * language and optional carrier id, and loads it. The page then reports the point one field per
 * console message, each prefixed "ret_". Each message fills in the shared packetaSelectedPlace,
 * and once every field is set the activity finishes with code 200 and the place as JSON. "Wiget
 * close" finishes it with 404. onStop clears inited if loading had not finished, so the next
 * resume reloads the page.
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
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.model.Country;
import com.zenmevia.underarmour.model.cart.PacketaSelectedPlace;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PacketaWebViewActivity extends Activity {

    WebView webView;

    String packetaItem, packetaAPI, packetaUrl, titleText, widgetCarrierId;

    PacketaSelectedPlace packetaSelectedPlace;

    PageTitleBar pageTitleBar;

    /**
     * Cleared again by onStop only when the page had not finished loading, so an interrupted load
     * is retried on the next resume.
     */
    boolean inited = false;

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
                // Grants location to any origin without remembering the grant, so the widget can
                // ask for the user's position each time.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                Log.v("message", message);

                // Each "ret_" message carries one field, so a selection arrives over several
                // calls; "ret_pointId:123" stores "123" as the point id. Messages with an
                // unmatched "ret_" key only refresh the carrier id.
                if (message.startsWith("ret_")) {
                    Log.v("selected place", consoleMessage.message());

                    // The place may have been preseeded from the "packetaItem" extra in loadURL,
                    // so it can be complete after fewer messages.
                    if (packetaSelectedPlace == null) {
                        packetaSelectedPlace = new PacketaSelectedPlace();
                    }
                    if (message.contains("ret_pointId:")) {
                        packetaSelectedPlace.setPointId(message.replace("ret_pointId:", ""));
                    } else if (message.contains("ret_pointName:")) {
                        packetaSelectedPlace.setPointName(message.replace("ret_pointName:", ""));
                    } else if (message.contains("ret_pointPlace:")) {
                        packetaSelectedPlace.setPointPlace(message.replace("ret_pointPlace:", ""));
                    } else if (message.contains("ret_pointStreet:")) {
                        packetaSelectedPlace.setPointStreet(message.replace("ret_pointStreet:", ""));
                    } else if (message.contains("ret_pointZip:")) {
                        packetaSelectedPlace.setPointZip(message.replace("ret_pointZip:", ""));
                    } else if (message.contains("ret_pointCity:")) {
                        packetaSelectedPlace.setPointCity(message.replace("ret_pointCity:", ""));
                    }

                    // The carrier id is copied on every message so that it is set before isAllSet
                    // is checked; it may be null when the extra was absent.
                    packetaSelectedPlace.setCarrierId(widgetCarrierId);

                    // Checked after every field, so the activity finishes as soon as the last
                    // missing field arrives.
                    if (packetaSelectedPlace.isAllSet()) {
                        final Intent returnIntent = new Intent();
                        returnIntent.putExtra("type", "PacketaWebViewActivity");
                        returnIntent.putExtra("data", new Gson().toJson(packetaSelectedPlace));

                        setResult(200, returnIntent);
                        finish();
                    }
                } else if (message.contains("Wiget close")) {
                    setResult(404, null);
                    finish();
                }

                // Returning true marks every console message as handled.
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
            loadURL(StringTools.getString(this, "packeta"));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            // getProgress below 100 means the load was cut off, so inited is cleared and onResume
            // will call loadURL again; a fully loaded page is kept.
            if (webView.getProgress() < 100) {
                inited = false;
            }
            webView.stopLoading();
        }
    }

    public void loadURL(String _title) {
        inited = true;
        // A "titleText" extra takes priority over the title passed in, which is the "packeta"
        // string resource.
        titleText = getIntent().getStringExtra("titleText");
        packetaAPI = getIntent().getStringExtra("packetaAPI");
        packetaUrl = getIntent().getStringExtra("packetaUrl");

        packetaItem = getIntent().getStringExtra("packetaItem");
        widgetCarrierId = getIntent().getStringExtra("widgetCarrierId");

        if (titleText == null) {
            titleText = _title;
        }
        pageTitleBar.setTitleText(titleText);

        if (packetaItem != null) {
            packetaSelectedPlace = new Gson().fromJson(packetaItem, PacketaSelectedPlace.class);
        }

        // Without a selected country, country and language fall back to "cz" and "cs".
        Country countryModel = DataTools.getSelectedCountry();
        String country = "cz";
        if (countryModel != null) {
            country = countryModel.getName();
        }

        String lang = "cs";
        if (countryModel != null) {
            lang = countryModel.getDefaultLang();
        }

        String url;
        // The carrier parameter is added only when the extra is present. For example, with carrier
        // id 7 the URL ends "&language=cs&widgetCarrierID=7".
        if (widgetCarrierId != null) {
            url = ApiConstants.getServerURL() + packetaUrl + "?packetaAPI=" + packetaAPI + "&country=" + country
                    + "&language=" + lang + "&widgetCarrierID=" + widgetCarrierId;
        } else {
            url = ApiConstants.getServerURL() + packetaUrl + "?packetaAPI=" + packetaAPI + "&country=" + country
                    + "&language=" + lang;
        }

        Log.v("packeta", url);
        webView.loadUrl(url);

    }

    /**
     * Reads a UTF-8 asset and joins its lines without newlines; an IOException ends reading and
     * returns the text gathered so far.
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

}
