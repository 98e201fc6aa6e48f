/*
 * Renders position labels as a horizontal chip list and styles the first chip differently from the
 * rest. PersonnelAdapter creates it per row with at most three strings.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;

import java.text.ParseException;
import java.util.List;

public class PersonnelLabelAdapter extends XRecyclerViewAdapter<String> {

    private Context context;

    public PersonnelLabelAdapter(Context context, @NonNull RecyclerView recyclerView, List<String> dataList) {
        super(recyclerView, dataList, R.layout.item_label);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, String data, int position) throws ParseException {
        TextView textView = holder.getView(R.id.item_tv);
        // The first chip gets the bg_line_pure background with white text, and every later chip
        // gets bg_line_jasper with the primary color. Both branches set background and color on
        // every bind, so a recycled chip never keeps the other style.
        if (position == 0){
            textView.setBackgroundResource(R.drawable.bg_line_pure);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setText(data);
        }else {
            textView.setBackgroundResource(R.drawable.bg_line_jasper);
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            textView.setText(data);
        }
    }
}
