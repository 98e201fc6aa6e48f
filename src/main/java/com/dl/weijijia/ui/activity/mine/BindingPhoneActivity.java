/*
 * Binds a phone number to the logged-in account in two steps. The get-code button requests a
 * verification code through LoginCodePresenter, and the bind button sends the code and number
 * through BindPhonePresenter. Both buttons must first pass checkPhone. The page closes only when
 * binding returns 200.
 */
package com.dl.weijijia.ui.activity.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.LoginContract;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.presenter.login.LoginCodePresenter;
import com.dl.weijijia.presenter.user.BindPhonePresenter;

/**
 * 绑定手机：获取验证码后用手机号和验证码绑定到当前账号
 */
public class BindingPhoneActivity extends BaseActivity implements LoginContract.LoginCodeView, UserContract.BindPhonelView {

    private EditText etPhone;
    private EditText etCode;
    private LoginCodePresenter loginCodePresenter;
    private BindPhonePresenter bindPhonePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingphone;
    }

    @Override
    public void initData() {
        loginCodePresenter = new LoginCodePresenter(this, this);
        bindPhonePresenter = new BindPhonePresenter(this, this);
    }

    @Override
    public void initView() {
        setTitle("绑定手机");
        setBack();
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            if (checkPhone()) {
                loginCodePresenter.LoginCodeResponse(etPhone.getText().toString());
            }
        });
        findViewById(R.id.bt_bind).setOnClickListener(v -> {
            if (!checkPhone()) {
                return;
            }
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                XToast.warning("请输入验证码");
                return;
            }
            // The argument order is code first, then phone.
            bindPhonePresenter.BindPhoneResponse(etCode.getText().toString(), etPhone.getText().toString());
        });
    }

    /**
     * 与登录页相同：至少11位
     */
    private boolean checkPhone() {
        // Only the length is checked. A 10-character entry fails, while 11 or more characters
        // pass, including a 12-character entry.
        if (etPhone.getText().length() < 11) {
            XToast.warning("请输入正确手机号");
            return false;
        }
        return true;
    }

    @Override
    public void LoginCodeSuccessCallBack(ResultsBean bean) {
        if (bean.getCode() == 200) {
            // Non-200 answers show nothing.
            XToast.success("验证码已发送");
        }
    }

    @Override
    public void LoginCodeCallBack(String msg) {

    }

    @Override
    public void BindPhoneSuccessCallBack(ResultsBean bean) {
        if (bean.getCode() == 200) {
            XToast.success("绑定成功");
            // When the page was opened from AccountActivity, closing returns there, and its
            // onResume fetches the user info again, showing the new number.
            finish();
        } else {
            XToast.warning(bean.getMsg());
        }
    }

    @Override
    public void BindPhoneCallBack(String msg) {

    }
}
