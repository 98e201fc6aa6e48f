/*
 * Presenter that removes shopping cart entries. The ids string goes to a DeleteShoppingCarModel,
 * and the presenter, registered as the listener, sends either success data or the error message
 * back to the view.
 */
package com.dl.weijijia.presenter.buycart;

import android.content.Context;

import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.buycart.DeleteShoppingCarModel;

/**
 * 删除购物车
 */

public class DeleteShoppingCarPresenter implements
        BuyCartContract.DeleteShoppingCarPresenter, ResultListener<ResultsBean> {
    private BuyCartContract.DeleteShoppingCarView view;
    private BuyCartContract.DeleteShoppingCarModel model;
    private Context context;

    public DeleteShoppingCarPresenter(Context context, BuyCartContract.DeleteShoppingCarView view) {
        this.context = context;
        this.view = view;
        this.model = new DeleteShoppingCarModel();
    }

    @Override
    public void DeleteShoppingCarResponse(String ids) {
        // The ids value is a single String that is passed on without splitting or checking, so its
        // format is set entirely by the model and the server.
        model.DeleteShoppingCarResponse(context, ids, this);
    }

    @Override
    public void onSuccess(ResultsBean data) {
        view.DeleteShoppingCarSuccessCallBack(data);
    }

    @Override
    public void onError(String msg) {
        view.DeleteShoppingCarCallBack(msg);
    }
}
