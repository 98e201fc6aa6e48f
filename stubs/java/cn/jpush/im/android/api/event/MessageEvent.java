// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// A new message for the logged-in user, delivered to the registered receivers' onEvent(MessageEvent).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {

    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
