/*
 * Requests a UserInfoBean from UserInfoModel, passing only the Context and this presenter as the
 * listener. The bean goes to UserInfoSuccessCallBack, and any error message goes to
 * UserInfoCallBack.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.modle.user.UserInfoModel;

public class UserInfoPresenter implements UserContract.UserInfoPresenter, ResultListener<UserInfoBean> {
    private UserContract.UserInfoModel model;
    private UserContract.UserInfoView view;
    private Context context;

    /**
     * Context, view and model are fixed at construction, and the presenter holds the Context for
     * as long as it lives.
     */
    public UserInfoPresenter(Context context, UserContract.UserInfoView view) {
        this.context = context;
        this.view = view;
        this.model = new UserInfoModel();
    }

    @Override
    public void onSuccess(UserInfoBean bean) {

        view.UserInfoSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserInfoCallBack(message);
    }

    @Override
    public void UserInfoResponse() {
        model.UserInfoResponse(context, this);
    }
}
