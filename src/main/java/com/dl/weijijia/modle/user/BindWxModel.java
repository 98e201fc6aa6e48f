/*
 * Binds an external account identity by posting its two ids, nickname and avatar URL. The reply is
 * parsed into a ResultsBean for the listener, and a failure is passed on as its message.
 */
package com.dl.weijijia.modle.user;

import android.content.Context;
import android.net.Uri;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.google.gson.Gson;

//绑定微信-model
public class BindWxModel implements UserContract.BindWxModel{
    /**
     * The URL takes unionId first, then openId, nickName and headImgUrl. The nickname and avatar
     * URL are encoded, as WeChat login's query encodes them.
     */
    @Override
    public void BindWxResponse(Context mContext, String openId, String unionId, String nickName, String headImgUrl, final ResultListener<ResultsBean> callback) {
        // The ids go into the URL as given, and the data argument is null. Uri.encode escapes
        // characters such as spaces and '&', so the nickname "a b&c" enters the URL as "a%20b%26c"
        // and cannot split the query into extra parameters.
        XHttp.obtain().postJson(mContext,String.format(Constant.requestURL.POST_BINDWX,unionId,openId,Uri.encode(nickName),Uri.encode(headImgUrl)),null,true, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String backData) {
                // A body that Gson cannot map to ResultsBean throws from this callback rather than
                // calling onError.
                callback.onSuccess(new Gson().fromJson(backData,ResultsBean.class));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only the message text is forwarded; errorCode is discarded.
                callback.onError(errorMsg);
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
