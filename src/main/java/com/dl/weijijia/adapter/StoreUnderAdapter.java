/*
 * Shows the child products of a store category as cards with an image, a name, a sale price and,
 * when it differs, a struck-through store price. Glide loads each image from a path built by
 * prefixing the item's picPath. A tap on a card passes the item's id to the listener given to
 * setCheckLister, which must be set before the first tap.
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
import com.dl.weijijia.entity.StoreDetailsListBean;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class StoreUnderAdapter extends XRecyclerViewAdapter<StoreDetailsListBean.DataBean.ChildrenBean> {
    private Context context;
    private CheckLister checkLister;
    public StoreUnderAdapter(Context context, @NonNull RecyclerView recyclerView, List<StoreDetailsListBean.DataBean.ChildrenBean> data) {
        super(recyclerView, data, R.layout.item_material_type);
        this.context=context;
    }

    @Override
    protected void bindData(XViewHolder holder, final StoreDetailsListBean.DataBean.ChildrenBean data, final int position) throws ParseException {
        NiceImageView image=holder.getView(R.id.item_nv_image);
        // picPath is appended to a fixed base address, so it must be a relative path.
        Glide.with(context).load("https://media.example/"+data.getPicPath()).into(image);
        holder.setText(R.id.item_tv_info,data.getPName());
        // A sale price of zero or below shows a negotiable-price label instead of a number; for
        // example, 0 shows the label.
        if (data.getDPrice()<=0){
            holder.setText(R.id.item_tv_dprice,"¥面议");
        }else {
            holder.setText(R.id.item_tv_dprice,"¥"+data.getDPrice());
        }
        // With a sale price of 80 and a store price of 100, the store price is shown struck
        // through. The view is made visible again here because a recycled row may have hidden it.
        if (data.getDPrice()!=data.getPTPrice()){
            TextView ptprice = holder.getView(R.id.item_tv_pprice);
            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
            // to be switched back on in the next line.
            ptprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ptprice.getPaint().setAntiAlias(true);
            ptprice.setVisibility(View.VISIBLE);
            ptprice.setText("门店价:"+data.getPTPrice());
        }else {
            holder.setVisible(R.id.item_tv_pprice,false);
        }
        holder.setOnClickListener(R.id.cardview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id, not the row position.
                checkLister.onCheck(data.getId());
            }
        });
    }

    public interface CheckLister{
        void onCheck(int id);
    }

    public void setCheckLister(CheckLister lister){
        checkLister=lister;
    }
}
