/*
 * Shows the user's orders in four swipeable tabs: all orders, awaiting payment, awaiting receipt
 * and completed. Each tab is backed by its own fragment. The fragments are added to mFragments in
 * the same order as the titles in mTitlesArrays, and then handed to a MyPagerAdapter. initView
 * opens the pager at the tab number that initData read from the intent.
 */
package com.dl.weijijia.ui.activity.mine;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MyPagerAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.ui.fragment.AllOrderFragment;
import com.dl.weijijia.ui.fragment.CompleteFragment;
import com.dl.weijijia.ui.fragment.NotPayingFragment;
import com.dl.weijijia.ui.fragment.ReceivingFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private MyPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles pair with fragments by position, so this array and the fragments added in initView
     * must stay the same length and order.
     */
    private String[] mTitlesArrays = {"全部订单", "待付款", "待收货", "已完成"};
    /**
     * Taken from the "index" extra, default 0. For example, index 2 opens the awaiting-receipt tab
     * (ReceivingFragment).
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        barTitle.setText("我的订单");
        rlReturn.setOnClickListener((view) -> {
            finish();
        });

        mFragments.add(new AllOrderFragment());
        mFragments.add(new NotPayingFragment());
        mFragments.add(new ReceivingFragment());
        mFragments.add(new CompleteFragment());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        viewpager.setAdapter(adapter);
        // The tab strip is tied to the pager after the adapter is set and takes its labels from
        // mTitlesArrays.
        tab.setViewPager(viewpager, mTitlesArrays);
        viewpager.setCurrentItem(index);
    }
}
