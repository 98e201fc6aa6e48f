/*
 * Binds a category's material cards. Each DataBean fills item_material_type with a Glide-loaded
 * picture, the name and a current price. When the original price differs from the current one, it
 * is also shown struck through. Unlike MaterialBoomAdapter, prices are printed as they are rather
 * than through MyUtils, and a zero or negative current price both fall back to "¥面议". The original
 * price is printed without a "¥" sign. A tap on the card sends the product id to the CheckLister
 * set with setCheckLister.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.MaterialTypeBean;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

//材料分类列表
public class MaterialTypeListAdapter extends XRecyclerViewAdapter<MaterialTypeBean.DataBean> {
    private Context context;
    private CheckLister checkLister;

    public MaterialTypeListAdapter(Context context, @NonNull RecyclerView recyclerView, List<MaterialTypeBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_material_type);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, MaterialTypeBean.DataBean data, int position) throws ParseException {
        NiceImageView itemImage = (NiceImageView) holder.getView(R.id.item_nv_image);
        Glide.with(context)
                .load("https://media.example/" + data.getPicPath())
                .into(itemImage);

        holder.setText(R.id.item_tv_info, data.getName());
        // For example, a DPrice of 0 or -1 shows "¥面议", while 120 shows "¥120".
        if (data.getDPrice() <= 0) {
            holder.setText(R.id.item_tv_dprice, "¥面议");
        } else {
            holder.setText(R.id.item_tv_dprice, "¥" + data.getDPrice());
        }
        // The check compares the raw values, so DPrice 0 with PTPrice 150 shows "¥面议" beside a
        // struck-through "150".
        if (data.getDPrice() != data.getPTPrice()) {
            TextView itemPprice = (TextView) holder.getView(R.id.item_tv_pprice);
            // setFlags overwrites all paint flags with strike-through alone, hence anti-aliasing
            // is re-enabled next.
            itemPprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemPprice.getPaint().setAntiAlias(true);
            itemPprice.setText(data.getPTPrice() + "");
            // Made visible explicitly, because the else branch may have hidden this view on an
            // earlier bind of the same holder.
            itemPprice.setVisibility(View.VISIBLE);

        } else {
            holder.setVisible(R.id.item_tv_pprice, false);
        }

        holder.setOnClickListener(R.id.cardview, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击材料
                checkLister.onCheck(data.getId());
            }
        });

    }

    public void setCheckLister(CheckLister checkLister) {
        this.checkLister = checkLister;
    }

    public interface CheckLister {

        void onCheck(int id);
    }
}
