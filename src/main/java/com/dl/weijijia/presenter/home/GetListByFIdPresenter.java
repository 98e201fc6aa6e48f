/*
 * Loads a list for a string id and delivers it to a view: GetListByFIdResponse passes the id, the
 * constructor's context and this presenter to the model, which reports back through onSuccess with
 * a GetListByFIdBean or onError with a message.
 */
package com.dl.weijijia.presenter.home;

import android.content.Context;

import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.GetListByFIdBean;
import com.dl.weijijia.modle.home.GetListByFIdModel;

public class GetListByFIdPresenter implements HomeContract.GetListByFIdPresenter, ResultListener<GetListByFIdBean> {
    private Context context;
    private HomeContract.GetListByFIdView view;
    private HomeContract.GetListByFIdModel model;
    public GetListByFIdPresenter(Context context, HomeContract.GetListByFIdView view) {
        this.context = context;
        this.view = view;
        model = new GetListByFIdModel();
    }

    @Override
    public void onSuccess(GetListByFIdBean bean) {
        view.GetListByFIdSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.GetListByFIdCallBack(message);
    }

    /**
     * The id is passed on as given, with no check for null or empty.
     */
    @Override
    public void GetListByFIdResponse(String id) {
        model.GetListByFIdResponse(context,id,this);
    }
}
