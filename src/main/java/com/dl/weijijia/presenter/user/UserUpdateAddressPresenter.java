/*
 * Updates an address by sending an AddressBean.DataBean to UserUpdateAddressModel, with this
 * presenter as the listener. The reply is a ResultsBean rather than an AddressBean and goes to
 * UserUpdateAddressSuccessCallBack; errors reach UserUpdateAddressCallBack as a string.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.UserUpdateAddressModel;

public class UserUpdateAddressPresenter implements UserContract.UserUpdateAddressPresenter, ResultListener<ResultsBean> {
    private UserContract.UserUpdateAddressModel model;
    private UserContract.UserUpdateAddressView view;
    private Context context;

    public UserUpdateAddressPresenter(Context context, UserContract.UserUpdateAddressView view) {
        this.context = context;
        this.view = view;
        this.model = new UserUpdateAddressModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.UserUpdateAddressSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserUpdateAddressCallBack(message);
    }

    /**
     * The DataBean is the nested type found inside AddressBean, which UserAddressPresenter
     * receives, so one of its items can be passed straight in here.
     */
    @Override
    public void UserUpdateAddressResponse(AddressBean.DataBean userAdressBean) {
        model.UserUpdateAddressResponse(context, userAdressBean, this);

    }
}
