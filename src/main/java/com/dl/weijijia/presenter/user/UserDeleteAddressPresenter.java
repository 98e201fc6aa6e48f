/*
 * Deletes one address by id. The int goes to UserDeleteAddressModel along with the Context and
 * this presenter as the listener, and the ResultsBean or error message that comes back is
 * forwarded to the view.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.UserDeleteAddressModel;

public class UserDeleteAddressPresenter implements UserContract.UserDeleteAddressPresenter, ResultListener<ResultsBean> {
    private UserContract.UserDeleteAddressModel model;
    private UserContract.UserDeleteAddressView view;
    private Context context;

    public UserDeleteAddressPresenter(Context context, UserContract.UserDeleteAddressView view) {
        this.context = context;
        this.view = view;
        this.model = new UserDeleteAddressModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.UserDeleteAddressSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserDeleteAddressCallBack(message);
    }

    /**
     * addressId is forwarded as is; zero or negative ids are not rejected here.
     */
    @Override
    public void UserDeleteAddressResponse(int addressId) {
        model.UserDeleteAddressResponse(context, addressId, this);

    }
}
