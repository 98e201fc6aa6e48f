/*
 * Shows one diary image per row in a NiceImageView; MyDiaryAdapter builds it for the nested strip
 * that holds each entry's pictures.
 */
package com.dl.weijijia.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DiaryBean;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

public class MyDiaryitemAdapter extends XRecyclerViewAdapter<DiaryBean.ImagePath> {
    /**
     * Used by Glide.with when each image is loaded.
     */
    private Context context;
    public MyDiaryitemAdapter(Context context,RecyclerView recyclerView, List<DiaryBean.ImagePath> list) {
        super(recyclerView, list, R.layout.item_replylist_image);
        this.context=context;
    }

    @Override
    protected void bindData(XViewHolder holder, DiaryBean.ImagePath datas, int position) throws ParseException {
        NiceImageView nic=(NiceImageView)holder.getView(R.id.image);
        // The path is handed to Glide unchanged, unlike the other adapters here that prepend a
        // host prefix.
        Glide.with(context).load(datas.getPath()).into(nic);
    }
}
