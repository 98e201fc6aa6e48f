/*
 * Fetches details for one case by its integer CId, which is formatted into the case info URL for a
 * plain GET. The reply is parsed into a CaseinfoBean for the listener, and errors are reduced to
 * their message.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.CaseinfoBean;
import com.google.gson.Gson;

public class CaseinfoModel implements HomeContract.CaseinfoModel {
    @Override
    public void CaseinfoResponse(Context context, int CId, final ResultListener<CaseinfoBean> resultListener) {
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_CASEINFO, CId), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // A null or empty body gives a null CaseinfoBean from Gson, which is passed to
                // onSuccess without a check.
                CaseinfoBean data = new Gson().fromJson(result, CaseinfoBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });

    }
}
