/*
 * Loads banner data for one case detail page by formatting the case id into the banner URL
 * template and making a GET without parameters. The JSON reply becomes a CaseDetailsBannerBean
 * passed to the listener. Request failures forward only the message text.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.CaseDetailsBannerBean;
import com.google.gson.Gson;

public class CaseDetailsBannerModel implements HomeContract.CaseDetailsBannerModel {
    @Override
    public void CaseDetailsBannerResponse(Context context, String id, final ResultListener<CaseDetailsBannerBean> resultListener) {
        // The id is spliced into the path by String.format, so the parameter map stays null.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_CASEBANNER_LIST, id), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                CaseDetailsBannerBean data = new Gson().fromJson(result, CaseDetailsBannerBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
