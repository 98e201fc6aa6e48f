/*
 * Shows the user's orders with SubState 2 in a paged list with pull-to-refresh and load-more,
 * through UserOrderPresenter. The refresh listener resets pageNo to 1, and the load-more listener
 * raises it by one. Both listeners record in isPullToRefersh which kind of request is pending, so
 * the callbacks can replace or append dataList and finish the matching indicator. onResume calls
 * autoRefresh, so the list reloads from page 1 each time the fragment resumes.
 */
package com.dl.weijijia.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.basic.xframe.widget.XToast;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MyOrderAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.common.Constant;
import com.dl.weijijia.contract.UserContract;
import com.dl.weijijia.entity.OrderBean;
import com.dl.weijijia.presenter.user.UserOrderPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报价
 */
public class CompleteFragment extends BaseFragment implements UserContract.UserOrderView {
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page most recently requested; a failed load-more steps it back by one.
     */
    private int pageNo = 1;
    /**
     * Tells the callbacks whether the pending reply belongs to a refresh or to a load-more.
     */
    private boolean isPullToRefersh = true;
    private UserOrderPresenter orderPresenter;
    /**
     * Shared request map; every request overwrites the same three keys.
     */
    private Map<String, Object> map = new HashMap<>();
    private MyOrderAdapter adapter;
    /**
     * All rows loaded so far; the adapter is given this same list after each reply.
     */
    private List<OrderBean.DataBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complete;
    }

    @Override
    public void initData() {
        orderPresenter = new UserOrderPresenter(getActivity(), CompleteFragment.this);

    }

    @Override
    public void initView() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(refreshLayout ->
        {
            // A refresh always asks for page 1, and its reply replaces the whole list.
            pageNo = 1;
            isPullToRefersh = true;
            map.put("SubState", 2);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout ->
        {
            // Each load-more asks for the page after the last one requested, e.g. 1 then 2 then 3.
            pageNo++;
            isPullToRefersh = false;
            map.put("SubState", 2);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);

        });
        orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderAdapter(getActivity());
        orderRv.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the refresh listener, so the list reloads from page 1 on every resume.
        refreshLayout.autoRefresh();
    }


    @Override
    public void UserOrderSuccessCallBack(OrderBean orderBean) {
        // A reply with null data counts as an empty page.
        if (orderBean.getData() == null) {
            orderBean.setData(new ArrayList<>());
        }
        if (orderBean.getData() != null) {
            // A refresh reply clears the old rows first; a load-more reply is appended.
            if (isPullToRefersh) {
                dataList.clear();
                dataList.addAll(orderBean.getData());
                refreshLayout.finishRefresh();
                adapter.setData(dataList);
            } else {
                dataList.addAll(orderBean.getData());
                refreshLayout.finishLoadMore();
                adapter.setData(dataList);
            }
            // A page shorter than Constant.PageSize, e.g. 4 rows when the page size is 10, means
            // no further pages, so load-more is turned off.
            if (orderBean.getData().size() < Constant.PageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void UserOrderCallBack(String msg) {
        // A failed load-more gives its page number back, so the next one asks for that page again.
        if (isPullToRefersh) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNo--;
            refreshLayout.finishLoadMore(false);
        }
        // Shows the server's error text whichever kind of request failed.
        XToast.error(msg);
    }
}
