/*
 * Fetches orders described by a caller-built map. UserOrderResponse passes the map to
 * UserOrderModel, with this presenter as the listener, and the resulting OrderBean or error
 * message goes to the view.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.OrderBean;
import com.dl.weijijia.modle.user.UserOrderModel;

import java.util.Map;

public class UserOrderPresenter implements UserContract.UserOrderPresenter, ResultListener<OrderBean> {
    private UserContract.UserOrderModel model;
    private UserContract.UserOrderView view;
    private Context context;

    public UserOrderPresenter(Context context, UserContract.UserOrderView view) {
        this.context = context;
        this.view = view;
        this.model = new UserOrderModel();
    }

    @Override
    public void onSuccess(OrderBean bean) {

        view.UserOrderSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.UserOrderCallBack(message);
    }

    /**
     * The map's keys are neither fixed nor checked here, and the same map object reaches the
     * model.
     */
    @Override
    public void UserOrderResponse(Map<String, Object> map) {
        model.UserOrderResponse(context, map, this);

    }
}
