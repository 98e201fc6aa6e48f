/*
 * Requests StoreTop data by store id and returns it to a view: the model gets this presenter as
 * listener, so a StoreDeatailsBean comes back in onSuccess and a message in onError, each
 * forwarded unchanged.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.dl.weijijia.modle.material.StoreTopModel;

public class StoreTopPresenter implements MaterialContract.StoreTopPresenter, ResultListener<StoreDeatailsBean> {

    private Context context;
    private MaterialContract.StoreTopView view;
    private MaterialContract.StoreTopModel model;

    public StoreTopPresenter(Context context, MaterialContract.StoreTopView view) {
        this.context = context;
        this.view = view;
        this.model = new StoreTopModel();
    }

    @Override
    public void onSuccess(StoreDeatailsBean bean) {
  view.StoreTopSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
// Errors go to StoreTopCallBack, kept apart from the success callback.
view.StoreTopCallBack(message);
    }

    @Override
    public void StoreTopResponse(int storeid) {
        // The store id and the constructor's context go to the model unchanged.
        model.StoreTopResponse(context,storeid,this);
    }
}
