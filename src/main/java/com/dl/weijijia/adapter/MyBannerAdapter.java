/*
 * Feeds banner slides: each slide is a full-size, center-cropped ImageView that Glide fills from a
 * fixed host prefix plus the slide's picture path, with rounded corners. A tap opens the slide's
 * URL, either in the app's web view or through the system. The Activity passed to the constructor
 * is used for both kinds of navigation.
 */
package com.dl.weijijia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dl.weijijia.entity.BannerBean;
import com.dl.weijijia.utils.IntentUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerBean.DataBean, MyBannerAdapter.BannerViewHolder> {
/**
 * An Activity, so startActivity can launch the view intent without adding a new-task flag.
 */
private Activity context;
    public MyBannerAdapter(Activity context,List<BannerBean.DataBean> datas) {
        super(datas);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.DataBean data, int position, int size) {
        //图片加载自己实现
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));

        // Glide is bound to the item view here, so the request follows that view's lifecycle
        // rather than the stored Activity.
        Glide.with(holder.itemView)
                .load("https://images.example/"+data.getPicPath())
                .apply(options)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getUrl())) {
                    if (data.getUrl().startsWith("https://")) {
                        IntentUtil.showWebViewActivity( context,data.getUrl(),data.getTitle());
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                        context.startActivity(intent);
                    }
                }
            }
        });
    }
    /**
     * The holder's only view is the ImageView built in onCreateHolder, so itemView and imageView
     * are the same object.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView=view;
        }
    }
}
