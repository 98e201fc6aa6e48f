/*
 * Shows material categories as icon-and-name cells in item_item_material. Each icon path is loaded
 * with Glide after a fixed base URL. A tap on the cell passes the whole DataBean, not just its id,
 * to the CheckListener. That listener is a public field and can also be assigned through
 * setCheckLisenr.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.MaterialBean;

import java.text.ParseException;
import java.util.List;

public class MaterialItemAdapter extends XRecyclerViewAdapter<MaterialBean.DataBean> {
    private Context context;
    /**
     * Public and also settable through setCheckLisenr. It is null until assigned, and every tap
     * calls it.
     */
    public CheckListener checkListener;

    public MaterialItemAdapter(Context context, @NonNull RecyclerView recyclerView, List<MaterialBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_item_material);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, MaterialBean.DataBean data, int position) throws ParseException {

        ImageView iamge = (ImageView) holder.getView(R.id.item_item_iv);

        Glide.with(context)
                .load("https://media.example/"+data.getIcon())
                .into(iamge);

        holder.setText(R.id.tv_text,data.getName());

        // Passing the whole bean lets the listener read any of its fields without looking the item
        // up again.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkListener.onCheck(data);
            }
        });




    }

    public  void setCheckLisenr(CheckListener checkListener){
        this.checkListener = checkListener;
    }


    public  interface CheckListener {

        void onCheck(MaterialBean.DataBean data);
    }

}
