/*
 * Requests Pinpai data by int id and relays it to a view, with the presenter as the model's
 * listener. Context and view can be replaced through setters: the model is handed context at
 * request time, and the callbacks read the view field when they fire, so a replacement takes
 * effect from those points on.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.PinpaiBean;
import com.dl.weijijia.modle.material.MaterialPinpaiModel;

public class MaterialPinpaiPresenter implements MaterialContract.MaterialPinpaiPresenter, ResultListener<PinpaiBean> {
    private Context context;
    private MaterialContract.MaterialPinpaiView view;
    private MaterialContract.MaterialPinpaiModel model;

    public Context getContext() {
        return context;
    }

    /**
     * A new context affects only requests made after the change; the reference already passed to
     * the model for an earlier request stays as it was.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public MaterialContract.MaterialPinpaiView getView() {
        return view;
    }

    /**
     * The callbacks read this field when they run, so a reply to an earlier request goes to
     * whichever view is set by then.
     */
    public void setView(MaterialContract.MaterialPinpaiView view) {
        this.view = view;
    }

    public MaterialPinpaiPresenter(Context context, MaterialContract.MaterialPinpaiView view) {
        this.context = context;
        this.view = view;
        model = new MaterialPinpaiModel();
    }

    @Override
    public void onSuccess(PinpaiBean bean) {
        view.MaterialPinpaiSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.MaterialPinpaiCallBack(message);
    }

    @Override
    public void MaterialPinpaiResponse(int id) {
        model.MaterialPinpaiResponse(context, id, this);
    }
}
