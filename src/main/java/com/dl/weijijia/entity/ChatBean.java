/*
 * Pairs a message with a list row type. The constructor sets upload to true only for a non-null
 * message whose status is send_success; it is computed once and this class never updates it later.
 */
package com.dl.weijijia.entity;

import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;

/**
 * 聊天列表的一条。itemType: 1 文字(发) 2 文字(收) 3 图片(发) 4 图片(收) 99 提示
 */

public class ChatBean {

    public Message message;
    public int itemType;
    /**
     * 是否已发送成功
     */
    public boolean upload;

    public ChatBean(Message message, int itemType) {
        this.message = message;
        this.itemType = itemType;
        this.upload = message != null && message.getStatus() == MessageStatus.send_success;
    }
}
