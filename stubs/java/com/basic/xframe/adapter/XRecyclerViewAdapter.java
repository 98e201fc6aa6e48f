// Stand-in for the XFrame library (com.basic.xframe), which no registry serves: written from the app's calls.
package com.basic.xframe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XFrame's XRecyclerViewAdapter: one item layout, a data list, bindData per item and
 * an item click listener. setDataLists shows the given list itself; addAll appends to it.
 */
public abstract class XRecyclerViewAdapter<T> extends RecyclerView.Adapter<XViewHolder> {
    protected final RecyclerView mRecyclerView;
    protected List<T> mDatas;
    private final int mItemLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public XRecyclerViewAdapter(@NonNull RecyclerView recyclerView, List<T> datas, int itemLayoutId) {
        this.mRecyclerView = recyclerView;
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.mItemLayoutId = itemLayoutId;
    }

    protected abstract void bindData(XViewHolder holder, T data, int position) throws ParseException;

    @NonNull
    @Override
    public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        return new XViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        try {
            bindData(holder, mDatas.get(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDataLists(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void addAll(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
