/*
 * Requests the product list with whatever query parameters the caller supplies and parses the
 * reply into a ProductsBean for the listener. Failures forward only the message.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ProductsBean;
import com.google.gson.Gson;

import java.util.Map;

public class ProductsModel implements HomeContract.ProductsModel {
    @Override
    public void ProductsResponse(Context context, Map<String, Object> maps, final ResultListener<ProductsBean> resultListener) {
        // The caller's map goes to XHttp unchanged, so this model adds no paging or default keys.
        // Unlike the design and construction queries, pageNo and pageSize must come from the
        // caller if wanted.
        XHttp.obtain().get(context, Constant.requestURL.GET_GETPRODUCTS, maps, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                ProductsBean data = new Gson().fromJson(result, ProductsBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
