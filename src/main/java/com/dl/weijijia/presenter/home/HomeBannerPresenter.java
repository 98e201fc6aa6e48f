/*
 * Requests home banner data by int id and returns it to the view: HomeBannerResponse hands this
 * presenter to the model as listener, and the model replies through onSuccess with a BannerBean or
 * onError with a message.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.modle.home.HomeBannerModel;

public class HomeBannerPresenter implements HomeContract.HomeBannerPresenter, ResultListener<BannerBean> {
    private Context context;
    private HomeContract.HomeBannerView view;
    private HomeContract.HomeBannerModel model;

    public HomeBannerPresenter(Context context, HomeContract.HomeBannerView view) {
        this.context = context;
        this.view = view;
        model = new HomeBannerModel();
    }


    @Override
    public void onSuccess(BannerBean bean) {
        view.HomeBannerSuccessCallBack(bean);

    }

    @Override
    public void onError(String message) {
        // Failures go to HomeBannerErrorCallBack, a separate entry from the success callback.
        view.HomeBannerErrorCallBack(message);
    }

    @Override
    public void HomeBannerResponse(int id) {
        model.HomeBannerResponse(context,id,this);
    }
}
