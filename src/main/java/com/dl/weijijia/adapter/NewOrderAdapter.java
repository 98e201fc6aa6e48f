/*
 * Shows one card per store in a cart order, with the store details, a computed goods total, the
 * order sum and a nested list of that store's goods drawn by NewOrderItemAdapter. bindData fills
 * the card and builds a fresh nested adapter on every bind, and addMoney supplies the goods
 * figure. A pickup toggle on each card writes its state back into the DataBean. The choice
 * therefore survives scrolling and is read again on the next bind.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.utils.MyUtils;

import java.text.ParseException;
import java.util.List;

public class NewOrderAdapter extends XRecyclerViewAdapter<BuyCartListBean.DataBean> {

    private Context context;

    public NewOrderAdapter(Context context, @NonNull RecyclerView recyclerView, List<BuyCartListBean.DataBean> dataList) {
        super(recyclerView, dataList, R.layout.item_neworder);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, BuyCartListBean.DataBean data, int position) throws ParseException {
        holder.setText(R.id.store_name, data.getStore_name());

        // The goods figure is recomputed from the goods list by addMoney rather than read from the
        // bean. The sum line below shows the bean's own total.
        holder.setText(R.id.goods_money, "¥" + MyUtils.stripTrailingIntegerZeros(addMoney(data)));
        // Both amounts go through stripTrailingIntegerZeros before the currency sign is prepended.
        holder.setText(R.id.sum, "¥" + MyUtils.stripTrailingIntegerZeros(data.getTotlMoney()));

        // TextUtils.isEmpty covers both null and empty, so a missing address shows a fixed
        // placeholder text instead of a blank field.
        if (!TextUtils.isEmpty(data.getAddress())) {
            holder.setText(R.id.order_address, data.getAddress());
        } else {
            holder.setText(R.id.order_address, "店铺地址信息暂时未录入");
        }
        // The phone is set as given, with no fallback for a missing value.
        holder.setText(R.id.order_phone, data.getTel());

        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // row held; the pickup toggle and rl_address show this row's state.
        Glide.with(context).load(data.isInvite() ? R.mipmap.ic_no : R.mipmap.ic_off).into((ImageView) holder.getView(R.id.isInvite));
        holder.setVisible(R.id.rl_address, data.isInvite());
        RecyclerView recyclerView = holder.getView(R.id.goolsrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        NewOrderItemAdapter mAdapter = new NewOrderItemAdapter(context, recyclerView, data.getGoods_info());
        recyclerView.setAdapter(mAdapter);

        holder.setOnClickListener(R.id.isInvite, new View.OnClickListener() {
            // Looked up once, when the listener is created, so every click changes the same
            // ImageView of this row.
            ImageView imageView = holder.getView(R.id.isInvite);

            @Override
            public void onClick(View v) {
                // The toggle state lives on the data bean; a click flips it with the icon and the
                // rl_address visibility.
                if (data.isInvite()) {
                    Glide.with(context).load(R.mipmap.ic_off).into(imageView);
                    data.setInvite(false);
                    holder.setVisible(R.id.rl_address, false);
                } else {
                    Glide.with(context).load(R.mipmap.ic_no).into(imageView);
                    data.setInvite(true);
                    holder.setVisible(R.id.rl_address, true);
                }
            }
        });
    }

    /**
     * Sums price times quantity per goods item. For example, 12.5 x 3 plus 0.6 x 1 gives 38.1. An
     * empty list gives 0.
     */
    public double addMoney(BuyCartListBean.DataBean listBean){
        double sum = 0;
        // The nested goods list must be non-null here, because the loop iterates it directly.
        for (BuyCartListBean.DataBean.GoodsInfoBean bean: listBean.getGoods_info()){
            sum = sum + bean.getGoods_money() * bean.getGoods_num();
        }
        return sum;
    }
}
