// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// One message as one user's conversation holds it: the sender's copy (direct send) and the
// receiver's copy (direct receive) are two objects. The target info is the conversation's peer.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private final MessageContent content;
    private final MessageDirect direct;
    private final UserInfo fromUser;
    private final UserInfo targetInfo;
    private MessageStatus status;
    private BasicCallback onSendComplete;

    public Message(MessageContent content, MessageDirect direct, UserInfo fromUser, UserInfo targetInfo, MessageStatus status) {
        this.content = content;
        this.direct = direct;
        this.fromUser = fromUser;
        this.targetInfo = targetInfo;
        this.status = status;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    /** The conversation's peer, a UserInfo. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /** Called once JMessageClient.sendMessage has finished, also when set after sendMessage. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendComplete;
    }
}
