/*
 * Shows material categories in a horizontally paged grid with a row of page dots, and below it a
 * two-column item list that loads page by page. initView builds both lists, the refresh and
 * load-more handlers and the city button. initData creates the presenters and sends the first
 * requests. The presenters answer through the success and error callbacks. Two fields, pageNo and
 * isPullToRefersh, are set before each item request and read again when it returns. Together they
 * decide whether the reply replaces or extends the list, and which refresh state to close.
 */
package com.dl.weijijia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.widget.XToast;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MaterialBoomAdapter;
import com.dl.weijijia.adapter.MaterialItemAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.MaterialContract;
import com.dl.weijijia.entity.MaterialBean;
import com.dl.weijijia.entity.MaterialBoomBean;
import com.dl.weijijia.presenter.material.MaterialBoomPresenter;
import com.dl.weijijia.presenter.material.MaterialPresenter;
import com.dl.weijijia.ui.activity.home.CityPickerActivity;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.UserInstance;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment implements MaterialContract.MaterialView, PagerGridLayoutManager.PageListener, MaterialContract.MaterialBoomView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.annerpointlayout)
    LinearLayout annerpointlayout;
    /**
     * Collects the category items from every successful reply; only its size is read, to count
     * pages and dots.
     */
    List<MaterialBean.DataBean> dataList = new ArrayList<>();
    MaterialItemAdapter adapter;
    private MaterialPresenter materialPresenter;
    private MaterialBoomPresenter materialBoomPresenter;

    @BindView(R.id.rv_boom)
    RecyclerView rvBoom;
    MaterialBoomAdapter boomAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Item page to request, starting at 1. Load-more raises it, a refresh resets it, and a failed
     * load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * True while the pending item request came from a refresh (or the first load), false while it
     * came from load-more.
     */
    private boolean isPullToRefersh = true;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Request code that pairs the city picker launch with its result in onActivityResult.
     */
    public final int GETCITY = 3;
    @BindView(R.id.et_search)
    TextView etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    public void initView() {
        Glide.with(this).load(R.mipmap.ic_car).into(ivRight);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(classicsFooter);
        // These handlers use materialBoomPresenter, which is only created in initData.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isPullToRefersh = true;
            pageNo = 1;
            materialBoomPresenter.MaterialBoomResponse(pageNo, 1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isPullToRefersh = false;
            pageNo++;
            materialBoomPresenter.MaterialBoomResponse(pageNo, 1);
        });
        // Two rows by five columns give ten categories per page, which matches the page size in
        // getPageCount.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(
                2, 5, PagerGridLayoutManager.HORIZONTAL);
        pagerGridLayoutManager.setPageListener(this);
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        // The snap helper makes a horizontal swipe settle on a whole page.
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);
        // Both adapters start empty and are filled by the presenter callbacks.
        adapter = new MaterialItemAdapter(getActivity(), recyclerView, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setCheckLisenr(new MaterialItemAdapter.CheckListener() {
            @Override
            public void onCheck(MaterialBean.DataBean dataBean) {
                IntentUtil.showMaterialTypeListActivity(getActivity(), dataBean);
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvBoom.setLayoutManager(gridLayoutManager);
        boomAdapter = new MaterialBoomAdapter(getActivity(), rvBoom, new ArrayList<>());
        rvBoom.setAdapter(boomAdapter);
        rvBoom.setNestedScrollingEnabled(false);
        boomAdapter.setCheckLister(new MaterialBoomAdapter.CheckLister() {
            @Override
            public void onCheck(int id) {
                IntentUtil.showMaterialDetailsActivity(getActivity(), id);
            }
        });

        // The chosen city returns through onActivityResult under GETCITY.
        rlBack.setOnClickListener(v->{
            startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), GETCITY);
        });
    }

    @Override
    public void initData() {
        materialPresenter = new MaterialPresenter(getActivity(), this);
        // The category list is requested only here; refresh and load-more reload only the item
        // list.
        materialPresenter.MaterialResponse(19);
        materialBoomPresenter = new MaterialBoomPresenter(getActivity(), this);
        materialBoomPresenter.MaterialBoomResponse(pageNo, 1);
    }

    @Override
    public void MaterialSuccessCallBack(MaterialBean materialBean) {
        // Any reply whose code is not 200, or whose data is null, changes nothing on screen.
        if (materialBean.getCode() == 200) {
            if (materialBean.getData() != null) {
                dataList.addAll(materialBean.getData());
                adapter.setDataLists(materialBean.getData());
                // The dot count comes from all categories gathered so far. For example, 25 items
                // give 3 dots.
                initVpPoints(getPageCount(dataList.size()));
            }

        }
    }


    @Override
    public void onPageSizeChanged(int pageSize) {

    }

    @Override
    public void onPageSelect(int pageIndex) {
        // The pager reports the new page index, and the dot at that index turns red.
        changeVpPoint(pageIndex);
    }

    /**
     * 初始化vp下的圆点
     */
    private void initVpPoints(int num) {
        annerpointlayout.setVisibility(View.VISIBLE);
        // Clearing first means a repeated call replaces the dots instead of adding more.
        annerpointlayout.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView iv = new ImageView(getActivity());
            // Each dot is 15 by 15 pixels, with 7 pixels of margin on each side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
            if (i == 0) {
                // Inside the loop num is at least 1, so the first dot is red and the others are
                // normal. For example, num 3 gives red, normal, normal.
                iv.setBackgroundResource(num > 0 ? R.drawable.point_red : R.drawable.point_normal);
            } else
                iv.setBackgroundResource(num > 0 ? R.drawable.point_normal : R.drawable.point_red);
            lp.leftMargin = 7;
            lp.rightMargin = 7;
            iv.setLayoutParams(lp);
            annerpointlayout.addView(iv);
        }
    }

    /**
     * 改变vp圆点
     */
    private void changeVpPoint(int pos) {
        for (int i = 0; i < annerpointlayout.getChildCount(); i++) {
            View view = annerpointlayout.getChildAt(i);
            // When no pages exist, the dots keep their current backgrounds.
            if (getPageCount(dataList.size()) > 0) {
                view.setBackgroundResource(i == pos ? R.drawable.point_red : R.drawable.point_normal);
            }
        }
    }

    /**
     * Example: 25 items give 3 pages, 20 give 2, none give none.
     */
    private int getPageCount(int size) {
        int pageSize = 10;
        return (size + pageSize - 1) / pageSize;
    }

    @Override
    public void MaterialBoomSuccessCallBack(MaterialBoomBean bean) {
        // A reply with null data counts as an empty page; a code other than 200 fails the request.
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                // A refresh reply replaces the list and ends the refresh; a load-more reply is
                // appended and ends the load.
                if (isPullToRefersh) {
                    boomAdapter.setDataLists(bean.getData());
                    refreshLayout.finishRefresh();
                } else {
                    boomAdapter.addAll(bean.getData());
                    refreshLayout.finishLoadMore();
                }
                // A page shorter than Constant.PageSize is taken as the last one, so the footer
                // stops offering load-more.
                if (bean.getData().size() < Constant.PageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();// 全部加载完毕
                }

            }
        } else {
            // A failed code takes the same path as a request error, so the refresh state is closed
            // and the message is shown.
            MaterialBoomCallBack(bean.getMsg());
        }
    }

    @Override
    public void MaterialBoomCallBack(String error) {
        // A failed load-more gives its page number back, so the next one asks for that page again.
        if (isPullToRefersh) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // The error toast appears in both cases, after the refresh state is closed.
        XToast.error(error);
    }

    @Override
    public void MaterialCallBack(String error) {

    }

    @OnClick({R.id.ll_right, R.id.et_search})
    public void onClick(View v) {
        // The two bound views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.et_search:
                IntentUtil.showSearchActivity(getActivity());
                break;
            case R.id.ll_right:
                // When needLogin returns true, the cart is not opened.
                if (UserInstance.getInstance().needLogin(getActivity())) return;
                IntentUtil.showBuyCartActivity(getActivity());
                break;
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any result code other than RESULT_OK, leaves the city text as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GETCITY:
                    Bundle bundle = data.getExtras();
                    // The city name is read from the "city" extra; a null value leaves tvCity
                    // unchanged.
                    String city = bundle.getString("city");
                    if (city != null) {
                        tvCity.setText(city);
                    }
            }
        }
    }
}
