/*
 * Declares the HTTP operations an engine must provide: GET, POST, PUT, DELETE and file upload.
 * Every method takes a Context, a URL, a showLoading flag and an HttpCallBack, and returns
 * nothing, so results reach the caller only through the callback's onSuccess, onFailed and
 * onFinish. The callback is used as a raw type, so the result type is not checked at compile time.
 */
package com.basic.xframe.utils.http;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * HTTP请求引擎接口
 */

public interface IHttpEngine {
    /**
     * GET请求
     *
     * @param context   上下文
     * @param url       url
     * @param params    参数
     * @param callBack  结果请求
     */
    void get(Context context, String url, Map<String, Object> params, boolean showLoading, final HttpCallBack callBack);
    /**
     * 获取RefreshToken
     */
    void getRefreshToken(Context context, String url, Map<String, Object> params,boolean showLoading, HttpCallBack callBack);

    /**
     * GET请求,百度
     *
     * @param context       上下文
     * @param url           url
     * @param params        参数
     * @param callBack      结果请求
     */
    void getBaidu(Context context, String url, Map<String, Object> params,boolean showLoading, HttpCallBack callBack);

    /**
     * The body is passed as an object; postJsonString takes the same request already as a string.
     */
    void postJson(Context context, String url, Object body, boolean showLoading, HttpCallBack callBack);

    void postJsonString(Context context, String url, String jsonStr, boolean showLoading, HttpCallBack callBack);

    void postLogin(Context context, String url, Object body, boolean showLoading, HttpCallBack callBack);

    /**
     * Unlike postLogin, this login variant takes a parameter map rather than a body object.
     */
    void postLoginString(Context context, String url, Map<String, Object> params,boolean showLoading, HttpCallBack callBack);

    void putJson(Context context, String url, Object object,boolean showLoading, HttpCallBack callBack);
    void putJsonString(Context context, String url, String jsonStr,boolean showLoading, HttpCallBack callBack);

    /**
     * Takes a parameter map rather than a body object.
     */
    void deleteJson(Context context, String url, Map<String, Object> params, boolean showLoading, HttpCallBack callBack);

    /**
     * The upload is described by the field name, the file name and the File object, passed
     * separately.
     */
    void postFile(Context context, String url, String paramName, String fileName, File file, boolean showLoading, HttpCallBack callBack); //文件上传
}
