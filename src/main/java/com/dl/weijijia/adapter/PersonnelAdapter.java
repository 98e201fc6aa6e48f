/*
 * Lists staff members, each with avatar, name, phone, up to three position labels and a delete
 * button. bindData prefers the real name and falls back to the nickname. It parses the labels from
 * a JSON string and shows them in a horizontal PersonnelLabelAdapter. Delete taps pass the
 * member's RZId and UId to the CheckLisne given through setCheckLisne.
 */
package com.dl.weijijia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.PersonnelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PersonnelAdapter extends XRecyclerViewAdapter<PersonnelBean.DataBean> {

    private Context context;

    /**
     * Receives delete taps; it must be set through setCheckLisne before a row's delete button is
     * tapped.
     */
    CheckLisne checkLisne;

    public PersonnelAdapter(Context context, @NonNull RecyclerView recyclerView, List<PersonnelBean.DataBean> dataList) {
        super(recyclerView, dataList, R.layout.item_personnel);
        this.context = context;
    }

    @Override
    protected void bindData(XViewHolder holder, PersonnelBean.DataBean data, int position) throws ParseException {
        NiceImageView niceImageView = holder.getView(R.id.iv_personnel_head);
        Glide.with(context).load(data.getHeadImgUrl()).into(niceImageView);
        // A null or empty name falls back to the nickname.
        if (!TextUtils.isEmpty(data.getName())){
            holder.setText(R.id.iv_personnel_name, data.getName());
        }else {
            holder.setText(R.id.iv_personnel_name, data.getNickName());
        }
        holder.setText(R.id.iv_personnel_phone, data.getTel());

        // ZhiWeiNames holds a JSON array of strings. Rows without it show no labels; every row
        // gets its own delete click listener.
        if (!TextUtils.isEmpty(data.getZhiWeiNames())){
            Gson gson = new Gson();
            // The TypeToken gives Gson the full ArrayList<String> type, so the elements come back
            // as strings.
            List<String> datas = gson.fromJson(data.getZhiWeiNames(), new TypeToken<ArrayList<String>>() {}.getType());

            List<String> labels;
            // Only the first three labels are kept; five names, for example, give items 0 to 2.
            // subList returns a view over the parsed list rather than a copy.
            if (datas.size() > 3){
                labels = datas.subList(0,3);
            }else {
                labels = datas;
            }

            RecyclerView recyclerView = holder.getView(R.id.rv_labo);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            PersonnelLabelAdapter mAdapter = new PersonnelLabelAdapter(context,recyclerView,labels);
            recyclerView.setAdapter(mAdapter);
        }else {
            ((RecyclerView) holder.getView(R.id.rv_labo)).setAdapter(null);
        }

        holder.setOnClickListener(R.id.iv_delect, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLisne.onCheck(data.getRZId(),data.getUId());
            }
        });
    }

    public interface CheckLisne{
        void onCheck(int rzId, int uId);
    }

    public void setCheckLisne(CheckLisne checkLisne) {
        this.checkLisne = checkLisne;
    }
}
