/*
 * Shows the type options of a material detail as selectable text chips in item_material_labo. Each
 * GroupIdBean's select flag decides between the jasper outline with primary text and the b2b2b2
 * grey style. A tap reports the group id and row position to CheckSelect. The adapter leaves the
 * select flags alone, so the owner must update them and refresh for the highlight to move.
 */
package com.dl.weijijia.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.MaterialDetailsBean;

import java.text.ParseException;
import java.util.List;

//选择材料类型
public class MaterialLaboAdapter extends XRecyclerViewAdapter<MaterialDetailsBean.DataBean.GroupIdBean> {


    /**
     * Assigned through setCheckSelect and null until then; every chip tap calls it.
     */
    private CheckSelect checkSelect;

    public MaterialLaboAdapter(@NonNull RecyclerView recyclerView, List<MaterialDetailsBean.DataBean.GroupIdBean> data) {
        super(recyclerView, data, R.layout.item_material_labo);

    }

    @Override
    protected void bindData(XViewHolder holder, MaterialDetailsBean.DataBean.GroupIdBean data, int position) throws ParseException {

        holder.setText(R.id.tv_type, data.getType());
        // Both branches set background and text colour, because rows are recycled and would
        // otherwise keep the old style.
        if (data.isSelect()) {

            holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_line_jasper);
            holder.setTextColorRes(R.id.tv_type, R.color.colorPrimary);
        } else {
            holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_line_b2b2b2);
            holder.setTextColorRes(R.id.tv_type, R.color.color_B2B2B2);
        }

        holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is the one from this row's last bind; the owner uses it to find
                // which flag to set.
                checkSelect.onCheckSelect(data.getId(), position);

            }
        });

    }

    public void setCheckSelect(CheckSelect checkSelect) {

        this.checkSelect = checkSelect;
    }

    public interface CheckSelect {

        void onCheckSelect(int id, int position);
    }
}
