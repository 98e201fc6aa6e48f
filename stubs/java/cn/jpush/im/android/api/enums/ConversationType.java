// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// Only single (one-to-one) conversations exist in the stand-in.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single
}
