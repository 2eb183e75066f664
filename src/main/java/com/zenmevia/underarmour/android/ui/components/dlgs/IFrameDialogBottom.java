/*
 * Shows a web page with a title in a bottom-sheet WebView. The caller sets the title and URL
 * before showing the dialog. On first creation, init resolves a relative URL against the API
 * server and loads it. If the URL ends in .pdf, an OnShowListener opens it in an external viewer
 * instead and closes the dialog.
 */
package com.zenmevia.underarmour.android.ui.components.dlgs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;

public class IFrameDialogBottom extends BaseDialog2 {

    WebView webView;
    String titleText;
    String url;
    /**
     * Guards init so the page is loaded only once.
     */
    boolean inited = false;
    /**
     * Set once a PDF has been handed off to an external viewer.
     */
    boolean dismiss = false;
    private DialogBaseLayout dialogBaseLayout;

    public IFrameDialogBottom(Context context) {
        super(context);
        setContentView(R.layout.iframe_dialog_bottom);
        webView = findViewById(R.id.webView);
        dialogBaseLayout = findViewById(R.id.dialogBaseLayout);
        dialogBaseLayout.setParentDialog(this);
        dialogBaseLayout.setCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        if (dismiss) {
            dismiss();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // url must be set by this point, because a null url makes init throw at startsWith.
        if (!inited)
            init();
        if (dismiss) {
            dismiss();
        }
    }

    private void init() {
        inited = true;
        // A null or empty title falls back to Web.
        if (Tools.isNullOrEmpty(titleText)) {
            titleText = "Web";
        }
        dialogBaseLayout.setTitle(titleText);


        // relative paths are resolved against the API server
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // For example, /docs/terms becomes the server URL followed by /docs/terms.
            url = ApiConstants.getServerURL() + url;
        }
        Log.v("IFrameDialogBottom", "url:" + url);
        webView.loadUrl(url);
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            handler.proceed("", "");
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

    public void setTitle(String title) {
        this.titleText = title;
        // Storing the text keeps init from replacing it with the fallback title. Calling this
        // after the dialog is shown updates the visible title directly.
        dialogBaseLayout.setTitle(title);
    }

    @Override
    public void setTitle(int title) {
        // The resource id is resolved here for storage, and resolved again by
        // DialogBaseLayout.setTitle(int).
        this.titleText = MainActivity.instance.getString(title);
        dialogBaseLayout.setTitle(title);
    }

    public void setUrl(final String url) {

        this.url = url;
        // PDFs are handed off to an external viewer instead of the web view
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The check uses the URL as passed in, but the intent uses the field. The dialog
                // is created before it is shown, so by now init has already prefixed that field
                // with the server URL if it was relative.
                if (url.endsWith(".pdf")) {
                    Log.v("IFrameDialogBottom", "tvl pdf");
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(IFrameDialogBottom.this.url));
                    MainActivity.instance.startActivity(browserIntent);
                    dismiss = true;
                    dismiss();
                }
            }
        });

    }

    public String getUrl() {
        return url;
    }


}
