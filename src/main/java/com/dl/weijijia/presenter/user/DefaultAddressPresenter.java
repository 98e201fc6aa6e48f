/*
 * Fetches the default address without any caller parameters; the request carries only the Context
 * and this presenter as the listener. A DefaultAddressBean goes to the view on success, and a
 * message goes to it on error.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.DefaultAddressBean;
import com.dl.weijijia.modle.user.DefaultAddressModel;

public class DefaultAddressPresenter implements UserContract.DefaultAddressPresenter, ResultListener<DefaultAddressBean> {
    private UserContract.DefaultAddressModel model;
    private UserContract.DefaultAddressView view;
    private Context context;

    public DefaultAddressPresenter(Context context, UserContract.DefaultAddressView view) {
        this.context = context;
        this.view = view;
        this.model = new DefaultAddressModel();
    }

    @Override
    public void onSuccess(DefaultAddressBean bean) {

        view.DefaultAddressSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.DefaultAddressCallBack(message);
    }

    /**
     * Each call goes to the model again, and this presenter keeps no record of earlier calls or
     * results.
     */
    @Override
    public void DefaultAddressResponse() {
        model.DefaultAddressResponse(context, this);
    }
}
