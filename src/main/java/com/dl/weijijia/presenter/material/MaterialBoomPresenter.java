/*
 * Requests a page of MaterialBoom data for a category and delivers it to a view: the presenter
 * passes itself to the model as listener, so a MaterialBoomBean returns through onSuccess and an
 * error message through onError.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialBoomBean;
import com.dl.weijijia.modle.material.MaterialBoomModel;

public class MaterialBoomPresenter implements MaterialContract.MaterialBoomPresenter, ResultListener<MaterialBoomBean> {
    private Context context;
    private MaterialContract.MaterialBoomView view;
    private MaterialContract.MaterialBoomModel model;

    public MaterialBoomPresenter(Context context, MaterialContract.MaterialBoomView view) {
        this.context = context;
        this.view = view;
        // Each presenter owns a fresh model built here; the context and view it uses come from the
        // constructor arguments.
        model = new MaterialBoomModel();
    }

    @Override
    public void onSuccess(MaterialBoomBean bean) {
        view.MaterialBoomSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.MaterialBoomCallBack(message);
    }

    /**
     * page and categoryId go to the model unchanged, so any paging rules, such as where counting starts,
     * are the caller's to keep.
     */
    @Override
    public void MaterialBoomResponse(int page, int categoryId) {
        model.MaterialBoomResponse(context, page, categoryId, this);
    }
}
