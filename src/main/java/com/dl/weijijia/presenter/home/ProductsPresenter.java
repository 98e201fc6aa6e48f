/*
 * Fetches products for a view using a parameter map: ProductsResponse passes the map with the
 * stored context and this presenter to the model, whose reply reaches the view through onSuccess
 * with a ProductsBean or onError with a message.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.modle.home.ProductsModel;

import java.util.Map;

public class ProductsPresenter implements HomeContract.ProductsPresenter, ResultListener<ProductsBean> {
    private Context context;
    private HomeContract.ProductsView view;
    private HomeContract.ProductsModel model;

    public ProductsPresenter(Context context, HomeContract.ProductsView view) {
        this.context = context;
        this.view = view;
        model = new ProductsModel();
    }

    @Override
    public void onSuccess(ProductsBean bean) {
        view.ProductsSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.ProductsCallBack(message);
    }

    @Override
    public void ProductsResponse(Map<String, Object> params) {
        // The map goes on as given; its keys and values are whatever the caller put in.
        model.ProductsResponse(context,params,this);
    }
}
