/*
 * Saves an edited address by posting the AddressBean.DataBean as a JSON body. The server's reply
 * is parsed into a ResultsBean for the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

public class UserUpdateAddressModel implements UserContract.UserUpdateAddressModel {
    @Override
    public void UserUpdateAddressResponse(Context context, AddressBean.DataBean bean, final ResultListener<ResultsBean> listener) {
        // postJson takes the bean itself rather than a map, so the request body carries the bean's
        // fields as XHttp serializes them. The reply is a generic ResultsBean, not the updated
        // address.
        XHttp.obtain().postJson(context, Constant.requestURL.POST_UPDATE_ADDRESS, bean, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ResultsBean data = new Gson().fromJson(result, ResultsBean.class);
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errCode, String errorMsg) {
                listener.onError(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
