/*
 * Login screen offering a phone verification code or WeChat authorization, followed by a JMessage
 * chat login. A valid phone number goes to LoginCodePresenter, whose success opens the code-entry
 * screen. The WeChat path starts ShareSDK authorization; its callbacks post messages to
 * handleMessage, which sends openid, unionid, nickname and avatar to LoginWXPresenter. The
 * returned token is stored in UserInstance and the user info request follows.
 * UserInfoSuccessCallBack then logs into JMessage with the stored credentials, or registers a new
 * chat account, saves it through JMessageUserInfoPresenter and logs in; a successful chat login
 * closes the screen.
 */
package com.dl.weijijia.ui.activity.login;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.basic.xframe.utils.log.XLog;
import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.APPLoginBEan;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.presenter.login.LoginCodePresenter;
import com.dl.weijijia.presenter.login.LoginWXPresenter;
import com.dl.weijijia.presenter.user.JMessageUserInfoPresenter;
import com.dl.weijijia.presenter.user.UserInfoPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.UserInstance;
import com.mob.tools.utils.UIHandler;
import com.shehuan.niv.NiceImageView;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements
        LoginContract.LoginCodeView, PlatformActionListener,
        LoginContract.LoginWXView, Handler.Callback, UserContract.UserInfoView, UserContract.JMessageUserInfoView {

    /**
     * The single what code for all three authorization outcomes; handleMessage tells them apart by
     * arg1, 1 for complete, 2 for error and 3 for cancel.
     */
    private static final int MSG_ACTION_CCALLBACK = 0;

    /**
     * Set in initView to the most recently initialized LoginActivity.
     */
    public static LoginActivity instance;

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_pw)
    TextView edPw;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_txt)
    LinearLayout llTxt;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_weiixn)
    NiceImageView tvWeiixn;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.certificate)
    TextView certificate;
    @BindView(R.id.privacy)
    TextView privacy;

    private LoginCodePresenter loginCodePresenter;
    private LoginWXPresenter wxPresenter;
    private UserInfoPresenter userInfoPresenter;
    private JMessageUserInfoPresenter jMessageUserInfoPresenter;
    /**
     * Uri the screen was opened with. When it is non-null, leaving by the return button or Back
     * opens the main activity first.
     */
    private Uri data;

    @Override
    public void initData() {
        loginCodePresenter = new LoginCodePresenter(this, this);
        wxPresenter = new LoginWXPresenter(this, this);
        userInfoPresenter = new UserInfoPresenter(this, this);
        jMessageUserInfoPresenter=new JMessageUserInfoPresenter(this,this);
    }


    @Override
    public void initView() {
        instance = this;
        barTitle.setText("登录");
        data=getIntent().getData();
        rlReturn.setOnClickListener(v -> {

            if (data!=null){
                IntentUtil.showMainActivity(LoginActivity.this,0);
            }
            finish();

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void LoginCodeSuccessCallBack(ResultsBean bean) {
        // The code-entry screen opens only for code 200 with message 成功; any other response is
        // dropped without feedback.
        if (bean.getCode() == 200) {
            if ("成功".equals(bean.getMsg())) {
                IntentUtil.showLoginCodeActivity(LoginActivity.this, edPhone.getText().toString());
            }
        }
    }

    @Override
    public void LoginCodeCallBack(String result) {

    }

    @OnClick({R.id.ed_pw, R.id.certificate, R.id.privacy, R.id.tv_weiixn, R.id.user})
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.ed_pw:
                // Accepts any input of 11 or more characters, e.g. "1380000" (7 characters) is
                // refused with a toast while an 11-digit number goes to the presenter. Longer
                // input also passes.
                if (!TextUtils.isEmpty(edPhone.getText().toString()) && edPhone.getText().length() >= 11) {
                    loginCodePresenter.LoginCodeResponse(edPhone.getText().toString());
                } else {
                    XToast.warning("请输入正确手机号");
                    return;
                }

                break;

            case R.id.certificate:
                IntentUtil.showWebViewActivity(LoginActivity.this, Constant.requestURL.HTML_AGREEMENT_CERTIFICATE, "商家认证协议");
                break;

            case R.id.privacy:
                IntentUtil.showWebViewActivity(LoginActivity.this, Constant.requestURL.HTML_AGREEMENT_PRIVACY, "隐私协议");
                break;

            case R.id.user:
                IntentUtil.showWebViewActivity(LoginActivity.this, Constant.requestURL.HTML_AGREEMENT_USER, "用户协议");
                break;

            //微信登录

            case R.id.tv_weiixn:
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);

                // Clears the stored authorization first, so each tap asks WeChat again instead of
                // reusing an earlier account.
                weChat.removeAccount(true);

                weChat.SSOSetting(false);  //设置false表示使用SSO授权方式
                weChat.setPlatformActionListener(this); // 设置授权事件回调

                // The outcome arrives later in onComplete, onError or onCancel.
                weChat.showUser(null);  //获取授权用户信息

                break;

            default:
                break;
        }

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // UIHandler passes the outcome on to handleMessage, where the follow-up work runs. On
        // success obj carries the platform, whose db holds the user data.
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 1;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        // On failure obj holds the throwable, which handleMessage does not read.
        msg.arg1 = 2;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        msg.what = MSG_ACTION_CCALLBACK;
        msg.arg1 = 3;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any return to this screen while a login is already recorded closes it. The toast shows
        // the boolean as text.
        if (UserInstance.getInstance().isLogin()) {
            XToast.success(UserInstance.getInstance().isLogin() + "");
            finish();
        }
    }

    @Override
    public void LoginWXSuccessCallBack(APPLoginBEan bean) {
        // A null data payload stops the flow with no token stored; otherwise the jwt is stored
        // before user info is requested.
        if (bean.getData() != null) {
            UserInstance.getInstance().setUserToken(bean.getData().getJwt());

            userInfoPresenter.UserInfoResponse();

        }
    }

    @Override
    public void LoginWXCallBack(String result) {

    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Switches on arg1 only; what is always MSG_ACTION_CCALLBACK for messages posted by this
        // class.
        switch (message.arg1) {
            case 1: {
                //授权登陆成功&获取用户信息
                //取出用户的信息

                Platform platform = (Platform) message.obj;

                String id = platform.getDb().getUserId(); //openid

                String unonid = platform.getDb().get("unionid");//unionid

                String username = platform.getDb().getUserName();//微信昵称

                String userIcon = platform.getDb().getUserIcon();//微信头像

                // Request body for the WeChat login; yqid and cityId are fixed values sent on
                // every WeChat login.
                Map<String, Object> map = new HashMap<>();

                map.put("unionid", unonid);
                map.put("openid", id);
                map.put("nickName", username);
                map.put("headImgUrl", userIcon);
                map.put("yqid", 0);
                map.put("cityId", "2102");

                wxPresenter.LoginWXResponse(map);

            }
            break;

            case 2: {
                //授权登陆失败

                XToast.error("授权登陆失败");
            }
            break;

            case 3: {
                //授权登陆取消

                XToast.error("授权登陆取消");
            }
            break;

        }
        // Returns false, reporting the message as not consumed.
        return false;
    }

    @Override
    public void UserInfoCallBack(String result) {

    }

    @Override
    public void UserInfoSuccessCallBack(UserInfoBean bean) {
        // Used only with code 200 and message 成功. A non-empty JUserName means a chat account
        // exists, so it logs in with it. Otherwise it registers "weijijia" plus the user id, e.g.
        // id 57 gives weijijia57, with a fresh random password.
        if (bean.getCode()==200&&bean.getMsg().equals("成功")){
            if (!TextUtils.isEmpty(bean.getData().getJUserName())) {
                loginJG(bean.getData().getJUserName(),bean.getData().getJPassword());
            }else {
                Register("weijijia"+bean.getData().getId(),newChatPassword());
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so the Activity's default key handling does not run,
        // and the method returns false for every key. Back finishes the screen, first opening the
        // main activity when a data Uri is present.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (data!=null){
                IntentUtil.showMainActivity(this,0);
            }
            finish();

        }//返回键
        return false;
    }


    @Override
    public void JMessageUserInfoSuccessCallBack(ResultsBean bean) {
        if (bean.getCode()==200){
        }
    }

    @Override
    public void JMessageUserInfoCallBack(String result) {

    }

    @Override
    public void loginJG(String userName,String password) {
        // Response code 0 means success and closes the screen; any other code is only logged with
        // its description.
        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String LoginDesc) {
                if (responseCode == 0) {
                    LoginActivity.this.finish();
                }else {
                    XLog.e("登录极光："+LoginDesc);
                }
            }
        });
    }

    /**
     * Builds a 32-character lowercase hex string from 16 SecureRandom bytes, high nibble first.
     * For example byte 0x3A gives "3a". Byte -1 shifts to -1, and the mask 0xf turns it into 15,
     * giving "ff"; the mask keeps sign extension of negative bytes out of the digit.
     */
    private static String newChatPassword() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * Only after a successful registration are the credentials sent to the server through
     * JMessageUserInfoPresenter and used to log in. A failed registration is only logged, so
     * nothing is saved and no login happens.
     */
    public void Register(String userName, String password) {
        JMessageClient.register(userName, password, new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status == 0) {
                    // Saving and logging in are started one after the other, without waiting for
                    // the save to finish.
                    jMessageUserInfoPresenter.JMessageUserInfoResponse(userName,password);
                    loginJG(userName, password);
                }else {
                    XLog.e("注册极光："+desc);

                }
            }
        });
    }
}
