package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.PersonnelBean;
import com.dl.weijijia.modle.user.SJUserListModel;

/**
 * Requests the SJUserList for one rzId. The view receives a PersonnelBean on success.
 */
public class SJUserListPresenter implements UserContract.SJUserListPresenter, ResultListener<PersonnelBean> {
    private UserContract.SJUserListModel model;
    private UserContract.SJUserListView view;
    private Context context;

    public SJUserListPresenter(Context context, UserContract.SJUserListView view) {
        this.context = context;
        this.view = view;
        this.model = new SJUserListModel();
    }

    @Override
    public void onSuccess(PersonnelBean bean) {

        view.SJUserListSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.SJUserListCallBack(message);
    }

    @Override
    public void SJUserListResponse(int rzId) {
        // rzId is forwarded as given, with no default or check when it is zero.
        model.SJUserListResponse(context, rzId, this);
    }
}
