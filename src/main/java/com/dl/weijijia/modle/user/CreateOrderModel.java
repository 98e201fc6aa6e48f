/*
 * Creates a shopping order by posting a CreateOrderBean as the JSON data. The reply is parsed into
 * a CreateOrderResultsBean for the listener, or the failure message is passed on.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.CreateOrderBean;
import com.dl.weijijia.entity.CreateOrderResultsBean;
import com.google.gson.Gson;

//创建购物单-model
public class CreateOrderModel implements UserContract.CreateOrderModel {
    @Override
    public void CreateOrderResponse(Context mContext, CreateOrderBean param, final ResultListener<CreateOrderResultsBean> callback) {

        // Unlike the bind calls, the URL is the fixed POST_CREATE_ORDER and all order data travels
        // in param, which is passed to postJson as its data argument; this call passes true as the
        // fourth argument.
        XHttp.obtain().postJson(mContext, Constant.requestURL.POST_CREATE_ORDER,param,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // The reply type is CreateOrderResultsBean rather than the ResultsBean used by
                // SubmitOrderModel; a body that does not fit it throws here instead of reaching
                // onError.
                callback.onSuccess(new Gson().fromJson(backData,CreateOrderResultsBean.class));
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
