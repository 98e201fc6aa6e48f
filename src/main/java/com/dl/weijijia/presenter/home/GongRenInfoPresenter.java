/*
 * Requests GongRenInfo data by int id and hands the outcome to a view: the model receives this
 * presenter as its listener, so a GongRenInfoBean comes back through onSuccess and a failure
 * message through onError, each passed straight to the view.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.GongRenInfoBean;
import com.dl.weijijia.modle.home.GongRenInfoModel;

public class GongRenInfoPresenter implements HomeContract.GongRenInfoPresenter, ResultListener<GongRenInfoBean> {
    private Context context;
    private HomeContract.GongRenInfoView view;
    private HomeContract.GongRenInfoModel model;
    public GongRenInfoPresenter(Context context, HomeContract.GongRenInfoView view) {
        this.context = context;
        this.view = view;
        model = new GongRenInfoModel();
    }

    @Override
    public void onSuccess(GongRenInfoBean bean) {
        view.GongRenInfoSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.GongRenInfoCallBack(message);
    }

    @Override
    public void GongRenInfoResponse(int id) {

        // The context stored at construction is the one the model gets.
        model.GongRenInfoResponse(context,id,this);
    }
}
