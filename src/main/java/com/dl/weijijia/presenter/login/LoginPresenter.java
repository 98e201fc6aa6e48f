/*
 * Sends an account and code pair to LoginModel and reports the result to a view; this presenter is
 * the model's listener, so a ResultsBean or an error message comes back through onSuccess or
 * onError.
 */
package com.dl.weijijia.presenter.login;

import android.content.Context;

import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.login.LoginModel;

public class LoginPresenter implements LoginContract.LoginPresenter, ResultListener<ResultsBean> {
    private Context context;
    private LoginContract.LoginView view;
    private LoginContract.LoginModel model;

    public LoginPresenter(Context context, LoginContract.LoginView view) {
        this.context = context;
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {
        view.LoginSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.LoginCallBack(message);
    }

    @Override
    public void LoginResponse(String account, String code) {
        // Both arguments are Strings, so a swapped order at the call site goes unnoticed by the
        // compiler.
        model.LoginResponse(context, account, code, this);
    }
}
