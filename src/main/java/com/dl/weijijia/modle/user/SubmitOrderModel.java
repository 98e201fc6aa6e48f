/*
 * Submits an order by posting a SubmitOrderBean as JSON data, then passes the ResultsBean reply,
 * or the failure message, to the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.SubmitOrderBean;
import com.google.gson.Gson;

//提交订单-model
public class SubmitOrderModel implements UserContract.SubmitOrderModel {
    @Override
    public void SubmitOrderResponse(Context mContext, SubmitOrderBean param, final ResultListener<ResultsBean> callback) {
        // Like CreateOrderModel, this uses a fixed URL, the bean as data and true as the fourth
        // argument; the only difference is the reply type, ResultsBean here instead of
        // CreateOrderResultsBean.
        XHttp.obtain().postJson(mContext, Constant.requestURL.POST_SUBMIT_ORDER,param,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The error code is discarded; listeners see only errorMsg.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
