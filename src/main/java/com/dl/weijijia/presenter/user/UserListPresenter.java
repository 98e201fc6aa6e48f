package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserListBean;
import com.dl.weijijia.modle.user.UserListModel;

/**
 * Loads one store's users through UserListModel. The view receives a UserListBean on success.
 */
public class UserListPresenter implements UserContract.UserListPresenter, ResultListener<UserListBean> {
    private UserContract.UserListModel model;
    private UserContract.UserListView view;
    private Context context;

    public UserListPresenter(Context context, UserContract.UserListView view) {
        this.context = context;
        this.view = view;
        this.model = new UserListModel();
    }

    @Override
    public void onSuccess(UserListBean bean) {

        view.UserListSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserListCallBack(message);
    }

    @Override
    public void UserListResponse(int sId) {
        // sId is forwarded as given with no bounds check.
        model.UserListResponse(context, sId, this);
    }
}
