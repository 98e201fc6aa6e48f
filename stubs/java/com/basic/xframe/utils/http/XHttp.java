// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.utils.http;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for XFrame's XHttp: the app installs its IHttpEngine once with init, and every model
 * reaches it through obtain().
 */
public class XHttp {
    private static IHttpEngine mHttpEngine;
    private static final XHttp INSTANCE = new XHttp();

    public static void init(IHttpEngine httpEngine) {
        mHttpEngine = httpEngine;
    }

    public static XHttp obtain() {
        return INSTANCE;
    }

    public void get(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack) {
        mHttpEngine.get(context, url, params, showLoading, callBack);
    }

    public void postJson(Context context, String url, Object body, boolean showLoading, HttpCallBack callBack) {
        mHttpEngine.postJson(context, url, body, showLoading, callBack);
    }
}
