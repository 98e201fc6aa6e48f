/*
 * Creates an order by handing a CreateOrderBean to CreateOrderModel, with this presenter as the
 * listener. On success the view gets a CreateOrderResultsBean, a different type from the bean
 * sent; on failure it gets a message string.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.CreateOrderBean;
import com.dl.weijijia.entity.CreateOrderResultsBean;
import com.dl.weijijia.modle.user.CreateOrderModel;

public class CreateOrderPresenter implements UserContract.CreateOrderPresenter, ResultListener<CreateOrderResultsBean> {
    private UserContract.CreateOrderModel model;
    private UserContract.CreateOrderView view;
    private Context context;

    public CreateOrderPresenter(Context context, UserContract.CreateOrderView view) {
        this.context = context;
        this.view = view;
        this.model = new CreateOrderModel();
    }

    @Override
    public void onSuccess(CreateOrderResultsBean bean) {

        view.CreateOrderSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.CreateOrderCallBack(message);
    }

    /**
     * The bean goes to the model with no null or field check here, so any validation has to happen
     * before this call.
     */
    @Override
    public void CreateOrderResponse(CreateOrderBean createOrderBean) {
        model.CreateOrderResponse(context, createOrderBean, this);

    }
}
