/*
 * Requests material data by int id and hands it to a view: the model receives this presenter as
 * listener and answers through onSuccess with a MaterialBean or onError with a message, both
 * forwarded unchanged.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialBean;
import com.dl.weijijia.modle.material.MaterialModel;

public class MaterialPresenter implements MaterialContract.MaterialPresenter, ResultListener<MaterialBean> {
    private Context context;
    private MaterialContract.MaterialView view;
    private MaterialContract.MaterialModel model;

    public MaterialPresenter(Context context, MaterialContract.MaterialView view) {
        this.context = context;
        this.view = view;
        model = new MaterialModel();
    }

    @Override
    public void onSuccess(MaterialBean bean) {
        view.MaterialSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.MaterialCallBack(message);
    }

    @Override
    public void MaterialResponse(int id) {
        // The context given here is the one stored at construction.
        model.MaterialResponse(context, id, this);
    }
}
