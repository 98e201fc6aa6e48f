/*
 * Loads one order's details. OrderInfoResponse hands a bill id and an sId to OrderInfoModel, with
 * this presenter as the listener, and the model's OrderInfoBean or error message is forwarded to
 * the matching view callback.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.OrderInfoBean;
import com.dl.weijijia.modle.user.OrderInfoModel;

/**
 * 订单 详情 Presenter
 */
public class OrderInfoPresenter implements UserContract.OrderInfoPresenter, ResultListener<OrderInfoBean> {
    private UserContract.OrderInfoModel model;
    private UserContract.OrderInfoView view;
    private Context context;

    /**
     * Builds its own OrderInfoModel, so no other model can be supplied through this constructor.
     */
    public OrderInfoPresenter(Context context, UserContract.OrderInfoView view) {
        this.context = context;
        this.view = view;
        this.model = new OrderInfoModel();
    }

    @Override
    public void OrderInfoResponse(String billId, int sId) {
        // billId is a String while sId is an int. Both pass straight to the model in this
        // order.
        model.OrderInfoResponse(context, billId, sId, this);

    }

    @Override
    public void onSuccess(OrderInfoBean resultBean) {
        view.OrderInfoSuccessCallBack(resultBean);

    }

    /**
     * The message reaches the view unchanged; nothing here retries the request or logs it.
     */
    @Override
    public void onError(String msg) {
        view.OrderInfoCallBack(msg);


    }
}
