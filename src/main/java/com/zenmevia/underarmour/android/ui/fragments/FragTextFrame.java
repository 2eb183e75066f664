/*
 * Shows a title and an HTML body in a WebView; the body is either a string passed to the
 * constructor or a string resource resolved on the first resume. Views are bound in onCreateView,
 * and showText in onResume relies on them. Link taps never navigate inside the WebView. A URL that
 * contains the URL of a cached web page entry starts a shopping page detail download, and the
 * returned title and content go to displayTextFrag. Any other URL is handed to
 * RoutingTableResolver. The title bar back button asks the parent fragment to remove all its
 * children.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.RoutingTableResolver;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;
import com.zenmevia.underarmour.model.webPageData.WebPageData;
import com.zenmevia.underarmour.network.ApiTask;
import com.zenmevia.underarmour.network.ApiTasks;
import com.zenmevia.underarmour.network.responces.WebPageDetailResp;
import com.zenmevia.underarmour.tools.listeners.BasicApiListener;

public class FragTextFrame extends AppFragment {

    PageTitleBar pageTitleBar;
    TextViewKMM titleName;
    WebView webView;
    TextViewKMM textView;

    AppFragment parent;
    String title;
    /**
     * String resource id used only when text is null; 0 means no resource.
     */
    int textRes;
    String text;
    String url;
    boolean inited = false;

    /**
     * Leaves parent, title and text unset, so the back button does nothing and showText loads
     * whatever text holds.
     */
    public FragTextFrame() {
    }


    public FragTextFrame(AppFragment parent, String title, int textRes) {
        this.parent = parent;
        this.title = title;
        this.textRes = textRes;
    }

    public FragTextFrame(AppFragment parent, String title, String text) {
        this.parent = parent;
        this.title = title;
        this.text = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_text_frame, false, true);

        pageTitleBar = (PageTitleBar) fragmentView.findViewById(R.id.pageTitleBar);
        titleName = (TextViewKMM) fragmentView.findViewById(R.id.titleName);
        webView = (WebView) fragmentView.findViewById(R.id.webView);
        textView = (TextViewKMM) fragmentView.findViewById(R.id.textView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                for (WebPageData webPageData : DataTools.getWebPageData()) {
                    if (webPageData.getUrl() != null && request.getUrl().toString().contains(webPageData.getUrl())) {
                        downloadWebPageData(webPageData);
                        return true;
                    }
                }

                // The same URL string is passed as both arguments. Returning true here too means
                // the WebView never follows a link on its own.
                RoutingTableResolver.translateUrlIntoAction(FragTextFrame.this, request.getUrl().toString(), request.getUrl().toString());
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest (WebView view, WebResourceRequest request) {
                // Returning null lets the WebView fetch every resource normally.
                return null;
            }
        });

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parent != null) {
                    parent.removeAllChildren();
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        showText();
    }

    private void showText() {
        titleName.setText(title);

        String baseUrl = ApiConstants.SERVER_URL;

        // Explicit text takes precedence over the resource. The resolved string is stored back
        // into text, so later resumes skip getString.
        if (text == null && textRes != 0) {
            text = getString(textRes);
        }

        // The server URL serves as both the base and the history URL, so relative links and images
        // in the HTML resolve against the server.
        webView.loadDataWithBaseURL(baseUrl, text, "text/html", "utf-8", baseUrl);
    }

    private void downloadWebPageData(WebPageData webPageData) {
        if (webPageData != null) {
            ApiTasks.Companion.getShoppingPageDetail(webPageData.getEcomId(), new BasicApiListener() {
                @Override
                public void onStop(ApiTask apiTask) {
                    // Only a 200 response shows anything; other codes end silently. The result is
                    // posted to the UI thread because displayTextFrag touches views.
                    if (apiTask.getResponseCode() == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displayTextFrag(((WebPageDetailResp) apiTask.getResponseObject()).getData().getTitle(), ((WebPageDetailResp) apiTask.getResponseObject()).getData().getContent());
                            }
                        });
                    }
                }

                @Override
                public void onStart(ApiTask apiTask) {
                }
            });
        }
    }
}
