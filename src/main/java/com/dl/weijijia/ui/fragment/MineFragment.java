/*
 * Shows the user's profile page: avatar, nickname, points, balance and a status badge, plus
 * shortcuts to orders, diary, address, invites, web pages, settings and a QR scanner. initData
 * creates the presenter. Each onResume asks it for the user container when a token exists, and
 * UserContainerSuccessCallBack fills the views; with no token the fields and views go back to the
 * logged-out look. The role flags isP and isJ and the cached UserTypeBean decide whether the
 * merchant list (rrRv) or the ordinary panel (rlOrdinary) shows, and an EVENT_TYPE_ROLE message
 * re-applies that choice from the cache alone. Scanning checks the camera permission and starts
 * CaptureActivity, then turns a known link into an EventBus tab message or opens any other link.
 */
package com.dl.weijijia.ui.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.utils.statusbar.XStatusBar;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MineFramentAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.UserContainerBean;
import com.dl.weijijia.entity.UserTypeBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.presenter.user.UserContainerPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.utils.SQLiteUtils;
import com.dl.weijijia.utils.UserInstance;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.shehuan.niv.NiceImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MineFragment extends BaseFragment implements UserContract.UserContainerView, EasyPermissions.PermissionCallbacks {
    public static final int RC_CAMERA = 0x01;
    /**
     * onResume dereferences this, so initData must have run before the first resume.
     */
    private UserContainerPresenter userContainerPresenter;
    @BindView(R.id.niceiamge)
    NiceImageView niceiamge;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.rl_image_haed)
    RelativeLayout rlImageHaed;
    @BindView(R.id.mine_tv_name)
    TextView minetvName;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_myorder)
    RelativeLayout rlMyorder;
    @BindView(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @BindView(R.id.iv_boom)
    ImageView ivBoom;
    @BindView(R.id.rl_ordinary)
    LinearLayout rlOrdinary;
    @BindView(R.id.rv_mine)
    RecyclerView rvMine;
    @BindView(R.id.rr_rv)
    RelativeLayout rrRv;
    @BindView(R.id.ll_allorder)
    LinearLayout llAllorder;
    @BindView(R.id.ll_notpaying)
    LinearLayout llNotpaying;
    @BindView(R.id.ll_receiving)
    LinearLayout llReceiving;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.ll_mydiary)
    LinearLayout llMydiary;
    @BindView(R.id.ll_myjifn)
    LinearLayout llMyjifn;
    @BindView(R.id.ll_myaddress)
    LinearLayout llMyaddress;
    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;
    @BindView(R.id.ll_shenfen)
    LinearLayout llShenfen;
    @BindView(R.id.saosao)
    ImageView saosao;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.rlmine)
    RelativeLayout rlmine;//头部距顶
    /**
     * Request code for the scanner activity; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUECODE = 0x100;
    @Override
    public void initData() {
        userContainerPresenter = new UserContainerPresenter(getActivity(), this);
    }

    private boolean isP = false;//是否为普通用户
    /**
     * Set true in UserContainerSuccessCallBack when the role is an agent or has at least one
     * merchant entry; the cached role choice is applied only when both isP and isJ are true.
     */
    private boolean isJ = false;
    /**
     * Starts as an empty DataBean rather than null, so the settings screen gets a non-null object
     * before any load; replaced on a successful load and reset on logout.
     */
    private UserContainerBean.DataBean userdata = new UserContainerBean.DataBean();

    @Override
    public void initView() {
        // Adds the status bar height as the header's top margin so it starts below the status bar;
        // the cast requires rlmine's layout params to be LinearLayout.LayoutParams, or a
        // ClassCastException is thrown.
        if (rlmine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlmine
                    .getLayoutParams();
            layoutParams.topMargin = XStatusBar
                    .getStatusBarHeight(getActivity());
            rlmine.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onMessageEvent(MyMessageEvent event) {
        super.onMessageEvent(event);
        // Only EVENT_TYPE_ROLE is handled here; other messages get only the base class handling.
        switch (event.getMsg()) {
            case "EVENT_TYPE_ROLE":
                // Falls back to a fresh UserTypeBean when nothing is cached under key 18 for the
                // current user id; the cache is read once to test for null and again to take the
                // value.
                UserTypeBean userTypeBean = new UserTypeBean();
                if (SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class) != null) {
                    userTypeBean = (UserTypeBean) SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class);
                }
                // Unlike UserContainerSuccessCallBack, this branch does not check isP or isJ: the
                // cached isUser() alone picks the merchant list with the red badge or the ordinary
                // panel with the gray one.
                if (userTypeBean.isUser()) {
                    rlOrdinary.setVisibility(View.GONE);
                    rrRv.setVisibility(View.VISIBLE);
                    tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_red));
                    tvStatus.setText("商家");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_FF0000));
                } else {
                    rlOrdinary.setVisibility(View.VISIBLE);
                    rrRv.setVisibility(View.GONE);
                    tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_gray));
                    tvStatus.setText("用户");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_B2B2B2));
                }
                break;
        }
    }

    @OnClick({R.id.iv_boom, R.id.ll_allorder, R.id.ll_notpaying, R.id.ll_receiving, R.id.ll_complete, R.id.ll_mydiary, R.id.ll_myjifn, R.id.ll_myaddress, R.id.ll_yaoqing, R.id.ll_shenfen, R.id.saosao, R.id.setting})
    public void onClick(View view) {
        // One handler serves every id in the @OnClick list and switches on the tapped view's id;
        // an id with no case does nothing.
        switch (view.getId()) {
            case R.id.iv_boom://招商
                IntentUtil.showWebViewActivity(getActivity(), Constant.requestURL.HTML_CERTIFICATE_REGIST, "招商");
                break;
            case R.id.ll_allorder://全部订单
                // The integer picks the starting order tab, 0 to 3 in the same order as the four
                // order rows.
                IntentUtil.showMyOrderActivity(getActivity(), 0);
                break;
            case R.id.ll_notpaying://待付款
                IntentUtil.showMyOrderActivity(getActivity(), 1);
                break;
            case R.id.ll_receiving://待收货
                IntentUtil.showMyOrderActivity(getActivity(), 2);
                break;
            case R.id.ll_complete://已完成
                IntentUtil.showMyOrderActivity(getActivity(), 3);
                break;
            case R.id.ll_mydiary://我的日记
                IntentUtil.showMyDiaryActivity(getActivity());
                break;
            case R.id.ll_myaddress://我的地址
                IntentUtil.showMyAddressActivity(getActivity());
                break;
            case R.id.ll_yaoqing://邀请好友
                IntentUtil.showQrcodeActivity(getActivity());
                break;
            case R.id.ll_shenfen://身份认证
                IntentUtil.showWebViewActivity(getActivity(), Constant.requestURL.HTML_CERTIFICATE_MARKETOR, "身份认证");
                break;
            case R.id.saosao://判断是否有扫码权限
                // Scanning goes through the permission check rather than straight to the camera.
                checkCameraPermissions();
                break;
            case R.id.setting://设置
                // Passes the current userdata, which is still the empty DataBean if no load has
                // succeeded.
                IntentUtil.showSettingActivity(getActivity(), userdata);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats a null token like an empty one, so both take the logged-out
        // branch.
        if (!TextUtils.isEmpty(UserInstance.getInstance().getUserToken())) {
            // The answer arrives later in UserContainerSuccessCallBack or UserContainerCallBack;
            // nothing on screen changes here.
            userContainerPresenter.UserContainerResponse();
        } else {//未登录：与登录前相同
            // Resets every value a previous login may have set, so a logged-out user sees no
            // earlier profile, merchant list or role badge.
            userdata = new UserContainerBean.DataBean();
            isP = false;
            isJ = false;
            Glide.with(this).clear(niceiamge);
            minetvName.setText("未登录");
            tvJifen.setText("0");
            tvYue.setText("¥0");
            rlOrdinary.setVisibility(View.VISIBLE);
            rrRv.setVisibility(View.GONE);
            tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_gray));
            tvStatus.setText("用户");
            tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_535353));
        }
    }

    /**
     * 判断是否有扫码权限
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void checkCameraPermissions() {
        String[] perms = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {//判断权限组
            // The scan result comes back to onActivityResult under REQUECODE.
            startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUECODE);

        } else {
            // If the user grants the permission, EasyPermissions calls this method again through
            // RC_CAMERA, so the scanner opens without a second tap.
            EasyPermissions.requestPermissions(this, "App扫码需要用到权限", RC_CAMERA, perms);//请求权限

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * A denial is ignored, so the scan button just does nothing until the permission is granted.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions dispatch the grant or deny callbacks and
        // re-run the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are skipped; the result code itself is not checked.
        if (requestCode == REQUECODE && data != null) {
            String result = CameraScan.parseScanResult(data);
            int tab = -1;
            switch (result) {
                case "vjhome://app/home":
                    tab = 0;
                    break;
                case "vjhome://app/design":
                    tab = 1;
                    break;
                case "vjhome://app/construct":
                    tab = 2;
                    break;
                case "vjhome://app/material":
                    tab = 3;
                    break;
            }
            switch (tab) {
                case 0://首页
                    EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_HOME"));
                    break;
                case 1://设计
                    EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_DESIGN"));
                    break;
                case 2://施工
                    EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_CONSTRUCTION"));
                    break;
                case 3://材料
                    EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_MATERIAL"));
                    break;
                default:
                    break;
            }
            // Any other link opens what handles it; the tab links are shown by the events above, and
            // text that nothing opens is left.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(result));
            try {
                if (tab == -1) getActivity().startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void UserContainerSuccessCallBack(UserContainerBean bean) {
        // With null data every view keeps what it showed before.
        if (bean.getData() != null) {
            userdata = bean.getData();
            Glide.with(getActivity()).load(bean.getData().getUInfo().getHeadImgUrl()).into(niceiamge);
            minetvName.setText(bean.getData().getUInfo().getNickName());
            tvJifen.setText(bean.getData().getUInfo().getJiFen() + "");
            // The balance is shown with a ¥ prefix after MyUtils.stripTrailingIntegerZeros formats
            // the amount.
            tvYue.setText("¥" + MyUtils.stripTrailingIntegerZeros(bean.getData().getUInfo().getBagPrice()));
            isP = bean.getData().getRole().isPutong();//是否为普通用户
            // isJ is set when the user is an agent or has at least one merchant entry.
            if (bean.getData().getRole().isJingjiren() || bean.getData().getRole().getShangjia().size() > 0) {
                isJ = true;
                if (bean.getData().getRole().isJingjiren()) {//是否为经纪人
                    // An agent gets an extra entry appended to the server's merchant list, so in
                    // this branch the list is never empty and the size check below always passes.
                    UserContainerBean.DataBean.RoleBean.ShangjiaBean shangjiaBean = new UserContainerBean.DataBean.RoleBean.ShangjiaBean();
                    shangjiaBean.setName("微集家经纪人");
                    shangjiaBean.setIsjingjiren(true);
                    bean.getData().getRole().getShangjia().add(shangjiaBean);
                }
                if (bean.getData().getRole().getShangjia().size() > 0) {//商家数量
                    // A new layout manager and adapter are built on every successful load, that is
                    // on every resume; nested scrolling is off so the list scrolls with its
                    // parent.
                    rvMine.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new MineFramentAdapter(rvMine, bean.getData().getRole().getShangjia());
                    rvMine.setAdapter(adapter);
                    rvMine.setNestedScrollingEnabled(false);
                    //点击事件
                    adapter.setCheckLisner(new MineFramentAdapter.CheckLisner() {
                        @Override
                        public void onCheck(int position, UserContainerBean.DataBean.RoleBean.ShangjiaBean bean) {
                            // Only a tap at list position 5 opens the personnel screen for that
                            // entry's id; other positions do nothing.
                            switch (position) {
                                case 5:
                                    IntentUtil.showPersonnelActivity(getActivity(), bean.getId());
                                    break;
                            }
                        }
                    });
                }
            }
            // The cached role choice is used only for a user who is both ordinary and agent or
            // merchant. Example: isP false with an agent role gives isJ true, yet the else branch
            // shows the ordinary panel.
            if (isP && isJ) {
                UserTypeBean userTypeBean = new UserTypeBean();
                if (SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class) != null) {
                    userTypeBean = (UserTypeBean) SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class);
                }
                if (userTypeBean.isUser()) {
                    rlOrdinary.setVisibility(View.GONE);
                    rrRv.setVisibility(View.VISIBLE);
                    tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_red));
                    tvStatus.setText("商家");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_FF0000));
                } else {
                    rlOrdinary.setVisibility(View.VISIBLE);
                    rrRv.setVisibility(View.GONE);
                    tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_gray));
                    tvStatus.setText("用户");
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_535353));
                }
            } else {
                rlOrdinary.setVisibility(View.VISIBLE);
                rrRv.setVisibility(View.GONE);
                tvStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_line_gray));
                tvStatus.setText("用户");
                tvStatus.setTextColor(getActivity().getResources().getColor(R.color.color_535353));
            }
        }
    }

    @Override
    public void UserContainerCallBack(String message) {

    }

    /**
     * Replaced by each successful load; the list view holds the adapter that is currently shown.
     */
    private MineFramentAdapter adapter;
}
