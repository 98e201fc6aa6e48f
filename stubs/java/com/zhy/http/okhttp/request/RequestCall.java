// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from OKHttpEngine's calls, on OkHttp 3.14.9.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' RequestCall: sends the request on OkHttp's threads and reports to the
 * callback on the main thread. An answer that is not HTTP 2xx goes to onError with its body as the
 * exception's message.
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final int id = 0;
        callback.onBefore(request, id);
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        String body = response.body() == null ? "" : response.body().string();
                        fail(call, new IOException(body.isEmpty() ? "HTTP " + response.code() : body));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(call, e);
                }
            }

            private void fail(Call call, Exception e) {
                MAIN.post(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }
        });
    }

    /** The login requests go the same way as every other request. */
    public <T> void executeLogin(Callback<T> callback) {
        execute(callback);
    }
}
