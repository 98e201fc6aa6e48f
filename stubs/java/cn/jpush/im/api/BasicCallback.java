// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// Result of register, login and send: gotResult(0, ...) on success, another code and a description
// otherwise; called on the main thread.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
