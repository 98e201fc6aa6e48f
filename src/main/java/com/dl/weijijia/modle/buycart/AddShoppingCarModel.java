/*
 * Adds a product to the shopping cart by posting its id and quantity as a JSON body to the
 * add-to-cart endpoint. The JSON reply is parsed into a ResultsBean and handed to the caller's
 * listener. On failure only the message text reaches the listener, so the error code is dropped.
 */
package com.dl.weijijia.modle.buycart;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AddShoppingCarModel implements BuyCartContract.AddShoppingCarModel {

    @Override
    public void AddShoppingCarResponse(Context context, int PId, int Num, final ResultListener<ResultsBean> resultListener) {
        // A new map is built on every call, and the keys "PId" and "Num" are sent as the request
        // field names.
        Map<String, Object> maps = new HashMap<>();
        maps.put("PId", PId);
        maps.put("Num", Num);
        XHttp.obtain().postJson(context, Constant.requestURL.POST_ADDSHOPPING_CAT, maps, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Gson throws inside this callback if the body is not valid JSON, so such a reply
                // never reaches onError.
                ResultsBean data = new Gson().fromJson(result, ResultsBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
