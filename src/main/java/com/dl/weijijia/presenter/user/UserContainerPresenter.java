/*
 * Requests a UserContainerBean from UserContainerModel without any caller arguments and with this
 * presenter as the listener. It then passes the bean to UserContainerSuccessCallBack or an error
 * message to UserContainerCallBack.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserContainerBean;
import com.dl.weijijia.modle.user.UserContainerModel;

public class UserContainerPresenter implements UserContract.UserContainerPresenter, ResultListener<UserContainerBean> {
    private UserContract.UserContainerModel model;
    private UserContract.UserContainerView view;
    private Context context;

    /**
     * The view is stored as given and used in both callbacks without a null check, so it must be
     * non-null whenever the model replies.
     */
    public UserContainerPresenter(Context context, UserContract.UserContainerView view) {
        this.context = context;
        this.view = view;
        this.model = new UserContainerModel();
    }

    @Override
    public void onSuccess(UserContainerBean bean) {

        view.UserContainerSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserContainerCallBack(message);
    }

    @Override
    public void UserContainerResponse() {
        model.UserContainerResponse(context, this);
    }
}
