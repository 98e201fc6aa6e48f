/*
 * Passes a parameter map to LoginWXModel and relays the reply to a view: the model calls back
 * onSuccess with an APPLoginBEan or onError with a message, and each goes directly to the matching
 * view callback.
 */
package com.dl.weijijia.presenter.login;

import android.content.Context;

import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.APPLoginBEan;
import com.dl.weijijia.modle.login.LoginWXModel;

import java.util.Map;

public class LoginWXPresenter implements LoginContract.LoginWXPresenter, ResultListener<APPLoginBEan> {
    private Context context;
    private LoginContract.LoginWXView view;
    private LoginContract.LoginWXModel model;
    public LoginWXPresenter(Context context, LoginContract.LoginWXView view) {

        this.context=context;
        this.view=view;
        model=new LoginWXModel();
    }

    @Override
    public void onSuccess(APPLoginBEan bean) {

        view.LoginWXSuccessCallBack(bean);

    }

    @Override
    public void onError(String message) {
        view.LoginWXCallBack(message);
    }

    @Override
    public void LoginWXResponse(Map<String, Object> params) {
        // The map is forwarded as given; the caller decides what it holds.
        model.LoginWXResponse(context,params,this);

    }
}
