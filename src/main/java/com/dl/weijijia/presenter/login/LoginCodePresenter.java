/*
 * Sends an account string to LoginCodeModel and reports the outcome to a view: the presenter is
 * the model's ResultListener, so a ResultsBean arrives in onSuccess and a message in onError, each
 * forwarded unchanged.
 */
package com.dl.weijijia.presenter.login;

import android.content.Context;

import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.login.LoginCodeModel;

public class LoginCodePresenter implements LoginContract.LoginCodePresenter, ResultListener<ResultsBean> {
    private Context context;
    private LoginContract.LoginCodeView view;
    private LoginContract.LoginCodeModel model;

    public LoginCodePresenter(Context context, LoginContract.LoginCodeView view) {
        this.context = context;
        this.view = view;
        model = new LoginCodeModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {
        view.LoginCodeSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.LoginCodeCallBack(message);
    }

    @Override
    public void LoginCodeResponse(String account) {
        // The account is passed on without any check, so any validation must happen before this
        // call.
        model.LoginCodeResponse(context,account,this);
    }
}
