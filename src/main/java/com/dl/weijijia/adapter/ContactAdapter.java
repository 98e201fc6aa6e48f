/*
 * Supplies rows to an IndexableAdapter, which asks for title holders and content holders
 * separately. Both kinds use TextHolder over a tv_name view: title rows show the index letter and
 * content rows show the UserEntity's nick. The library decides the grouping and the order of
 * titles.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;
import com.dl.weijijia.entity.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 城市选择列表：索引字母标题和城市名
 */
public class ContactAdapter extends IndexableAdapter<UserEntity> {

    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private final LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TextHolder(mInflater.inflate(R.layout.item_city_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new TextHolder(mInflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextHolder) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        ((TextHolder) holder).tv.setText(entity.getNick());
    }

    /**
     * Both item_city_title and item_city need a TextView with id tv_name; otherwise tv is null and
     * setText throws.
     */
    private static class TextHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        TextHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }
}
