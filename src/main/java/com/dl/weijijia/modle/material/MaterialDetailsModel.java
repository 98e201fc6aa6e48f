/*
 * Loads the detail record of one material product by its numeric id and returns it through the
 * listener as a MaterialDetailsBean, or the failure message if the request fails.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialDetailsBean;
import com.google.gson.Gson;

//物料商品详情-model
public class MaterialDetailsModel implements MaterialContract.MaterialDetailsModel{
    @Override
    public void MaterialDetailsResponse(Context context, int id,  final ResultListener<MaterialDetailsBean> callback) {
        // The int id is formatted into GET_MATERIAL_DETAILS; if the format lacks a placeholder
        // that accepts an int, String.format throws before any request is made.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_MATERIAL_DETAILS,id),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,MaterialDetailsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only the message is forwarded; the error code is discarded here.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
