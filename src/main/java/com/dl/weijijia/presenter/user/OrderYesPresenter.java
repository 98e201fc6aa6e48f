/*
 * Sends a bill id and an sId to OrderYesModel, with this presenter as the listener. The model's
 * ResultsBean or error message is then passed to the matching view callback.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.OrderYesModel;

/**
 * 订单 已收货 接口
 */
public class OrderYesPresenter implements UserContract.OrderYesPresenter, ResultListener<ResultsBean> {
    private UserContract.OrderYesModel model;
    private UserContract.OrderYesView view;
    private Context context;

    public OrderYesPresenter(Context context, UserContract.OrderYesView view) {
        this.context = context;
        this.view = view;
        this.model = new OrderYesModel();
    }

    /**
     * The String billId and the int sId are passed in the same order the model takes them, with no
     * check on either.
     */
    @Override
    public void OrderYesResponse(String billId, int sId) {
        model.OrderYesResponse(context, billId, sId, this);

    }

    @Override
    public void onSuccess(ResultsBean resultBean) {
        view.OrderYesSuccessCallBack(resultBean);

    }

    @Override
    public void onError(String msg) {
        view.OrderYesCallBack(msg);


    }
}
