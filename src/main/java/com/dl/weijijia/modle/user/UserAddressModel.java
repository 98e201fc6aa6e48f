/*
 * Fetches the user's address list with an HTTP GET that sends no parameters. The response body is
 * parsed into an AddressBean with Gson and handed to the caller's listener. On failure only the
 * error message reaches the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.google.gson.Gson;

public class UserAddressModel implements UserContract.UserAddressModel {
    @Override
    public void UserAddressResponse(Context context, final ResultListener<AddressBean> resultListener) {
        XHttp.obtain().get(context, Constant.requestURL.GET_ADDRESS, null, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                AddressBean data = new Gson().fromJson(result, AddressBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errCode, String errorMsg) {
                // The error code from the HTTP layer is dropped, so callers can only tell failures
                // apart by errorMsg.
                resultListener.onError(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
