/*
 * Shows store categories as a row of labels, styling each label by its item's checked flag and
 * passing label taps to a listener. The constructor hands the list and the item_store_label layout
 * to the base adapter, and bindData runs for each row shown. setCheckListener must be called
 * before any label is tapped, because the click handler calls the stored listener directly.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.StoreDetailsListBean;

import java.text.ParseException;
import java.util.List;

public class StoreTopAdapter extends XRecyclerViewAdapter<StoreDetailsListBean.DataBean> {
    /**
     * Kept so bindData can load drawables and colors from resources.
     */
    private Context context;
    private CheckListener checkListener;
    public StoreTopAdapter(Context context, @NonNull RecyclerView recyclerView, List<StoreDetailsListBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_store_label);
        this.context=context;
    }

    @Override
    protected void bindData(XViewHolder holder, StoreDetailsListBean.DataBean data, final int position) throws ParseException {
        // Both branches set the background, text color and text, so a view recycled from a checked
        // row is fully restyled when it shows an unchecked one, and the other way round.
        if (data.isCheck()){
            TextView testTv = holder.getView(R.id.item_store_tv);
            Drawable drawable = context.getResources().getDrawable(R.drawable.bg_line_store_jasper);
            testTv.setBackground(drawable);
            testTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            testTv.setText(data.getName());

        }else {
            TextView testTv = holder.getView(R.id.item_store_tv);
            Drawable drawable = context.getResources().getDrawable(R.drawable.bg_line_store_gray);
            testTv.setBackground(drawable);
            testTv.setTextColor(context.getResources().getColor(R.color.color_e5e5e5));
            testTv.setText(data.getName());

        }

        // Reports the adapter position captured at bind time, not an item id.
        holder.setOnClickListener(R.id.item_store_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListener.onCheck(position);
            }
        });
    }

    /**
     * Tap callback; receives the position of the tapped label.
     */
    public interface CheckListener{
        void onCheck(int position);
    }

    public void setCheckListener(CheckListener listener){
        this.checkListener=listener;
    }

}
