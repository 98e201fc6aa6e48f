package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//绑定微信-model
public class BindWxModel implements UserContract.BindWxModel{
    /**
     * userId, openId, unionId and name fill the URL format in exactly this order. String.format
     * inserts name without encoding, so characters outside URL syntax reach the request unchanged.
     */
    @Override
    public void BindWxResponse(Context mContext, String userId, String openId, String unionId, String name, final ResultListener<ResultsBean> callback) {
        XHttp.obtain().postJson(mContext,String.format(Constant.requestURL.POST_BINDWX,userId,openId,unionId,name),null,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only errorMsg reaches the caller.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
