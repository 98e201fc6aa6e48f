/*
 * Binds a WeChat account by passing its openid, unionid, nickname and avatar URL to BindWxModel,
 * with this presenter as the listener. The model's ResultsBean goes to the view's success
 * callback, and an error message goes to BindWxCallBack.
 */
package com.dl.weijijia.presenter.user;

import android.content.Context;

import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.modle.user.BindWxModel;

public class BindWxPresenter implements UserContract.BindWxPresenter, ResultListener<ResultsBean> {
    private UserContract.BindWxModel model;
    private UserContract.BindWxView view;
    private Context context;

    public BindWxPresenter(Context context, UserContract.BindWxView view) {
        this.context = context;
        this.view = view;
        this.model = new BindWxModel();
    }

    @Override
    public void onSuccess(ResultsBean bean) {

        view.BindWxSuccessCallBack(bean);
    }

    @Override
    public void onError(String message) {
        view.BindWxCallBack(message);
    }

    /**
     * All four Strings keep their order on the way to the model, so callers must supply them in
     * that same order; a mix-up still compiles.
     */
    @Override
    public void BindWxResponse(String openid, String unionid, String nickname, String avatarurl) {
        model.BindWxResponse(context, openid, unionid, nickname, avatarurl, this);

    }
}
