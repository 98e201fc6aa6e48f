/*
 * Binds diary rows: the title and content go into text views, and the entry's image list is shown
 * as a horizontal strip inside the row by a nested RecyclerView driven by MyDiaryitemAdapter.
 */
package com.dl.weijijia.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DiaryBean;

import java.text.ParseException;
import java.util.List;

public class MyDiaryAdapter extends XRecyclerViewAdapter<DiaryBean> {
    /**
     * Passed to the nested layout manager and image adapter.
     */
    private Context context;

    public MyDiaryAdapter(Context context,RecyclerView recyclerView, List<DiaryBean> list) {
        super(recyclerView, list, R.layout.item_diary);
        this.context=context;
    }

    @Override
    protected void bindData(XViewHolder holder, DiaryBean datas, int position) throws ParseException {
        holder.setText(R.id.tv_name,datas.getTitle());
        holder.setText(R.id.et_content,datas.getContent());
        // When the image list is null or empty, rv_iamge is emptied, so a reused row shows no pictures.
        if (datas.getImagepath()!=null&&datas.getImagepath().size()>0){
            RecyclerView recyclerView=(RecyclerView) holder.getView(R.id.rv_iamge);
            // A new layout manager and adapter are built on every bind, so a reused row always
            // shows the current entry's images rather than the previous one's.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new MyDiaryitemAdapter(context,recyclerView,datas.getImagepath()));
        }else {
            ((RecyclerView) holder.getView(R.id.rv_iamge)).setAdapter(null);
        }
    }
}
