package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//是否支付成功-model
public class OrderYesModel implements UserContract.OrderYesModel {
    /**
     * Asks whether the order was paid. It takes the same orderId and sId pair, in the same
     * order, as OrderInfoModel, but uses GET_ORDER_YES and passes true as the fourth argument.
     */
    @Override
    public void OrderYesResponse(Context mContext, String orderId, int sId, final ResultListener<ResultsBean> callback) {
        XHttp.obtain().get(mContext,String.format(Constant.requestURL.GET_ORDER_YES,orderId,sId),null,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // Invalid JSON makes Gson throw here, and no callback method runs.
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
