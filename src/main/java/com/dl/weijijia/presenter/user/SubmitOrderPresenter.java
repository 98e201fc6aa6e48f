/*
 * Submits an order by passing a SubmitOrderBean to SubmitOrderModel, with this presenter as the
 * listener. The reply is a plain ResultsBean sent to SubmitOrderSuccessCallBack, and errors go to
 * SubmitOrderCallBack as a string.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.SubmitOrderBean;
import com.dl.weijijia.modle.user.SubmitOrderModel;

public class SubmitOrderPresenter implements UserContract.SubmitOrderPresenter, ResultListener<ResultsBean> {
    private UserContract.SubmitOrderModel model;
    private UserContract.SubmitOrderlView view;
    private Context context;

    public SubmitOrderPresenter(Context context, UserContract.SubmitOrderlView view) {
        this.context = context;
        this.view = view;
        this.model = new SubmitOrderModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.SubmitOrderSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.SubmitOrderCallBack(message);
    }

    /**
     * The bean goes to the model unvalidated, and a null bean is not stopped here.
     */
    @Override
    public void SubmitOrderResponse(SubmitOrderBean submitOrderBean) {
        model.SubmitOrderResponse(context, submitOrderBean, this);

    }
}
