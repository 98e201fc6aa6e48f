/*
 * Shows a list of orders, one row per order, picking each row's layout from the order's state;
 * each row holds a nested list of that order's products. setData copies the orders into the
 * adapter's own list. getItemViewType reads each order's state, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the shop logo and name, attaches a fresh inner
 * adapter for the products and wires the clicks. Tapping a row or any of its product lines opens
 * the order detail screen for that order's number and shop id. The third button on shipped rows
 * reports the order to the callback registered through setCheckOrder.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.OrderBean;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter {
    private Activity context;

    /**
     * getItemViewType returns OrderBean.DataBean.getState() unchanged, and these values are
     * compared against it. Any state other than 0 or 1 falls into the last branch of
     * onCreateViewHolder and gets the payment row.
     */
    private static final int COMPLETE_VIEW = 0;//交易完成
    private static final int DELIVERY_VIEW = 1;//已发货
    private static final int PAYMENT_VIEW = 2;//待支付


    /**
     * Holds only the most recently inflated row and is overwritten on every create; each holder
     * keeps its own view.
     */
    private View view;

    /**
     * The adapter owns this list and only setData replaces its contents; the inner item adapter
     * also reads it through its stored index.
     */
    private List<OrderBean.DataBean> dataBeans = new ArrayList<>();

    public MyOrderAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay on screen. Otherwise the contents are
     * replaced and every row is rebound, so passing an empty list clears the screen.
     */
    public void setData(List<OrderBean.DataBean> data) {
        if (data != null) {
            dataBeans.clear();
            dataBeans.addAll(data);
            // The list was changed in place, so without this call RecyclerView would keep showing
            // the old rows and item count.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 0 gives the completed layout, 1 the shipped
        // layout, and any other value, such as 2 or 5, the payment layout.
        if (viewType == COMPLETE_VIEW) {
            view = LayoutInflater.from(context).inflate(R.layout.item_myorder_complete, parent, false);
            return new CompleteHolder(view);
        } else if (viewType == DELIVERY_VIEW) {
            view = LayoutInflater.from(context).inflate(R.layout.item_myorder_delivey, parent, false);
            return new DeliveyHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_myorder_payment, parent, false);
            return new PaymentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CompleteHolder) {
            // getSLogo() is appended to a fixed media host to form the image URL, and Glide loads
            // it asynchronously into the round image view.
            Glide.with(context).load("https://media.example/" + (dataBeans.get(position).getSLogo())).into(((CompleteHolder) holder).itemOrderHade);
            ((CompleteHolder) holder).itemOrderName.setText(dataBeans.get(position).getSJName());
            //recycleview嵌套recycleview
            ((CompleteHolder) holder).rvOrder.setLayoutManager(new LinearLayoutManager(context));
            // A new inner adapter is built on every bind. It receives the row position so that its
            // product lines can open the same order as the row.
            MyorderItemAdapter myorderItemAdapter = new MyorderItemAdapter(dataBeans.get(position).getList(), position);
            ((CompleteHolder) holder).rvOrder.setAdapter(myorderItemAdapter);
            ((CompleteHolder) holder).itemOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At click time this looks the order up again by the position captured at
                    // bind, and passes its order number and shop id.
                    IntentUtil.showOrderInfoActivity(context, dataBeans.get(position).getOrderSN(), dataBeans.get(position).getSId());
                }
            });
        } else if (holder instanceof DeliveyHolder) {
            Glide.with(context).load("https://media.example/" + (dataBeans.get(position).getSLogo())).into(((DeliveyHolder) holder).itemOrderHade);
            ((DeliveyHolder) holder).itemOrderName.setText(dataBeans.get(position).getSJName());
            //recycleview嵌套recycleview
            ((DeliveyHolder) holder).rvOrder.setLayoutManager(new LinearLayoutManager(context));
            MyorderItemAdapter myorderItemAdapter = new MyorderItemAdapter(dataBeans.get(position).getList(), position);
            ((DeliveyHolder) holder).rvOrder.setAdapter(myorderItemAdapter);
            ((DeliveyHolder) holder).itemOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.showOrderInfoActivity(context, dataBeans.get(position).getOrderSN(), dataBeans.get(position).getSId());
                }
            });
            ((DeliveyHolder) holder).tvBt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the order number and shop id to the callback given to setCheckOrder,
                    // which must have been called before this button is tapped.
                    checkOrderYes.OnrderYes(dataBeans.get(position).getOrderSN(), dataBeans.get(position).getSId());
                }
            });
        } else {
            // This branch handles every holder that is neither completed nor shipped, which by
            // onCreateViewHolder means a payment row.
            Glide.with(context).load("https://media.example/" + (dataBeans.get(position).getSLogo())).into(((PaymentHolder) holder).itemOrderHade);
            ((PaymentHolder) holder).itemOrderName.setText(dataBeans.get(position).getSJName());
            //recycleview嵌套recycleview
            ((PaymentHolder) holder).rvOrder.setLayoutManager(new LinearLayoutManager(context));
            MyorderItemAdapter myorderItemAdapter = new MyorderItemAdapter(dataBeans.get(position).getList(), position);
            ((PaymentHolder) holder).rvOrder.setAdapter(myorderItemAdapter);
            ((PaymentHolder) holder).itemOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.showOrderInfoActivity(context, dataBeans.get(position).getOrderSN(), dataBeans.get(position).getSId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The state is used directly as the view type, so RecyclerView reuses a row only for
        // another order with the same state.
        return dataBeans.get(position).getState();
    }

    /**
     * Row holder for completed orders; ButterKnife.bind in the constructor fills its annotated
     * fields from itemView.
     */
    class CompleteHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_hade)
        NiceImageView itemOrderHade;
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_status)
        TextView itemOrderStatus;
        @BindView(R.id.tv_bt1)
        TextView tvBt1;
        @BindView(R.id.rv_order)
        RecyclerView rvOrder;
        @BindView(R.id.item_order)
        LinearLayout itemOrder;
        @BindView(R.id.rl_order)
        RelativeLayout rlOrder;

        public CompleteHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for shipped orders. It has three Button fields, of which only tvBt3 gets a
     * listener in this adapter.
     */
    class DeliveyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_hade)
        NiceImageView itemOrderHade;
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_status)
        TextView itemOrderStatus;
        @BindView(R.id.tv_bt1)
        Button tvBt1;
        @BindView(R.id.tv_bt2)
        Button tvBt2;
        @BindView(R.id.tv_bt3)
        Button tvBt3;
        @BindView(R.id.rv_order)
        RecyclerView rvOrder;
        @BindView(R.id.item_order)
        LinearLayout itemOrder;
        @BindView(R.id.rl_order)
        RelativeLayout rlOrder;

        public DeliveyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for orders awaiting payment; its layout has tvDele where the completed row has
     * its action button.
     */
    class PaymentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_hade)
        NiceImageView itemOrderHade;
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_status)
        TextView itemOrderStatus;
        @BindView(R.id.tv_dele)
        TextView tvDele;
        @BindView(R.id.rv_order)
        RecyclerView rvOrder;
        @BindView(R.id.item_order)
        LinearLayout itemOrder;
        @BindView(R.id.rl_order)
        RelativeLayout rlOrder;

        public PaymentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lists the products of one order inside that order's row. As an inner class it reads context
     * and the outer dataBeans directly.
     */
    class MyorderItemAdapter extends RecyclerView.Adapter<MyorderItemAdapter.ViewHolder> {
        private List<OrderBean.DataBean.ListBean> dataList = new ArrayList<>();

        /**
         * Position of the owning order in dataBeans, used on click to find that order's number and
         * shop id.
         */
        int index;

        public MyorderItemAdapter(List<OrderBean.DataBean.ListBean> dataList, int index) {
            // Keeps the caller's list itself rather than a copy, replacing the empty list made by
            // the field initializer.
            this.dataList = dataList;
            this.index = index;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_item_myorder, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            Glide.with(context).load("https://media.example/" + dataList.get(position).getPicPat()).into(holder.itemOrderImage);
            holder.tvInfo.setText(dataList.get(position).getName());
            holder.tvType.setText(dataList.get(position).getType());
            // The count is prefixed with "x", so a quantity of 3 shows as "x3".
            holder.tvNum.setText("x" + dataList.get(position).getNum());
            // The sum price is formatted by MyUtils.stripTrailingIntegerZeros and shown after the
            // yuan sign.
            holder.dprice.setText("¥" + MyUtils.stripTrailingIntegerZeros(dataList.get(position).getSumPrice()));
            holder.itemItemMyorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a product line opens the same order detail as a tap on its row,
                    // because it uses the owning order's index rather than the product position.
                    IntentUtil.showOrderInfoActivity(context, dataBeans.get(index).getOrderSN(), dataBeans.get(index).getSId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_order_image)
            NiceImageView itemOrderImage;
            @BindView(R.id.tv_info)
            TextView tvInfo;
            @BindView(R.id.tv_type)
            TextView tvType;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.dprice)
            TextView dprice;
            @BindView(R.id.item_item_myorder)
            LinearLayout itemItemMyorder;

            public ViewHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Callback for the shipped row's third button; it stays null until setCheckOrder is called.
     */
    CheckOrderYes checkOrderYes;

    public interface CheckOrderYes {
        /**
         * Receives the order number and shop id of the order whose button was tapped.
         */
        void OnrderYes(String orderSn, int sId);
    }

    public void setCheckOrder(CheckOrderYes checkOrderYes) {
        this.checkOrderYes = checkOrderYes;
    }
}
