/*
 * Declares the view, model and presenter callbacks for listing, adding and deleting cart items.
 * Each presenter method takes only the request arguments, and the matching model method adds a
 * Context and a ResultListener. The view then receives either a bean on success or a message
 * string.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.entity.ResultsBean;

public interface BuyCartContract {

    interface ShoppingCarModel {
        void ShoppingCarResponse(Context context, ResultListener<BuyCartListBean> listener);
    }

    interface ShoppingCarView {
        void ShoppingCarCallBack(String msg);

        void ShoppingCarSuccessCallBack(BuyCartListBean bean);
    }

    interface ShoppingCarPresenter {
        void ShoppingCarResponse();
    }

    interface AddShoppingCarModel {
        void AddShoppingCarResponse(Context context, int id, int count, ResultListener<ResultsBean> listener);
    }

    interface AddShoppingCarView {
        void AddShoppingCarCallBack(String msg);

        void AddShoppingCarSuccessCallBack(ResultsBean bean);
    }

    interface AddShoppingCarPresenter {
        void AddShoppingCarResponse(int id, int count);
    }

    interface DeleteShoppingCarModel {
        /**
         * Delete takes its id as a String, unlike the int id used when adding.
         */
        void DeleteShoppingCarResponse(Context context, String id, ResultListener<ResultsBean> listener);
    }

    interface DeleteShoppingCarView {
        void DeleteShoppingCarCallBack(String msg);

        void DeleteShoppingCarSuccessCallBack(ResultsBean bean);
    }

    interface DeleteShoppingCarPresenter {
        void DeleteShoppingCarResponse(String id);
    }
}
