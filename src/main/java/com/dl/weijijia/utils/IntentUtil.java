/*
 * Collects static helpers that each build an explicit Intent for one screen, add that screen's
 * arguments as extras and start it from the given activity. Plain ids and strings go in as
 * primitive extras. Beans and lists are turned into a single JSON string by a new Gson instance,
 * so the receiving screen has to read the same key and parse the string back into the matching
 * type. Extra keys differ from screen to screen, even for similar ids, so the key each method
 * writes is its contract with the target. No intent flags are set, and startActivity is used
 * without a result request.
 */
package com.dl.weijijia.utils;

import android.app.Activity;
import android.content.Intent;

import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.entity.MaterialBean;
import com.dl.weijijia.entity.UserContainerBean;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.SearchActivity;
import com.dl.weijijia.ui.activity.WebViewActivity;
import com.dl.weijijia.ui.activity.chat.ChatActivity;
import com.dl.weijijia.ui.activity.construction.CompanyDetailsActivity;
import com.dl.weijijia.ui.activity.design.CaseDetailsActivity;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.dl.weijijia.ui.activity.login.LoginActivity;
import com.dl.weijijia.ui.activity.login.LoginCodeActivity;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;
import com.dl.weijijia.ui.activity.material.MaterialTypeListActivity;
import com.dl.weijijia.ui.activity.material.StoreDetailsActivity;
import com.dl.weijijia.ui.activity.mine.AboutActivity;
import com.dl.weijijia.ui.activity.mine.AccountActivity;
import com.dl.weijijia.ui.activity.mine.BindingPhoneActivity;
import com.dl.weijijia.ui.activity.mine.BuyCartActivity;
import com.dl.weijijia.ui.activity.mine.MyAddressActivity;
import com.dl.weijijia.ui.activity.mine.MyDiaryActivity;
import com.dl.weijijia.ui.activity.mine.MyOrderActivity;
import com.dl.weijijia.ui.activity.mine.NewAddressActivity;
import com.dl.weijijia.ui.activity.mine.NewDiaryActivity;
import com.dl.weijijia.ui.activity.mine.NewOrderActivity;
import com.dl.weijijia.ui.activity.mine.OrderInfoActivity;
import com.dl.weijijia.ui.activity.mine.PersonnelActivity;
import com.dl.weijijia.ui.activity.mine.QrcodeActivity;
import com.dl.weijijia.ui.activity.mine.SettingActivity;
import com.google.gson.Gson;

import java.util.List;

/**
 * 描述：Intent跳转统一管理
 */
public class IntentUtil {

    /**
     * 跳转首页
     *
     * @param activity
     */
    public static void showMainActivity(Activity activity) {
        // Differs from the overload below only by carrying no "type" extra.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    public static void showMainActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The int goes under the key "type", so a receiver can tell the two overloads apart only
        // by whether that extra is present.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    /**
     * 商家分类列表
     *
     * @param activity
     * @param dataBean
     */
    public static void showMaterialTypeListActivity(Activity activity, MaterialBean.DataBean dataBean) {
        Intent intent = new Intent(activity, MaterialTypeListActivity.class);
        // The bean travels as a JSON string rather than a Parcelable or Serializable, so "data"
        // must be decoded with Gson into MaterialBean.DataBean; a null bean becomes the JSON text
        // null.
        intent.putExtra("data", new Gson().toJson(dataBean));
        activity.startActivity(intent);
    }

    /**
     * 材料详情
     *
     * @param activity
     * @param id
     */
    public static void showMaterialDetailsActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, MaterialDetailsActivity.class);
        // The material id goes under "id", the same key the store screen uses for its own id.
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 店铺详情
     *
     * @param activity
     * @param sid
     */
    public static void showStoreDetailsActivity(Activity activity, int sid) {
        Intent intent = new Intent(activity, StoreDetailsActivity.class);
        // The parameter is named sid, but it is written under the key "id".
        intent.putExtra("id", sid);
        activity.startActivity(intent);
    }

    /**
     * 案例详情
     *
     * @param activity
     * @param cid
     * @param sid
     */
    public static void showCaseDetailsActivity(Activity activity, int cid, int sid) {
        Intent intent = new Intent(activity, CaseDetailsActivity.class);
        // cid goes under "id" and sid under "uid"; both are ints, so the compiler will not catch a
        // swap at the call site.
        intent.putExtra("id", cid);
        intent.putExtra("uid", sid);
        activity.startActivity(intent);
    }

    /**
     * 设计师详情
     *
     * @param activity
     * @param sid
     */
    public static void showDesignerDetailsActivity(Activity activity, int sid) {
        Intent intent = new Intent(activity, DesignerDetailsActivity.class);
        // The designer id uses the key "uid", the same key as the second extra of the case screen.
        intent.putExtra("uid", sid);
        activity.startActivity(intent);
    }

    /**
     * 公司详情
     *
     * @param activity
     * @param sid
     */
    public static void showCompanyDetailsActivity(Activity activity, int sid) {
        Intent intent = new Intent(activity, CompanyDetailsActivity.class);
        // Unlike the store screen, this id is written under the key "sid".
        intent.putExtra("sid", sid);
        activity.startActivity(intent);
    }

    /**
     * 登入页面
     *
     * @param activity
     */
    public static void showLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 登入验证码
     *
     * @param activity
     * @param phone
     */
    public static void showLoginCodeActivity(Activity activity, String phone) {
        Intent intent = new Intent(activity, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * 我的订单列表
     *
     * @param activity
     * @param type
     */
    public static void showMyOrderActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        // The parameter named type is written under the key "index".
        intent.putExtra("index", type);
        activity.startActivity(intent);
    }

    /**
     * 我的日志列表
     */
    public static void showMyDiaryActivity(Activity activity) {
        Intent intent = new Intent(activity, MyDiaryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 添加日志
     */
    public static void showNewDiaryActivity(Activity activity) {
        Intent intent = new Intent(activity, NewDiaryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 我的地址
     *
     * @param activity
     */
    public static void showMyAddressActivity(Activity activity) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 新增我的地址
     *
     * @param activity
     */
    public static void showNewAddressActivity(Activity activity) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 编辑我的地址
     *
     * @param activity
     * @param dataBean
     */
    public static void showNewAddressActivity(Activity activity, AddressBean.DataBean dataBean) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        // The only difference from the overload above is the "data" extra, which holds the address
        // bean as JSON.
        intent.putExtra("data", new Gson().toJson(dataBean));
        activity.startActivity(intent);
    }

    /**
     * 购物车列表
     *
     * @param activity
     */
    public static void showBuyCartActivity(Activity activity) {
        Intent intent = new Intent(activity, BuyCartActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 订单确认
     *
     * @param activity
     * @param sid
     */
    public static void showBuyCartActivity(Activity activity, List<Integer> sid) {
        Intent intent = new Intent(activity, BuyCartActivity.class);
        // The integer list becomes a JSON array string such as [3,7]. This overload shares
        // BuyCartActivity with the no-argument overload and differs only by this "sid" extra.
        intent.putExtra("sid", new Gson().toJson(sid));
        activity.startActivity(intent);
    }

    /**
     * 订单提交
     *
     * @param activity
     * @param stores
     * @param index
     */
    public static void showNewOrderActivity(Activity activity, List<BuyCartListBean.DataBean> stores, int index) {
        Intent intent = new Intent(activity, NewOrderActivity.class);
        // The list of cart beans is sent as one JSON array under "data".
        // index goes under "type".
        intent.putExtra("data", new Gson().toJson(stores));
        intent.putExtra("type", index);
        activity.startActivity(intent);
    }

    /**
     * 设置页
     *
     * @param activity
     */
    public static void showSettingActivity(Activity activity, UserContainerBean.DataBean dataBean) {
        Intent intent = new Intent(activity, SettingActivity.class);
        // The user bean is passed as JSON under "data", the same key other screens use for their
        // own bean types.
        intent.putExtra("data", new Gson().toJson(dataBean));
        activity.startActivity(intent);
    }

    /**
     * 账号明细
     *
     * @param activity
     */
    public static void showAccountActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 绑定手机号
     *
     * @param activity
     */
    public static void showBindingPhoneActivity(Activity activity) {
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 订单详情
     *
     * @param activity
     * @param No
     * @param sId
     */
    public static void showOrderInfoActivity(Activity activity, String No, int sId) {
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        intent.putExtra("No", No);
        // The sId parameter is stored under the key "SId".
        intent.putExtra("SId", sId);
        activity.startActivity(intent);
    }

    /**
     * 搜索
     *
     * @param activity
     */
    public static void showSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 二维码
     *
     * @param activity
     */
    public static void showQrcodeActivity(Activity activity) {
        Intent intent = new Intent(activity, QrcodeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 网页
     *
     * @param activity
     * @param url
     * @param title
     */
    public static void showWebViewActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // url and title are passed as given, with no check for null or format.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 关于我们
     *
     * @param activity
     */
    public static void showAboutActivity(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 企业人员列表
     *
     * @param activity
     * @param sid
     */
    public static void showPersonnelActivity(Activity activity, int sid) {
        Intent intent = new Intent(activity, PersonnelActivity.class);
        // The parameter named sid is written under the key "RZId".
        intent.putExtra("RZId", sid);
        activity.startActivity(intent);
    }

    /**
     * 聊天列表
     *
     * @param activity
     */
    public static void showChatActivity(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

}
