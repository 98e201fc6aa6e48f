/*
 * Drives an expandable shopping-cart list in which each group is a store
 * (BuyCartListBean.DataBean) and each child is one of its goods. Every click handler changes the
 * select flags or counts on the beans in data directly. Selection changes then call the overridden
 * notifyDataSetChanged, which redraws the rows and recomputes the external select-all icon and
 * total label through getSelectedStores. Batch delete, single delete and quantity sync are passed
 * to optional listeners. Checkout sends filtered copies of the selected stores to the new-order
 * screen.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.basic.xframe.widget.XToast;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车适配器：分组为店铺，子项为商品；负责勾选、合计、数量加减、删除和结算
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * These views belong to the hosting screen; this adapter rewrites them on each
     * notifyDataSetChanged.
     */
    private final ImageView ivSelectAll;
    private final TextView tvTotalPrice;
    /**
     * Starts as an empty list so counts and the select-all check work before setData. setData
     * replaces the list by reference.
     */
    private List<BuyCartListBean.DataBean> data = new ArrayList<>();
    private OnDeleteListener mDeleteListener;
    private OnChangeCountListener mChangeCountListener;
    private OnaloneDeleteListener mAloneDeleteListener;

    /**
     * The click handlers registered here read data at click time, so they act on whatever list
     * setData installed most recently.
     */
    public ShoppingCarAdapter(Context context, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnOrder,
                              Button btnDelete, RelativeLayout rlTotalPrice, TextView tvTotalPrice) {
        this.context = context;
        this.ivSelectAll = ivSelectAll;
        this.tvTotalPrice = tvTotalPrice;
        //全选：全部已选时取消全部，否则全部选中
        llSelectAll.setOnClickListener(v -> {
            // Example: with 3 goods of which 2 are selected, isAllSelected is false, so every
            // store and good becomes selected; a second tap clears them all. On an empty cart the
            // loops have nothing to change.
            boolean select = !isAllSelected();
            for (BuyCartListBean.DataBean store : data) {
                store.setSelect_shop(select);
                for (BuyCartListBean.DataBean.GoodsInfoBean goods : store.getGoods_info()) {
                    goods.setSelect(select);
                }
            }
            notifyDataSetChanged();
        });
        btnDelete.setOnClickListener(v -> {
            if (mDeleteListener != null) {
                // Nothing is removed from data here; the listener decides what to delete and
                // refreshes afterwards.
                mDeleteListener.onDelete();
            }
        });
        //结算：只带上选中的商品，每个店铺的合计按选中商品计算
        btnOrder.setOnClickListener(v -> {
            // Works on copies, so the order screen receives only the selected goods, together with
            // totals recomputed from those goods.
            List<BuyCartListBean.DataBean> selected = getSelectedStores();
            if (selected.isEmpty()) {
                XToast.warning("请选择要结算的商品");
                return;
            }
            // The cast requires the context given to the constructor to be an Activity.
            IntentUtil.showNewOrderActivity((Activity) context, selected, 0);
        });
    }

    public void setData(List<BuyCartListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // super runs first so the list rows redraw; then the icon and total outside the list are
        // brought in line with the same data.
        super.notifyDataSetChanged();
        ivSelectAll.setImageResource(isAllSelected() ? R.mipmap.ic_no : R.mipmap.ic_off);
        double total = 0;
        for (BuyCartListBean.DataBean store : getSelectedStores()) {
            // Only selected goods count. For example, a store with goods at 12.5 x 2 (selected)
            // and 8 x 1 (not selected) adds 25.
            total += store.getTotlMoney();
        }
        tvTotalPrice.setText("¥" + MyUtils.stripTrailingIntegerZeros(total));
    }

    private boolean isAllSelected() {
        // An empty cart counts as not all selected, so the icon shows ic_off when nothing is
        // listed.
        if (data.isEmpty()) {
            return false;
        }
        // Only the goods flags are checked, never select_shop, so a store with no goods does not
        // block the all-selected state.
        for (BuyCartListBean.DataBean store : data) {
            for (BuyCartListBean.DataBean.GoodsInfoBean goods : store.getGoods_info()) {
                if (!goods.isSelect()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a new DataBean for each store that has at least one selected good, copying store_id,
     * store_name, YouHuiText and YouHuiList. Stores with nothing selected are left out, so an
     * empty result means nothing in the cart is selected.
     */
    private List<BuyCartListBean.DataBean> getSelectedStores() {
        List<BuyCartListBean.DataBean> stores = new ArrayList<>();
        for (BuyCartListBean.DataBean store : data) {
            List<BuyCartListBean.DataBean.GoodsInfoBean> goodsList = new ArrayList<>();
            double money = 0;
            for (BuyCartListBean.DataBean.GoodsInfoBean goods : store.getGoods_info()) {
                if (goods.isSelect()) {
                    goodsList.add(goods);
                    // Sums unit price times quantity over the selected goods; for example, 12.5 x
                    // 2 + 3 x 4 gives 37.
                    money += goods.getGoods_money() * goods.getGoods_num();
                }
            }
            if (!goodsList.isEmpty()) {
                BuyCartListBean.DataBean bean = new BuyCartListBean.DataBean();
                bean.setStore_id(store.getStore_id());
                bean.setStore_name(store.getStore_name());
                bean.setYouHuiText(store.getYouHuiText());
                bean.setYouHuiList(store.getYouHuiList());
                bean.setGoods_info(goodsList);
                // This TotlMoney is set only on the copy; the store inside data keeps its own
                // value.
                bean.setTotlMoney(money);
                stores.add(bean);
            }
        }
        return stores;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getGoods_info().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getGoods_info().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions are used as ids, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // When convertView is recycled, every icon, text and listener below is set again, so
        // nothing carries over from the group it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_group, parent, false);
        }
        BuyCartListBean.DataBean store = data.get(groupPosition);
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        // The group icon reflects select_shop, which the child and select-all handlers keep in
        // step with the goods flags.
        ivSelect.setImageResource(store.isSelect_shop() ? R.mipmap.ic_no : R.mipmap.ic_off);
        ((TextView) convertView.findViewById(R.id.tv_store_name)).setText(store.getStore_name());
        //勾选店铺：店铺下的商品跟着勾选
        convertView.findViewById(R.id.ll_select).setOnClickListener(v -> {
            // Toggling a store gives all of its goods the store's new state. For example, ticking
            // an unticked store selects every item in it, including any that were already
            // selected.
            boolean select = !store.isSelect_shop();
            store.setSelect_shop(select);
            for (BuyCartListBean.DataBean.GoodsInfoBean goods : store.getGoods_info()) {
                goods.setSelect(select);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_child, parent, false);
        }
        BuyCartListBean.DataBean store = data.get(groupPosition);
        BuyCartListBean.DataBean.GoodsInfoBean goods = store.getGoods_info().get(childPosition);
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        ivSelect.setImageResource(goods.isSelect() ? R.mipmap.ic_no : R.mipmap.ic_off);
        Glide.with(context).load("https://images.example/" + goods.getGoods_img()).into((ImageView) convertView.findViewById(R.id.iv_goods));
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
        ((TextView) convertView.findViewById(R.id.tv_goods_type)).setText(goods.getGoods_type());
        ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("¥" + MyUtils.stripTrailingIntegerZeros(goods.getGoods_money()));
        ((TextView) convertView.findViewById(R.id.tv_num)).setText(String.valueOf(goods.getGoods_num()));
        //勾选商品：店铺下的商品全选时店铺也选中
        ivSelect.setOnClickListener(v -> {
            // After one item flips, the store flag is recomputed from all of its goods: unticking
            // any item unticks the store, and ticking the last unticked item ticks it.
            goods.setSelect(!goods.isSelect());
            boolean all = true;
            for (BuyCartListBean.DataBean.GoodsInfoBean item : store.getGoods_info()) {
                all &= item.isSelect();
            }
            store.setSelect_shop(all);
            notifyDataSetChanged();
        });
        convertView.findViewById(R.id.tv_reduce).setOnClickListener(v -> {
            // This button never takes the quantity below 1; at 1 a tap does nothing. The add
            // button has no upper limit.
            if (goods.getGoods_num() > 1) {
                changeCount(store, goods, goods.getGoods_num() - 1);
            }
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(v -> changeCount(store, goods, goods.getGoods_num() + 1));
        convertView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            if (mAloneDeleteListener != null) {
                // Only the goods id is reported; removing the row from data is left to the
                // listener.
                mAloneDeleteListener.OnaloneDelete(goods.getGoods_id());
            }
        });
        return convertView;
    }

    /**
     * 本地先改数量和店铺合计，再通知服务器
     */
    private void changeCount(BuyCartListBean.DataBean store, BuyCartListBean.DataBean.GoodsInfoBean goods, int num) {
        // Sets the new count and recomputes the store's TotlMoney over all of its goods, whether
        // selected or not, then reports the goods id and count to the listener. It does not call
        // notifyDataSetChanged, so the shown count and total change only on the next refresh.
        goods.setGoods_num(num);
        double money = 0;
        // Example: goods at 12.5 x 3 and 8 x 1 give a TotlMoney of 45.5, whatever their select
        // flags are.
        for (BuyCartListBean.DataBean.GoodsInfoBean item : store.getGoods_info()) {
            money += item.getGoods_money() * item.getGoods_num();
        }
        store.setTotlMoney(money);
        if (mChangeCountListener != null) {
            mChangeCountListener.onChangeCount(goods.getGoods_id(), num);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps inside a child row reach only the per-view
        // listeners set in getChildView.
        return false;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        this.mChangeCountListener = listener;
    }

    public void setOnaloneDeleteListener(OnaloneDeleteListener listener) {
        this.mAloneDeleteListener = listener;
    }

    /**
     * The listeners for batch delete, quantity change and single delete are each optional; while
     * one is null, its action is silently dropped.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnChangeCountListener {
        /**
         * gid is the goods id and num is the count after the change, which is always at least 1.
         */
        void onChangeCount(int gid, int num);
    }

    public interface OnaloneDeleteListener {
        void OnaloneDelete(int gid);
    }
}
