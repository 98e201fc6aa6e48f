/*
 * Supplies the pages of a com.youth.banner carousel. onCreateHolder builds one bare, full-size
 * ImageView per page and wraps it in a holder. onBindView then loads each DataBean's picture path
 * with Glide into that same view. The holder keeps the ImageView reference, so binding needs no
 * view lookup.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dl.weijijia.entity.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

//广告栏适配器
public class DesignBannerAdapter extends BannerAdapter<BannerBean.DataBean, DesignBannerAdapter.BannerViewHolder> {


    /**
     * Hands the list straight to BannerAdapter, which calls onCreateHolder and onBindView for each
     * page.
     */
    public DesignBannerAdapter(List<BannerBean.DataBean> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //返回自定义的ViewHolder,可以直接创建ImageView返回
        ImageView imagerView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page fill the banner. CENTER_CROP then fills it
        // without distortion by trimming the edges that overflow.
        imagerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imagerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imagerView);
    }

    /**
     * The picture path is appended to a fixed base URL, so getPicPath must be a relative path.
     * Glide.with(holder.itemView) scopes the request to the host of that item view.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.DataBean data, int position, int size) {
        //这里以Glide加载图片
        Glide.with(holder.itemView)
                .load("https://media.example/" + data.getPicPath())
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Holds the page's ImageView directly because the page view is the ImageView itself.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
