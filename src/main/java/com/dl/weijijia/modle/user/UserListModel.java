/*
 * Fetches a user list for a given id by HTTP GET, with the id formatted into the URL. It returns
 * either the Gson-parsed UserListBean or the failure message through the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserListBean;
import com.google.gson.Gson;

public class UserListModel implements UserContract.UserListModel {
    @Override
    public void UserListResponse(Context context, int id, final ResultListener<UserListBean> resultListener) {
        // The URL is the user info list constant with the id filled in by String.format. No query
        // map is sent, so the id is the only input to the request.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_USERINFO_LIST, id), null, false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                UserListBean data = new Gson().fromJson(result, UserListBean.class);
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
