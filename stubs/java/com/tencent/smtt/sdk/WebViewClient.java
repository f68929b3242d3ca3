// Stand-in for Tencent X5/TBS (not served by the registry here): page callbacks of the X5 web view, fed by the system WebView's.
package com.tencent.smtt.sdk;

/**
 * A system WebViewClient whose callbacks, when they come from an X5 WebView, go to the X5-typed
 * methods below. Being a system client also lets Kotlin assign it with `webView.webViewClient = ...`.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /** True when the app loaded url itself and the web view must not; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    // Newer WebViews call shouldOverrideUrlLoading(view, WebResourceRequest), whose default calls this one.
    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return view instanceof WebView ? shouldOverrideUrlLoading((WebView) view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) {
            onPageFinished((WebView) view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }
}
