/*
 * Requests user information for an account name and password with an HTTP GET, and passes the
 * parsed ResultsBean, or the failure message, to the listener.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//极光获取用户信息-model
public class JMessageUserInfoModel implements UserContract.JMessageUserInfoModel{
    @Override
    public void JMessageUserInfoResponse(Context context, String acctName, String pwd, final ResultListener<ResultsBean> callback) {
        // acctName fills the first placeholder and pwd the second, both inserted as given. Unlike
        // the nickname in BindWxModel, neither value is run through Uri.encode.
        XHttp.obtain().get(context, String.format(Constant.requestURL.GET_JMESSAGEUSERINFO,acctName,pwd),null,false, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // Malformed JSON throws from this callback and never reaches onError.
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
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
