/*
 * Deletes one address by id. The id is formatted into the delete-address URL and sent as a GET
 * with no query map. The reply is parsed into a ResultsBean for the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

public class UserDeleteAddressModel implements UserContract.UserDeleteAddressModel {
    @Override
    public void UserDeleteAddressResponse(Context context, int id, final ResultListener<ResultsBean> resultListener) {
        // The id reaches the server only through the placeholder in the URL constant that
        // String.format fills. Nothing here checks whether the id is positive or whether it
        // exists.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_DELETE_ADDRESS, id), null, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ResultsBean data = new Gson().fromJson(result, ResultsBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errCode, String errorMsg) {
                resultListener.onError(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
