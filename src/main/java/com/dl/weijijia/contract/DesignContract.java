/*
 * Declares the design-list triad: the presenter takes cityId then pageNo, the model adds a Context
 * and a ResultListener, and the view receives a DesignListBean or a message.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.DesignListBean;

public interface DesignContract {
    interface DesignModel {
        void DesignResponse(Context context, int cityId, int pageNo, ResultListener<DesignListBean> listener);
    }

    interface DesignView {
        void DesignCallBack(String msg);
        void DesignSuccessCallBack(DesignListBean bean);
    }

    interface DesignPresenter {
        void DesignResponse(int cityId, int pageNo);
    }
}
