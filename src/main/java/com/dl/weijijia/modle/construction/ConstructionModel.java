/*
 * Fetches one page of construction entries, optionally filtered by CId and Name, and parses the
 * reply into a ConstructionBean for the listener. The page size always comes from
 * Constant.PageSize, so callers choose only the page number. Failures pass only their message on.
 */
package com.dl.weijijia.modle.construction;

import android.content.Context;
import android.text.TextUtils;

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.ConstructionContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.ConstructionBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ConstructionModel implements ConstructionContract.ConstructionModel {

    @Override
    public void ConstructionResponse(Context context, String CId, String Name, final int pageNo, final ResultListener<ConstructionBean> resultListener) {
        // TextUtils.isEmpty treats null and "" alike, so a missing filter is left out of the
        // request rather than sent blank. For example, CId "" with Name "tile" and pageNo 2 sends
        // only Name, pageNo and pageSize.
        Map<String, Object> maps = new HashMap<>();
        if (!TextUtils.isEmpty(CId))
            maps.put("CId", CId);
        if (!TextUtils.isEmpty(Name))
            maps.put("Name", Name);
        maps.put("pageNo", pageNo);
        maps.put("pageSize", Constant.PageSize);
        XHttp.obtain().get(context, Constant.requestURL.GET_CONSTANT_LIST, maps, false, new HttpCallBack<String>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                ConstructionBean data = new Gson().fromJson(result, ConstructionBean.class);
                resultListener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                resultListener.onError(strMsg);
            }
        });

    }
}
