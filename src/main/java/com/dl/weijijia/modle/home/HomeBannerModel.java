/*
 * Fetches banners of the requested bannerType by formatting that type into the banner URL and
 * making a GET without parameters. The JSON reply becomes a BannerBean for the listener, and
 * failures deliver just the message.
 */
package com.dl.weijijia.modle.home;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.BannerBean;
import com.google.gson.Gson;

public class HomeBannerModel implements HomeContract.HomeBannerModel {

    @Override
    public void HomeBannerResponse(Context context, int bannerType, final ResultListener<BannerBean> resultListener) {
        // bannerType goes into the path through String.format rather than as a query parameter, so
        // a different banner set needs a separate call with another type.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_BANNER, bannerType), null, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                BannerBean data = new Gson().fromJson(result, BannerBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
