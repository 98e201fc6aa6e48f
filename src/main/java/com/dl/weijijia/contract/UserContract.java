/*
 * Only declares method shapes; nothing here performs a request. In most features the presenter
 * takes the model's arguments in the same order, and in every feature the view's success callback
 * receives the same bean type as the model's ResultListener. Implementations therefore provide the
 * Context and the listener themselves and pass the result through unchanged.
 */
package com.dl.weijijia.contract;

import android.content.Context;

import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.CreateOrderBean;
import com.dl.weijijia.entity.CreateOrderResultsBean;
import com.dl.weijijia.entity.DefaultAddressBean;
import com.dl.weijijia.entity.MicroChannerPayBean;
import com.dl.weijijia.entity.OrderBean;
import com.dl.weijijia.entity.OrderInfoBean;
import com.dl.weijijia.entity.PersonnelBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.SubmitOrderBean;
import com.dl.weijijia.entity.UserContainerBean;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.entity.UserListBean;

import java.util.Map;

/**
 * 用户、地址与订单。Each feature has a Model (Context, arguments, ResultListener), a View with error
 * and success callbacks, and a Presenter taking the arguments only.
 */
public interface UserContract {

    /**
     * Needs no argument besides the Context; the result arrives as a UserInfoBean.
     */
    interface UserInfoModel {
        void UserInfoResponse(Context context, ResultListener<UserInfoBean> listener);
    }

    interface UserInfoView {
        void UserInfoCallBack(String msg);

        void UserInfoSuccessCallBack(UserInfoBean bean);
    }

    interface UserInfoPresenter {
        void UserInfoResponse();
    }

    /**
     * Sends a userName and password and gets back only a general ResultsBean.
     */
    interface JMessageUserInfoModel {
        void JMessageUserInfoResponse(Context context, String userName, String password, ResultListener<ResultsBean> listener);
    }

    interface JMessageUserInfoView {
        void JMessageUserInfoCallBack(String msg);

        void JMessageUserInfoSuccessCallBack(ResultsBean bean);
    }

    interface JMessageUserInfoPresenter {
        void JMessageUserInfoResponse(String userName, String password);
    }

    /**
     * Like UserInfo, this takes no arguments and returns a UserContainerBean.
     */
    interface UserContainerModel {
        void UserContainerResponse(Context context, ResultListener<UserContainerBean> listener);
    }

    interface UserContainerView {
        void UserContainerCallBack(String msg);

        void UserContainerSuccessCallBack(UserContainerBean bean);
    }

    interface UserContainerPresenter {
        void UserContainerResponse();
    }

    /**
     * The address features share AddressBean: the list returns it whole, update sends one
     * AddressBean.DataBean, and delete names an entry by its int id alone.
     */
    interface UserAddressModel {
        void UserAddressResponse(Context context, ResultListener<AddressBean> listener);
    }

    interface UserAddressView {
        void UserAddressCallBack(String msg);

        void UserAddressSuccessCallBack(AddressBean bean);
    }

    interface UserAddressPresenter {
        void UserAddressResponse();
    }

    interface UserUpdateAddressModel {
        void UserUpdateAddressResponse(Context context, AddressBean.DataBean bean, ResultListener<ResultsBean> listener);
    }

    interface UserUpdateAddressView {
        void UserUpdateAddressCallBack(String msg);

        void UserUpdateAddressSuccessCallBack(ResultsBean bean);
    }

    interface UserUpdateAddressPresenter {
        void UserUpdateAddressResponse(AddressBean.DataBean bean);
    }

    interface UserDeleteAddressModel {
        void UserDeleteAddressResponse(Context context, int id, ResultListener<ResultsBean> listener);
    }

    interface UserDeleteAddressView {
        void UserDeleteAddressCallBack(String msg);

        void UserDeleteAddressSuccessCallBack(ResultsBean bean);
    }

    interface UserDeleteAddressPresenter {
        void UserDeleteAddressResponse(int id);
    }

    /**
     * The order list takes a free-form params map, so the caller chooses the keys; the contract
     * does not fix them.
     */
    interface UserOrderModel {
        void UserOrderResponse(Context context, Map<String, Object> params, ResultListener<OrderBean> listener);
    }

    interface UserOrderView {
        void UserOrderCallBack(String msg);

        void UserOrderSuccessCallBack(OrderBean bean);
    }

    interface UserOrderPresenter {
        void UserOrderResponse(Map<String, Object> params);
    }

    /**
     * Returns the default address as its own DefaultAddressBean, not as an AddressBean.
     */
    interface DefaultAddressModel {
        void DefaultAddressResponse(Context context, ResultListener<DefaultAddressBean> listener);
    }

    interface DefaultAddressView {
        void DefaultAddressCallBack(String msg);

        void DefaultAddressSuccessCallBack(DefaultAddressBean bean);
    }

    interface DefaultAddressPresenter {
        void DefaultAddressResponse();
    }

    /**
     * Creating an order returns a CreateOrderResultsBean, while submitting sends a SubmitOrderBean
     * and gets only a ResultsBean.
     */
    interface CreateOrderModel {
        void CreateOrderResponse(Context context, CreateOrderBean bean, ResultListener<CreateOrderResultsBean> listener);
    }

    interface CreateOrderView {
        void CreateOrderCallBack(String msg);

        void CreateOrderSuccessCallBack(CreateOrderResultsBean bean);
    }

    interface CreateOrderPresenter {
        void CreateOrderResponse(CreateOrderBean bean);
    }

    interface SubmitOrderModel {
        void SubmitOrderResponse(Context context, SubmitOrderBean bean, ResultListener<ResultsBean> listener);
    }

    interface SubmitOrderlView {
        void SubmitOrderCallBack(String msg);

        void SubmitOrderSuccessCallBack(ResultsBean bean);
    }

    interface SubmitOrderPresenter {
        void SubmitOrderResponse(SubmitOrderBean bean);
    }

    /**
     * The pay request is also map-based and returns a MicroChannerPayBean.
     */
    interface MicroChannelPayModel {
        void MicroChannelPayResponse(Context context, Map<String, Object> params, ResultListener<MicroChannerPayBean> listener);
    }

    interface MicroChannelPaylView {
        void MicroChannelPayCallBack(String msg);

        void MicroChannelPaySuccessCallBack(MicroChannerPayBean bean);
    }

    interface MicroChannelPayPresenter {
        void MicroChannelPayResponse(Map<String, Object> params);
    }

    interface BindPhoneModel {
        void BindPhoneResponse(Context context, String phone, String code, ResultListener<ResultsBean> listener);
    }

    interface BindPhonelView {
        void BindPhoneCallBack(String msg);

        void BindPhoneSuccessCallBack(ResultsBean bean);
    }

    /**
     * Takes code before phone, the reverse of BindPhoneModel, so a presenter must swap them when
     * it calls the model.
     */
    interface BindPhonePresenter {
        void BindPhoneResponse(String code, String phone);
    }

    /**
     * All four of openId, unionId, nickName and headImgUrl travel together in one call.
     */
    interface BindWxModel {
        void BindWxResponse(Context context, String openId, String unionId, String nickName, String headImgUrl, ResultListener<ResultsBean> listener);
    }

    interface BindWxView {
        void BindWxCallBack(String msg);

        void BindWxSuccessCallBack(ResultsBean bean);
    }

    interface BindWxPresenter {
        void BindWxResponse(String openId, String unionId, String nickName, String headImgUrl);
    }

    /**
     * Order info and order confirmation both identify an order by the string no together with the
     * int sId.
     */
    interface OrderInfoModel {
        void OrderInfoResponse(Context context, String no, int sId, ResultListener<OrderInfoBean> listener);
    }

    interface OrderInfoView {
        void OrderInfoCallBack(String msg);

        void OrderInfoSuccessCallBack(OrderInfoBean bean);
    }

    interface OrderInfoPresenter {
        void OrderInfoResponse(String no, int sId);
    }

    interface OrderYesModel {
        void OrderYesResponse(Context context, String no, int sId, ResultListener<ResultsBean> listener);
    }

    interface OrderYesView {
        void OrderYesCallBack(String msg);

        void OrderYesSuccessCallBack(ResultsBean bean);
    }

    interface OrderYesPresenter {
        void OrderYesResponse(String no, int sId);
    }

    /**
     * UserList is keyed by sId and SJUserList by rzId, while DeleteUser needs both an rzId and the
     * uId to remove.
     */
    interface UserListModel {
        void UserListResponse(Context context, int sId, ResultListener<UserListBean> listener);
    }

    interface UserListView {
        void UserListCallBack(String msg);

        void UserListSuccessCallBack(UserListBean bean);
    }

    interface UserListPresenter {
        void UserListResponse(int sId);
    }

    interface SJUserListModel {
        void SJUserListResponse(Context context, int rzId, ResultListener<PersonnelBean> listener);
    }

    interface SJUserListView {
        void SJUserListCallBack(String msg);

        void SJUserListSuccessCallBack(PersonnelBean bean);
    }

    interface SJUserListPresenter {
        void SJUserListResponse(int rzId);
    }

    interface DeleteUserModel {
        void DeleteUserResponse(Context context, int rzId, int uId, ResultListener<ResultsBean> listener);
    }

    interface DeleteUserView {
        void DeleteUserCallBack(String msg);

        void DeleteUserSuccessCallBack(ResultsBean bean);
    }

    interface DeleteUserPresenter {
        void DeleteUserResponse(int rzId, int uId);
    }
}
