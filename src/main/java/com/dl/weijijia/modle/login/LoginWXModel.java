/*
 * Sends the GET_WX request with parameters from a map built by the caller, and hands the reply to
 * the listener as an APPLoginBEan, or passes on the failure message.
 */
package com.dl.weijijia.modle.login;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.APPLoginBEan;
import com.google.gson.Gson;

import java.util.Map;

//微信登录-model
public class LoginWXModel implements LoginContract.LoginWXModel {
    @Override
    public void LoginWXResponse(Context mContext, Map<String, Object> map, final ResultListener<APPLoginBEan> callback) {
        // Unlike the code and login calls, the URL is fixed and every request value travels in
        // map, which is handed to XHttp as it stands.
        XHttp.obtain().get(mContext, Constant.requestURL.GET_WX,map,false, new HttpCallBack<String>() {
            @Override public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,APPLoginBEan.class));
            }
            @Override public void onFailed(String errorCode, String errorMsg) { callback.onError(errorMsg); }
            // onFinish does nothing, so the listener hears only onSuccess or onError.
            @Override public void onFinish() { }
        });
    }
}
