/*
 * Lists case items from ProductsBean data. Each row loads a picture made by putting a fixed image
 * host in front of PicPath, shows the item's name, and opens the case details screen with the
 * item's id and UId. Only a tap on the image triggers this, not a tap anywhere on the row.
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
import com.dl.weijijia.entity.ProductsBean;
import com.dl.weijijia.utils.IntentUtil;

import java.text.ParseException;
import java.util.List;

/**
 * 公司详情的案例横向列表：点击进入案例详情
 */
public class CompanyDetailsAdapter extends XRecyclerViewAdapter<ProductsBean.DataBean> {

    /**
     * Used both as Glide's lifecycle owner and as the Activity that starts the details screen.
     */
    private Activity context;

    public CompanyDetailsAdapter(Activity context, @NonNull RecyclerView recyclerView, List<ProductsBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_company_image);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, ProductsBean.DataBean data, int position) throws ParseException {
        ImageView image = holder.getView(R.id.item_iv);
        Glide.with(context).load("https://images.example/" + data.getPicPath()).into(image);
        holder.setText(R.id.item_tv, data.getName());
        holder.setOnClickListener(R.id.item_iv, v -> IntentUtil.showCaseDetailsActivity(context, data.getId(), data.getUId()));
    }
}
