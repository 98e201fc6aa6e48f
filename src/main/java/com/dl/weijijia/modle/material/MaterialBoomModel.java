/*
 * Fetches one page of a product list for a category and delivers it to the listener as a
 * MaterialBoomBean, or the failure message on error.
 */
package com.dl.weijijia.modle.material;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialBoomBean;
import com.google.gson.Gson;

//物料爆款-model
public class MaterialBoomModel implements MaterialContract.MaterialBoomModel{
    @Override
    public void MaterialBoomResponse(Context mContext,int page,int categoryId, final ResultListener<MaterialBoomBean> callback) {
        // The format gets page, then the shared Constant.PageSize, then categoryId; if the page
        // size were 20, page 2 of category 5 would fill the three slots as 2, 20, 5.
        XHttp.obtain().get(mContext,String.format(Constant.requestURL.GET_PRODUCT_LIST,page, Constant.PageSize,categoryId),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // A body that Gson cannot map to MaterialBoomBean throws here, and that exception
                // never reaches onError.
                callback.onSuccess(new Gson().fromJson(backData,MaterialBoomBean.class));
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
