/*
 * Renders screening options as text chips in item_screening. An item whose check flag is set gets
 * the jasper outline and primary text colour, and every other item gets the gray outline and
 * 535353 text. The adapter never changes the flag itself: a tap only reports the item's id and
 * position to the CheckLilan given to the constructor. The owner must update the flags and refresh
 * the list to move the highlight.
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
import com.dl.weijijia.entity.GetListByFIdBean;

import java.text.ParseException;
import java.util.List;

public class GetListByFidAdapter extends XRecyclerViewAdapter<GetListByFIdBean.DataBean> {

    private Context context;
    /**
     * Passed in the constructor, so it is in place before the first bind.
     */
    private CheckLilan checkLilan;

    public GetListByFidAdapter(Context context, @NonNull RecyclerView recyclerView, List<GetListByFIdBean.DataBean> data, CheckLilan checkLilan) {
        super(recyclerView, data, R.layout.item_screening);
        this.context = context;
        this.checkLilan = checkLilan;
    }

    @Override
    protected void bindData(XViewHolder holder, GetListByFIdBean.DataBean data, int position) throws ParseException {

        TextView itemTv = (TextView) holder.getView(R.id.item);
        // Both branches set background, colour and text, because recycled views would otherwise
        // keep the previous item's styling.
        if (data.getCheck()) {
            itemTv.setBackground(context.getResources().getDrawable(R.drawable.bg_line_jasper));
            itemTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            itemTv.setText(data.getName());
        } else {
            itemTv.setBackground(context.getResources().getDrawable(R.drawable.bg_line_gray));
            itemTv.setTextColor(context.getResources().getColor(R.color.color_535353));
            itemTv.setText(data.getName());
        }

        // The position is the one captured when this row was last bound; the owner uses it to find
        // which item to flag.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击选中
                checkLilan.onCheck(data.getId(), position);
            }
        });
    }

    public interface CheckLilan {

        void onCheck(int id, int position);
    }
}
