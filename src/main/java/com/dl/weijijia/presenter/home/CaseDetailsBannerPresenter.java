/*
 * Fetches case-detail banner data for a view: CaseDetailsBannerResponse hands the id, the stored
 * context and this presenter to the model, and the model's answer returns through onSuccess with a
 * CaseDetailsBannerBean or onError with a message, each forwarded unchanged to the view.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.CaseDetailsBannerBean;
import com.dl.weijijia.modle.home.CaseDetailsBannerModel;

public class CaseDetailsBannerPresenter implements HomeContract.CaseDetailsBannerPresenter,ResultListener<CaseDetailsBannerBean> {

    private Context context;
    private HomeContract.CaseDetailsBannerView view;
    private HomeContract.CaseDetailsBannerModel model;

    public CaseDetailsBannerPresenter(Context context, HomeContract.CaseDetailsBannerView view) {
        this.context = context;
        this.view = view;
        this.model = new CaseDetailsBannerModel();
    }

    @Override
    public void onSuccess(CaseDetailsBannerBean bean) {
        view.CaseDetailsBannerSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        // Failures reach the view through this callback, not the success one.
        view.CaseDetailsBannerCallBack(message);
    }

    @Override
    public void CaseDetailsBannerResponse(String id) {
        model.CaseDetailsBannerResponse(context,id,this);
    }
}
