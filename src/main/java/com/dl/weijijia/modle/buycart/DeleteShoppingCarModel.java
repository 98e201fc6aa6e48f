/*
 * Deletes a cart entry by formatting its id into the delete URL template and issuing a GET. The
 * JSON reply is parsed into a ResultsBean for the listener, and on failure only the message string
 * is forwarded.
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

public class DeleteShoppingCarModel implements BuyCartContract.DeleteShoppingCarModel {

    @Override
    public void DeleteShoppingCarResponse(Context context, String id, final ResultListener<ResultsBean> resultListener) {

        // The id is placed in the URL by String.format rather than sent as a parameter, which is
        // why the parameter map is null.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_BUYCART_DELETE, id), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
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
