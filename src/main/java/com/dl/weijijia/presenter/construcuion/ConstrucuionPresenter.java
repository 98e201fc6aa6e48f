/*
 * Presenter for construction project queries. It hands the query arguments to a ConstructionModel
 * and, as the listener for that call, routes the parsed ConstructionBean or an error message to
 * the view.
 */
package com.dl.weijijia.presenter.construcuion;

import android.content.Context;

import com.dl.weijijia.contract.ConstructionContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ConstructionBean;
import com.dl.weijijia.modle.construction.ConstructionModel;

/**
 * 工程
 */

public class ConstrucuionPresenter implements
        ConstructionContract.ConstructionPresenter, ResultListener<ConstructionBean> {
    private ConstructionContract.ConstructionView view;
    private ConstructionContract.ConstructionModel model;
    private Context context;
    /**
     * The context is stored only so it can be passed to the model on each request, and the view
     * receives every callback.
     */
    public ConstrucuionPresenter(Context context, ConstructionContract.ConstructionView view) {
        this.context = context;
        this.view = view;
        this.model = new ConstructionModel();
    }

    @Override
    public void ConstructionResponse(String CId,String Name,int pageNo) {
        // CId, Name and pageNo pass to the model unchanged, with no check on their format
        // or order. This presenter receives the result.
        model.ConstructionResponse(context,CId,Name,pageNo,this);
    }

    @Override
    public void onSuccess(ConstructionBean data) {
        view.ConstructionSuccessCallBack(data);
    }

    @Override
    public void onError(String msg) {
        // The view receives only the message text here, with no error code or partial data.
        view.ConstructionCallBack(msg);
    }
}
