/*
 * Fetches the material type list using filter values the caller supplies in a map, and returns a
 * MaterialTypeBean or the failure message through the listener.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.google.gson.Gson;

import java.util.Map;

//获取物料类型列表-model
public class MaterialTypeModel implements MaterialContract.MaterialTypeModel {
    @Override
    public void MaterialTypeResponse(Context mContext, Map<String,Object> map, final ResultListener<MaterialTypeBean> callback) {
        // The URL is the fixed GET_MATERIALTYPE_LIST; what the request carries is decided by the
        // map's keys and values, which this class hands to XHttp without reading or changing them.
        XHttp.obtain().get(mContext, Constant.requestURL.GET_MATERIALTYPE_LIST,map,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,MaterialTypeBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // The error code is dropped; listeners get only errorMsg.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
