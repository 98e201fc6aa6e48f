/*
 * Lists the user's orders for SubState 1 with the same pull-to-refresh and load-more paging as the
 * unpaid list, and adds confirmation of receipt. Both listeners fill the shared map and call
 * orderPresenter, whose replies come back through UserOrderSuccessCallBack or UserOrderCallBack;
 * these use isPullToRefersh to choose between replacing and appending dataList. The adapter's
 * CheckOrderYes hook sends the order number and row index to orderYesPresenter. Its success
 * callback shows a toast and reloads from page 1 through onResume. initData creates both
 * presenters, and the listeners set up in initView use them.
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
import com.dl.weijijia.entity.ResultsBean;
import com.dl.weijijia.presenter.user.OrderYesPresenter;
import com.dl.weijijia.presenter.user.UserOrderPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivingFragment extends BaseFragment implements UserContract.UserOrderView, UserContract.OrderYesView {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private UserOrderPresenter orderPresenter;
    private boolean isPullToRefersh = true;
    private int pageNo = 1;
    private Map<String, Object> map = new HashMap<>();
    private MyOrderAdapter adapter;
    private List<OrderBean.DataBean> dataList = new ArrayList<>();
    /**
     * Separate presenter for confirming receipt; this fragment is also its view, through the
     * OrderYesView callbacks.
     */
    private OrderYesPresenter orderYesPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receiving;
    }


    @Override
    public void initData() {
        orderPresenter = new UserOrderPresenter(getActivity(),this);
        orderYesPresenter = new OrderYesPresenter(getActivity(),this);
    }

    @Override
    public void initView() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            isPullToRefersh = true;
            map.put("SubState", 1);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before sending, so with pages 1 and 2 loaded this asks for page 3;
            // UserOrderCallBack lowers it again on failure.
            pageNo++;
            isPullToRefersh = false;
            map.put("SubState", 1);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);
        });
        orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderAdapter(getActivity());
        orderRv.setAdapter(adapter);

        adapter.setCheckOrder(new MyOrderAdapter.CheckOrderYes() {
            @Override
            public void OnrderYes(String No,int index) {
                // Passes the order number and row index from the adapter straight to the
                // presenter.
                orderYesPresenter.OrderYesResponse(No,index);
            }
        });
    }

    @Override
    public void UserOrderSuccessCallBack(OrderBean bean) {
        // A reply with null data counts as an empty page.
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        if (bean.getData() != null) {
            if (isPullToRefersh) {
                // Refresh drops the existing rows before adding page 1, while the load-more branch
                // keeps them and appends.
                dataList.clear();
                dataList.addAll(bean.getData());
                refreshLayout.finishRefresh();
                adapter.setData(dataList);
            } else {
                dataList.addAll(bean.getData());
                refreshLayout.finishLoadMore();
                adapter.setData(dataList);
            }
            // A page shorter than PageSize, including an empty one, stops further load-more.
            if (bean.getData().size() < Constant.PageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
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
        XToast.error(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }


    @Override
    public void OrderYesSuccessCallBack(ResultsBean bean) {
        // Only code 200 counts as confirmed; any other code shows no message and leaves the list
        // as it is.
        if (bean.getCode() == 200){
            XToast.success("确认收货成功!");
            // Calling onResume runs super.onResume and autoRefresh again, so the list is fetched
            // from page 1 and shows the server's state after the confirmation.
            onResume();
        }

    }

    @Override
    public void OrderYesCallBack(String msg) {
        XToast.error(msg);
    }
}
