/*
 * Declares seven view-model-presenter triads: Material, MaterialBoom, MaterialType,
 * MaterialPinpai, MaterialDetails, StoreTop and StoreUnder. Each presenter method carries only the
 * request arguments, and the matching model method adds a Context and a ResultListener typed to
 * that flow's bean. Each view has a message callback plus a success callback taking that same
 * bean, so listener and view types must agree.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.MaterialBean;
import com.dl.weijijia.entity.MaterialBoomBean;
import com.dl.weijijia.entity.MaterialDetailsBean;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.dl.weijijia.entity.PinpaiBean;
import com.dl.weijijia.entity.StoreDeatailsBean;
import com.dl.weijijia.entity.StoreDetailsListBean;

import java.util.Map;

public interface MaterialContract {
    interface MaterialModel {
        void MaterialResponse(Context context, int categoryId, ResultListener<MaterialBean> listener);
    }

    interface MaterialView {
        void MaterialCallBack(String msg);
        void MaterialSuccessCallBack(MaterialBean bean);
    }

    interface MaterialPresenter {
        void MaterialResponse(int categoryId);
    }

    interface MaterialBoomModel {
        /**
         * Both arguments are ints, so swapping page and categoryId compiles without
         * error; keep the order.
         */
        void MaterialBoomResponse(Context context, int page, int categoryId, ResultListener<MaterialBoomBean> listener);
    }

    interface MaterialBoomView {
        void MaterialBoomCallBack(String msg);
        void MaterialBoomSuccessCallBack(MaterialBoomBean bean);
    }

    interface MaterialBoomPresenter {
        /**
         * This declares the same page-then-categoryId order as the model method, so a direct
         * pass-through keeps the two ints aligned.
         */
        void MaterialBoomResponse(int page, int categoryId);
    }

    interface MaterialTypeModel {
        /**
         * The params map has no fixed key set; the type lets any keys and values through
         * unchecked.
         */
        void MaterialTypeResponse(Context context, Map<String,Object> params, ResultListener<MaterialTypeBean> listener);
    }

    interface MaterialTypeView {
        void MaterialTypeCallBack(String msg);
        void MaterialTypeSuccessCallBack(MaterialTypeBean bean);
    }

    interface MaterialTypePresenter {
        void MaterialTypeResponse(Map<String,Object> params);
    }

    interface MaterialPinpaiModel {
        /**
         * productType is a plain int, so any value compiles, including ids meant for other lookups
         * here.
         */
        void MaterialPinpaiResponse(Context context, int productType, ResultListener<PinpaiBean> listener);
    }

    interface MaterialPinpaiView {
        void MaterialPinpaiCallBack(String msg);
        void MaterialPinpaiSuccessCallBack(PinpaiBean bean);
    }

    interface MaterialPinpaiPresenter {
        void MaterialPinpaiResponse(int productType);
    }

    interface MaterialDetailsModel {
        void MaterialDetailsResponse(Context context, int id, ResultListener<MaterialDetailsBean> listener);
    }

    interface MaterialDetailsView {
        void MaterialDetailsCallBack(String msg);
        void MaterialDetailsSuccessCallBack(MaterialDetailsBean bean);
    }

    interface MaterialDetailsPresenter {
        void MaterialDetailsResponse(int id);
    }

    interface StoreTopModel {
        /**
         * StoreTop and StoreUnder both take an int id but deliver different beans,
         * StoreDeatailsBean and StoreDetailsListBean, so their listeners are not interchangeable.
         */
        void StoreTopResponse(Context context, int id, ResultListener<StoreDeatailsBean> listener);
    }

    interface StoreTopView {
        void StoreTopCallBack(String msg);
        void StoreTopSuccessCallBack(StoreDeatailsBean bean);
    }

    interface StoreTopPresenter {
        void StoreTopResponse(int id);
    }

    interface StoreUnderModel {
        void StoreUnderResponse(Context context, int id, ResultListener<StoreDetailsListBean> listener);
    }

    interface StoreUnderView {
        void StoreUnderCallBack(String msg);
        void StoreUnderSuccessCallBack(StoreDetailsListBean bean);
    }

    interface StoreUnderPresenter {
        void StoreUnderResponse(int id);
    }
}
