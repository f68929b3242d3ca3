// Stand-in for okhttputils (com.zhy.http.okhttp, not served by the registry here): request builders whose calls are handed on to OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    /** A GET request to be built; its call runs on OkHttp's shared client. */
    public static GetBuilder get() {
        return new GetBuilder(CLIENT);
    }
}
