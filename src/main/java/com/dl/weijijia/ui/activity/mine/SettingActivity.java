/*
 * Settings screen that sends every row tap through one onClick switch. initData decodes the user
 * passed in the intent and shows the switch-role row only when the role is both isPutong and
 * isJingjiren or has getShangjia entries. The row's label comes from a UserTypeBean cached under
 * slot 18 and the user id. Tapping the row flips that flag, rewrites the cache entry and posts
 * EVENT_TYPE_ROLE. Logging out posts EVENT_VIEW_HOME and closes the screen.
 */
package com.dl.weijijia.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.utils.log.XLog;
import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.entity.UserContainerBean;
import com.dl.weijijia.entity.UserTypeBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.utils.CacheUtil;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.SQLiteUtils;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_problem)
    LinearLayout llProblem;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.bt_exit)
    Button btExit;
    @BindView(R.id.ll_switch_user)
    LinearLayout llSwitchUser;
    @BindView(R.id.type_role)
    TextView typeRole;

    private boolean isP = false;//是否是普通用户 true 是
    private boolean isJ = false;//是否是经济人 true 是
    /**
     * Replaced by the bean decoded from the intent in initData.
     */
    private UserContainerBean.DataBean userBean = new UserContainerBean.DataBean();
    /**
     * Stays a fresh UserTypeBean when slot 18 has no entry for this user, so isUser() then reports
     * that bean's default.
     */
    private UserTypeBean isUser = new UserTypeBean();

    @Override
    public void initData() {
        // The "data" extra holds a serialized UserContainerBean.DataBean. One sent while logged out
        // holds the bean's empty role, so the following lines read the role without checks.
        userBean = new Gson().fromJson(getIntent().getStringExtra("data"), UserContainerBean.DataBean.class);
        isP = userBean.getRole().isPutong();

        // isJ is set when isJingjiren holds or getShangjia has at least one entry. For example, a
        // role with isJingjiren false and two getShangjia items still sets it.
        if (userBean.getRole().isJingjiren() || userBean.getRole().getShangjia().size() > 0) {
            isJ = true;
        }

        // Slot 18, keyed by user id, holds the saved UserTypeBean. It is read once to test for
        // null and again to cast.
        if (SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class) != null) {
            isUser = (UserTypeBean) SQLiteUtils.getInstance().getCache(18, UserInstance.getInstance().getUserId(), UserTypeBean.class);
        }

        // The row appears only when both flags are set; for example, isP true with isJ false hides
        // it.
        if (isP && isJ) {
            llSwitchUser.setVisibility(View.VISIBLE);
            if (isUser.isUser()) {
                typeRole.setText("切换到用户");
            } else {
                typeRole.setText("切换到商户");
            }
        } else {
            llSwitchUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        barTitle.setText("设置");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.rl_return, R.id.ll_userinfo, R.id.ll_account, R.id.ll_message, R.id.ll_problem, R.id.ll_about, R.id.ll_cache, R.id.bt_exit, R.id.ll_switch_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.ll_userinfo:
                break;
            case R.id.ll_account:
                IntentUtil.showAccountActivity(mActivity);
                break;
            case R.id.ll_message:
                break;
            case R.id.ll_problem:
                break;
            case R.id.ll_about:
                IntentUtil.showAboutActivity(this);
                break;
            case R.id.ll_cache:
                try {
                    // The size is read before clearing, so the toast reports what is about to be
                    // removed. An exception from either call is only logged, and the screen stays
                    // open.
                    XToast.warning("清理了" + CacheUtil.getTotalCacheSize(this));
                    CacheUtil.clearAllCache(this);
                } catch (Exception e) {
                    XLog.d(e.getMessage());
                }
                break;
            case R.id.bt_exit:
                UserInstance.getInstance().logout();
                EventBus.getDefault().post(new MyMessageEvent("EVENT_VIEW_HOME"));
                finish();
                break;
            case R.id.ll_switch_user:
                // The label and the stored flag are flipped together. The old cache entry is
                // deleted and then re-added with the new value, not updated in place.
                if (isUser.isUser()) {
                    typeRole.setText("切换到商户");
                    isUser.setUser(false);
                    SQLiteUtils.getInstance().deleteCache(18, UserInstance.getInstance().getUserId());
                    SQLiteUtils.getInstance().addCache(isUser ,18 ,UserInstance.getInstance().getUserId());
                } else {
                    typeRole.setText("切换到用户");
                    isUser.setUser(true);
                    SQLiteUtils.getInstance().deleteCache(18, UserInstance.getInstance().getUserId());
                    SQLiteUtils.getInstance().addCache(isUser ,18 ,UserInstance.getInstance().getUserId());
                }
                // Posted after the cache write in either branch, so the new flag is already saved
                // when the event goes out.
                EventBus.getDefault().post(new MyMessageEvent("EVENT_TYPE_ROLE"));
                break;
            default:
                break;
        }
    }
}
