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

    /** X5-typed form of setWebViewClient; the X5 client is itself a system client, so it is installed as is. */
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
    }
}
