/*
 * Presenter for adding an item to the shopping cart. It forwards the item id and count to an
 * AddShoppingCarModel and, acting as that model's result listener, routes the outcome to the view.
 */
package com.dl.weijijia.presenter.buycart;

import android.content.Context;

import com.dl.weijijia.contract.BuyCartContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.buycart.AddShoppingCarModel;

/**
 * 添加购物车
 */

public class AddShoppingCarPresenter implements BuyCartContract.AddShoppingCarPresenter, ResultListener<ResultsBean> {
    private BuyCartContract.AddShoppingCarView view;
    private BuyCartContract.AddShoppingCarModel model;
    private Context context;

    public AddShoppingCarPresenter(Context context, BuyCartContract.AddShoppingCarView view) {
        this.context = context;
        this.view = view;
        this.model = new AddShoppingCarModel();
    }

    @Override
    public void AddShoppingCarResponse(int id, int count) {
        // Passing this as the listener makes onSuccess and onError below the only way results get
        // back to the view.
        model.AddShoppingCarResponse(context,id, count, this);
    }

    @Override
    public void onSuccess(ResultsBean data) {
        view.AddShoppingCarSuccessCallBack(data);
    }

    @Override
    public void onError(String msg) {
        view.AddShoppingCarCallBack(msg);
    }
}
