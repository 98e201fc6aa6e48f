/*
 * Shows the current user's bound phone and WeChat and lets the user bind either one. User info is
 * fetched on every onResume, so coming back from the phone-binding page refreshes it. WeChat
 * binding runs in three stages. A click starts ShareSDK authorisation. The SDK callbacks then pack
 * the outcome into a Message with arg1 set to 1, 2 or 3 and post it through UIHandler. Finally,
 * handleMessage either calls BindWxPresenter with the authorised account or shows a toast.
 */
package com.dl.weijijia.ui.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.presenter.user.BindWxPresenter;
import com.dl.weijijia.presenter.user.UserInfoPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * 账号与安全：显示已绑定的手机和微信，进入绑定手机，或授权后绑定微信
 */
public class AccountActivity extends BaseActivity implements UserContract.UserInfoView, UserContract.BindWxView,
        PlatformActionListener, Handler.Callback {

    private TextView tvPhone;
    private TextView tvWechat;
    private UserInfoPresenter userInfoPresenter;
    private BindWxPresenter bindWxPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initData() {
        userInfoPresenter = new UserInfoPresenter(this, this);
        bindWxPresenter = new BindWxPresenter(this, this);
    }

    @Override
    public void initView() {
        setTitle("账号与安全");
        setBack();
        tvPhone = findViewById(R.id.tv_phone);
        tvWechat = findViewById(R.id.tv_wechat);
        findViewById(R.id.ll_phone).setOnClickListener(v -> IntentUtil.showBindingPhoneActivity(this));
        findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            // 与微信登录相同的授权方式
            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
            // Clears any stored WeChat authorisation so showUser asks again instead of reusing an
            // earlier account.
            weChat.removeAccount(true);
            // false selects authorisation through the WeChat client itself (SSO) rather than a web
            // page.
            weChat.SSOSetting(false);
            weChat.setPlatformActionListener(this);
            // null asks for the authorised user's own info. The outcome comes back through
            // onComplete, onError or onCancel.
            weChat.showUser(null);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this page, so a number bound on the phone page appears without
        // extra calls.
        userInfoPresenter.UserInfoResponse();
    }

    @Override
    public void UserInfoSuccessCallBack(UserInfoBean bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            tvPhone.setText(TextUtils.isEmpty(bean.getData().getTel()) ? "未绑定" : bean.getData().getTel());
            // The WeChat row counts as bound when openId is set, but it shows the nickname rather
            // than the id.
            tvWechat.setText(TextUtils.isEmpty(bean.getData().getOpenId()) ? "未绑定" : bean.getData().getNickName());
        }
    }

    @Override
    public void UserInfoCallBack(String result) {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        Message msg = new Message();
        // Codes read by handleMessage: 1 means completed, with the platform passed in obj; 2 means
        // error; 3 means cancelled.
        msg.arg1 = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Message msg = new Message();
        msg.arg1 = 2;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        msg.arg1 = 3;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.arg1) {
            case 1:
                Platform platform = (Platform) message.obj;
                // Sends the user id, unionid, nickname and avatar that the authorisation stored in
                // the platform database.
                bindWxPresenter.BindWxResponse(platform.getDb().getUserId(), platform.getDb().get("unionid"),
                        platform.getDb().getUserName(), platform.getDb().getUserIcon());
                break;
            case 2:
                XToast.error("授权失败");
                break;
            case 3:
                XToast.error("授权取消");
                break;
        }
        return false;
    }

    @Override
    public void BindWxSuccessCallBack(ResultsBean bean) {
        if (bean.getCode() == 200) {
            XToast.success("绑定成功");
            // Fetches user info again so the WeChat row shows the newly bound nickname.
            userInfoPresenter.UserInfoResponse();
        } else {
            // Any non-200 code shows the server's message.
            XToast.warning(bean.getMsg());
        }
    }

    @Override
    public void BindWxCallBack(String msg) {

    }
}
