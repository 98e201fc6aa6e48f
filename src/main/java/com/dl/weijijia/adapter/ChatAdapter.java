/*
 * Shows chat messages in a RecyclerView. The layout and binding for each row are picked from the
 * ChatBean's itemType code. getItemViewType hands the raw code to onCreateDefViewHolder, which
 * inflates a prompt, send or receive layout. onBindViewHolder then casts the message content to
 * the matching type: prompt, image or text. Because of those casts, each bean's itemType must
 * agree with the kind of content its message carries.
 */
package com.dl.weijijia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dl.weijijia.R;
import com.dl.weijijia.entity.ChatBean;

import java.util.List;

/**
 * 聊天记录：按ChatBean.itemType显示 1文字(发) 2文字(收) 3图片(发) 4图片(收) 99提示
 */
public class ChatAdapter extends BaseQuickAdapter<ChatBean, ChatAdapter.ChatHolder> {

    public ChatAdapter(List<ChatBean> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning itemType itself means the holder factory and the binder test the same codes.
        // That is how 1 and 3 end up sharing the send layout.
        return getItem(position).itemType;
    }

    @Override
    protected ChatHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == 99) {
            layout = R.layout.item_chat_prompt;
        } else if (viewType == 1 || viewType == 3) {
            layout = R.layout.item_chat_send;
        } else {
            // Every other code lands here, including 2 and 4.
            layout = R.layout.item_chat_receive;
        }
        return new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder holder, int position) {
        ChatBean bean = getItem(position);
        if (bean.itemType == 99) {
            // Prompt rows only set their text and return early, so the visibility and state steps
            // below never run for them.
            holder.tvText.setText(((PromptContent) bean.message.getContent()).getPromptText());
            return;
        }
        boolean image = bean.itemType == 3 || bean.itemType == 4;
        // Both views are set on every bind because a recycled holder may still carry the
        // visibility left by an earlier text or image row.
        holder.tvText.setVisibility(image ? View.GONE : View.VISIBLE);
        holder.ivImage.setVisibility(image ? View.VISIBLE : View.GONE);
        if (image) {
            Glide.with(holder.itemView).load(((ImageContent) bean.message.getContent()).getLocalThumbnailPath()).into(holder.ivImage);
        } else {
            holder.tvText.setText(((TextContent) bean.message.getContent()).getText());
        }
        // tvState comes from findViewById and is null when the inflated layout has no tv_state
        // view, so the label is only written where that view exists.
        if (holder.tvState != null) {
            holder.tvState.setText(bean.upload ? "已发送" : "发送中");
        }
    }

    /**
     * Looks up the three views once per inflated row so that binding does not search the view tree
     * again.
     */
    static class ChatHolder extends RecyclerView.ViewHolder {
        final TextView tvText;
        final ImageView ivImage;
        final TextView tvState;

        ChatHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
