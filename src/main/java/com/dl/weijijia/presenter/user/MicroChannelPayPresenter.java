/*
 * Forwards a map of payment parameters to MicroChannelPayModel, with this presenter as the
 * listener. It relays the reply to the view: a MicroChannerPayBean to
 * MicroChannelPaySuccessCallBack, or an error string to MicroChannelPayCallBack.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.dl.weijijia.modle.user.MicroChannelPayModel;

import java.util.Map;

public class MicroChannelPayPresenter implements UserContract.MicroChannelPayPresenter, ResultListener<MicroChannerPayBean> {
    private UserContract.MicroChannelPayModel model;
    private UserContract.MicroChannelPaylView view;
    private Context context;

    public MicroChannelPayPresenter(Context context, UserContract.MicroChannelPaylView view) {
        this.context = context;
        this.view = view;
        this.model = new MicroChannelPayModel();
    }

    /**
     * The parameter named o is the payment reply bean, passed on unchanged.
     */
    @Override
    public void onSuccess(MicroChannerPayBean o) {

        view.MicroChannelPaySuccessCallBack(o);
    }

    @Override
    public void onError(String result) {
        view.MicroChannelPayCallBack(result);
    }

    /**
     * The same map object reaches the model unchecked; its keys and values are whatever the caller
     * put in.
     */
    @Override
    public void MicroChannelPayResponse(Map<String, Object> params) {
        model.MicroChannelPayResponse(context, params, this);
    }
}
