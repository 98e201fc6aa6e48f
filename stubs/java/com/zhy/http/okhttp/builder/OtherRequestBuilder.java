// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from OKHttpEngine's calls, on OkHttp 3.14.9.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.RequestBody;

/**
 * Stand-in for okhttputils' OtherRequestBuilder: PUT and DELETE, with an optional body.
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(request().method(method, requestBody).build());
    }
}
