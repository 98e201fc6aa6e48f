/*
 * Requests the user container data by HTTP GET with no parameters, then delivers either the
 * Gson-parsed UserContainerBean or the failure message to the supplied listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserContainerBean;
import com.google.gson.Gson;

public class UserContainerModel implements UserContract.UserContainerModel {
    @Override
    public void UserContainerResponse(Context context, final ResultListener<UserContainerBean> resultListener) {
        XHttp.obtain().get(context, Constant.requestURL.GET_USERCONTAINER, null, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A new Gson instance is built for each response, and fromJson throws
                // JsonSyntaxException if the body is not well-formed JSON.
                UserContainerBean data = new Gson().fromJson(result, UserContainerBean.class);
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
