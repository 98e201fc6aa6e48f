package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.ConstructionBean;

public interface ConstructionContract {
    /**
     * The presenter version drops Context and listener; fId and user are strings while type is an
     * int.
     */
    interface ConstructionModel {
        void ConstructionResponse(Context context, String fId, String user, int type, ResultListener<ConstructionBean> listener);
    }

    interface ConstructionView {
        void ConstructionCallBack(String msg);
        void ConstructionSuccessCallBack(ConstructionBean bean);
    }

    interface ConstructionPresenter {
        void ConstructionResponse(String fId, String user, int type);
    }
}
