// Stand-in for okhttputils (com.zhy.http.okhttp, not served by the registry here): builds a GET request for OkHttp.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetBuilder {

    private final OkHttpClient client;
    private String url;

    public GetBuilder(OkHttpClient client) {
        this.client = client;
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A malformed URL is reported to the callback when the call is executed. */
    public RequestCall build() {
        Request request = null;
        IllegalArgumentException bad = null;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException | NullPointerException e) {
            bad = new IllegalArgumentException("bad url: " + url, e);
        }
        return new RequestCall(client, request, bad);
    }
}
