package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.OrderInfoBean;
import com.google.gson.Gson;

//根据订单号查询订单-model
public class OrderInfoModel implements UserContract.OrderInfoModel {
    /**
     * Looks up an order by orderId for sId. The String orderId and int sId are formatted in
     * that order, so the format must expect them in the same order.
     */
    @Override
    public void OrderInfoResponse(Context mContext, String orderId, int sId, final ResultListener<OrderInfoBean> callback) {
        XHttp.obtain().get(mContext, String.format(Constant.requestURL.GET_ORDER_INFO,orderId,sId),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,OrderInfoBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only the message is passed on.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
