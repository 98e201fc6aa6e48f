package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.DeleteUserModel;

/**
 * Forwards an RZId and a user id to DeleteUserModel. Neither int is checked here, so zero or
 * negative values reach the model unchanged.
 */
public class DeleteUserPresenter implements UserContract.DeleteUserPresenter, ResultListener<ResultsBean> {
    private UserContract.DeleteUserModel model;
    private UserContract.DeleteUserView view;
    private Context context;

    public DeleteUserPresenter(Context context, UserContract.DeleteUserView view) {
        this.context = context;
        this.view = view;
        this.model = new DeleteUserModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        // The view receives the shared ResultsBean, not a user-specific type.
        view.DeleteUserSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.DeleteUserCallBack(message);
    }

    @Override
    public void DeleteUserResponse(int rzId, int uId) {
        model.DeleteUserResponse(context, rzId, uId, this);

    }
}
