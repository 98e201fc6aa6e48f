package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//删除用户-model
public class DeleteUserModel implements UserContract.DeleteUserModel {
    /**
     * rzId and uId fill the URL format in that order, so swapping them sends a different request.
     * This call passes true as the fourth argument to get.
     */
    @Override
    public void DeleteUserResponse(Context mContext,int  rzId, int uId, final ResultListener<ResultsBean> callback) {
        XHttp.obtain().get(mContext,String.format(Constant.requestURL.GET_DELETEUSER,rzId,uId),null,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only the message is forwarded, not errorCode.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
