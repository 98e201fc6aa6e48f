/*
 * Sends a mobile number and the code the user received as a login request over HTTP GET. The reply
 * is parsed into a ResultsBean for the listener, or the failure message is passed on.
 */
package com.dl.weijijia.modle.login;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//登录-model
public class LoginModel implements LoginContract.LoginModel {
    @Override
    public void LoginResponse(Context mContext, String mobile, String sendCode, final ResultListener<ResultsBean> callback) {
        // mobile and sendCode fill GET_LOGIN in that order and are inserted as given, without URL
        // encoding, so the format's placeholders must expect them in that order.
        XHttp.obtain().get(mContext, String.format(Constant.requestURL.GET_LOGIN,mobile,sendCode),null,false, new HttpCallBack<String>() {
            @Override public void onSuccess(String backData) { callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class)); }
            // errorCode is dropped, so listeners can only branch on the message text.
            @Override public void onFailed(String errorCode, String errorMsg) { callback.onError(errorMsg); }
            @Override public void onFinish() { }
        });
    }
}
