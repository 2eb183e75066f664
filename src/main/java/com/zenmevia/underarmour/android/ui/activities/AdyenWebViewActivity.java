/*
 * Shows a payment page in a WebView, loading the URL passed in the "adyenUrl" extra under the
 * localized "adyen" title. Every link stays inside the WebView. When the page asks for a URL
 * containing "closeWebView=1", the activity finishes with result code 200 and a "type" extra
 * naming this activity. The back button in the title bar finishes without setting a result.
 */
package com.zenmevia.underarmour.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.StringTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;

public class AdyenWebViewActivity extends Activity {

    String titleText;
    String adyenUrl;
    /**
     * Set by loadURL, so onResume loads the page only once and does not reload it on later
     * resumes.
     */
    boolean inited = false;
    WebView webView;
    PageTitleBar pageTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frag_iframe);

        pageTitleBar = (PageTitleBar) findViewById(R.id.pageTitleBar);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            // Grants geolocation to any origin that asks, without retaining the grant.
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);
                return;
            }

            // Returning true marks the console message as handled after it has been logged.
            public boolean onConsoleMessage(ConsoleMessage cm) {


                String message = cm.message();
                com.zenmevia.underarmour.android.tools.Log.v("message", message);

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                com.zenmevia.underarmour.android.tools.Log.v("redirect", url);
                // The match is a substring check, so the marker may appear anywhere in the URL,
                // including the query.
                if (url.contains("closeWebView=1")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("type", "AdyenWebViewActivity");
                    setResult(200, returnIntent);
                    finish();
                    return true;
                }
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView rather than handing it to another app.
                webView.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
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
            adyenUrl = getIntent().getStringExtra("adyenUrl");
            loadURL(adyenUrl, StringTools.getString(this, "adyen"));
        }
    }

    public void loadURL(String url, String titleText) {
        this.titleText = titleText;
        inited = true;

        pageTitleBar.setTitleText(titleText);
        com.zenmevia.underarmour.android.tools.Log.v("loadURL", url);
        webView.loadUrl(url);
    }


}
