/*
 * Shows a rotating banner and a paged list of design entries, with pull-to-refresh, load-more, a
 * search entry and a city picker. initData starts the banner request and the first list page. The
 * presenters answer through HomeBannerSuccessCallBack, DesignSuccessCallBack and DesignCallBack.
 * pageNo and isPullToRefersh are shared between the refresh listeners set in initView and those
 * callbacks, and they decide whether a reply replaces or extends the list. The city chosen in
 * CityPickerActivity comes back through onActivityResult and is shown in tvCity.
 */
package com.dl.weijijia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.DesignListAdapter;
import com.dl.weijijia.adapter.MyBannerAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.DesignContract;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.entity.DesignListBean;
import com.dl.weijijia.presenter.design.DesignPresenter;
import com.dl.weijijia.presenter.home.HomeBannerPresenter;
import com.dl.weijijia.ui.activity.home.CityPickerActivity;
import com.dl.weijijia.utils.IntentUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;

public class DesignFragment extends BaseFragment implements HomeContract.HomeBannerView, OnPageChangeListener, DesignContract.DesignView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.designrv)
    RecyclerView designrv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_city)
    TextView tvCity;


    /**
     * Both presenters are created in initData. The refresh listeners from initView call
     * designPresenter, so they depend on initData having run first.
     */
    private HomeBannerPresenter homeBannerPresenter;
    private DesignPresenter designPresenter;
    /**
     * Page last requested, counting from 1. Refresh sets it back to 1, load-more raises it before
     * asking, and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Tells the callbacks which gesture started the request in flight. True replaces the list and
     * closes the header; false appends and closes the footer. It starts true so that the first
     * page asked for by initData replaces the empty list.
     */
    private boolean isPullToRefersh = true;
    private DesignListAdapter adapter;

    public DesignFragment() {
    }

    @Override
    public void initData() {
        homeBannerPresenter = new HomeBannerPresenter(getActivity(), this);
        homeBannerPresenter.HomeBannerResponse(Constant.BannerDesign);
        designPresenter = new DesignPresenter(getActivity(), this);
        // The same 2102 argument goes with every page request in this fragment; only pageNo
        // changes.
        designPresenter.DesignResponse(2102, pageNo);
    }


    @Override
    public void initView() {
        llRight.setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(classicsFooter);
        // Refresh restarts from page 1 and marks the reply as a replacement of the whole list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            isPullToRefersh = true;
            designPresenter.DesignResponse(2102, pageNo);
        });
        // Load-more asks for the next page, for example 3 after 2, and marks the reply as an
        // append.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            isPullToRefersh = false;
            designPresenter.DesignResponse(2102, pageNo);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        designrv.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list; DesignSuccessCallBack fills it.
        adapter = new DesignListAdapter(getActivity(), designrv, new ArrayList<>());
        designrv.setAdapter(adapter);
        // With nested scrolling off, the list does not pass its scroll events on to its parent
        // views.
        designrv.setNestedScrollingEnabled(false);
        // Opens the city picker for a result under request code GETCITY; its answer is handled in
        // onActivityResult.
        rlBack.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), GETCITY);
        });
    }

    @OnClick({R.id.et_search})
    public void onClick() {
        IntentUtil.showSearchActivity(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_design;
    }

    @Override
    public void HomeBannerSuccessCallBack(BannerBean bean) {
        if (bean.getCode() == 200) {
            // Only a 200 reply fills the banner. Any other code, like the error callback, leaves
            // it empty. The fragment registers itself for page changes, but its handlers do
            // nothing.
            banner.setAdapter(new MyBannerAdapter(getActivity(), bean.getData()))
                    .setCurrentItem(3, false)
                    .addBannerLifecycleObserver(this)
                    .setBannerRound(BannerUtils.dp2px(10))
                    .setIndicator(new CircleIndicator(getActivity())).addOnPageChangeListener(this);
        }
    }

    @Override
    public void HomeBannerErrorCallBack(String msg) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void DesignSuccessCallBack(DesignListBean bean) {
        // A reply with null data counts as an empty page; a code other than 200 fails the request.
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                if (isPullToRefersh) {
                    adapter.setDataLists(bean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    adapter.addAll(bean.getData());
                    refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.PageSize is taken as the last one. With a size of
                // 10, a reply of 7 items turns load-more off, while exactly 10 items keeps it on.
                if (bean.getData().size() < Constant.PageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            DesignCallBack(bean.getMsg());
        }
    }

    @Override
    public void DesignCallBack(String msg) {
        // A failed load-more gives its page number back, so the next one asks for that page again.
        if (isPullToRefersh) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        XToast.error(msg);
    }
    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public final int GETCITY = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to this request code updates the label. A null "city" extra
        // leaves the old text in place.
        if (resultCode == Activity.RESULT_OK && requestCode == GETCITY) {
            Bundle bundle = data.getExtras();
            String city = bundle.getString("city");
            if (null != city) {
                tvCity.setText(city);
            }
        }
    }
}
