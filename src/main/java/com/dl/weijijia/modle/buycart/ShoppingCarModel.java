/*
 * Loads the current shopping cart list with a GET that takes no parameters. The JSON reply is
 * converted into a BuyCartListBean and delivered through the listener, while failures are reported
 * by message only.
 */
package com.dl.weijijia.modle.buycart;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.BuyCartListBean;
import com.google.gson.Gson;

public class ShoppingCarModel implements BuyCartContract.ShoppingCarModel {

    @Override
    public void ShoppingCarResponse(Context context, final ResultListener<BuyCartListBean> resultListener) {
        XHttp.obtain().get(context, Constant.requestURL.GET_SHOPPING_CAT, null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Gson maps the reply onto BuyCartListBean field by field, and a body that is not
                // valid JSON makes fromJson throw here instead of reaching onError.
                BuyCartListBean data = new Gson().fromJson(result, BuyCartListBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
