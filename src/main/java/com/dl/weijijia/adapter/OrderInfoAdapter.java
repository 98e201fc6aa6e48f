/*
 * Lists the stores of an order, one card each. Every card holds the store name and a nested
 * vertical list of that store's goods drawn by OrderInfoItemAdapter.
 */
package com.dl.weijijia.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.OrderInfoBean;

import java.text.ParseException;
import java.util.List;

public class OrderInfoAdapter extends XRecyclerViewAdapter<OrderInfoBean.DataBean.ListBean> {

    private Context context;

    public OrderInfoAdapter(Context context, @NonNull RecyclerView recyclerView, List<OrderInfoBean.DataBean.ListBean> dataList) {
        super(recyclerView, dataList, R.layout.item_orderinfo);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, OrderInfoBean.DataBean.ListBean data, int position) throws ParseException {
        holder.setText(R.id.store_name, data.getStore_name());

        // Each bind gives the nested RecyclerView a new layout manager and a new adapter built
        // from this row's goods. A recycled card therefore never keeps the previous store's items.
        RecyclerView recyclerView = holder.getView(R.id.goolsrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OrderInfoItemAdapter mAdapter = new OrderInfoItemAdapter(context, recyclerView, data.getGoods_info());
        recyclerView.setAdapter(mAdapter);
    }
}
