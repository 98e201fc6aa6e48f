/*
 * Binds material product cards. Each DataBean fills item_material_boom with a product picture and
 * a logo, the name, the store name and a current price. When the original price differs from the
 * current one, it is also shown struck through. Both images are relative paths joined to a fixed
 * base URL and loaded by Glide. Prices are formatted through MyUtils.stripTrailingIntegerZeros. A
 * tap on the card sends the product id to the CheckLister set by setCheckLister.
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
import com.dl.weijijia.entity.MaterialBoomBean;
import com.dl.weijijia.utils.MyUtils;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class MaterialBoomAdapter extends XRecyclerViewAdapter<MaterialBoomBean.DataBean> {

    private Context context;
    /**
     * Null until setCheckLister is called; card taps call it directly.
     */
    private CheckLister checkLister;

    public MaterialBoomAdapter(Context context, @NonNull RecyclerView recyclerView, List<MaterialBoomBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_material_boom);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, MaterialBoomBean.DataBean data, int position) throws ParseException {
        NiceImageView itemImage = (NiceImageView) holder.getView(R.id.item_nv_image);
        Glide.with(context)
                .load("https://media.example/" + data.getPicPath())
                .into(itemImage);

        NiceImageView itemCv = (NiceImageView) holder.getView(R.id.item_cv_iamge);
        Glide.with(context)
                .load("https://media.example/" + data.getLogo())
                .into(itemCv);

        holder.setText(R.id.item_tv_info, data.getName());

        // Only a DPrice of exactly 0 shows "¥面议". Any other value, including a negative one, is
        // printed as a price.
        if (data.getDPrice() != 0) {
            holder.setText(R.id.item_tv_dprice, "¥" + MyUtils.stripTrailingIntegerZeros(data.getDPrice()));
        } else {
            holder.setText(R.id.item_tv_dprice, "¥面议");
        }
        // The original price appears only when it differs from the current one. For example,
        // DPrice 80 and PTPrice 100 show "¥80" and a struck-through "¥100". When the two are
        // equal, the view is hidden.
        if (data.getDPrice() != data.getPTPrice()) {
            TextView itemPprice = (TextView) holder.getView(R.id.item_tv_pprice);
            // setFlags replaces every paint flag with just strike-through, which is why
            // anti-aliasing is switched back on right after.
            itemPprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemPprice.getPaint().setAntiAlias(true);
            itemPprice.setText("¥" + MyUtils.stripTrailingIntegerZeros(data.getPTPrice()));
            // Set to VISIBLE explicitly, because a recycled holder may have been hidden by the
            // else branch on an earlier bind.
            itemPprice.setVisibility(View.VISIBLE);
        } else {
            holder.setVisible(R.id.item_tv_pprice, false);
        }
        holder.setText(R.id.item_tv_address, data.getSName());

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
