/*
 * Shows a web-based parcel pickup widget and returns the place the user picks. onResume calls
 * loadURL, which builds the widget address from intent extras, the selected country, parcel shop
 * data and translated labels, then loads it into the WebView. The page reports its result through
 * console messages. Each "ret_" message fills one field of pbhSelectedPlace, and once isAllSet is
 * true the place is returned as JSON with result 200. A "Wiget close" message returns 404. The
 * inited flag links onResume and onStop so that a load which did not finish is started again when
 * the activity comes back.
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
import com.zenmevia.underarmour.model.cart.PBHSelectedPlace;
import com.zenmevia.underarmour.tools.PBHParcelShopUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

public class PBHWebViewActivity extends Activity {

    String titleText;
    String apiKey;
    String url;
    PageTitleBar pageTitleBar;
    WebView webView;
    String item;
    String id;

    /**
     * True once loadURL has run. onStop clears it only while the page is still loading, so
     * onResume reloads in that case and otherwise keeps the page that is already shown.
     */
    boolean inited = false;

    /**
     * Seeded from the "item" extra in loadURL, which also reads the widget carrier id from it.
     * loadURL therefore needs that extra. Console messages later overwrite its fields.
     */
    PBHSelectedPlace pbhSelectedPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.updateLocale(this);
        setContentView(R.layout.frag_iframe);

        pageTitleBar = (PageTitleBar)findViewById(R.id.pageTitleBar);
        webView = (WebView)findViewById(R.id.webView);
        // The widget reports back through JavaScript console output, so JavaScript must be on for
        // onConsoleMessage to receive anything.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        WebViewClient webViewClient = new WebViewClient()
        {
            @Override
            public void onReceivedHttpAuthRequest (WebView view, HttpAuthHandler handler, String host, String realm) {
                handler.proceed("", "");
            }
        };

        WebChromeClient webChromeClient = new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to the requesting origin without retaining the grant (third
                // argument false), so a later prompt is answered again here.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // The widget reports the selected place field by field through console messages
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = consoleMessage.message();
                Log.v("message",msg);

                // Prefixes are tested in the order written, and the first one contained in the
                // message wins. replace strips the prefix, so "ret_pointCity:Brno" stores "Brno".
                // isAllSet is checked after every message, so the result goes out as soon as the
                // last missing field arrives, whatever order the fields come in.
                if(msg.startsWith("ret_")){
                    Log.v("selected place",msg);

                    if(pbhSelectedPlace == null){
                        pbhSelectedPlace = new PBHSelectedPlace();
                    }

                    if(msg.contains("ret_pointId:")){
                        pbhSelectedPlace.setPointId(msg.replace("ret_pointId:",""));
                    }else if(msg.contains("ret_pcourierId:")){
                        pbhSelectedPlace.setPcourierId(msg.replace("ret_pcourierId:",""));
                    }else if(msg.contains("ret_pointName:")){
                        pbhSelectedPlace.setPointName(msg.replace("ret_pointName:",""));
                    }else if(msg.contains("ret_pointAddress:")){
                        pbhSelectedPlace.setPointAddress(msg.replace("ret_pointAddress:",""));
                    }else if(msg.contains("ret_pointZip:")){
                        pbhSelectedPlace.setPointZip(msg.replace("ret_pointZip:",""));
                    }else if(msg.contains("ret_pointCity:")){
                        pbhSelectedPlace.setPointCity(msg.replace("ret_pointCity:",""));
                    }

                    if(pbhSelectedPlace.isAllSet()){
                        Intent intent = new Intent();
                        intent.putExtra("type","PBHWebViewActivity");
                        intent.putExtra("data",new Gson().toJson(pbhSelectedPlace));
                        setResult(200,intent);
                        finish();
                    }
                }else if(msg.contains("Wiget close")){
                    setResult(404,null);
                    finish();

                }

                // Returning true marks every message as handled, so WebChromeClient's default
                // console handling does not run.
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
        // Loads the widget once; a load that onStop cut short starts again here.
        if (!inited) {
            loadURL();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(webView != null){
            // Progress below 100 means the page has not finished loading, so the next onResume
            // loads it again.
            if (webView.getProgress() < 100) {
                inited = false;
            }
            webView.stopLoading();
        }
    }

    /**
     * Re-reads all extras on every call. A missing title falls back to "PBH" and is also passed to
     * the parcel shop lookup below.
     */
    public void loadURL(){
        inited = true;
        titleText = getIntent().getStringExtra("titleText");
        apiKey = getIntent().getStringExtra("apiKey");
        url = getIntent().getStringExtra("url");
        item = getIntent().getStringExtra("item");
        id = getIntent().getStringExtra("id");


        if(titleText == null){
            titleText = "PBH";
        }

        pageTitleBar.setTitleText(titleText);

        if(item != null){
            pbhSelectedPlace = new Gson().fromJson(item, PBHSelectedPlace.class);
        }

        Tools.updateLocale(this);
        Country selectedCountry = DataTools.getSelectedCountry();

        // Builds a one-element JSON array from the selected country's name, for example ["sk"].
        // When no country is selected it uses "cz", the same fallback passed to getCountryGPS
        // below.
        String country = "[\""+(selectedCountry != null?selectedCountry.getName():"cz")+"\"]";

        // Integer.parseInt throws NumberFormatException if the carrier id is not numeric.
        String ps = PBHParcelShopUtils.Companion.getParcelShopByCarrierId(Integer.parseInt(pbhSelectedPlace.getWidgetCarrierId()),titleText);

        // The labels are positional arguments, so their order must match the parameters of
        // getTranslationJson.
        String translations = PBHParcelShopUtils.Companion.getTranslationJson(
                StringTools.getString(this,"enter_location"),
                StringTools.getString(this,"monday"),
                StringTools.getString(this,"tuesday"),
                StringTools.getString(this,"wednesday"),
                StringTools.getString(this,"thursday"),
                StringTools.getString(this,"friday"),
                StringTools.getString(this,"saturday"),
                StringTools.getString(this,"sunday"),

                StringTools.getString(this,"navigate_to_location"),
                StringTools.getString(this,"pickup_here"),
                StringTools.getString(this,"more_info"),

                StringTools.getString(this,"type_of_delivery"),
                StringTools.getString(this,"type_of_delivery_parcelbox"),
                StringTools.getString(this,"type_of_delivery_parcelshop"),
                StringTools.getString(this,"type_of_delivery_post"),

                StringTools.getString(this,"payment_method"),
                StringTools.getString(this,"payment_method_cash"),
                StringTools.getString(this,"payment_method_card"),
                StringTools.getString(this,"payment_method_app"),

                StringTools.getString(this,"opening_hours"),
                StringTools.getString(this,"opening_hours_nonstop"),
                StringTools.getString(this,"opening_hours"),
                StringTools.getString(this,"parcelshop_not_found")
        );

        Log.v("translations",translations);

        String googleApiKey = null;
        if(DataTools.getSettings() != null){
            googleApiKey = DataTools.getSettings().getGoogleMapsApiKey();
        }

        // The pair holds latitude first and longitude second; both are appended unencoded to the
        // query.
        Pair<Double, Double> gps_x_y = PBHParcelShopUtils.Companion.getCountryGPS((selectedCountry != null?selectedCountry.getName():"cz"));
        double json1latitude = gps_x_y.component1();
        double json1longitude = gps_x_y.component2();


        // The server URL, path, apiKey and coordinates are joined as they are. The optional
        // parameters below are URL-encoded as UTF-8, so ["cz"] becomes %5B%22cz%22%5D.
        String urlWidget = ApiConstants.getServerURL()+url+"?tokenapi="+apiKey+"&latitude="+json1latitude+"&longitude="+json1longitude;


        // URLEncoder.encode with a charset name declares a checked UnsupportedEncodingException.
        // If any exception is thrown, the parameters after it are skipped and the partial URL is
        // still loaded.
        try {
            if(!Tools.isNullOrEmpty(googleApiKey)){
                urlWidget+= "&googleapikey="+URLEncoder.encode(googleApiKey,StandardCharsets.UTF_8.toString());
            }

            if(!Tools.isNullOrEmpty(country)){
                urlWidget+= "&country="+URLEncoder.encode(country,StandardCharsets.UTF_8.toString());
            }

            if(!Tools.isNullOrEmpty(ps)){
                urlWidget+= "&parcelShops="+URLEncoder.encode(ps,StandardCharsets.UTF_8.toString());
            }

            if(!Tools.isNullOrEmpty(translations)){
                urlWidget+= "&translations="+URLEncoder.encode(translations,StandardCharsets.UTF_8.toString());
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Logs only the base address, so the query with its keys is not written to the log.
        Log.v("pbh",ApiConstants.getServerURL()+url);

        webView.loadUrl(urlWidget);
    }

    private String loadHtmlFile(String filename){
        BufferedReader in = null;
        StringBuilder builder = new StringBuilder();
        try {
            in = new BufferedReader(new InputStreamReader(getAssets().open(filename), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
            }
        }catch (IOException e) {
        }finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return builder.toString();
    }




}
