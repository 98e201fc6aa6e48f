/*
 * Fetches the list for an int id from GET_PINPAI_LIST and passes it to the listener as a
 * PinpaiBean, or the failure message on error.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.PinpaiBean;
import com.google.gson.Gson;

//获取品牌-model
public class MaterialPinpaiModel implements MaterialContract.MaterialPinpaiModel{
    @Override
    public void MaterialPinpaiResponse(Context context,int id, final ResultListener<PinpaiBean> callback) {
        // The fourth argument is false here, as in most GET calls in these models; BindWxModel,
        // the order calls and SJUserListModel pass true.
        XHttp.obtain().get(context,String.format(Constant.requestURL.GET_PINPAI_LIST,id),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // callback must not be null, because both success and failure call it.
                callback.onSuccess(new Gson().fromJson(backData,PinpaiBean.class));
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
