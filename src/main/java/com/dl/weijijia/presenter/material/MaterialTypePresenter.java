/*
 * Requests material types with a parameter map and relays the reply to a view: the map, the stored
 * context and this presenter go to the model, which answers through onSuccess with a
 * MaterialTypeBean or onError with a message.
 */
package com.dl.weijijia.presenter.material;

import android.content.Context;

import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.contract.ResultListener;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.dl.weijijia.modle.material.MaterialTypeModel;

import java.util.Map;

public class MaterialTypePresenter implements MaterialContract.MaterialTypePresenter, ResultListener<MaterialTypeBean> {
    private Context context;
    private MaterialContract.MaterialTypeView view;
    private MaterialContract.MaterialTypeModel model;

    public MaterialTypePresenter(Context context, MaterialContract.MaterialTypeView view) {
        this.context = context;
        this.view = view;
        model = new MaterialTypeModel();
    }

    @Override
    public void onSuccess(MaterialTypeBean bean) {
        view.MaterialTypeSuccessCallBack(bean);
     }

    @Override
    public void onError(String message) {
        view.MaterialTypeCallBack(message);
    }

    @Override
    public void MaterialTypeResponse(Map<String, Object> params) {
        // The map is passed on as given; this class adds and checks nothing.
        model.MaterialTypeResponse(context,params,this );
    }
}
