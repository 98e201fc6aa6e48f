/*
 * Shows sort options. Each DefaultBean's check flag decides both the text color and whether the
 * tick image shows. A row tap only passes its position to a CheclLisener.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DefaultBean;

import java.text.ParseException;
import java.util.List;

/**
 * 排序方式列表：选中项显示主题色和对勾
 */
public class DefaultAdapter extends XRecyclerViewAdapter<DefaultBean> {

    /**
     * Set through setCheclLisener and used when a row is tapped.
     */
    private CheclLisener checlLisener;
    private Context context;

    public DefaultAdapter(Context context, @NonNull RecyclerView recyclerView, List<DefaultBean> data) {
        super(recyclerView, data, R.layout.item_mt_search);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, DefaultBean data, int position) throws ParseException {
        TextView tv = holder.getView(R.id.item_tv);
        tv.setText(data.getName());
        // Uses colorPrimary for the checked entry and color_000000 for the others.
        tv.setTextColor(context.getResources().getColor(data.isCheck() ? R.color.colorPrimary : R.color.color_000000));
        // Visibility is set both ways on every bind, so a recycled row never keeps an old tick.
        holder.setVisible(R.id.item_image, data.isCheck());
        // 只报告位置，选中状态由调用方修改后刷新
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checlLisener.Check(position);
            }
        });
    }

    public void setCheclLisener(CheclLisener checlLisener) {
        this.checlLisener = checlLisener;
    }

    /**
     * The callback receives the index into the adapter's list; the caller uses it to update the
     * check flags and then refresh.
     */
    public interface CheclLisener {
        void Check(int position);
    }
}
