/*
 * Lists the "综合" options in the same item_mt_search row layout as MaterialPinPaiAdapter, but over
 * MaterialBean.DataBean. A checked option shows primary-coloured text with the item_image marker,
 * and an unchecked one shows black text with the marker hidden. A tap sends the bean's id and row
 * position to the CheclLisener set through setCheclLisener. The owner keeps the check flags and
 * must refresh the list for the change to show.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.MaterialBean;

import java.text.ParseException;
import java.util.List;

//综合
public class MaterialZonheAdapter extends XRecyclerViewAdapter<MaterialBean.DataBean> {

    private CheclLisener checlLisener;
    private Context context;

    public MaterialZonheAdapter(Context context, @NonNull RecyclerView recyclerView, List<MaterialBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_mt_search);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, MaterialBean.DataBean data, int position) throws ParseException {
        // Both branches set colour, text and marker visibility, since recycled rows keep whatever
        // the last bind left.
        if (data.isCheck()) {
            TextView tv = (TextView) holder.getView(R.id.item_tv);
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tv.setText(data.getName());
            holder.setVisible(R.id.item_image, true);
        } else {

            TextView tv = (TextView) holder.getView(R.id.item_tv);
            tv.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv.setText(data.getName());
            holder.setVisible(R.id.item_image, false);

        }

        // The handler reports getId, where the brand adapter reports getPId, together with the
        // position from this bind.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击综合
                checlLisener.Check(data.getId(), position);
            }
        });


    }


    public void setCheclLisener(CheclLisener checlLisener) {
        this.checlLisener = checlLisener;
    }


    public interface CheclLisener {

        void Check(int id, int position);
    }
}
