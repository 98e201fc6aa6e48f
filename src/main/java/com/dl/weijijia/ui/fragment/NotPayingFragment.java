/*
 * Lists the user's orders for SubState 0 in a SmartRefreshLayout that supports pull-to-refresh and
 * load-more. Both listeners write SubState, pageNo and pageSize into the shared map and ask
 * orderPresenter, which initData creates, for one page. The presenter replies through
 * UserOrderSuccessCallBack or UserOrderCallBack. The isPullToRefersh flag, set by whichever
 * listener fired last, tells those callbacks whether to replace or append dataList and which
 * loading state to finish. onResume starts an automatic refresh, so the list is reloaded from page
 * 1 each time the fragment resumes.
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

public class NotPayingFragment extends BaseFragment implements UserContract.UserOrderView {

    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private UserOrderPresenter orderPresenter;
    /**
     * Set by each listener just before its request and read by the callbacks, so a reply is
     * handled as the kind of request that was sent most recently.
     */
    private boolean isPullToRefersh = true;
    /**
     * 1-based page to request next: reset to 1 on refresh, raised before each load-more and
     * lowered again if that load-more fails.
     */
    private int pageNo = 1;
    /**
     * One map is reused for every request, and each listener rewrites all three keys before
     * sending, so no value from an earlier request is left behind.
     */
    private Map<String, Object> map = new HashMap<>();
    private MyOrderAdapter adapter;
    private List<OrderBean.DataBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notpaying;
    }

    @Override
    public void initData() {
        orderPresenter = new UserOrderPresenter(getActivity(), this);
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
            map.put("SubState", 0);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request is sent, so after pages 1 and 2 have loaded, the next
            // load-more asks for page 3.
            pageNo++;
            isPullToRefersh = false;
            map.put("SubState", 0);
            map.put("pageNo", pageNo);
            map.put("pageSize", Constant.PageSize);
            orderPresenter.UserOrderResponse(map);
        });
        orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderAdapter(getActivity());
        orderRv.setAdapter(adapter);
    }

    @Override
    public void UserOrderSuccessCallBack(OrderBean bean) {
        // A reply with null data counts as an empty page.
        if (bean.getData() == null) {
            bean.setData(new ArrayList<>());
        }
        if (bean.getData() != null) {
            if (isPullToRefersh) {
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
        // autoRefresh shows the header and fires the refresh listener, which resets pageNo to 1
        // and reloads the first page.
        refreshLayout.autoRefresh();
    }


}
