/*
 * Base class for fragments. onCreateView inflates the layout given by getLayoutId, binds
 * ButterKnife fields to it and registers with EventBus, then calls initData before initView, so
 * initView can use whatever initData prepared. The EventBus registration made in onCreateView is
 * undone in onDestroyView.
 */
package com.dl.weijijia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dl.weijijia.R;
import com.dl.weijijia.eventbus.MyMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment的基类：加载布局，绑定控件，注册EventBus，然后依次调用initData和initView
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Nullable because not every subclass layout contains rl_search_bar.
     */
    @BindView(R.id.rl_search_bar) @Nullable RelativeLayout rlsearchBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // 与BaseActivity一样只绑定不解绑：页面关闭后才到的请求结果仍能找到控件
        ButterKnife.bind(this, view);
        // EventBus refuses to register an object that has no @Subscribe method. The empty
        // onMessageEvent below guarantees one exists, so subclasses without handlers can still
        // register.
        EventBus.getDefault().register(this);
        //初始化数据
        initData();
        //初始化view
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; subclasses override this to react to MyMessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyMessageEvent event) {

    }

    /**
     * The layout resource inflated by onCreateView.
     */
    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();
}
