/*
 * Presenter for the cart list. ShoppingCarResponse asks a ShoppingCarModel for the list, and the
 * callbacks it receives as listener go to the view's success or error method.
 */
package com.dl.weijijia.presenter.buycart;

import android.content.Context;

import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.modle.buycart.ShoppingCarModel;

/**
 * 购物车列表
 */

public class ShoppingCarPresenter implements
        BuyCartContract.ShoppingCarPresenter, ResultListener<BuyCartListBean> {
    private BuyCartContract.ShoppingCarView view;
    private BuyCartContract.ShoppingCarModel model;
    private Context context;

    public ShoppingCarPresenter(Context context, BuyCartContract.ShoppingCarView view) {
        this.context = context;
        this.view = view;
        // The model is created only here in a private field, so each presenter instance always
        // uses its own ShoppingCarModel.
        this.model = new ShoppingCarModel();
    }

    @Override
    public void onSuccess(BuyCartListBean data) {
        view.ShoppingCarSuccessCallBack(data);
    }

    @Override
    public void onError(String msg) {
        // A failure reaches the view only as a plain message string.
        view.ShoppingCarCallBack(msg);
    }

    @Override
    public void ShoppingCarResponse() {
        model.ShoppingCarResponse(context, this);
    }
}
