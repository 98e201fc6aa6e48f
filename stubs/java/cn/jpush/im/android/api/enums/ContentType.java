// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// The kind of a message's content; ChatActivity shows text and image and skips eventNotification.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, prompt, eventNotification
}
