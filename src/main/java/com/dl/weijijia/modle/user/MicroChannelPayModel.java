/*
 * Requests payment data using parameters from a map built by the caller, and parses the reply into
 * a MicroChannerPayBean for the listener, or passes on the failure message.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.google.gson.Gson;

import java.util.Map;

//微信支付-model
public class MicroChannelPayModel implements UserContract.MicroChannelPayModel {
    @Override
    public void MicroChannelPayResponse(Context mContext, Map<String, Object> map, final ResultListener<MicroChannerPayBean> callback) {
        // As in LoginWXModel, the URL is fixed and the map carries the values, but this call
        // passes true as the fourth argument.
        XHttp.obtain().get(mContext,Constant.requestURL.GET_MICROCHANNELPAY,map,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // If Gson cannot map the body to MicroChannerPayBean, it throws here rather than
                // calling onError.
                callback.onSuccess(new Gson().fromJson(backData,MicroChannerPayBean.class));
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
