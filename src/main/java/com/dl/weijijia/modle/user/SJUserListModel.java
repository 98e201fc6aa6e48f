/*
 * Fetches the personnel list of one store by stId and gives the listener a PersonnelBean, or the
 * failure message when the request fails.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.PersonnelBean;
import com.google.gson.Gson;

//获取门店人员列表-model
public class SJUserListModel implements UserContract.SJUserListModel{
    @Override
    public void SJUserListResponse(Context mContext, int stId, final ResultListener<PersonnelBean> callback) {
        // stId fills GET_USERLIST. This GET passes true as its fourth argument, unlike the store
        // detail fetches, which pass false.
        XHttp.obtain().get(mContext, String.format(Constant.requestURL.GET_USERLIST,stId),null,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // An empty body gives null from Gson, and that null is passed to onSuccess as it
                // is.
                callback.onSuccess(new Gson().fromJson(backData,PersonnelBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
