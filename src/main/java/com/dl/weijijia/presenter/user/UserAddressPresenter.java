/*
 * Requests an AddressBean from UserAddressModel, passing only the Context and this presenter as
 * the listener. The bean or the error message that comes back is handed to the view.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.modle.user.UserAddressModel;

public class UserAddressPresenter implements UserContract.UserAddressPresenter, ResultListener<AddressBean> {
    private UserContract.UserAddressModel model;
    private UserContract.UserAddressView view;
    private Context context;

    public UserAddressPresenter(Context context, UserContract.UserAddressView view) {
        this.context = context;
        this.view = view;
        this.model = new UserAddressModel();
    }


    /**
     * The caller supplies no arguments, so the request carries nothing but the Context and this
     * listener.
     */
    @Override
    public void UserAddressResponse() {
        model.UserAddressResponse(context, this);

    }

    @Override
    public void onSuccess(AddressBean bean) {
        view.UserAddressSuccessCallBack(bean);

    }

    @Override
    public void onError(String msg) {
        view.UserAddressCallBack(msg);

    }
}
