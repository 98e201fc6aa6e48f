// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// A tap on a message notification. The stand-in shows no notifications, so it never delivers one; the app's receiver registers for it.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
