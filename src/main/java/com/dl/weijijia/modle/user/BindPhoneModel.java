/*
 * Binds a phone number to the account by posting the phone and its verification code, then reports
 * the server's ResultsBean, or the failure message, to the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//绑定手机-model
public class BindPhoneModel implements UserContract.BindPhoneModel{
    @Override
    public void BindPhoneResponse(Context mContext, String phone, String code, final ResultListener<ResultsBean> callback) {
        // Although this is a postJson call, phone and code travel in the formatted URL, in that
        // order and unencoded, and the data argument is null.
        XHttp.obtain().postJson(mContext, String.format(Constant.requestURL.POST_BINDPHONE,phone,code),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // Parse failures throw here and do not reach onError.
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
