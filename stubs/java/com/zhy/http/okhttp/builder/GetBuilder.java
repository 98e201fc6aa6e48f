// Stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: written from OKHttpEngine's calls, on OkHttp 3.14.9.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

/**
 * Stand-in for okhttputils' GetBuilder: a GET of the url as given.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        return new RequestCall(request().get().build());
    }
}
