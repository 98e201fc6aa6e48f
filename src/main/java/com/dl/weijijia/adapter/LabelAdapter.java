/*
 * Shows a list of plain strings, writing each one into item_tv of the item_label layout, with no
 * styling or click handling.
 */
package com.dl.weijijia.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;

import java.text.ParseException;
import java.util.List;

public class LabelAdapter extends XRecyclerViewAdapter<String> {

    /**
     * Gives the list and the row layout to XRecyclerViewAdapter, which calls bindData for each
     * item.
     */
    public LabelAdapter(@NonNull RecyclerView recyclerView, List<String> data) {
        super(recyclerView, data, R.layout.item_label);
    }

    @Override
    protected void bindData(XViewHolder holder, String data, int position) throws ParseException {

        holder.setText(R.id.item_tv, data);

    }
}
