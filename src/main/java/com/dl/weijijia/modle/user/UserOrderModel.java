/*
 * Fetches the user's sub-orders with an HTTP GET whose query parameters come from the caller's
 * map. The reply is parsed into an OrderBean and passed to the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.OrderBean;
import com.google.gson.Gson;

import java.util.Map;

public class UserOrderModel implements UserContract.UserOrderModel {
    @Override
    public void UserOrderResponse(Context context, Map<String, Object> params, final ResultListener<OrderBean> resultListener) {
        // The keys and values in params go to XHttp unchanged, and this model neither adds nor
        // checks any of them.
        XHttp.obtain().get(context, Constant.requestURL.GET_USER_SUBORDER, params, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                OrderBean data = new Gson().fromJson(result, OrderBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errCode, String errorMsg) {
                // As in the other models, only errorMsg is forwarded and errCode is discarded.
                resultListener.onError(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
