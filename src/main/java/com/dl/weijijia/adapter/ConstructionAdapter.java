/*
 * Lists construction companies with logo, name and address. A tap on a row reports the company's
 * id through a CheckLinser callback, which is optional and is set after construction.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.ConstructionBean;

import java.text.ParseException;
import java.util.List;

/**
 * 施工公司列表：点击一行报告该公司(店铺)的id
 */
public class ConstructionAdapter extends XRecyclerViewAdapter<ConstructionBean.DataBean> {

    private Activity context;
    /**
     * Null until setCheckLinser is called; taps made before then are ignored.
     */
    private CheckLinser checkLinser;

    public ConstructionAdapter(Activity context, @NonNull RecyclerView recyclerView, List<ConstructionBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_construction);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, ConstructionBean.DataBean data, int position) throws ParseException {
        ImageView logo = holder.getView(R.id.iv_logo);
        // The logo field is a path that is appended to a fixed host before loading.
        Glide.with(context).load("https://oss.example/" + data.getLogo()).into(logo);
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_address, data.getAddress());
        // The listener field is read when the tap happens, not when the row is bound. A callback
        // set after binding therefore still receives taps on rows that are already on screen.
        holder.setOnClickListener(R.id.item, v -> {
            if (checkLinser != null) {
                checkLinser.onCheck(data.getId());
            }
        });
    }

    public void setCheckLinser(CheckLinser checkLinser) {
        this.checkLinser = checkLinser;
    }

    /**
     * Receives the tapped company's id, not its position in the list.
     */
    public interface CheckLinser {
        void onCheck(int id);
    }
}
