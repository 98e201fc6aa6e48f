/*
 * Binds the options of the chat "more" panel: each row inflates item_chat_option, and the only
 * thing set per item is its icon, from the bean's drawable resource. No click handling is bound in
 * this adapter.
 */
package com.dl.weijijia.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.xframe.adapter.XRecyclerViewAdapter;
import com.basic.xframe.adapter.XViewHolder;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.ChatOptionBean;

import java.text.ParseException;
import java.util.List;

/**
 * 聊天页"更多"面板的选项：每项一个图标
 */
public class ChatOptionAdapter extends XRecyclerViewAdapter<ChatOptionBean> {

    public ChatOptionAdapter(@NonNull RecyclerView recyclerView, List<ChatOptionBean> data) {
        super(recyclerView, data, R.layout.item_chat_option);
    }

    @Override
    protected void bindData(XViewHolder holder, ChatOptionBean data, int position) throws ParseException {
        holder.setImageResource(R.id.item_iv, data.getDrawableRes());
    }
}
