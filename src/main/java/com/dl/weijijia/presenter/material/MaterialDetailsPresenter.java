/*
 * Requests material details by int id and returns them to a view: MaterialDetailsResponse gives
 * the model the stored context, the id and this presenter, and the model answers through onSuccess
 * with a MaterialDetailsBean or onError with a message.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialDetailsBean;
import com.dl.weijijia.modle.material.MaterialDetailsModel;

public class MaterialDetailsPresenter implements MaterialContract.MaterialDetailsPresenter, ResultListener<MaterialDetailsBean> {
    private Context context;
    private MaterialContract.MaterialDetailsView view;
    private MaterialContract.MaterialDetailsModel model;

    public MaterialDetailsPresenter(Context context, MaterialContract.MaterialDetailsView view) {
        this.context = context;
        this.view = view;
        model = new MaterialDetailsModel();
    }

    @Override
    public void onSuccess(MaterialDetailsBean bean) {
        view.MaterialDetailsSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        // Failures use a separate view callback from successes, so the view needs both to cover
        // each outcome.
        view.MaterialDetailsCallBack(message);
    }

    @Override
    public void MaterialDetailsResponse(int id) {
        model.MaterialDetailsResponse(context, id, this);
    }
}
