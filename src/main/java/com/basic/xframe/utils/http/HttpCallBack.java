package com.basic.xframe.utils.http;

/**
 * HTTP请求接口回调方法
 */

public abstract class HttpCallBack<Result> {
    /**
     * 请求成功方法
     *
     * @param result 请求响应的实体对象
     */
    public abstract void onSuccess(Result result);

    /**
     * 请求失败方法
     *
     * @param errorCode    异常原因代号
     * @param errorMessage 异常原因描述
     */
    public abstract void onFailed(String errorCode, String errorMessage);

    /**
     * 请求结束方法
     */
    public abstract void onFinish();
}
