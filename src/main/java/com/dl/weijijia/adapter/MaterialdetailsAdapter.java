/*
 * Shows a list of image names as pictures: each string is appended to a fixed host prefix, and
 * Glide loads the resulting address into the row's item_iv view.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;

import java.text.ParseException;
import java.util.List;

public class MaterialdetailsAdapter extends XRecyclerViewAdapter<String> {
    private Context context;
    public MaterialdetailsAdapter(Context context,@NonNull RecyclerView recyclerView, List<String> list) {
        super(recyclerView, list, R.layout.item_materialdetails);
        // Kept for Glide.with in bindData, so image requests follow this context's lifecycle.
        this.context=context;
    }

    @Override
    protected void bindData(XViewHolder holder, String datas, int position) throws ParseException {
        ImageView iv=(ImageView)holder.getView(R.id.item_iv);
        Glide.with(context).load("https://images.example/"+datas).into(iv);
    }
}
