/*
 * Fetches a material type list for an int id and passes the parsed MaterialBean, or the failure
 * message, to the listener.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialBean;
import com.google.gson.Gson;

//获取物料-左侧导航
public class MaterialModel implements MaterialContract.MaterialModel{
    @Override
    public void MaterialResponse(Context context,int id, final ResultListener<MaterialBean> callback) {
        // Each call builds a new request with a fresh callback; nothing is kept in this class
        // between calls, so repeating a call with the same id issues a new request.
        XHttp.obtain().get(context,String.format(Constant.requestURL.GET_MATERIAL_TYPE_LIST,id),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // A new Gson is created for each reply; parse errors throw out of this callback
                // rather than going to onError.
                callback.onSuccess(new Gson().fromJson(backData,MaterialBean.class));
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
