/*
 * Keeps the login session in a private SharedPreferences file holding two entries: the token and
 * the user-info bean stored as Gson JSON. Every read goes back to the preferences and parses the
 * JSON again, so a value saved anywhere is seen at once. isLogin and needLogin judge login state
 * from both entries together.
 */
package com.dl.weijijia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dl.weijijia.common.Constant;
import com.dl.weijijia.entity.UserInfoBean;
import com.google.gson.Gson;

/**
 * 当前用户：token 与用户信息，保存在 SharedPreferences（Constant.SP 的键）里，重启后仍在。
 * init(Context) 须在使用前调用一次（Application 中）。
 */
public class UserInstance {

    private static final String SP_NAME = "user";
    private static UserInstance sInstance = new UserInstance();
    private SharedPreferences sp;

    private UserInstance() {
    }

    public static void init(Context context) {
        sInstance.sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static UserInstance getInstance() {
        return sInstance;
    }

    public String getUserToken() {
        // Returns the empty-string default when no token is stored.
        return sp.getString(Constant.SP.TOKEN, "");
    }

    public void setUserToken(String token) {
        // apply writes to disk in the background, while later reads already see the new value.
        sp.edit().putString(Constant.SP.TOKEN, token).apply();
    }

    public void setLoginInfo(UserInfoBean bean) {
        sp.edit().putString(Constant.SP.LOGIN_INFO, new Gson().toJson(bean)).apply();
    }

    /**
     * 已保存的用户，没有时为 null
     */
    private UserInfoBean.DataBean getUser() {
        // Yields null when nothing is saved or when the saved bean has no data.
        UserInfoBean bean = new Gson().fromJson(sp.getString(Constant.SP.LOGIN_INFO, ""), UserInfoBean.class);
        return bean == null ? null : bean.getData();
    }

    public String getUserId() {
        UserInfoBean.DataBean user = getUser();
        // The numeric id is turned into text; the result is empty when no user is saved.
        return user == null ? "" : String.valueOf(user.getId());
    }

    public String getJUserName() {
        UserInfoBean.DataBean user = getUser();
        return user == null ? "" : user.getJUserName();
    }

    /**
     * 有 token 且有用户信息
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken()) && getUser() != null;
    }

    /**
     * 未登录时打开登录页并返回 true
     */
    public boolean needLogin(Activity activity) {
        if (isLogin()) {
            return false;
        }
        IntentUtil.showLoginActivity(activity);
        return true;
    }

    public void logout() {
        // Removes both entries, so isLogin becomes false and needLogin opens the login page again.
        sp.edit().remove(Constant.SP.TOKEN).remove(Constant.SP.LOGIN_INFO).apply();
    }
}
