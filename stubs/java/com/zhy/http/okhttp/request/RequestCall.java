// Stand-in for okhttputils (com.zhy.http.okhttp, not served by the registry here): runs a built request on OkHttp and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;
    private final Request request;
    private final Exception buildError;

    public RequestCall(OkHttpClient client, Request request, Exception buildError) {
        this.client = client;
        this.request = request;
        this.buildError = buildError;
    }

    /** Sends the request in the background; the response is parsed there (e.g. saved to a file), then onResponse or onError runs on the main thread. */
    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        if (buildError != null) {
            MAIN.post(() -> callback.onError(null, buildError, id));
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + request.url());
                    T result = callback.parseNetworkResponse(r, id);
                    MAIN.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, id));
                }
            }
        });
    }
}
