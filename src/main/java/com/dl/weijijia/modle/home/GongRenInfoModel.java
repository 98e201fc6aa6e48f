/*
 * Fetches the record for one GId by formatting it into the GET_GONGRENINFO URL and issuing a GET
 * with no parameters. The reply is parsed into a GongRenInfoBean for the listener, and failures
 * pass only the message on.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.GongRenInfoBean;
import com.google.gson.Gson;

public class GongRenInfoModel implements HomeContract.GongRenInfoModel {
    @Override
    public void GongRenInfoResponse(Context context, int GId, final ResultListener<GongRenInfoBean> resultListener) {
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_GONGRENINFO, GId), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // A new Gson is built for each reply, as in every model here, so no parser
                // instance is shared between requests.
                GongRenInfoBean data = new Gson().fromJson(result, GongRenInfoBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
