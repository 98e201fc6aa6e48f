/*
 * Bottom sheet for choosing a product option and a quantity. It shows the bean's picture, name and
 * price, lists its GroupId options in a three-column grid and keeps a quantity counter. Picking an
 * option only posts an EVENT_UPDATE_DATA event carrying its id. Confirming hands the selected
 * option index and the quantity to the AddCart callback. setData can be called again to show a new
 * bean, and num keeps its value across that call.
 */
package com.dl.weijijia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MaterialLaboAdapter;
import com.dl.weijijia.entity.MaterialDetailsBean;
import com.dl.weijijia.eventbus.MyMessageEvent;
import com.dl.weijijia.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择规格和数量的底部弹窗：加入购物车和立即购买共用
 */
public class AddBuyCartDialog extends Dialog {

    private MaterialDetailsBean.DataBean bean;
    /**
     * Null until setAddCart is called; while it is null, confirm clicks do nothing.
     */
    private AddCart addCart;
    /**
     * Starts at 1, never drops below 1 and has no upper limit here.
     */
    private int num = 1;
    private final ImageView ivImage;
    private final TextView tvName;
    private final TextView tvPrice;
    private final TextView tvNum;
    private final RecyclerView rvType;

    public AddBuyCartDialog(@NonNull Context context, int themeResId, MaterialDetailsBean.DataBean bean) {
        super(context, themeResId);
        // Must come before the findViewById calls, which only find views in this layout.
        setContentView(R.layout.dialog_add_buy_cart);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvNum = findViewById(R.id.tv_num);
        rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new GridLayoutManager(context, 3));
        findViewById(R.id.tv_reduce).setOnClickListener(v -> {
            // At 1 a reduce click changes nothing; at 3 it shows 2.
            if (num > 1) {
                num--;
                tvNum.setText(String.valueOf(num));
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            num++;
            tvNum.setText(String.valueOf(num));
        });
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            if (addCart != null) {
                // Nothing here dismisses the dialog.
                addCart.addBuyCart(selectedPosition(), num);
            }
        });
        tvNum.setText(String.valueOf(num));
        // Runs last because it uses the views assigned above.
        setData(bean);
    }

    /**
     * 显示商品和规格；点选另一个规格时发出EVENT_UPDATE_DATA，详情页按新规格重新加载后再调用这里
     */
    public void setData(MaterialDetailsBean.DataBean bean) {
        this.bean = bean;
        Glide.with(getContext()).load("https://images.example/" + bean.getPicPath()).into(ivImage);
        tvName.setText(bean.getName());
        tvPrice.setText("¥" + MyUtils.stripTrailingIntegerZeros(bean.getDPrice()));
        MaterialLaboAdapter adapter = new MaterialLaboAdapter(rvType, bean.getGroupId());
        // Only the option id goes into the event; the position argument is unused.
        adapter.setCheckSelect((id, position) -> EventBus.getDefault().post(new MyMessageEvent("EVENT_UPDATE_DATA", id)));
        rvType.setAdapter(adapter);
    }

    /**
     * 选中规格在GroupId中的位置，没有选中时为第一个
     */
    private int selectedPosition() {
        // Returns the first index whose isSelect is true, so flags false, true, true give 1. With
        // no selection or an empty list it returns 0.
        for (int i = 0; i < bean.getGroupId().size(); i++) {
            if (bean.getGroupId().get(i).isSelect()) {
                return i;
            }
        }
        return 0;
    }

    public void setAddCart(AddCart addCart) {
        this.addCart = addCart;
    }

    public interface AddCart {
        void addBuyCart(int position, int num);
    }
}
