// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// The kind of a message's content; ChatActivity shows text and image and skips eventNotification.
// The stand-in makes no voice content; a test's own MessageContent can be one.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, prompt, eventNotification
}
