/*
 * Lists designers from UserListBean children using the same row layout as the case list. A tap on
 * the image opens designer details for that entry's UId.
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
import com.dl.weijijia.entity.UserListBean;
import com.dl.weijijia.utils.IntentUtil;

import java.text.ParseException;
import java.util.List;

/**
 * 公司详情的设计师横向列表：点击进入设计师详情
 */
public class CompanyImgeAdapter extends XRecyclerViewAdapter<UserListBean.DataBean.ChildrenBean> {

    private Activity context;

    public CompanyImgeAdapter(Activity context, @NonNull RecyclerView recyclerView, List<UserListBean.DataBean.ChildrenBean> data) {
        super(recyclerView, data, R.layout.item_company_image);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, UserListBean.DataBean.ChildrenBean data, int position) throws ParseException {
        ImageView image = holder.getView(R.id.item_iv);
        // Unlike the case list, no host is prepended, so PicPath must already be a full address
        // Glide can load.
        Glide.with(context).load(data.getPicPath()).into(image);
        holder.setText(R.id.item_tv, data.getNickName());
        // Only the image view gets the click handler; the name text does not respond to taps.
        holder.setOnClickListener(R.id.item_iv, v -> IntentUtil.showDesignerDetailsActivity(context, data.getUId()));
    }
}
