/*
 * A callback with one method for a typed result and one for an error message.
 */
package com.dl.weijijia.contract;

/**
 * 网络请求回调
 */
public interface ResultListener<T> {
    void onSuccess(T data);

    void onError(String msg);
}
