/*
 * Declares three triads: requesting a code by tel, logging in with tel and code, and logging in
 * with an options map. Each presenter drops the Context and listener that its model method takes,
 * and each view receives a bean or a message.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.APPLoginBEan;
import com.dl.weijijia.entity.ResultsBean;

import java.util.Map;

public interface LoginContract {

    interface LoginCodeModel {
        void LoginCodeResponse(Context context, String tel, ResultListener<ResultsBean> listener);
    }

    interface LoginCodeView {
        void LoginCodeCallBack(String msg);

        void LoginCodeSuccessCallBack(ResultsBean bean);
    }

    interface LoginCodePresenter {
        void LoginCodeResponse(String tel);
    }

    interface LoginModel {
        /**
         * The arguments are tel then yzm, both Strings, so a swapped call still compiles.
         */
        void LoginResponse(Context context, String tel, String yzm, ResultListener<ResultsBean> listener);
    }

    interface LoginView {
        void LoginCallBack(String msg);

        void LoginSuccessCallBack(ResultsBean bean);
    }

    interface LoginPresenter {
        void LoginResponse(String tel, String yzm);
    }

    interface LoginWXModel {
        /**
         * The other two flows deliver ResultsBean; this one delivers APPLoginBEan.
         */
        void LoginWXResponse(Context context, Map<String,Object> options, ResultListener<APPLoginBEan> listener);
    }

    interface LoginWXView {
        void LoginWXCallBack(String msg);

        void LoginWXSuccessCallBack(APPLoginBEan bean);
    }

    interface LoginWXPresenter {
        void LoginWXResponse(Map<String,Object> options);
    }
}
