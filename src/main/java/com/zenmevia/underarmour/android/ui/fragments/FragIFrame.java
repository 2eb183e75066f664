/*
 * Displays a single web page in a WebView under a title bar. loadURL stores the address and title
 * and loads them at once when the fragment is visible. When it is not visible, onResume does the
 * load later, and the inited flag ensures this happens only once. HTTP authentication requests are
 * refused, and the back button closes the parent's child fragments.
 */
package com.zenmevia.underarmour.android.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.ui.components.PageTitleBar;
import com.zenmevia.underarmour.android.ui.components.TextViewKMM;

public class FragIFrame extends AppFragment {

    PageTitleBar pageTitleBar;
    TextViewKMM titleName;
    WebView webView;
    boolean inited = false;
    /**
     * Refuses every HTTP authentication challenge, so pages that need it do not load.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }
    };

    String url;
    String titleText;
    AppFragment parent;

    public FragIFrame() {
    }

    public FragIFrame(AppFragment parent) {
        this.parent = parent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState, R.layout.frag_iframe, false, true);

        pageTitleBar = fragmentView.findViewById(R.id.pageTitleBar);
        titleName = fragmentView.findViewById(R.id.titleName);
        webView = fragmentView.findViewById(R.id.webView);

        pageTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent != null) {
                    parent.removeAllChildren();
                }
            }
        });

        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The page may run scripts, use DOM storage and read local files. File URLs are kept from
        // reading other files or other origins.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a loadURL call made while the fragment was not visible, since that call only
        // stores the values.
        if (!inited && url != null) init();
    }

    public void loadURL(String url, String titleText) {

        this.titleText = titleText;
        this.url = url;

        // A second loadURL after the first load still updates the stored fields but does not
        // reload the page.
        if (this.isVisible()) {
            if (!inited) init();
        }
    }

    private void init() {
        inited = true;
        titleName.setText(this.titleText);
        webView.loadUrl(this.url);
    }

}
