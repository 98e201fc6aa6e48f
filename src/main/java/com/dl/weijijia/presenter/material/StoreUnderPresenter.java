/*
 * Requests StoreUnder data by store id and returns it to a view: the model gets this presenter as
 * listener, so a StoreDetailsListBean arrives in onSuccess and a message in onError, each
 * forwarded unchanged.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.StoreDetailsListBean;
import com.dl.weijijia.modle.material.StoreUnderModel;

public class StoreUnderPresenter implements MaterialContract.StoreUnderPresenter, ResultListener<StoreDetailsListBean> {

    private Context context;
    private MaterialContract.StoreUnderView view;
    private MaterialContract.StoreUnderModel model;

    public StoreUnderPresenter(Context context, MaterialContract.StoreUnderView view) {
        this.context = context;
        this.view = view;
        this.model = new StoreUnderModel();
    }


    @Override
    public void onSuccess(StoreDetailsListBean bean) {
view.StoreUnderSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
view.StoreUnderCallBack(message);
    }

    @Override
    public void StoreUnderResponse(int storeid) {
        // The store id and the constructor's context go to the model unchanged.
        model.StoreUnderResponse(context,storeid,this);
    }
}
