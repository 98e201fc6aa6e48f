/*
 * Draws one goods row of an order's store with image, name, type, quantity and price. It mirrors
 * NewOrderItemAdapter on the same row layout, but reads OrderInfoBean goods, whose picture field
 * is goods_picpath.
 */
package com.dl.weijijia.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.OrderInfoBean;
import com.dl.weijijia.utils.MyUtils;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class OrderInfoItemAdapter extends XRecyclerViewAdapter<OrderInfoBean.DataBean.ListBean.GoodsInfoBean> {

    private Context context;

    public OrderInfoItemAdapter(Context context, @NonNull RecyclerView recyclerView, List<OrderInfoBean.DataBean.ListBean.GoodsInfoBean> dataList) {
        super(recyclerView, dataList, R.layout.item_item_neworder);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, OrderInfoBean.DataBean.ListBean.GoodsInfoBean data, int position) throws ParseException {
        NiceImageView niceImageView = holder.getView(R.id.store_iv);
        // The picture path is appended to a fixed image host prefix before Glide loads it into the
        // rounded image view.
        Glide.with(context).load("https://images.example/"+data.getGoods_picpath()).into(niceImageView);

        holder.setText(R.id.store_info, data.getGoods_name());
        holder.setText(R.id.store_type, data.getGoods_type());
        // A quantity of 2, for example, is shown as " x 2".
        holder.setText(R.id.store_num, " x " +data.getGoods_num());
        // The price goes through stripTrailingIntegerZeros and then gets the currency sign,
        // matching the cart rows.
        holder.setText(R.id.store_money, "¥" + MyUtils.stripTrailingIntegerZeros(data.getGoods_money()));
    }
}
