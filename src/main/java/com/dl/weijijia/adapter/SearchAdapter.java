/*
 * Lists material search results, each with picture, name, current price, an optional
 * struck-through original price and the seller name. Tapping a row opens the material details
 * screen for that item's id through IntentUtil, and the adapter keeps an Activity to pass to that
 * call.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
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
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.utils.MyUtils;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class SearchAdapter extends XRecyclerViewAdapter<MaterialTypeBean.DataBean> {

    private Activity context;

    public SearchAdapter(Activity context, @NonNull RecyclerView recyclerView, List<MaterialTypeBean.DataBean> dataList) {
        super(recyclerView, dataList, R.layout.item_search);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, MaterialTypeBean.DataBean data, int position) throws ParseException {
        NiceImageView niceImageView = holder.getView(R.id.item_nv_image);
        // The picture path is appended to a fixed image host prefix.
        Glide.with(context).load("https://images.example/"+data.getPicPath()).into(niceImageView);
        holder.setText(R.id.tv_sjinfo, data.getName());
        // The current price goes through stripTrailingIntegerZeros before the currency sign is
        // prepended.
        holder.setText(R.id.tv_price, "¥" + MyUtils.stripTrailingIntegerZeros(data.getDPrice()));
        // The original price is set and struck through only when it differs from the current
        // price; otherwise it is cleared, so a reused row shows none.
        if (data.getDPrice() != data.getPTPrice()){
            TextView textView = holder.getView(R.id.tv_pprice);
            // setFlags replaces every paint flag with the strike flag alone. That drops
            // anti-aliasing, which the next line turns back on.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);//抗锯齿
            textView.setText("¥" + MyUtils.stripTrailingIntegerZeros(data.getPTPrice()));
        }else {
            holder.setText(R.id.tv_pprice, "");
        }
        holder.setText(R.id.sj_address, data.getSName() );

        holder.setOnClickListener(R.id.search_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item's id is passed on; the details screen is started from the stored
                // Activity.
                IntentUtil.showMaterialDetailsActivity(context, data.getId());
            }
        });
    }
}
