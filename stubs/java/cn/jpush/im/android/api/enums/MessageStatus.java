// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// A message's state: created by createSendMessage, send_going while JMessageClient.sendMessage runs, then send_success or send_fail; receive_success for received copies.
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_success
}
