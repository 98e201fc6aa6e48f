/*
 * Loads the top section of a store's details for a store id and returns it to the listener as a
 * StoreDeatailsBean, or the error message when the request fails.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.google.gson.Gson;

//门店的top-model
public class StoreTopModel implements MaterialContract.StoreTopModel{
    @Override
    public void StoreTopResponse(Context context,int id, final ResultListener<StoreDeatailsBean> callback) {
        // Works alongside StoreUnderModel: both take the same int id, which this class formats
        // into GET_STORE_DETAILS_TOP and the other into GET_STORE_DETAILS_UNDER. The two requests
        // are separate, and nothing here orders them.
        XHttp.obtain().get(context,String.format(Constant.requestURL.GET_STORE_DETAILS_TOP,id),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // A malformed body throws from this callback instead of calling onError.
                callback.onSuccess(new Gson().fromJson(backData,StoreDeatailsBean.class));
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
