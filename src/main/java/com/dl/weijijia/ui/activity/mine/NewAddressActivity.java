/*
 * A form for creating or editing a delivery address: name, phone, address and a default-address
 * toggle. initData decodes an optional JSON "data" extra into dataBean and fills the form through
 * setData. On save, the three text fields are checked, then copied into that same bean together
 * with the toggle and the current user id, and the bean is passed to UserUpdateAddressPresenter.
 * The presenter answers through UserUpdateAddressSuccessCallBack, which closes the screen only
 * when the code is 200. Because the decoded bean is reused, any of its fields that the form does
 * not show are sent back unchanged.
 */
package com.dl.weijijia.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.AddressBean;
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.presenter.user.UserUpdateAddressPresenter;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;

public class NewAddressActivity extends BaseActivity implements UserContract.UserUpdateAddressView {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_default)
    ImageView tvDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private UserUpdateAddressPresenter updateAddressPresenter;
    /**
     * Follows the toggle icon: true shows ic_no and false shows ic_off. setData seeds it from the
     * bean, and each tap flips it.
     */
    private boolean isCheck = false;
    /**
     * Replaced in initData by the decoded extra, or by a fresh bean when there is no extra; this
     * is the object that gets saved.
     */
    private AddressBean.DataBean dataBean = new AddressBean.DataBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_newaddress;
    }

    @Override
    public void initData() {
        // Gson returns null when the "data" extra is absent: a new address starts from an empty bean.
        dataBean = new Gson().fromJson(getIntent().getStringExtra("data"), AddressBean.DataBean.class);
        if (dataBean == null) dataBean = new AddressBean.DataBean();
        // The presenter gets this activity both as context and as the view that receives its
        // callbacks.
        updateAddressPresenter = new UserUpdateAddressPresenter(this, this);
        setData(dataBean);
    }

    @Override
    public void initView() {
        barTitle.setText("地址管理");
    }

    @OnClick({R.id.rl_return, R.id.ll_default, R.id.tv_default, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.ll_default:
            // The row and the icon share one case, so a tap on either flips isCheck once and swaps
            // the icon to match.
            case R.id.tv_default:
                //是否默认
                if (isCheck) {
                    isCheck = false;
                    tvDefault.setImageDrawable(getResources().getDrawable(R.mipmap.ic_off));
                } else {
                    isCheck = true;
                    tvDefault.setImageDrawable(getResources().getDrawable(R.mipmap.ic_no));
                }
                break;
            case R.id.tv_save:
                // The checks run in order (name, phone, address) and stop at the first empty one
                // with a warning, so nothing is sent until all three are filled. Text of only
                // spaces counts as filled.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    XToast.warning("请填写收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    XToast.warning("请填写收货人手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    XToast.warning("请填写收货地址");
                    return;
                }
                dataBean.setName(etName.getText().toString());
                dataBean.setTel(etPhone.getText().toString());
                dataBean.setAddress(etAddress.getText().toString());
                dataBean.setIsDef(isCheck);
                // The stored user id must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException otherwise.
                dataBean.setUId(Integer.parseInt(UserInstance.getInstance().getUserId()));
                updateAddressPresenter.UserUpdateAddressResponse(dataBean);
                break;
        }
    }

    @Override
    public void UserUpdateAddressCallBack(String result) {

    }

    @Override
    public void UserUpdateAddressSuccessCallBack(ResultsBean resultsBean) {
        // Any other code leaves the screen open with the values already entered.
        if (resultsBean.getCode() == 200) {
            finish();
        }
    }

    /**
     * 描述:  初始化数据
     */
    public void setData(AddressBean.DataBean data) {
        // An empty name, phone or address in the bean leaves that EditText as it is. The default
        // flag is always copied into isCheck, and the icon is set to match it.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getName())) {
                etName.setText(data.getName());
            }
            if (!TextUtils.isEmpty(data.getTel())) {
                etPhone.setText(data.getTel());
            }
            if (!TextUtils.isEmpty(data.getAddress())) {
                etAddress.setText(data.getAddress());
            }
            isCheck = data.isIsDef();
            if (data.isIsDef()) {
                tvDefault.setImageDrawable(getResources().getDrawable(R.mipmap.ic_no));
            } else {
                tvDefault.setImageDrawable(getResources().getDrawable(R.mipmap.ic_off));
            }
        }
    }
}
