/*
 * Loads the current user's profile by HTTP GET. It stores the parsed UserInfoBean in the object
 * returned by UserInstance.getInstance() and then passes the same bean to the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;

public class UserInfoModel implements UserContract.UserInfoModel {
    @Override
    public void UserInfoResponse(Context context, final ResultListener<UserInfoBean> resultListener) {
        // Unlike the other user models here, this request passes true rather than false as the
        // fourth argument to XHttp.get.
        XHttp.obtain().get(context, Constant.requestURL.GET_USERINFO, null, true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                UserInfoBean data = new Gson().fromJson(result, UserInfoBean.class);
                // The login info is stored before the listener runs, so code reacting to onSuccess
                // can already read the new profile from UserInstance.
                UserInstance.getInstance().setLoginInfo(data);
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
