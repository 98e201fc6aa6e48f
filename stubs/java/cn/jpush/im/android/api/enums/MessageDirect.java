// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// Whether a message was sent by the conversation's owner or received from its peer.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
