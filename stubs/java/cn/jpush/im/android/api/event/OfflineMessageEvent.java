// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// Messages that arrived while logged out. In the stand-in they are simply kept in the conversation
// (ChatActivity reads them with getAllMessage), so it never delivers this event.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

import java.util.List;

public class OfflineMessageEvent {

    private final List<Message> messages;

    public OfflineMessageEvent(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getOfflineMessageList() {
        return messages;
    }
}
