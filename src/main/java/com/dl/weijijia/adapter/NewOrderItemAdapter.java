/*
 * Renders each goods item of a cart store as one row with picture, name, type, quantity and unit
 * price. NewOrderAdapter creates it in its bindData with that store's goods list. The row layout
 * is the same one OrderInfoItemAdapter uses.
 */
package com.dl.weijijia.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.utils.MyUtils;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class NewOrderItemAdapter extends XRecyclerViewAdapter<BuyCartListBean.DataBean.GoodsInfoBean> {

    private Context context;

    public NewOrderItemAdapter(Context context, @NonNull RecyclerView recyclerView, List<BuyCartListBean.DataBean.GoodsInfoBean> dataList) {
        super(recyclerView, dataList, R.layout.item_item_neworder);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, BuyCartListBean.DataBean.GoodsInfoBean data, int position) throws ParseException {
        NiceImageView niceImageView = holder.getView(R.id.store_iv);
        // The bean's goods_img value is appended to a fixed image host prefix to form the load
        // address.
        Glide.with(context).load("https://images.example/"+data.getGoods_img()).into(niceImageView);

        holder.setText(R.id.store_info, data.getGoods_name());
        holder.setText(R.id.store_type, data.getGoods_type());
        // Quantity is shown as a multiplier suffix; for example, 3 becomes " x 3".
        holder.setText(R.id.store_num, " x " +data.getGoods_num());
        // The unit price goes through stripTrailingIntegerZeros before the currency sign is
        // prepended.
        holder.setText(R.id.store_money, "¥" + MyUtils.stripTrailingIntegerZeros(data.getGoods_money()));
    }
}
