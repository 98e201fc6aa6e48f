/*
 * Hosts five tab fragments in fl_main and keeps the tab bar in step with the fragment on screen.
 * The tab comes from one of four places: the launch intent, a later intent arriving through
 * onNewIntent, a tab click, or an EventBus message. Every route ends in showTab, which swaps the
 * fragment through the base class and recolours all five labels.
 */
package com.dl.weijijia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.ui.fragment.ConstructionFragment;
import com.dl.weijijia.ui.fragment.DesignFragment;
import com.dl.weijijia.ui.fragment.HomeFragment;
import com.dl.weijijia.ui.fragment.MaterialFragment;
import com.dl.weijijia.ui.fragment.MineFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：首页、设计、施工、材料、我的五个页签
 */
public class MainActivity extends BaseActivity {

    /**
     * 页签顺序：0首页 1设计 2施工 3材料 4我的，与extra "type"和vjhome://app/链接的取值一致
     */
    private final BaseFragment[] fragments = {new HomeFragment(), new DesignFragment(),
            new ConstructionFragment(), new MaterialFragment(), new MineFragment()};
    /**
     * The position in this array is the tab index. A link whose path is not listed here falls
     * through to the type extra.
     */
    private final String[] linkPaths = {"/home", "/design", "/construct", "/material"};
    private TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_design),
                findViewById(R.id.tab_construction), findViewById(R.id.tab_material), findViewById(R.id.tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(tabFromIntent(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent sees the newest link or extra
        // rather than the launch one.
        setIntent(intent);
        showTab(tabFromIntent(intent));
    }

    /**
     * 从extra "type"或vjhome://app/链接取页签，都没有时为首页
     */
    private int tabFromIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            for (int i = 0; i < linkPaths.length; i++) {
                if (linkPaths[i].equals(data.getPath())) {
                    return i;
                }
            }
        }
        return intent.getIntExtra("type", 0);
    }

    private void showTab(int index) {
        // The fragments are built once with the array, so switching tabs passes the same instances
        // back each time.
        showFragment(fragments[index], index);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Only the chosen tab is selected and coloured colorPrimary; the other four get
            // color_535353.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.color_535353));
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return R.id.fl_main;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyMessageEvent messageEvent) {
        // Only these four events switch tabs. The mine tab has no event, and any other message is
        // ignored.
        switch (messageEvent.getMsg()) {
            case "EVENT_VIEW_HOME":
                showTab(0);
                break;
            case "EVENT_VIEW_DESIGN":
                showTab(1);
                break;
            case "EVENT_VIEW_CONSTRUCTION":
                showTab(2);
                break;
            case "EVENT_VIEW_MATERIAL":
                showTab(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to exitBy2Click instead of the default finish.
        exitBy2Click();
    }
}
