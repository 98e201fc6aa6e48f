/*
 * Base class for the app's activities. onCreate locks portrait orientation, fixes the font scale,
 * makes the status bar translucent with dark icons, binds the optional title-bar views, registers
 * with EventBus, and then calls initData and initView in that order. Subclasses also get shared
 * helpers: a title bar with a back button, switching fragments in one container, exit on a double
 * press, a static click debounce, and IM login. onDestroy undoes the EventBus registration and
 * unregisters the activity as a JMessageClient event receiver.
 */
package com.dl.weijijia.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.basic.xframe.base.XActivity;
import com.basic.xframe.common.XActivityStack;
import com.basic.xframe.utils.XKeyboardUtils;
import com.basic.xframe.utils.log.XLog;
import com.basic.xframe.utils.statusbar.XStatusBar;
import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.utils.DispUtil;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity的基类，如果项目中还有其它用到<strong>activity</strong>父类的特性时，<br>
 * 请自行补充
 */
public abstract class BaseActivity extends XActivity {

    /**
     * 获取读取内存权限
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    /**
     * 获取写内存权限
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    /**
     * 摄像头权限
     */
    private static final int MY_PERMISSIONS_REQUEST_CANERA = 3;


    /**
     * 获取粗略位置
     */
    private static final int MY_PERMISSIONS_ACCESS_COARSE_LOCATION = 4;

    /**
     * 获取精确位置
     */
    private static final int MY_PERMISSIONS_ACCESS_FINE_LOCATION = 5;

    /**
     * Set to this in onCreate and used by the keyboard-closing helpers.
     */
    protected Activity mActivity;

    /**
     * fragment管理器
     */
    protected FragmentManager fm;

    /**
     * 当前显示的Fragment对象
     */
    protected BaseFragment currentFragment;

    /**
     * json数据解析管理器
     */
    protected Gson gson = new Gson();


    /**
     * All three title-bar views are optional, so a layout without them leaves them null, and each
     * use checks for null first.
     */
    @BindView(R.id.rl_bar) @Nullable RelativeLayout rlBar;
    @BindView(R.id.rl_return) @Nullable RelativeLayout rlReturn;
    @BindView(R.id.bar_title) @Nullable TextView tvTitle;

    /**
     * ButterKnife binding and EventBus registration run before initData and initView, so bound
     * views are ready there and events posted during setup can reach this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //禁止手机横竖屏切换
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //禁止修改字体大小
        DispUtil.disabledDisplayDpiChange(this.getResources());

        super.onCreate(savedInstanceState);

        //设置跟布局防止contentView位于顶部
        XStatusBar.setRootViewFitsSystemWindows(this, true);

        //设置状态栏透明
        XStatusBar.setTranslucentStatus(this);
        // This call sets fits-system-windows to false in the end, so content draws under the
        // translucent status bar. The title bar is moved down by hand at the end of onCreate.
        XStatusBar.setRootViewFitsSystemWindows(this, false);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
        if (!XStatusBar.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            XStatusBar.setStatusBarColor(this, 0x55000000);
        }

        mActivity = this;
        ButterKnife.bind(this);
        //EventBus
        EventBus.getDefault().register(this);
        //初始化数据
        initData();
        //初始化view
        initView();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().build();
            StrictMode.setThreadPolicy(policy);
        }

        //标题栏下移状态栏高度
        if (null != rlBar) {
            // The top margin equals the status bar height in pixels, so the title bar sits just
            // below the status bar instead of under it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlBar.getLayoutParams();
            params.topMargin = XStatusBar.getStatusBarHeight(this);
            rlBar.setLayoutParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
    }


    @Override
    public void onBackPressed() {
        // Back presses go through goBack, so the keyboard is closed before the activity finishes.
        goBack(null);
    }

    public void goBack(View view) {
        XKeyboardUtils.closeKeyboard(mActivity);
        finish();
    }

    /**
     * Static, so it is shared by all activities: a click accepted in one activity also debounces
     * clicks in another.
     */
    private static long lastClickTime;
    public static boolean verifyClickTime() {
        return verifyClickTime(500);
    }

    /**
     * Returns true and records the time only when more than millis have passed since the last
     * accepted click. With 500, clicks at 0, 300 and 600 ms give true, false, true; a rejected
     * click does not restart the timer.
     */
    public static boolean verifyClickTime(int millis) {
        if ((System.currentTimeMillis() - lastClickTime) <= millis) {
            return false;
        }

        lastClickTime = System.currentTimeMillis();
        return true;
    }
    /**
     * Set by the first press in exitBy2Click and cleared by a delayed task 2000 ms later.
     */
    private Boolean isExit = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyMessageEvent messageEvent) {

    }

    /**
     * Gives the container view id for showFragment. It returns 0 unless overridden, which matches
     * no view, so subclasses that call showFragment must override it.
     */
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * 退出操作为需要两次点击操作:<br>
     * 第一次点击后提示<br>
     * 在2000ms内再次点击退出
     */
    protected void exitBy2Click() {
        // A second press inside the 2000 ms window exits the whole app through the activity stack.
        if (isExit) {
            // 关闭整个应用
            XActivityStack.getInstance().appExit();
        } else {
            isExit = true;
            XToast.normal("再按一次退出应用", Toast.LENGTH_SHORT);
            // The Handler uses the calling thread's looper, so the reset runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                    //取消退出
                }
            }, 2000);
        }
    }

    /**
     * Adds the fragment to the container only once, tagged with fragmentId as a string, then hides
     * the current fragment and shows the new one in a single transaction. On the first call
     * currentFragment is null, so it is set to the new fragment, and hide and show then act on the
     * same fragment, which ends up shown. commitAllowingStateLoss does not throw after state is
     * saved, but the change can be lost if that state is restored.
     */
    protected void showFragment(BaseFragment fragment, int fragmentId) {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(setFragmentContainerResId(), fragment, "" + fragmentId);
        }

        if (currentFragment == null) {
            currentFragment = fragment;
        }

        transaction.hide(currentFragment).show(fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * 发布消息
     *
     * @param messageEvent 数据
     */
    public void sendEvent(MyMessageEvent messageEvent) {
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Sets the window title through super and also shows the text in the custom title view when
     * the layout has one.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 返回上一个界面
     */
    public void setBack() {
        // Shows the return area and finishes the activity on tap; unlike goBack, it does not close
        // the keyboard.
        if (rlReturn != null) {
            rlReturn.setVisibility(View.VISIBLE);
            rlReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 关闭输入法
     */
    public void closeKeyBoard() {
        XKeyboardUtils.closeKeyboard(mActivity);
    }

    /**
     * 重写getResource方法，防止系统字体影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call resets the font scale to 1 whenever it differs, so the system font-size
        // setting does not scale text. updateConfiguration changes the Resources object in place.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void loginJG(String username, String password) {
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int status, String msg) {
                // The callback runs when the login finishes; status 0 means success, and any other
                // status logs the message and shows a failure toast.
                if (status == 0) {
                    XToast.warning("登录极光成功");
                    XLog.e("登录极光成功"+ UserInstance.getInstance().getJUserName());
                } else {
                    XLog.e("登录极光：" + msg);
                    XToast.warning("登录极光失败");
                }
            }
        });

    }

}
