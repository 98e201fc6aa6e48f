/*
 * Requests one page of design listings for a city as GET parameters: cityId, pageNo and the fixed
 * Constant.PageSize. The parsed DesignListBean goes to the listener, or the failure message goes
 * to its onError.
 */
package com.dl.weijijia.modle.design;

import android.content.Context;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.DesignContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.DesignListBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DesignModel implements DesignContract.DesignModel {
    @Override
    public void DesignResponse(Context context, int cityId, final int pageNo, final ResultListener<DesignListBean> resultListener) {
        // Unlike the construction query, cityId is always sent, even when it is 0, because an int
        // has no empty state to skip.
        Map<String, Object> maps = new HashMap<>();
        maps.put("cityId", cityId);
        maps.put("pageNo", pageNo);
        maps.put("pageSize", Constant.PageSize);
        // The model keeps no paging state, so the caller must track which pageNo comes next.
        XHttp.obtain().get(context, Constant.requestURL.GET_DESIGN_LIST, maps, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DesignListBean data = new Gson().fromJson(result, DesignListBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });
    }
}
