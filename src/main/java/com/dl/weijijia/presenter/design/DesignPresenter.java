/*
 * Relays design list requests from a view to a DesignModel and routes the reply back: the
 * presenter passes itself as the model's listener, so results reach the view through onSuccess or
 * onError.
 */
package com.dl.weijijia.presenter.design;

import android.content.Context;

import com.dl.weijijia.contract.DesignContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.DesignListBean;
import com.dl.weijijia.modle.design.DesignModel;

public class DesignPresenter implements DesignContract.DesignPresenter, ResultListener<DesignListBean> {
    private Context context;
    private DesignContract.DesignView view;
    private DesignContract.DesignModel model;

    public DesignPresenter(Context context, DesignContract.DesignView view) {
        this.context = context;
        this.view = view;
        // Each presenter creates its own model rather than receiving one, so the model cannot be
        // swapped from outside.
        model = new DesignModel();
    }

    @Override
    public void onSuccess(DesignListBean bean) {
        view.DesignSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.DesignCallBack(message);
    }

    @Override
    public void DesignResponse(int cityId, int pageNo) {
        // cityId and pageNo go to the model unchanged, along with the context kept from
        // construction.
        model.DesignResponse(context, cityId, pageNo, this);
    }
}
