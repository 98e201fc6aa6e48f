/*
 * Fetches the default address with a GET that has no parameters, and returns it through the
 * listener as a DefaultAddressBean, or passes on the failure message.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.DefaultAddressBean;
import com.google.gson.Gson;

//默认地址-model
public class DefaultAddressModel implements UserContract.DefaultAddressModel {
    @Override
    public void DefaultAddressResponse(Context mContext, final ResultListener<DefaultAddressBean> callback) {

        // No id is passed: the URL is the fixed GET_DEFAULT_ADDRESS and the map is null, so this
        // class does not choose whose address comes back.
        XHttp.obtain().get(mContext, Constant.requestURL.GET_DEFAULT_ADDRESS,null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // An empty body gives null from Gson, and that null reaches onSuccess unchanged.
                callback.onSuccess(new Gson().fromJson(backData,DefaultAddressBean.class));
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
