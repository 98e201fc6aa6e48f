/*
 * Implements IHttpEngine with OkHttpUtils: each method builds a GET, POST, PUT or DELETE request,
 * and every method except getBaidu attaches headers from setHeaders. Results go through one of two
 * adapters: MyCallBack reads the body as a string and routes it to onSuccess or onFailed by its
 * code, while MyResponseCallBack hands the raw Response to the caller. Both adapters show and
 * dismiss the optional loading dialog, parse error text for a code and end with onFinish. The
 * token for the Authorization header is read from UserInstance on each request.
 */
package com.dl.weijijia.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.basic.xframe.utils.DeviceIdUtils;
import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.IHttpEngine;
import com.basic.xframe.utils.log.XLog;
import com.basic.xframe.widget.XLoadingDialog;
import com.basic.xframe.widget.XToast;
import com.dl.weijijia.entity.CommonBean;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.ResponseCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keeps no fields, so each call builds its own request, headers and callback, and one instance can
 * serve all calls.
 */
public class OKHttpEngine implements IHttpEngine {
    @Override
    public void get(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack
            callBack) {

        // The query string comes from getUrlParamsByMap, so url must not already carry one; for
        // example, url /list with params {page=2, q="a b"} becomes /list?page=2&q=a%20b, in the
        // map's iteration order.
        String finalUrl = url + getUrlParamsByMap(params);

        GetBuilder getBuilder = OkHttpUtils.get().tag(context).url(finalUrl);

        // Headers are made from url without the query, so the x-request-id encodes only the base
        // path.
        getBuilder.headers(setHeaders(url));

        getBuilder.build().execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void getBaidu(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack) {
        String finalUrl = url + getUrlParamsByMap(params);

        // Unlike get, this request carries no context tag and no headers, so no token or
        // x-request-id is sent, and MyResponseCallBack hands the raw Response to the caller.
        OkHttpUtils.get().url(finalUrl).build().execute(new MyResponseCallBack(context, showLoading, callBack));
    }

    @Override
    public void postJson(Context context, String url, Object jsonObj, boolean showLoading, HttpCallBack callBack) {


        // Gson turns the object into the JSON body and by default leaves out null fields.
        OkHttpUtils
                .postString()
                .tag(context)
                .url(url)
                .content(new Gson().toJson(jsonObj))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(setHeaders(url))
                .build()
                .execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void postJsonString(Context context, String url, String jsonString,
                               boolean showLoading, HttpCallBack callBack) {


        OkHttpUtils
                .postString()
                .tag(context)
                .url(url)
                .content(jsonString)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(setHeaders(url))
                .build()
                .execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void postFile(Context context, String url, String key, String fileName, File file,
                         boolean showLoading, HttpCallBack callBack) {

        // Sends a multipart form with a single file part under key and fileName; unlike most
        // senders, the request is not tagged with the context.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().addFile(key, fileName, file).url(url);

        postFormBuilder.headers(setHeaders(url));

        postFormBuilder.build().execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void deleteJson(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack) {
        // DELETE puts params in the query string like get, and again the headers are built from
        // the base url.
        String finalUrl = url + getUrlParamsByMap(params);

        OtherRequestBuilder builder = OkHttpUtils.delete().tag(context).url(finalUrl);
        builder.headers(setHeaders(url));
        builder.build().execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void putJsonString(Context context, String url, String jsonString, boolean showLoading, HttpCallBack callBack) {
        // put() takes a RequestBody rather than string content, so the JSON body and its media
        // type are built here.
        OkHttpUtils
                .put()
                .tag(context)
                .url(url)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .headers(setHeaders(url))
                .build()
                .execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void putJson(Context context, String url, Object jsonObject, boolean showLoading, HttpCallBack callBack) {
        OkHttpUtils.put()
                .tag(context)
                .url(url)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonObject)))
                .headers(setHeaders(url))
                .build()
                .execute(new MyCallBack(context, showLoading, callBack));
    }

    @Override
    public void postLoginString(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack) {

        // The params map becomes a JSON object body; executeLogin with MyResponseCallBack gives
        // the caller the raw Response, including its headers, instead of a string.
        OkHttpUtils
                .postString()
                .tag(context)
                .url(url)
                .content(new Gson().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(setHeaders(url))
                .build()
                .executeLogin(new MyResponseCallBack(context, showLoading, callBack));
    }

    @Override
    public void postLogin(Context context, String url, Object jsonObject, boolean showLoading, HttpCallBack callBack) {
        OkHttpUtils
                .postString()
                .tag(context)
                .url(url)
                .content(new Gson().toJson(jsonObject))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .headers(setHeaders(url))
                .build()
                .executeLogin(new MyResponseCallBack(context, showLoading, callBack));
    }

    @Override
    public void getRefreshToken(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack) {
        // Only url is requested: params is not appended, unlike get, and the raw Response goes to
        // the caller.
        GetBuilder getBuilder = OkHttpUtils.get().tag(context).url(url);

        getBuilder.headers(setHeaders(url));

        getBuilder.build().executeLogin(new MyResponseCallBack(context, showLoading, callBack));
    }

    /**
     * Passes the raw Response to the caller. The showLoading flag is the showLoading argument of the
     * engine methods, so that argument controls the loading dialog.
     */
    public class MyResponseCallBack extends ResponseCallback {

        /**
         * Set once in the constructor; context is used only for the loading dialog, and callBack
         * receives the results and onFinish.
         */
        private Context context;
        private boolean showLoading;
        private HttpCallBack callBack;

        public MyResponseCallBack(Context context, boolean showLoading, HttpCallBack httpCallBack) {
            this.context = context;
            this.showLoading = showLoading;
            this.callBack = httpCallBack;
        }


        @Override
        public void onBefore(Request request, int id) {
            // The dialog is shown before the request is sent and cannot be cancelled by the user,
            // so it stays up until onAfter dismisses it.
            if (showLoading) {
                XLoadingDialog.with(context)
                        .setCanceled(false)
                        .setOrientation(LinearLayout.VERTICAL)
                        .setMessageColor(0xFFFFFFFF)
                        .setMessage("加载中...")
                        .show();

            }
        }

        @Override
        public void onAfter(int id) {
            // Dismisses only when a dialog was requested; onFinish is called either way, after the
            // dismissal.
            if (showLoading) {
                XLoadingDialog.with(context).dismiss();
            }

            callBack.onFinish();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            XLog.e(e.toString());

            // The exception message is tried as CommonBean JSON; text that fails to parse reaches
            // onFailed with an empty code and the message unchanged.
            String msg = e.getMessage();
            if (msg != null && !msg.isEmpty()) {
                try {
                    CommonBean commonBean = new Gson().fromJson(msg, CommonBean.class);
                    // Only a code other than "200", including a missing one, reaches onFailed and
                    // the toast; a parsed "200" produces no callback here.
                    if (!"200".equals(commonBean.getCode())) {
                        callBack.onFailed(commonBean.getCode(), commonBean.getMsg());
                        XToast.info(commonBean.getMsg());
                    }
                } catch (Exception ex) {
                    callBack.onFailed("", msg);
                }
            } else {
                callBack.onFailed("-9999", "未知错误");
            }
        }

        @Override
        public void onResponse(Response response, int id) {
            try {
                // Any exception thrown by the caller's onSuccess is printed and swallowed, so it
                // does not propagate out of this method.
                callBack.onSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * String-body adapter with the same dialog and onFinish handling as MyResponseCallBack; it
     * reads the body's code before choosing onSuccess or onFailed, and it gives errors fixed codes
     * when the message lacks one.
     */
    public class MyCallBack extends StringCallback {

        private Context context;
        private boolean showLoading;
        private HttpCallBack callBack;

        public MyCallBack(Context context, boolean showLoading, HttpCallBack httpCallBack) {
            this.context = context;
            this.showLoading = showLoading;
            this.callBack = httpCallBack;
        }


        @Override
        public void onBefore(Request request, int id) {
            // A failure to show the dialog is caught and logged, so the request still goes ahead
            // without a dialog.
            if (showLoading) {
                try {
                    XLoadingDialog.with(context)
                            .setCanceled(false)
                            .setOrientation(LinearLayout.VERTICAL)
                            .setMessageColor(0xFFFFFFFF)
                            .setMessage("加载中...")
                            .show();
                } catch (Exception e) {
                    XLog.e("窗体泄露关activity之前先关dialog");
                }

            }
        }

        @Override
        public void onAfter(int id) {
            if (showLoading) {
                XLoadingDialog.with(context).dismiss();
            }
            callBack.onFinish();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Error text falls into three cases: parsed with a code gives onFailed with that code
            // plus a toast of msg; parsed without a code gives the fixed code 207 with the raw
            // text; unparseable text gives an empty code.
            XLog.e(e.toString());

            String msg = e.getMessage();
            if (msg != null && !msg.isEmpty()) {
                try {
                    CommonBean commonBean = new Gson().fromJson(msg, CommonBean.class);

                    if (commonBean.getCode() != null) {
                        callBack.onFailed(commonBean.getCode(), commonBean.getMsg());
                        XToast.info(commonBean.getMsg());
                    } else {
                        callBack.onFailed("207", msg);
                    }
                } catch (Exception ex) {
                    callBack.onFailed("", msg);
                }
            } else {
                callBack.onFailed("-9999", "未知错误");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Set just before each callback call, so if that call throws, the catch below knows
            // the body was already handed over; it stays false only when parsing failed or
            // returned null.
            boolean delivered = false;
            try {
                // If the body does not parse as CommonBean, the catch still delivers the raw
                // string to onSuccess. A body without a code goes to onFailed.
                CommonBean commonBean = new Gson().fromJson(response, CommonBean.class);

                // For example, {"code":"","msg":"expired"} toasts "expired" and calls onFailed("",
                // "expired"), while any non-empty code, whatever its value, goes to onSuccess with
                // the raw body and leaves the code check to the caller.
                if (commonBean.getCode()==null || TextUtils.isEmpty(commonBean.getCode())) {
                    XToast.normal(commonBean.getMsg());
                    delivered = true;
                    callBack.onFailed(commonBean.getCode(), commonBean.getMsg());
                } else {
                    delivered = true;
                    callBack.onSuccess(response);
                }
            } catch (Exception e) {
                // Exceptions thrown by the caller are printed and swallowed, not delivered again.
                e.printStackTrace();
                // An empty body makes Gson return null, the getCode call then throws, and the
                // empty string reaches onSuccess here.
                if (!delivered) {
                    callBack.onSuccess(response);
                }
            }

        }
    }

    /**
     * Returns an empty string for a null or empty map, so the url is used unchanged; otherwise it
     * returns a query string starting with ?.
     */
    private String getUrlParamsByMap(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        sb.append("?");

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");

            // Only values are encoded with Uri.encode; keys are appended raw and must already be
            // URL-safe, and a null value becomes the text null.
            sb.append(Uri.encode(String.valueOf(entry.getValue())));
            sb.append("&");
        }

        String s = sb.toString();
        // Drops the trailing &: a map {a=1} builds ?a=1& and leaves ?a=1. A non-empty map
        // guarantees that at least one & exists.
        s = s.substring(0, s.lastIndexOf("&"));

        return s;
    }

    /**
     * 设置请求头参数
     */
    private Map<String, String> setHeaders(String url) {

        Map<String, String> headersParams = new HashMap<>();

        // Authorization is added only when UserInstance exists and holds a non-empty token; the
        // token is sent as stored, with no prefix added.
        if (UserInstance.getInstance() != null) {
            if (!TextUtils.isEmpty(UserInstance.getInstance().getUserToken())) {
                //登陆后请求头参数
                headersParams.put("Authorization", UserInstance.getInstance().getUserToken());

            }
        }

        headersParams.put("x-request-id", generateRequestId(url));

        return headersParams;
    }

    /**
     * 生成请求id
     *
     * @param url 请求路由
     * @return 请求id
     */
    private String generateRequestId(String url) {
        // Joins the URL-encoded url, the device id and the current Unix time in seconds with
        // underscores, so url /a gives %2Fa_<deviceId>_<seconds>.
        StringBuffer sign = new StringBuffer();

        try {
            sign.append(URLEncoder.encode(url, "UTF-8"));
            sign.append("_");
            sign.append(DeviceIdUtils.getDeviceId());
            sign.append("_");
            sign.append(System.currentTimeMillis() / 1000);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; it keeps the same layout with an empty url part, _<deviceId>_<seconds>.
            sign.append("");
            sign.append("_");
            sign.append(DeviceIdUtils.getDeviceId());
            sign.append("_");
            sign.append(System.currentTimeMillis() / 1000);
        }

        return sign.toString();
    }
}
