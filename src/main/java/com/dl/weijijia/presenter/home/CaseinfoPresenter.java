/*
 * Requests case info by numeric id and returns it to the view: the presenter registers itself as
 * the model's ResultListener, so the reply arrives in onSuccess or onError and goes to the
 * matching view callback.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.CaseinfoBean;
import com.dl.weijijia.modle.home.CaseinfoModel;

public class CaseinfoPresenter implements HomeContract.CaseinfoPresenter, ResultListener<CaseinfoBean> {
    private Context context;
    private HomeContract.CaseinfoView view;
    private HomeContract.CaseinfoModel model;
    public CaseinfoPresenter(Context context, HomeContract.CaseinfoView view) {
        this.context = context;
        this.view = view;
        // The model is created here, so a presenter can send requests as soon as it is
        // constructed.
        model = new CaseinfoModel();
    }

    @Override
    public void onSuccess(CaseinfoBean bean) {
        view.CaseinfoSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.CaseinfoCallBack(message);
    }

    @Override
    public void CaseinfoResponse(int id) {
        model.CaseinfoResponse(context,id,this);
    }
}
