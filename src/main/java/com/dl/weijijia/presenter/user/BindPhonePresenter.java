/*
 * Binds a phone number by handing the code and number to BindPhoneModel, with this presenter as
 * the listener. The model's ResultsBean goes to the view's success callback, and an error message
 * goes to BindPhoneCallBack.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.BindPhoneModel;

public class BindPhonePresenter implements UserContract.BindPhonePresenter, ResultListener<ResultsBean> {
    private UserContract.BindPhoneModel model;
    private UserContract.BindPhonelView view;
    private Context context;

    public BindPhonePresenter(Context context, UserContract.BindPhonelView view) {
        this.context = context;
        this.view = view;
        this.model = new BindPhoneModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.BindPhoneSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.BindPhoneCallBack(message);
    }

    /**
     * The parameters arrive as verifyCode then phone but reach the model as phone then verifyCode.
     * Both are Strings, so a swap at either end would still compile.
     */
    @Override
    public void BindPhoneResponse(String verifyCode, String phone) {
        model.BindPhoneResponse(context, phone, verifyCode, this);

    }
}
