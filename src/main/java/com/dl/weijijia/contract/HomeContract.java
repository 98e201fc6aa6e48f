/*
 * Declares six view-model-presenter triads for the home banner, the list by FId, products, case
 * banners, GongRenInfo and case info. Each presenter method carries only the request arguments.
 * Its model counterpart adds a Context and a typed ResultListener. Each view has a message
 * callback and a success callback that takes the bean delivered to that listener.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.entity.CaseDetailsBannerBean;
import com.dl.weijijia.entity.CaseinfoBean;
import com.dl.weijijia.entity.GetListByFIdBean;
import com.dl.weijijia.entity.GongRenInfoBean;
import com.dl.weijijia.entity.ProductsBean;

import java.util.Map;

public interface HomeContract {

    interface HomeBannerModel {
        void HomeBannerResponse(Context context,int categoryId, ResultListener<BannerBean> listener);
    }

    interface HomeBannerView {
        /**
         * This is named ErrorCallBack, unlike the plain CallBack names of the other views here, so
         * implementers must match this exact name.
         */
        void HomeBannerErrorCallBack(String msg);

        void HomeBannerSuccessCallBack(BannerBean bean);
    }

    interface HomeBannerPresenter {
        void HomeBannerResponse(int categoryId);
    }

    interface GetListByFIdModel {
        void GetListByFIdResponse(Context context,String fId, ResultListener<GetListByFIdBean> listener);
    }

    interface GetListByFIdView {
        void GetListByFIdCallBack(String msg);

        void GetListByFIdSuccessCallBack(GetListByFIdBean bean);
    }

    interface GetListByFIdPresenter {
        void GetListByFIdResponse(String fId);
    }

    interface ProductsModel {
        /**
         * The params map is passed on with no fixed key set, so the type accepts any keys and
         * values.
         */
        void ProductsResponse(Context context,Map<String,Object> params, ResultListener<ProductsBean> listener);
    }

    interface ProductsView {
        void ProductsCallBack(String msg);

        void ProductsSuccessCallBack(ProductsBean bean);
    }

    interface ProductsPresenter {
        void ProductsResponse(Map<String,Object> params);
    }

    interface CaseDetailsBannerModel{
        /**
         * no is a String, while GongRenInfo and Caseinfo look up by int id.
         */
        void CaseDetailsBannerResponse(Context context,String no, ResultListener<CaseDetailsBannerBean> listener);
    }

    interface CaseDetailsBannerView{
        void CaseDetailsBannerCallBack(String msg);
        void CaseDetailsBannerSuccessCallBack(CaseDetailsBannerBean bean);

    }
    interface CaseDetailsBannerPresenter{
        void CaseDetailsBannerResponse(String no);
    }


    interface  GongRenInfoModel{
        void GongRenInfoResponse(Context context,int id, ResultListener<GongRenInfoBean> listener);
    }

    interface  GongRenInfoView{
        void GongRenInfoCallBack(String msg);
        void GongRenInfoSuccessCallBack(GongRenInfoBean bean);

    }
    interface  GongRenInfoPresenter{
        void GongRenInfoResponse(int id);
    }

    interface CaseinfoModel{
        void CaseinfoResponse(Context context,int id, ResultListener<CaseinfoBean> listener);
    }

    interface CaseinfoView{
        void CaseinfoCallBack(String msg);
        void CaseinfoSuccessCallBack(CaseinfoBean bean);

    }
    interface CaseinfoPresenter{
        void CaseinfoResponse(int id);
    }
}
