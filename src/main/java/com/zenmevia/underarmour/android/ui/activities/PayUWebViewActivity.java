/*
 * Shows a PayU payment page in a WebView and reports back when the flow reaches the shop's
 * continue URL. onResume reads the "payUURL" extra and, through loadURL, loads it once. The
 * WebViewClient catches every navigation: a URL containing "/payu-continue?" ends the activity
 * with code 200 and the order id, and any other URL is loaded in the same view. Console output is
 * only logged.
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

public class PayUWebViewActivity extends Activity {

    WebView webView;

    String payUURL, titleText;

    PageTitleBar pageTitleBar;

    /**
     * Set in loadURL so the payment page is loaded only on the first resume and is not reloaded
     * after the activity comes back from the background.
     */
    boolean inited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_iframe);

        pageTitleBar = (PageTitleBar) findViewById(R.id.pageTitleBar);

        webView = (WebView) findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                    GeolocationPermissions.Callback callback) {
                // Grants location to any origin without keeping the grant; unlike the pickup-point
                // activities, the superclass handler is not called.
                callback.invoke(origin, true, false);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                Log.v("message", message);

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("redirect", url);

                // The order id is the text after the last "=": ".../payu-continue?orderId=555"
                // gives "555". It is sent as the "data" extra together with type
                // "PayUWebViewActivity".
                if (url.contains("/payu-continue?")) {
                    String orderId = url.substring(url.lastIndexOf("=") + 1);

                    final Intent returnIntent = new Intent();
                    returnIntent.putExtra("type", "PayUWebViewActivity");
                    returnIntent.putExtra("data", orderId);

                    setResult(200, returnIntent);
                    finish();

                    return true;

                } else {
                    // Every other URL is loaded in this same WebView, and returning true stops the
                    // system from handing it to an external browser.
                    webView.loadUrl(url);
                    return true;
                }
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
            // The URL comes only from the intent extra, and the title comes from the "payu" string
            // resource.
            payUURL = getIntent().getStringExtra("payUURL");
            loadURL(payUURL, StringTools.getString(this, "payu"));
        }
    }

    public void loadURL(String url, String _title) {
        titleText = _title;
        inited = true;

        pageTitleBar.setTitleText(titleText);

        Log.v("loadURL", url);

        webView.loadUrl(url);
    }
}
