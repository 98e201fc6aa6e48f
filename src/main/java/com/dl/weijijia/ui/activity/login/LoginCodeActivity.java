/*
 * Logs a user in with the phone number passed in the "phone" extra and an SMS code, then signs the
 * same user into JMessage instant messaging. initData creates the four presenters, and initView
 * starts a 60-tick resend countdown and sends the phone and code to the login presenter once the
 * code field is complete. Login success stores the token and requests user info. That reply either
 * logs into JMessage with the stored credentials or registers a new account. A completed
 * registration reports the credentials to the server and logs in, and the activity closes on a
 * successful JMessage login or on a 200 reply to that report.
 */
package com.dl.weijijia.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.basic.xframe.utils.log.XLog;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.presenter.login.LoginCodePresenter;
import com.dl.weijijia.presenter.login.LoginPresenter;
import com.dl.weijijia.presenter.user.JMessageUserInfoPresenter;
import com.dl.weijijia.presenter.user.UserInfoPresenter;
import com.dl.weijijia.utils.UserInstance;
import com.github.cirno_poi.verifyedittextlibrary.VerifyEditText;

import java.security.SecureRandom;

public class LoginCodeActivity extends BaseActivity implements LoginContract.LoginCodeView, LoginContract.LoginView, UserContract.UserInfoView, UserContract.JMessageUserInfoView {

    @BindView(R.id.ll_txt)
    LinearLayout llTxt;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    VerifyEditText tvCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.verifycode_time)
    Chronometer verifycodeTime;
    @BindView(R.id.verifycode_send_text_timer)
    LinearLayout verifycodeSendTextTimer;
    @BindView(R.id.ll_newcode)
    LinearLayout llNewcode;
    @BindView(R.id.bar_title)
    TextView barTitle;

    private LoginCodePresenter loginCodePresenter;
    private LoginPresenter loginPresenter;
    private UserInfoPresenter userInfoPresenter;
    private JMessageUserInfoPresenter jMessageUserInfoPresenter;

    /**
     * Counter for the resend countdown; the tick listener lowers it by one per tick and resets it
     * to 60 when it reaches 0, so each restart counts a full minute again.
     */
    private int timerLength = 60;  //timer长度，60秒
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logincode;
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        loginCodePresenter = new LoginCodePresenter(this, this);
        loginPresenter = new LoginPresenter(this, this);
        userInfoPresenter = new UserInfoPresenter(this, this);
        jMessageUserInfoPresenter = new JMessageUserInfoPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("登录");
        tvPhone.setText("验证码已发送到" + phone);
        // Fires when the code boxes are filled; the listener's second argument goes to the login
        // request with the phone, and the reply arrives in LoginSuccessCallBack.
        tvCode.setInputCompleteListener((text, complete) -> loginPresenter.LoginResponse(phone, complete));
        verifycodeTime.setOnChronometerTickListener(chronometer -> {
            timerLength--;
            // The clamp keeps extra ticks after 0 from showing negative numbers.
            if (timerLength < 0) {
                timerLength = 0;
            }
            chronometer.setText(timerLength + "");
            // At 0 the countdown stops and its row is swapped for the resend row. Resetting to 60
            // here means LoginCodeSuccessCallBack can simply call start() again.
            if (timerLength == 0) {
                verifycodeTime.stop();
                verifycodeSendTextTimer.setVisibility(View.GONE);
                llNewcode.setVisibility(View.VISIBLE);
                timerLength = 60;
            }
        });
        verifycodeTime.start();
    }

    @Override
    public void LoginCodeCallBack(String msg) {

    }

    @Override
    public void LoginCodeSuccessCallBack(ResultsBean bean) {
        // Only a 200 code with the message "成功" swaps the resend row back for the countdown and
        // restarts it; any other reply leaves the resend row visible for another try.
        if (bean.getCode() == 200 && "成功".equals(bean.getMsg())) {
            llNewcode.setVisibility(View.GONE);
            verifycodeSendTextTimer.setVisibility(View.VISIBLE);
            verifycodeTime.start();
        }
    }

    @OnClick({R.id.rl_return, R.id.ll_newcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.ll_newcode:
                // Requests a new code for the same phone; the result comes back through
                // LoginCodeSuccessCallBack.
                loginCodePresenter.LoginCodeResponse(phone);
                break;
        }
    }

    @Override
    public void LoginCallBack(String msg) {

    }

    @Override
    public void LoginSuccessCallBack(ResultsBean bean) {
        // With null data nothing happens and the user stays on this screen. Otherwise the token is
        // stored, the previous login screen is closed through its static instance, and user info
        // is requested.
        if (bean.getData() != null) {
            UserInstance.getInstance().setUserToken(bean.getData().getAuthorization());
            LoginActivity.instance.finish();
            userInfoPresenter.UserInfoResponse();
        }

    }

    @Override
    public void UserInfoCallBack(String msg) {

    }

    @Override
    public void UserInfoSuccessCallBack(UserInfoBean bean) {
        // A non-empty JMessage user name means an account exists, so it logs in with the stored
        // password. Otherwise it registers "weijijia" plus the user id with a new random password,
        // e.g. id 57 gives "weijijia57".
        if (bean.getCode() == 200 && bean.getMsg().equals("成功")) {
            if (!TextUtils.isEmpty(bean.getData().getJUserName())) {
                loginJG(bean.getData().getJUserName(), bean.getData().getJPassword());
            } else {
                Register("weijijia" + bean.getData().getId(), newIMPassword());
            }
        }
    }

    @Override
    public void JMessageUserInfoCallBack(String msg) {

    }

    @Override
    public void JMessageUserInfoSuccessCallBack(ResultsBean bean) {
        // A 200 reply to the credential report closes the activity, even if the JMessage login
        // started in Register has not finished yet.
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void loginJG(String userName, String password) {
        // On response code 0 the login flow is complete. Any other code is logged and treated as a
        // missing account, so it tries to register with the same name and password.
        JMessageClient.login(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String description) {
                if (responseCode == 0) {
                    finish();
                } else {
                    XLog.e("登录极光：" + description);
                    Register(userName, password);
                }
            }
        });
    }

    /**
     * Builds a 32-character lowercase hex password from 16 SecureRandom bytes. The mask 0xff turns
     * a signed byte such as -1 into 255, so it prints as "ff" rather than a sign-extended value,
     * and "%02x" pads 10 to "0a".
     */
    private static String newIMPassword() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Registers the account with JMessage. On success it reports the credentials to the server and
     * logs in at once, and both callbacks may close the activity. On failure it only logs the
     * description and the user stays on this screen.
     */
    public void Register(String userName, String password) {
        JMessageClient.register(userName, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String description) {
                if (responseCode == 0) {
                    jMessageUserInfoPresenter.JMessageUserInfoResponse(userName, password);
                    loginJG(userName, password);
                } else {
                    XLog.e("注册极光：" + description);
                }
            }
        });
    }
}
