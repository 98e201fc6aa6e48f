/*
 * Shows one designer's row of case pictures. Each ChildrenBean is bound into item_designlmage by
 * loading its relative picture path, joined to a fixed base URL, into item_iv with Glide. A tap on
 * a picture forwards that child's id to the CkeckLins listener. DesignListAdapter creates one of
 * these for each designer row and passes the id on to the case-detail screen.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.DesignListBean;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.List;

//案例图片适配器
public class DesignImageListAdapter extends XRecyclerViewAdapter<DesignListBean.DataBean.ChildrenBean> {

    private Context context;
    /**
     * Set through setCkeckLins and null until then, so it must be assigned before any picture can
     * be tapped.
     */
    private CkeckLins ckeckLins;

    public DesignImageListAdapter(Context context, @NonNull RecyclerView recyclerView, List<DesignListBean.DataBean.ChildrenBean> data) {
        super(recyclerView, data, R.layout.item_designlmage);
        this.context = context;

    }

    @Override
    protected void bindData(XViewHolder holder, DesignListBean.DataBean.ChildrenBean data, int position) throws ParseException {
        NiceImageView item = (NiceImageView) holder.getView(R.id.item_iv);


        Glide.with(context)
                .load("https://media.example/" + data.getPicPath())
                .into(item);

        // The click handler captures this bind's data, so a recycled holder gets a new handler for
        // its new item on every bind.
        holder.setOnClickListener(R.id.item_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击案例进入案例详情
                ckeckLins.OnCheck(data.getId());
            }
        });
    }

    public void setCkeckLins(CkeckLins ckeckLins) {
        this.ckeckLins = ckeckLins;
    }

    public interface CkeckLins {
        void OnCheck(int id);
    }
}
