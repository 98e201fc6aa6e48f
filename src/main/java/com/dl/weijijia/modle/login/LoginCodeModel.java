/*
 * Requests a login verification code for a mobile number over HTTP GET and relays the outcome to a
 * ResultListener: a reply body is parsed into a ResultsBean and passed to onSuccess, and a failure
 * passes its message to onError.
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

//登录获取验证码-model
public class LoginCodeModel implements LoginContract.LoginCodeModel {
    @Override
    public void LoginCodeResponse(Context mContext, String mobile, final ResultListener<ResultsBean> callback) {
        XHttp.obtain().get(mContext,String.format(Constant.requestURL.GET_SENDCODE,mobile),null,false, new HttpCallBack<String>() {
            // Gson returns null for an empty body, and a body that is not valid JSON throws from
            // inside this callback instead of reaching onError.
            @Override public void onSuccess(String backData) { callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class)); }
            @Override public void onFailed(String errorCode, String errorMsg) { callback.onError(errorMsg); }
            @Override public void onFinish() { }
        });
    }
}
