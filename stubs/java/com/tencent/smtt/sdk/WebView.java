// Stand-in for Tencent X5/TBS (not served by the registry here): the X5 web view, here the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.webkit.WebViewClient client;

    /** Kotlin's `webViewClient = ...` comes here; an X5 client is itself a system client. */
    @Override
    public void setWebViewClient(android.webkit.WebViewClient client) {
        this.client = client;
        super.setWebViewClient(client);
    }

    /** Loads url and, once the main loop has run, tells the client the page has finished. */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        post(() -> {
            if (client != null) client.onPageFinished(this, url);
        });
    }
}
