/*
 * Lists brands in item_mt_search rows. A checked brand shows its name in the primary colour with
 * the item_image marker visible. An unchecked brand shows its name in black with the marker
 * hidden. A tap forwards the brand's PId and row position to the CheclLisener set through
 * setCheclLisener. The adapter never changes the check flag itself, so the owner must update it
 * and refresh the list.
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
import com.dl.weijijia.entity.PinpaiBean;

import java.text.ParseException;
import java.util.List;

public class MaterialPinPaiAdapter extends XRecyclerViewAdapter<PinpaiBean.DataBean> {

    private CheclLisener checlLisener;
    private Context context;

    public MaterialPinPaiAdapter(Context context, @NonNull RecyclerView recyclerView, List<PinpaiBean.DataBean> data) {
        super(recyclerView, data, R.layout.item_mt_search);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, PinpaiBean.DataBean data, int position) throws ParseException {
        // Both branches set colour, text and marker visibility, because reused holders would
        // otherwise keep the previous brand's state.
        if (data.isCheck()) {
            TextView tv = (TextView) holder.getView(R.id.item_tv);
            tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tv.setText(data.getPPName());
            holder.setVisible(R.id.item_image, true);

        } else {

            TextView tv = (TextView) holder.getView(R.id.item_tv);
            tv.setTextColor(context.getResources().getColor(R.color.color_000000));
            tv.setText(data.getPPName());
            holder.setVisible(R.id.item_image, false);

        }

        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击品牌
                checlLisener.Check(data.getPId(), position);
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
