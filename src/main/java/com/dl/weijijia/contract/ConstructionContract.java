package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.ConstructionBean;

public interface ConstructionContract {
    /**
     * The presenter version drops Context and listener; CId and Name are strings while pageNo is an
     * int.
     */
    interface ConstructionModel {
        void ConstructionResponse(Context context, String CId, String Name, int pageNo, ResultListener<ConstructionBean> listener);
    }

    interface ConstructionView {
        void ConstructionCallBack(String msg);
        void ConstructionSuccessCallBack(ConstructionBean bean);
    }

    interface ConstructionPresenter {
        void ConstructionResponse(String CId, String Name, int pageNo);
    }
}
