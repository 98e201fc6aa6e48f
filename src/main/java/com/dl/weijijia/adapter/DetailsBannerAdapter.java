/*
 * Supplies the pages of a detail-screen banner whose items are plain image path strings rather
 * than beans. onCreateHolder creates one full-size, center-cropped ImageView per page and keeps it
 * in the holder. onBindView prefixes each path with a fixed base URL and loads it through Glide
 * with rounded corners into that view.
 */
package com.dl.weijijia.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DetailsBannerAdapter extends BannerAdapter<String, DetailsBannerAdapter.BannerViewHolder> {

    /**
     * The strings must be relative paths, because onBindView prepends the base URL to each one.
     */
    public DetailsBannerAdapter(List<String> myData) {
        super(myData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // RoundedCorners(10) rounds the corners of the loaded bitmap with a 10-pixel radius before
        // it is shown.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(holder.itemView)
                .load("https://media.example/" + data)
                .apply(requestOptions)
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     * Keeps the page's ImageView so that onBindView can load into it without a lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
