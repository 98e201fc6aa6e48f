/*
 * Loads a list keyed by the given id, which is formatted into the GET_GETLISTBYFID URL template
 * for a GET with no parameters. The reply is parsed into a GetListByFIdBean for the listener. On
 * failure the listener receives only the message, not the error code.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.GetListByFIdBean;
import com.google.gson.Gson;

public class GetListByFIdModel implements HomeContract.GetListByFIdModel {
    @Override
    public void GetListByFIdResponse(Context context, String id, final ResultListener<GetListByFIdBean> resultListener) {
        // No parameter map is passed, so the id reaches the server only through the formatted URL.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_GETLISTBYFID, id), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                GetListByFIdBean data = new Gson().fromJson(result, GetListByFIdBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
