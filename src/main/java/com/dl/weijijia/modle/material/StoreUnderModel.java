/*
 * Loads a store's detail list for a store id and hands it to the listener as a
 * StoreDetailsListBean, or passes on the failure message.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.StoreDetailsListBean;
import com.google.gson.Gson;

//门店详情列表-model
public class StoreUnderModel implements MaterialContract.StoreUnderModel {
    @Override
    public void StoreUnderResponse(Context context,int id, final ResultListener<StoreDetailsListBean> callback) {
        // This request does not wait for StoreTopModel's. If both are issued, nothing in either
        // class decides which reply arrives first, so callers must not assume an order.
        XHttp.obtain().get(context,String.format(Constant.requestURL.GET_STORE_DETAILS_UNDER,id),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // An empty body gives null from Gson, and that null is passed to onSuccess as it
                // is.
                callback.onSuccess(new Gson().fromJson(backData,StoreDetailsListBean.class));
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
