package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.JMessageUserInfoModel;

/**
 * Passes a user name and password to JMessageUserInfoModel and sends the reply to the view.
 */
public class JMessageUserInfoPresenter implements UserContract.JMessageUserInfoPresenter, ResultListener<ResultsBean> {
    private UserContract.JMessageUserInfoModel model;
    private UserContract.JMessageUserInfoView view;
    private Context context;

    public JMessageUserInfoPresenter(Context context, UserContract.JMessageUserInfoView view) {
        this.context = context;
        this.view = view;
        this.model = new JMessageUserInfoModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.JMessageUserInfoSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.JMessageUserInfoCallBack(message);
    }

    @Override
    public void JMessageUserInfoResponse(String jgUserName, String jgPassword) {
        // The user name comes first and the password second, matching the model call. Swapping
        // them would still compile, since both are Strings.
        model.JMessageUserInfoResponse(context, jgUserName, jgPassword, this);

    }
}
