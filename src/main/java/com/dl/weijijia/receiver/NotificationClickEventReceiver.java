/*
 * Listens for JMessage notification clicks once init has registered it, and answers each click by
 * starting ChatActivity from the stored context.
 */
package com.dl.weijijia.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;

import com.dl.weijijia.ui.activity.chat.ChatActivity;

/**
 * 点击聊天消息通知时打开客服聊天页
 */
public class NotificationClickEventReceiver {

    private final Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
    }

    public void init() {
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * JMessageClient delivers events by calling a public onEvent method whose parameter matches
     * the event type. The event's own contents are not read here.
     */
    public void onEvent(NotificationClickEvent notificationClickEvent) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        // Needed because mContext may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
